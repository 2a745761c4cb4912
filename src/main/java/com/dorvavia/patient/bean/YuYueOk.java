/*
 * Holds one Gson-parsed response whose entity is a single flat record with every key of a
 * YuYueJiLu entry, plus patient_name, add_time and plan_type. Here 14 of those keys are typed
 * Object instead of String, so Gson hands back whatever JSON type arrives: a String, a Double for
 * any number, a Boolean, a List, a Map or null. Code written against the YuYueJiLu form of a field
 * cannot be reused unchanged, since getCash() here returns Object. The accessors only read or
 * replace references, with no validation or copying.
 */
package com.dorvavia.patient.bean;

import com.example.library.net.BaseBean;

public class YuYueOk extends BaseBean {

    /**
     * A single object here, where YuYueJiLu expects an array under the same key. An array sent
     * under entity makes this parse fail, and a missing key leaves null.
     */
    private EntityBean entity;

    public EntityBean getEntity() {
        return entity;
    }

    public void setEntity(EntityBean entity) {
        this.entity = entity;
    }

    /**
     * Declared static, so Gson can create it on its own. It is a separate type from
     * YuYueJiLu.EntityBean, so values move between the two only field by field.
     */
    public static class EntityBean {

        /**
         * Stays a String, so unlike spec_id a numeric id arrives as its digits, for example 42 as
         * "42".
         */
        private String id;
        private String user_id;
        private String username;
        private String usertel;
        /**
         * cash and surplus are Object, so a JSON 12.50 arrives as Double 12.5 and loses its
         * trailing zero, while a quoted "12.50" stays a String. Check instanceof before
         * converting.
         */
        private Object cash;
        private Object surplus;
        private String content;
        private String way;
        private String state;
        private String tel;
        private String filenames;
        /**
         * files and filenames are single Strings, so a JSON array under either key fails the
         * parse, unlike under the Object keys.
         */
        private String files;
        private String date_end;
        private String time_plan;
        private String date_cash;
        private String date_add;
        private String type_id;
        private String doctor_id;
        /**
         * An id sent as the number 7 arrives as Double 7.0, and String.valueOf gives "7.0", which
         * does not equal the text "7".
         */
        private Object spec_id;
        /**
         * Typed Object here but String in YuYueJiLu; patient_name is a separate String key and is
         * not filled from this one.
         */
        private Object name;
        private String subject;
        private String subject_id;
        private Object spec;
        private String dtype;
        private String date_plan;
        /**
         * Typed Object like spec_id, while doctor_id and subject_id stay String, so ids from this
         * record compare differently depending on the key.
         */
        private Object hospital_id;
        private String pcode;
        private String plantype;
        private String bz_cash;
        private String ghfy;
        private String zffs;
        private String orderid;
        /**
         * Typed Object, while refund_way and tk_time stay String; a JSON null and a missing key
         * both leave null.
         */
        private Object refund;
        private String refund_way;
        private String tk_time;
        private String doctor;
        private String doctor_name;
        private Object sex;
        /**
         * age and xb stay String while sex is Object, so the three need different reads.
         */
        private String age;
        private String xb;
        /**
         * total and count are Object: a JSON 3 arrives as Double 3.0, so a cast to Integer throws
         * ClassCastException. Check instanceof Number and call intValue() instead.
         */
        private Object total;
        private Object count;
        /**
         * Typed Object, so it may hold a List or a Map when the JSON sends structured data; no
         * shape is enforced.
         */
        private Object time_slot;
        private String jzh;
        private String patient_id;
        private String state_jz;
        /**
         * user, jjdh and openid are Object here but String in YuYueJiLu.
         */
        private Object user;
        private Object jjdh;
        private Object openid;
        /**
         * Only this class has patient_name, add_time and plan_type. YuYueJiLu has no fields for
         * them, so Gson skips those keys when parsing the same JSON into that class.
         */
        private String patient_name;
        private String add_time;
        /**
         * A separate key from plantype. Each field is filled only from its own key, so the two can
         * differ or either can be null.
         */
        private String plan_type;

        /**
         * add_time and date_add come from different keys; neither getter falls back to the other.
         */
        public String getAdd_time() {
            return add_time;
        }

        public void setAdd_time(String add_time) {
            this.add_time = add_time;
        }

        public String getPatient_name() {
            return patient_name;
        }

        public void setPatient_name(String patient_name) {
            this.patient_name = patient_name;
        }

        public String getDoctor() {
            return doctor;
        }

        public void setDoctor(String doctor) {
            this.doctor = doctor;
        }

        public Object getSpec() {
            return spec;
        }

        public void setSpec(Object spec) {
            this.spec = spec;
        }

        public String getSubject() {
            return subject;
        }

        public void setSubject(String subject) {
            this.subject = subject;
        }

        public Object getName() {
            return name;
        }

        public void setName(Object name) {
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

        public Object getHospital_id() {
            return hospital_id;
        }

        public void setHospital_id(Object hospital_id) {
            this.hospital_id = hospital_id;
        }

        public Object getSpec_id() {
            return spec_id;
        }

        public void setSpec_id(Object spec_id) {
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

        public Object getRefund() {
            return refund;
        }

        public void setRefund(Object refund) {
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

        /**
         * Returns the raw Object, so code expecting the String from YuYueJiLu must convert it;
         * String.valueOf on Double 30.0 gives "30.0".
         */
        public Object getCash() {
            return cash;
        }

        public void setCash(Object cash) {
            this.cash = cash;
        }

        public Object getSurplus() {
            return surplus;
        }

        public void setSurplus(Object surplus) {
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

        public Object getSex() {
            return sex;
        }

        public void setSex(Object sex) {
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

        public Object getTotal() {
            return total;
        }

        public void setTotal(Object total) {
            this.total = total;
        }

        public Object getCount() {
            return count;
        }

        public void setCount(Object count) {
            this.count = count;
        }

        public Object getTime_slot() {
            return time_slot;
        }

        public void setTime_slot(Object time_slot) {
            this.time_slot = time_slot;
        }

        public String getJzh() {
            return jzh;
        }

        public void setJzh(String jzh) {
            this.jzh = jzh;
        }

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

        public Object getUser() {
            return user;
        }

        public void setUser(Object user) {
            this.user = user;
        }

        public Object getJjdh() {
            return jjdh;
        }

        public void setJjdh(Object jjdh) {
            this.jjdh = jjdh;
        }

        public Object getOpenid() {
            return openid;
        }

        /**
         * Like every setter in this class, stores the argument as given, so a caller can place a
         * type here that Gson itself would never produce, such as an Integer.
         */
        public void setOpenid(Object openid) {
            this.openid = openid;
        }

        public String getPlantype() {
            return plantype;
        }

        public void setPlantype(String plantype) {
            this.plantype = plantype;
        }

        public String getPlan_type() {
            return plan_type;
        }

        /**
         * Setting plan_type leaves plantype unchanged; nothing keeps the two in step.
         */
        public void setPlan_type(String plan_type) {
            this.plan_type = plan_type;
        }
    }
}
