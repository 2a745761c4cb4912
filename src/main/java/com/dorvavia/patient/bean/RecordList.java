/*
 * Holds a parsed list: entity wraps listArr, an array of rows with name, date_add, orderid and
 * vote_id strings. The rows are read through getters after Gson fills them.
 */
package com.dorvavia.patient.bean;

import com.example.library.net.BaseBean;
import java.util.List;

/**
 * Answer of c=wj&a=getwjRecord; Gson field names are the JSON keys.
 */
public class RecordList extends BaseBean {

    private EntityBean entity;

    public EntityBean getEntity() {
        return entity;
    }

    public static class EntityBean {

        /**
         * Null if listArr is absent.
         */
        private List<ListArrBean> listArr;

        public List<ListArrBean> getListArr() {
            return listArr;
        }

        public static class ListArrBean {

            private String date_add;
            private String name;
            /**
             * orderid has no underscore, unlike order_id in other beans; Gson matches keys
             * exactly, so the JSON must send orderid.
             */
            private String orderid;
            private String vote_id;

            public String getDate_add() {
                return date_add;
            }

            public String getName() {
                return name;
            }

            public String getOrderid() {
                return orderid;
            }

            public String getVote_id() {
                return vote_id;
            }
        }
    }
}
