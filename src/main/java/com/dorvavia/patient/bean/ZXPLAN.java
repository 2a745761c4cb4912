package com.dorvavia.patient.bean;

import com.example.library.net.BaseBean;
import java.util.List;

/**
 * Answer of c=plan&a=plan_zx; Gson field names are the JSON keys.
 */
public class ZXPLAN extends BaseBean {

    private List<EntityBean> entity;

    public List<EntityBean> getEntity() {
        return entity;
    }

    public static class EntityBean {

        private String add_date;
        private String age;
        private String cname;
        private int count;
        private String dname;
        private String doctor_id;
        private String hang_type;
        private String id;
        private String orderid;
        private String patient_id;
        private String plan_type;
        private String price;
        private String sex;
        private String short_name;
        private String state;
        private int time_slot;
        private String type_id;
        private String username;
        private String zffs;

        public String getAdd_date() {
            return add_date;
        }

        public String getAge() {
            return age;
        }

        public String getCname() {
            return cname;
        }

        public int getCount() {
            return count;
        }

        public String getDname() {
            return dname;
        }

        public String getDoctor_id() {
            return doctor_id;
        }

        public String getHang_type() {
            return hang_type;
        }

        public String getId() {
            return id;
        }

        public String getOrderid() {
            return orderid;
        }

        public String getPatient_id() {
            return patient_id;
        }

        public String getPlan_type() {
            return plan_type;
        }

        public String getPrice() {
            return price;
        }

        public String getSex() {
            return sex;
        }

        public String getShort_name() {
            return short_name;
        }

        public String getState() {
            return state;
        }

        public int getTime_slot() {
            return time_slot;
        }

        public String getType_id() {
            return type_id;
        }

        public String getUsername() {
            return username;
        }

        public String getZffs() {
            return zffs;
        }
    }
}
