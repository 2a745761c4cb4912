/*
 * Wraps the three option lists that fill the dose unit, frequency and usage choices. Each list
 * holds small beans with one string each, read through getters only, and entity is null when the
 * answer lacks it.
 */
package com.dorvavia.chat.bean;

import com.example.library.net.BaseBean;

import java.util.List;

/**
 * Answer of ysd getMedMsg: the choices for dose unit, frequency and usage.
 */
public class MediaUseBean extends BaseBean {
    private EntityBean entity;

    public EntityBean getEntity() {
        return entity;
    }

    public static class EntityBean {
        /**
         * Each list keeps the order of the answer and is null, not empty, when its key is missing,
         * so a choice list built from it is checked first.
         */
        private List<FrequencyBean> frequency;
        private List<UnitBean> unit;
        private List<UsageBean> usage;

        public List<FrequencyBean> getFrequency() {
            return frequency;
        }

        public List<UnitBean> getUnit() {
            return unit;
        }

        public List<UsageBean> getUsage() {
            return usage;
        }

        public static class FrequencyBean {
            private String name;

            public String getName() {
                return name;
            }
        }

        /**
         * UnitBean reads its one value from the key unit, while the frequency and usage beans read
         * from name.
         */
        public static class UnitBean {
            private String unit;

            public String getUnit() {
                return unit;
            }
        }

        public static class UsageBean {
            private String name;

            public String getName() {
                return name;
            }
        }
    }
}
