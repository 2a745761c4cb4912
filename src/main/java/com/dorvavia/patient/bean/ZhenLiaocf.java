/*
 * Models a list reply whose entity holds EntityBean rows, each one line item with identifiers (id,
 * rp_id, content_id, type_id), a name, spec, unit and quantity, dosing fields such as dose,
 * frequency, day_num and usage, and price fields. Two price pairs exist: price_retail and
 * price_total are Strings, while bxprice_retail and bxprice_total are Object, as are normalUrl,
 * smallUrl, httpUrl and pic. No value is computed here; each accessor only stores or returns its
 * field, so null means absent.
 */
package com.dorvavia.patient.bean;

import com.example.library.net.BaseBean;

import java.util.List;

public class ZhenLiaocf extends BaseBean {

    /**
     * getEntity returns this list by reference, so callers that modify it modify this bean. It is
     * null until set.
     */
    private List<EntityBean> entity;

    public List<EntityBean> getEntity() {
        return entity;
    }

    public void setEntity(List<EntityBean> entity) {
        this.entity = entity;
    }

    public static class EntityBean {

        private String date_add;
        private String rp_id;
        private String type_id;
        private String content_id;
        private String name;
        private String num;
        private String state;
        private String price_retail;
        /**
         * price_total is stored, not derived; nothing here multiplies price_retail by num. For
         * example, price_retail "2.50" with num "4" is never checked against a price_total of
         * "10.00", so any mismatch passes through unchanged.
         */
        private String price_total;
        /**
         * Typed Object, so the value keeps whatever runtime type it arrived as. Check with
         * instanceof before casting to a number or string.
         */
        private Object bxprice_retail;
        private Object bxprice_total;
        private String usage;
        private String bz;
        private String day_num;
        private String dose;
        private String dose_unit;
        /**
         * frequency and frequency_id are kept side by side with no lookup between them, so
         * updating one leaves the other as it was.
         */
        private String frequency;
        private String skintest;
        /**
         * batch_num, kc_type, lc_type and operation are plain text with no allowed-value check, so
         * any string is accepted.
         */
        private String batch_num;
        private String kc_type;
        private String id;
        private String unit;
        /**
         * normalUrl, smallUrl, httpUrl and pic are typed Object rather than String, so code that
         * shows an image must check for null and the runtime type before use.
         */
        private Object normalUrl;
        private Object smallUrl;
        private Object httpUrl;
        private Object pic;
        private String frequency_id;
        private String lc_type;
        private String operation;
        private String spec;

        public String getDate_add() {
            return date_add;
        }

        public void setDate_add(String date_add) {
            this.date_add = date_add;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getRp_id() {
            return rp_id;
        }

        public void setRp_id(String rp_id) {
            this.rp_id = rp_id;
        }

        public String getType_id() {
            return type_id;
        }

        public void setType_id(String type_id) {
            this.type_id = type_id;
        }

        public String getContent_id() {
            return content_id;
        }

        public void setContent_id(String content_id) {
            this.content_id = content_id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public String getPrice_retail() {
            return price_retail;
        }

        public void setPrice_retail(String price_retail) {
            this.price_retail = price_retail;
        }

        public String getPrice_total() {
            return price_total;
        }

        public void setPrice_total(String price_total) {
            this.price_total = price_total;
        }

        public Object getBxprice_retail() {
            return bxprice_retail;
        }

        public void setBxprice_retail(Object bxprice_retail) {
            this.bxprice_retail = bxprice_retail;
        }

        public Object getBxprice_total() {
            return bxprice_total;
        }

        public void setBxprice_total(Object bxprice_total) {
            this.bxprice_total = bxprice_total;
        }

        public String getUsage() {
            return usage;
        }

        public void setUsage(String usage) {
            this.usage = usage;
        }

        public String getBz() {
            return bz;
        }

        public void setBz(String bz) {
            this.bz = bz;
        }

        public String getDay_num() {
            return day_num;
        }

        public void setDay_num(String day_num) {
            this.day_num = day_num;
        }

        public String getDose() {
            return dose;
        }

        public void setDose(String dose) {
            this.dose = dose;
        }

        public String getDose_unit() {
            return dose_unit;
        }

        public void setDose_unit(String dose_unit) {
            this.dose_unit = dose_unit;
        }

        public String getFrequency() {
            return frequency;
        }

        public void setFrequency(String frequency) {
            this.frequency = frequency;
        }

        public String getSkintest() {
            return skintest;
        }

        public void setSkintest(String skintest) {
            this.skintest = skintest;
        }

        public String getBatch_num() {
            return batch_num;
        }

        public void setBatch_num(String batch_num) {
            this.batch_num = batch_num;
        }

        public String getKc_type() {
            return kc_type;
        }

        public void setKc_type(String kc_type) {
            this.kc_type = kc_type;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public Object getNormalUrl() {
            return normalUrl;
        }

        public void setNormalUrl(Object normalUrl) {
            this.normalUrl = normalUrl;
        }

        public Object getSmallUrl() {
            return smallUrl;
        }

        public void setSmallUrl(Object smallUrl) {
            this.smallUrl = smallUrl;
        }

        public Object getHttpUrl() {
            return httpUrl;
        }

        public void setHttpUrl(Object httpUrl) {
            this.httpUrl = httpUrl;
        }

        public Object getPic() {
            return pic;
        }

        public void setPic(Object pic) {
            this.pic = pic;
        }

        public String getFrequency_id() {
            return frequency_id;
        }

        public void setFrequency_id(String frequency_id) {
            this.frequency_id = frequency_id;
        }

        public String getLc_type() {
            return lc_type;
        }

        public void setLc_type(String lc_type) {
            this.lc_type = lc_type;
        }

        public String getOperation() {
            return operation;
        }

        public void setOperation(String operation) {
            this.operation = operation;
        }

        public String getSpec() {
            return spec;
        }

        public void setSpec(String spec) {
            this.spec = spec;
        }
    }
}
