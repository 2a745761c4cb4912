/*
 * Holds a parsed answer with two lists under entity. serverArr rows describe service options with
 * counts, types and a price, and timeArr rows give start and end times with a remark. Gson fills
 * the fields. Only ServerArrBean adds a setter, for its select flag, so that list can also carry
 * selection state for a screen.
 */
package com.dorvavia.patient.bean;

import com.example.library.net.BaseBean;
import java.util.List;

/**
 * Answer of c=persondoc&a=getServerInfo; Gson field names are the JSON keys.
 */
public class PrivateDoctor extends BaseBean {

    private EntityBean entity;

    public EntityBean getEntity() {
        return entity;
    }

    public static class EntityBean {

        private List<ServerArrBean> serverArr;
        private List<TimeArrBean> timeArr;

        public List<ServerArrBean> getServerArr() {
            return serverArr;
        }

        public List<TimeArrBean> getTimeArr() {
            return timeArr;
        }

        public static class ServerArrBean {

            private String dhwz_num;
            private String dhwz_type;
            /**
             * A string; compare or add it only after parsing.
             */
            private String price;
            private String pzfw_num;
            private String pzfw_type;
            private String twzx_num;
            private String twzx_type;
            private String type;
            /**
             * A primitive boolean that Gson leaves false unless the JSON sends select. After
             * parsing, only setSelect changes it.
             */
            private boolean select;

            public String getDhwz_num() {
                return dhwz_num;
            }

            public String getDhwz_type() {
                return dhwz_type;
            }

            public String getPrice() {
                return price;
            }

            public String getPzfw_num() {
                return pzfw_num;
            }

            public String getPzfw_type() {
                return pzfw_type;
            }

            public String getTwzx_num() {
                return twzx_num;
            }

            public String getTwzx_type() {
                return twzx_type;
            }

            public String getType() {
                return type;
            }

            public boolean isSelect() {
                return select;
            }

            /**
             * Changes only this row; nothing here clears the other rows, so code that wants one
             * choice at a time must reset them itself.
             */
            public void setSelect(boolean select) {
                this.select = select;
            }
        }

        public static class TimeArrBean {

            /**
             * Times are unparsed strings. Comparing them as text orders them correctly only if
             * every value has the same fixed format: "09:00" sorts before "14:30", but "9:00"
             * sorts after it.
             */
            private String end_time;
            private String remark;
            private String start_time;

            public String getEnd_time() {
                return end_time;
            }

            public String getRemark() {
                return remark;
            }

            public String getStart_time() {
                return start_time;
            }
        }
    }
}
