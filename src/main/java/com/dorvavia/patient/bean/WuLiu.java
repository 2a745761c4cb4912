/*
 * Holds the parsed c=shop&a=Wlxq answer. entity carries a plan list of PlanBean records and one wl
 * object whose Traces list holds TracesBean entries with AcceptStation and AcceptTime text. Gson
 * matches LogisticCode, Traces, AcceptStation and AcceptTime by their exact capitalised names, so
 * renaming them to lower case would leave them null.
 */
package com.dorvavia.patient.bean;

import com.example.library.net.BaseBean;
import java.util.List;

/**
 * Answer of c=shop&a=Wlxq; Gson field names are the JSON keys.
 */
public class WuLiu extends BaseBean {

    private EntityBean entity;

    public EntityBean getEntity() {
        return entity;
    }

    public static class EntityBean {

        private List<PlanBean> plan;
        /**
         * A single object, not a list; callers must null-check both it and its Traces list.
         */
        private WlBean wl;

        public List<PlanBean> getPlan() {
            return plan;
        }

        public WlBean getWl() {
            return wl;
        }

        public static class PlanBean {

            private String LogisticCode;
            private String name;
            private String phone;
            private String pic;
            /**
             * A count kept as text, so it must be parsed before any arithmetic.
             */
            private String total_num;

            public String getLogisticCode() {
                return LogisticCode;
            }

            public String getName() {
                return name;
            }

            public String getPhone() {
                return phone;
            }

            public String getPic() {
                return pic;
            }

            public String getTotal_num() {
                return total_num;
            }
        }

        public static class WlBean {

            private List<TracesBean> Traces;

            public List<TracesBean> getTraces() {
                return Traces;
            }

            public static class TracesBean {

                private String AcceptStation;
                private String AcceptTime;

                public String getAcceptStation() {
                    return AcceptStation;
                }

                public String getAcceptTime() {
                    return AcceptTime;
                }
            }
        }
    }
}
