/*
 * Holds one Gson-parsed response whose entity is a list of flat records of 49 fields each. Every
 * field of EntityBean is a String, so Gson turns JSON numbers and booleans into their literal text
 * and fails the parse on a nested array or object under any key. The accessors only read or
 * replace references; nothing validates, parses or copies. A missing entity key leaves the list
 * null rather than empty, so callers must check it before looping.
 */
package com.dorvavia.patient.bean;

import com.example.library.net.BaseBean;

import java.util.List;

public class YuYueJiLu extends BaseBean {

    /**
     * A JSON array here, whereas YuYueOk reads a single object under the same key; an object sent
     * under entity makes this class fail to parse.
     */
    private List<EntityBean> entity;

    /**
     * Returns the stored list, not a copy, so removing items through it changes this bean's
     * content.
     */
    public List<EntityBean> getEntity() {
        return entity;
    }

    /**
     * Stores the given list itself, so changes made through either reference are seen by both.
     */
    public void setEntity(List<EntityBean> entity) {
        this.entity = entity;
    }

    /**
     * Declared static, so Gson can build each element without an outer YuYueJiLu; list elements
     * keep the order of the JSON array.
     */
    public static class EntityBean {

        /**
         * Ids are text, so a JSON 42 reads as "42" and comparisons must use equals rather than ==.
         */
        private String id;
        private String user_id;
        private String username;
        private String usertel;
        /**
         * Money is text: a JSON 12.50 stays "12.50" with its trailing zero, and sums need parsing
         * first, for example new BigDecimal("12.50").
         */
        private String cash;
        /**
         * Same text rule as cash; nothing here relates surplus to cash or checks either.
         */
        private String surplus;
        private String content;
        private String way;
        /**
         * state and state_jz are separate keys; a change in one is never reflected in the other by
         * this class.
         */
        private String state;
        private String tel;
        /**
         * filenames and files are each one String, so several names must arrive already joined
         * into one string; a JSON array under either key fails the parse.
         */
        private String filenames;
        private String files;
        /**
         * Dates and times are raw text; nothing here parses them or checks that date_end falls
         * after date_plan.
         */
        private String date_end;
        private String time_plan;
        private String date_cash;
        private String date_add;
        private String type_id;
        private String doctor_id;
        private String spec_id;
        private String name;
        private String subject;
        private String subject_id;
        private String spec;
        private String dtype;
        private String date_plan;
        private String hospital_id;
        private String pcode;
        /**
         * Kept as text. YuYueOk also has a separate plan_type key, which this class drops during
         * parsing because it has no field for it.
         */
        private String plantype;
        private String bz_cash;
        private String ghfy;
        private String zffs;
        /**
         * Text even when the JSON sends a number, and a long numeric order id keeps all its
         * digits, since no double conversion happens.
         */
        private String orderid;
        /**
         * A JSON null or missing key leaves this null, so check for null before parsing it as an
         * amount.
         */
        private String refund;
        private String refund_way;
        private String tk_time;
        private String doctor;
        private String doctor_name;
        private String sex;
        /**
         * Kept as text, so a JSON 30 arrives as "30"; parse it with Integer.parseInt before
         * comparing ages numerically.
         */
        private String age;
        private String xb;
        /**
         * total and count are text. Compared as strings, "10" sorts before "9", so parse them
         * before sorting or summing.
         */
        private String total;
        private String count;
        private String time_slot;
        private String patient_id;
        private String state_jz;
        private String user;
        private String openid;
        private String jjdh;
        private String jzh;

        /**
         * doctor and doctor_name come from separate keys; neither getter falls back to the other
         * when one is null.
         */
        public String getDoctor() {
            return doctor;
        }

        public void setDoctor(String doctor) {
            this.doctor = doctor;
        }

        public String getPlantype() {
            return plantype;
        }

        public void setPlantype(String plantype) {
            this.plantype = plantype;
        }

        public String getSpec() {
            return spec;
        }

        public void setSpec(String spec) {
            this.spec = spec;
        }

        public String getSubject() {
            return subject;
        }

        public void setSubject(String subject) {
            this.subject = subject;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getDate_add() {
            return date_add;
        }

        public void setDate_add(String date_add) {
            this.date_add = date_add;
        }

        public String getWay() {
            return way;
        }

        public void setWay(String way) {
            this.way = way;
        }

        public String getDtype() {
            return dtype;
        }

        public void setDtype(String dtype) {
            this.dtype = dtype;
        }

        public String getType_id() {
            return type_id;
        }

        public void setType_id(String type_id) {
            this.type_id = type_id;
        }

        public String getSubject_id() {
            return subject_id;
        }

        public void setSubject_id(String subject_id) {
            this.subject_id = subject_id;
        }

        public String getDoctor_id() {
            return doctor_id;
        }

        public void setDoctor_id(String doctor_id) {
            this.doctor_id = doctor_id;
        }

        public String getHospital_id() {
            return hospital_id;
        }

        public void setHospital_id(String hospital_id) {
            this.hospital_id = hospital_id;
        }

        public String getSpec_id() {
            return spec_id;
        }

        public void setSpec_id(String spec_id) {
            this.spec_id = spec_id;
        }

        public String getDate_plan() {
            return date_plan;
        }

        public void setDate_plan(String date_plan) {
            this.date_plan = date_plan;
        }

        public String getTime_plan() {
            return time_plan;
        }

        public void setTime_plan(String time_plan) {
            this.time_plan = time_plan;
        }

        public String getDate_end() {
            return date_end;
        }

        public void setDate_end(String date_end) {
            this.date_end = date_end;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public String getFilenames() {
            return filenames;
        }

        public void setFilenames(String filenames) {
            this.filenames = filenames;
        }

        public String getFiles() {
            return files;
        }

        public void setFiles(String files) {
            this.files = files;
        }

        public String getPcode() {
            return pcode;
        }

        public void setPcode(String pcode) {
            this.pcode = pcode;
        }

        public String getTel() {
            return tel;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }

        public String getGhfy() {
            return ghfy;
        }

        public void setGhfy(String ghfy) {
            this.ghfy = ghfy;
        }

        public String getOrderid() {
            return orderid;
        }

        public void setOrderid(String orderid) {
            this.orderid = orderid;
        }

        public String getRefund() {
            return refund;
        }

        public void setRefund(String refund) {
            this.refund = refund;
        }

        public String getRefund_way() {
            return refund_way;
        }

        public void setRefund_way(String refund_way) {
            this.refund_way = refund_way;
        }

        public String getTk_time() {
            return tk_time;
        }

        public void setTk_time(String tk_time) {
            this.tk_time = tk_time;
        }

        public String getDoctor_name() {
            return doctor_name;
        }

        public void setDoctor_name(String doctor_name) {
            this.doctor_name = doctor_name;
        }

        public String getZffs() {
            return zffs;
        }

        public void setZffs(String zffs) {
            this.zffs = zffs;
        }

        public String getCash() {
            return cash;
        }

        public void setCash(String cash) {
            this.cash = cash;
        }

        public String getSurplus() {
            return surplus;
        }

        public void setSurplus(String surplus) {
            this.surplus = surplus;
        }

        public String getDate_cash() {
            return date_cash;
        }

        public void setDate_cash(String date_cash) {
            this.date_cash = date_cash;
        }

        public String getUsertel() {
            return usertel;
        }

        public void setUsertel(String usertel) {
            this.usertel = usertel;
        }

        public String getBz_cash() {
            return bz_cash;
        }

        public void setBz_cash(String bz_cash) {
            this.bz_cash = bz_cash;
        }

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public String getAge() {
            return age;
        }

        public void setAge(String age) {
            this.age = age;
        }

        public String getXb() {
            return xb;
        }

        public void setXb(String xb) {
            this.xb = xb;
        }

        public String getTotal() {
            return total;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        public String getCount() {
            return count;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public String getTime_slot() {
            return time_slot;
        }

        public void setTime_slot(String time_slot) {
            this.time_slot = time_slot;
        }

        public String getJzh() {
            return jzh;
        }

        public void setJzh(String jzh) {
            this.jzh = jzh;
        }

        /**
         * Returns the raw text; nothing ties patient_id to user_id or checks either for null.
         */
        public String getPatient_id() {
            return patient_id;
        }

        public void setPatient_id(String patient_id) {
            this.patient_id = patient_id;
        }

        public String getState_jz() {
            return state_jz;
        }

        public void setState_jz(String state_jz) {
            this.state_jz = state_jz;
        }

        public String getUser() {
            return user;
        }

        public void setUser(String user) {
            this.user = user;
        }

        public String getJjdh() {
            return jjdh;
        }

        public void setJjdh(String jjdh) {
            this.jjdh = jjdh;
        }

        public String getOpenid() {
            return openid;
        }

        /**
         * Like every setter here, stores null or any String as given, with no trimming or format
         * check.
         */
        public void setOpenid(String openid) {
            this.openid = openid;
        }
    }
}
