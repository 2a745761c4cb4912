/*
 * Holds the top-up reply as one entity whose fields split into two groups: appid to sign feed a
 * WeChat pay request, and result stands alone. Read only the group for the pay method asked for;
 * fields of the other group stay null when the server leaves them out.
 */
package com.dorvavia.patient.bean;

import com.example.library.net.BaseBean;
import com.google.gson.annotations.SerializedName;

/**
 * Answer of zf/chongzhi (wallet top-up): WeChat pay parameters, or the Alipay order string
 * in result.
 */
public class ChongzhiBean extends BaseBean {

    /**
     * Null when the reply has no entity key.
     */
    private EntityBean entity;

    public EntityBean getEntity() {
        return entity;
    }

    public void setEntity(EntityBean entity) {
        this.entity = entity;
    }

    public static class EntityBean {

        private String result;
        private String appid;
        private String partnerid;
        private String prepayid;
        /**
         * package is a Java keyword, so the field is packageX and the annotation binds it to the
         * JSON key package.
         */
        @SerializedName("package")
        private String packageX;
        private String noncestr;
        /**
         * Kept as the text sent; nothing here converts it to a number.
         */
        private String timestamp;
        /**
         * Passed through as sent; nothing here computes or checks the signature.
         */
        private String sign;

        public String getResult() {
            return result;
        }

        public void setResult(String result) {
            this.result = result;
        }

        public String getAppid() {
            return appid;
        }

        public void setAppid(String appid) {
            this.appid = appid;
        }

        public String getPartnerid() {
            return partnerid;
        }

        public void setPartnerid(String partnerid) {
            this.partnerid = partnerid;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public void setPrepayid(String prepayid) {
            this.prepayid = prepayid;
        }

        public String getPackageX() {
            return packageX;
        }

        public void setPackageX(String packageX) {
            this.packageX = packageX;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public void setNoncestr(String noncestr) {
            this.noncestr = noncestr;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public void setTimestamp(String timestamp) {
            this.timestamp = timestamp;
        }

        public String getSign() {
            return sign;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }
    }
}
