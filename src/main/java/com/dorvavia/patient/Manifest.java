/*
 * Holds the custom permission name for receiving push messages as a constant.
 */
package com.dorvavia.patient;

public final class Manifest {
  public static final class permission {
    public static final String MIPUSH_RECEIVE = "com.dorvavia.patient.permission.MIPUSH_RECEIVE";
  }
}
