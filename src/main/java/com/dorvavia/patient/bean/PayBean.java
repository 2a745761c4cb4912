/*
 * Holds the parsed payment answer: entity carries a flat set of string parameters, among them
 * appid, prepayid, noncestr, timestamp, sign and result. Gson fills the fields, and getters read
 * them.
 */
package com.dorvavia.patient.bean;

import com.example.library.net.BaseBean;
import com.google.gson.annotations.SerializedName;

/**
 * Answer of c=zf&a=pay; Gson field names are the JSON keys.
 */
public class PayBean extends BaseBean {

    private EntityBean entity;

    public EntityBean getEntity() {
        return entity;
    }

    public static class EntityBean {

        private String appid;
        private String noncestr;
        /**
         * package is a reserved word in Java, so the field takes another name and this annotation
         * maps it back to the JSON key "package". Renaming the field is harmless, but without the
         * annotation Gson would look for the key "packageX" and leave the value null.
         */
        @SerializedName("package")
        private String packageX;
        private String partnerid;
        private String prepayid;
        private String result;
        private String sign;
        /**
         * Kept as a string exactly as sent, not converted to a number.
         */
        private String timestamp;

        public String getAppid() {
            return appid;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public String getPackageX() {
            return packageX;
        }

        public String getPartnerid() {
            return partnerid;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public String getResult() {
            return result;
        }

        public String getSign() {
            return sign;
        }

        public String getTimestamp() {
            return timestamp;
        }
    }
}
