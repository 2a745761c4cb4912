/*
 * Holds the parsed c=wj&a=getAllList answer, where the list sits inside entity under the key
 * listArr. Callers go getEntity().getListArr() and must guard both steps against null. Each
 * ListArrBean is a read-only text record.
 */
package com.dorvavia.patient.bean;

import com.example.library.net.BaseBean;
import java.util.List;

/**
 * Answer of c=wj&a=getAllList; Gson field names are the JSON keys.
 */
public class WenJuanList extends BaseBean {

    private EntityBean entity;

    public EntityBean getEntity() {
        return entity;
    }

    public static class EntityBean {

        private List<ListArrBean> listArr;

        public List<ListArrBean> getListArr() {
            return listArr;
        }

        public static class ListArrBean {

            private String content;
            private String id;
            private String name;
            /**
             * Text like id; nothing here checks it against any other record.
             */
            private String office_id;

            public String getContent() {
                return content;
            }

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getOffice_id() {
                return office_id;
            }
        }
    }
}
