package com.dorvavia.patient.bean;

import com.example.library.net.BaseBean;

/**
 * Answer of my/index: the profile (balance, avatar, phone; from_type "3" with doctor_name,
 * patient_id and doctor_id for a follow-up). The chat, patient and user IRetrofit all use it.
 */
public class PersionCenter extends BaseBean {
    private EntityBean entity;

    public EntityBean getEntity() {
        return entity;
    }

    public static class EntityBean {
        private String doctor_id;
        private String doctor_name;
        private String from_type;
        private String money;
        private String patient_id;
        private String pic;
        private String tel;

        public String getDoctor_id() {
            return doctor_id;
        }

        public String getDoctor_name() {
            return doctor_name;
        }

        public String getFrom_type() {
            return from_type;
        }

        public String getMoney() {
            return money;
        }

        public String getPatient_id() {
            return patient_id;
        }

        public String getPic() {
            return pic;
        }

        public String getTel() {
            return tel;
        }
    }
}
