package com.dorvavia.patient.bean;

import com.example.library.net.BaseBean;
import java.util.List;

/**
 * Answer of c=plan&a=zxzxlist2; Gson field names are the JSON keys.
 */
public class ZXLIST extends BaseBean {

    private List<EntityBean> entity;

    public List<EntityBean> getEntity() {
        return entity;
    }

    public static class EntityBean {

        private int count;
        private String doctor_id;
        private String end_time;
        private String hospital;
        private String name;
        private String num;
        private String orderid;
        private String patient_id;
        private String pic_personal;
        private String plan_type;
        private String state;
        private String subject;
        private int time_slot;
        private String weidu;

        public int getCount() {
            return count;
        }

        public String getDoctor_id() {
            return doctor_id;
        }

        public String getEnd_time() {
            return end_time;
        }

        public String getHospital() {
            return hospital;
        }

        public String getName() {
            return name;
        }

        public String getNum() {
            return num;
        }

        public String getOrderid() {
            return orderid;
        }

        public String getPatient_id() {
            return patient_id;
        }

        public String getPic_personal() {
            return pic_personal;
        }

        public String getPlan_type() {
            return plan_type;
        }

        public String getState() {
            return state;
        }

        public String getSubject() {
            return subject;
        }

        public int getTime_slot() {
            return time_slot;
        }

        public String getWeidu() {
            return weidu;
        }
    }
}
