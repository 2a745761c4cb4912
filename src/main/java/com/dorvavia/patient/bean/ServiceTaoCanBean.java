/*
 * Only nests ServiceBean, a read-only pair of price and title text. The outer class has no fields
 * of its own.
 */
package com.dorvavia.patient.bean;

/**
 * Plain model used by the screens.
 */
public class ServiceTaoCanBean {

    public static class ServiceBean {

        private String price;
        private String title;

        public String getPrice() {
            return price;
        }

        public String getTitle() {
            return title;
        }
    }
}
