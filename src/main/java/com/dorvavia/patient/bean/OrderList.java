/*
 * Holds a decoded list of order records. OrderList adds to BaseBean one entity field, a list of
 * EntityBean items, and each item carries one record's values as plain fields behind getters and
 * setters. No method does more than store or return a field, so the rules about values come from
 * whatever fills the object, such as Gson, which other beans in this package annotate for. Most
 * fields are Strings, some are Object because their JSON shape is left open, and count, time_slot
 * and video_default are ints that default to 0. Callers reach a record with getEntity().get(i) and
 * read it through its getters.
 */
package com.dorvavia.patient.bean;

import com.example.library.net.BaseBean;

import java.util.List;

/**
 * Inherits BaseBean's fields and adds only the entity list, so entity must arrive as a JSON array;
 * with Gson, an object under that key makes the parse fail with JsonSyntaxException instead of
 * leaving the list null.
 */
public class OrderList extends BaseBean {

    /**
     * Null when the entity key is absent or JSON null, and an empty list for []; otherwise there
     * is one EntityBean per array element, in array order. Callers should null-check before
     * iterating.
     */
    private List<EntityBean> entity;

    public List<EntityBean> getEntity() {
        return entity;
    }

    /**
     * Stores the caller's list reference itself, so later changes to that list show through
     * getEntity, and the reverse.
     */
    public void setEntity(List<EntityBean> entity) {
        this.entity = entity;
    }

    /**
     * Being static, it is created without an enclosing OrderList, and with only the implicit
     * no-argument constructor every field starts as null or 0 until it is set.
     */
    public static class EntityBean {

        private String openid;
        private String pcode;
        private String id;
        private String plan_type;
        private String subject;
        private String user_id;
        private String line_type;
        private String date_add;
        private String way;
        private String dtype;
        private String type_id;
        private String subject_id;
        private String doctor_id;
        private String hospital_id;
        /**
         * Object fields keep whatever JSON shape arrives. With Gson, a string stays a String, a
         * number becomes a Double, an array becomes a List and an object becomes a map, and JSON
         * null leaves the field null.
         */
        private Object spec_id;
        private String date_plan;
        private Object time_plan;
        private Object date_end;
        private String content;
        /**
         * String fields take the JSON value as text: with Gson the number 2 becomes "2" and true
         * becomes "true". Comparisons must therefore work on the text, for example
         * "2".equals(getState()), not a numeric test.
         */
        private String state;
        private Object filenames;
        private String files;
        private String tel;
        private String ghfy;
        private String orderid;
        private Object refund;
        private String refund_way;
        private Object tk_time;
        private Object doctor_name;
        private String zffs;
        private Object cash;
        private Object surplus;
        private Object date_cash;
        private Object bz_cash;
        private String sex;
        private String age;
        private String xb;
        private Object total;
        /**
         * count, time_slot and video_default are primitives, so an absent key or JSON null leaves
         * 0, and a caller cannot tell that apart from a real 0. Non-numeric text under these keys
         * makes Gson fail the whole parse.
         */
        private int count;
        private int time_slot;
        private Object jzh;
        private String patient_id;
        private String state_jz;
        private Object user;
        private String name;
        private String username;
        private String doctor;
        private String hang_type;
        private int video_default;
        private Object spec;
        private String jjdh;

        /**
         * Setters here assign without checks, so null or any text is stored as given, and the
         * matching getter returns it unchanged.
         */
        public void setLine_type(String line_type) {
            this.line_type = line_type;
        }

        public String getLine_type() {
            return line_type;
        }

        public String getHang_type() {
            return hang_type;
        }

        public void setHang_type(String hang_type) {
            this.hang_type = hang_type;
        }

        public int getVideo_default() {
            return video_default;
        }

        public void setVideo_default(int video_default) {
            this.video_default = video_default;
        }

        public String getDoctor() {
            return doctor;
        }

        public void setDoctor(String doctor) {
            this.doctor = doctor;
        }

        public String getPlan_type() {
            return plan_type;
        }

        public void setPlan_type(String plan_type) {
            this.plan_type = plan_type;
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

        /**
         * Returns the Object as filled. A caller that wants text should use String.valueOf, not a
         * cast, because a number read by Gson is a Double and casting it to String throws
         * ClassCastException.
         */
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

        public Object getTime_plan() {
            return time_plan;
        }

        public void setTime_plan(Object time_plan) {
            this.time_plan = time_plan;
        }

        public Object getDate_end() {
            return date_end;
        }

        public void setDate_end(Object date_end) {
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

        /**
         * A JSON array under filenames arrives as a List of its element values, each converted in
         * the same way as the other Object fields.
         */
        public Object getFilenames() {
            return filenames;
        }

        public void setFilenames(Object filenames) {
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

        public Object getTk_time() {
            return tk_time;
        }

        public void setTk_time(Object tk_time) {
            this.tk_time = tk_time;
        }

        public Object getDoctor_name() {
            return doctor_name;
        }

        public void setDoctor_name(Object doctor_name) {
            this.doctor_name = doctor_name;
        }

        public String getZffs() {
            return zffs;
        }

        public void setZffs(String zffs) {
            this.zffs = zffs;
        }

        /**
         * Worked example with Gson: "cash": 12 is stored as the Double 12.0, and String.valueOf
         * gives "12.0", while "cash": "12" stays the String "12". Display code therefore sees
         * different text for the two inputs.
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

        public Object getDate_cash() {
            return date_cash;
        }

        public void setDate_cash(Object date_cash) {
            this.date_cash = date_cash;
        }

        public Object getUsertel() {
            return usertel;
        }

        public void setUsertel(Object usertel) {
            this.usertel = usertel;
        }

        /**
         * Declared after its accessors. Java accepts members in any order, and Gson reflects over
         * every declared field, so usertel is read from a usertel key like the other fields.
         */
        private Object usertel;

        public Object getBz_cash() {
            return bz_cash;
        }

        public void setBz_cash(Object bz_cash) {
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

        public Object getTotal() {
            return total;
        }

        public void setTotal(Object total) {
            this.total = total;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public int getTime_slot() {
            return time_slot;
        }

        public void setTime_slot(int time_slot) {
            this.time_slot = time_slot;
        }

        public Object getJzh() {
            return jzh;
        }

        public void setJzh(Object jzh) {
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

        /**
         * With Gson, a JSON object under user arrives as a Map keyed by name, so reading one of
         * its values means map lookups and casts rather than typed getters.
         */
        public Object getUser() {
            return user;
        }

        public void setUser(Object user) {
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

        public void setOpenid(String openid) {
            this.openid = openid;
        }
    }
}
