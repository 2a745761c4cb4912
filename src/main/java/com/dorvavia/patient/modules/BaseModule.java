/*
 * Rows of the tree list expose only the name they display.
 */
package com.dorvavia.patient.modules;

/**
 * 树状列表（Tree / ExpandAdapter）的一行。
 */
public interface BaseModule {
    String getName();
}
