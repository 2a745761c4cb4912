package com.dorvavia.patient.bean;

import com.example.library.net.BaseBean;

/**
 * Answer of c=order&a=shipin; Gson field names are the JSON keys.
 */
public class YuYueDoctorVideoInfo extends BaseBean {

    public static class EntityBean {

        public static class ArrTimeBean {

            private String diagnosis;
            private String time;

            public String getDiagnosis() {
                return diagnosis;
            }

            public String getTime() {
                return time;
            }
        }
    }
}
