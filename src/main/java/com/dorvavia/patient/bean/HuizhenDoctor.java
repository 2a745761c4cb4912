/*
 * Holds a list of EntityBean records, each a flat set of text fields plus a few untyped values, a
 * position number and a selection flag. A HuizhenDoctor keeps the list given to setEntity and
 * hands back that same reference from getEntity, so entries added or removed through either side
 * show on the other. Each EntityBean is a plain holder: every setter stores its argument as is,
 * with no checks. Every getter returns the stored value, which is null for unset references, 0 for
 * postion and false for isSelect until set.
 */
package com.dorvavia.patient.bean;

import com.example.library.net.BaseBean;

import java.util.List;

/**
 * Only the entity list is added on top of whatever BaseBean declares.
 */
public class HuizhenDoctor extends BaseBean {

    /**
     * Returns the stored list itself, not a copy, and null until setEntity has been called, so a
     * caller iterating it must check for null first.
     */
    public List<EntityBean> getEntity() {
        return entity;
    }

    /**
     * Keeps the caller's reference, so later changes to that list show through getEntity; passing
     * null clears it.
     */
    public void setEntity(List<EntityBean> entity) {
        this.entity = entity;
    }

    /**
     * Starts as null, since no constructor or initializer creates a list.
     */
    private List<EntityBean> entity;

    /**
     * Static nested, so instances are built on their own without an enclosing HuizhenDoctor; it
     * implements no Serializable, so Java serialization of one throws NotSerializableException.
     */
    public static class EntityBean {

        /**
         * Identifiers such as id, class_id, hospital_id and subject_id are held as strings, so
         * compare them with equals rather than ==, and parse them before any numeric use.
         */
        private String id;
        private String name;
        private String class_id;
        private String hospital_id;
        private String subject_id;

        /**
         * Returns the int position, which is 0 when never set, so 0 serves both as a real position
         * and as the unset value.
         */
        public int getPostion() {
            return postion;
        }

        public void setPostion(int postion) {
            this.postion = postion;
        }

        /**
         * Spelled postion in the field, getter and setter alike, so a rename must change all three
         * together.
         */
        private int postion;
        /**
         * Typed Object, so it accepts any value; a caller must test the runtime type before
         * casting, or the cast throws ClassCastException.
         */
        private Object tags;
        private String pic;
        private String content;
        private String memos;
        private String state;
        private String date_show;
        private String date_add;
        private String types;
        private String date_work;
        private String type_id;
        private String qrcode;
        private String ghfy;
        private String ghfy_fz;
        private String tel;
        private String password;
        private String hospital;
        private String register_state;
        /**
         * register_pic, register_content and register_result are Object like tags, while
         * register_state beside them is a String, so only the state can be read without a type
         * check.
         */
        private Object register_pic;
        private Object register_content;
        private Object register_result;
        private String pic_personal;
        private String hot;
        private String orderid;
        private String tb;
        private String telgation;
        private String cz_zk;
        private String fz_zk;
        private String type_persondoc;
        private String cz_jsj;
        private String fz_jsj;
        private String hcz_ghfy;
        private String hfz_ghfy;
        private String room_id;
        private String zdhf;
        private String doctor_yz;
        private String pz_state;
        private String hz_state;
        private String unionld;
        private String company_id;
        private String video_default;
        private String allvisible_type;
        private String wx_number;
        private String bank_number;
        private String bank_name;


        /**
         * Email, ForHandleMultipoint and ForOpenGoodDoctor start with a capital letter, unlike the
         * other fields; their accessors getEmail, getForHandleMultipoint and getForOpenGoodDoctor
         * do not reveal that case, so code reaching the fields by name must use the capitalised
         * spelling.
         */
        private String Email;
        private String ForHandleMultipoint;
        private String ForOpenGoodDoctor;
        private String cooperationPlace;
        private String orderChannel;
        private String pcode;
        /**
         * A primitive flag, false on every new instance; the bean property it forms is select,
         * read through isSelect and written through setSelect.
         */
        private boolean isSelect;


        /**
         * The getter shares its name with the field; Java keeps method and field names apart, so
         * both compile side by side.
         */
        public boolean isSelect() {
            return isSelect;
        }

        /**
         * The parameter is named select while the field is isSelect, so the assignment reaches the
         * field without a this prefix.
         */
        public void setSelect(boolean select) {
            isSelect = select;
        }



        /**
         * From here on each accessor only stores or returns its field, with no conversion,
         * trimming or null handling.
         */
        public String getPcode() {
            return pcode;
        }

        public void setPcode(String pcode) {
            this.pcode = pcode;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getClass_id() {
            return class_id;
        }

        public void setClass_id(String class_id) {
            this.class_id = class_id;
        }

        public String getHospital_id() {
            return hospital_id;
        }

        public void setHospital_id(String hospital_id) {
            this.hospital_id = hospital_id;
        }

        public String getSubject_id() {
            return subject_id;
        }

        public void setSubject_id(String subject_id) {
            this.subject_id = subject_id;
        }

        /**
         * Returns whatever was stored, possibly null; the declared Object type tells the caller
         * nothing about the runtime class.
         */
        public Object getTags() {
            return tags;
        }

        public void setTags(Object tags) {
            this.tags = tags;
        }

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getMemos() {
            return memos;
        }

        public void setMemos(String memos) {
            this.memos = memos;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public String getDate_show() {
            return date_show;
        }

        public void setDate_show(String date_show) {
            this.date_show = date_show;
        }

        public String getDate_add() {
            return date_add;
        }

        public void setDate_add(String date_add) {
            this.date_add = date_add;
        }

        public String getTypes() {
            return types;
        }

        public void setTypes(String types) {
            this.types = types;
        }

        public String getDate_work() {
            return date_work;
        }

        public void setDate_work(String date_work) {
            this.date_work = date_work;
        }

        public String getType_id() {
            return type_id;
        }

        public void setType_id(String type_id) {
            this.type_id = type_id;
        }

        public String getQrcode() {
            return qrcode;
        }

        public void setQrcode(String qrcode) {
            this.qrcode = qrcode;
        }

        /**
         * ghfy, ghfy_fz, hcz_ghfy and hfz_ghfy are four separate String fields; setting one never
         * changes another.
         */
        public String getGhfy() {
            return ghfy;
        }

        public void setGhfy(String ghfy) {
            this.ghfy = ghfy;
        }

        public String getGhfy_fz() {
            return ghfy_fz;
        }

        public void setGhfy_fz(String ghfy_fz) {
            this.ghfy_fz = ghfy_fz;
        }

        public String getTel() {
            return tel;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }

        public String getPassword() {
            return password;
        }

        public void setPassword(String password) {
            this.password = password;
        }

        public String getHospital() {
            return hospital;
        }

        public void setHospital(String hospital) {
            this.hospital = hospital;
        }

        public String getRegister_state() {
            return register_state;
        }

        public void setRegister_state(String register_state) {
            this.register_state = register_state;
        }

        public Object getRegister_pic() {
            return register_pic;
        }

        public void setRegister_pic(Object register_pic) {
            this.register_pic = register_pic;
        }

        public Object getRegister_content() {
            return register_content;
        }

        public void setRegister_content(Object register_content) {
            this.register_content = register_content;
        }

        public Object getRegister_result() {
            return register_result;
        }

        public void setRegister_result(Object register_result) {
            this.register_result = register_result;
        }

        public String getPic_personal() {
            return pic_personal;
        }

        public void setPic_personal(String pic_personal) {
            this.pic_personal = pic_personal;
        }

        public String getHot() {
            return hot;
        }

        public void setHot(String hot) {
            this.hot = hot;
        }

        public String getOrderid() {
            return orderid;
        }

        public void setOrderid(String orderid) {
            this.orderid = orderid;
        }

        public String getTb() {
            return tb;
        }

        public void setTb(String tb) {
            this.tb = tb;
        }

        public String getTelgation() {
            return telgation;
        }

        public void setTelgation(String telgation) {
            this.telgation = telgation;
        }

        /**
         * cz_zk, fz_zk, cz_jsj and fz_jsj share the cz and fz prefixes in name only; the code
         * links none of them, and each is set on its own.
         */
        public String getCz_zk() {
            return cz_zk;
        }

        public void setCz_zk(String cz_zk) {
            this.cz_zk = cz_zk;
        }

        public String getFz_zk() {
            return fz_zk;
        }

        public void setFz_zk(String fz_zk) {
            this.fz_zk = fz_zk;
        }

        public String getType_persondoc() {
            return type_persondoc;
        }

        public void setType_persondoc(String type_persondoc) {
            this.type_persondoc = type_persondoc;
        }

        public String getCz_jsj() {
            return cz_jsj;
        }

        public void setCz_jsj(String cz_jsj) {
            this.cz_jsj = cz_jsj;
        }

        public String getFz_jsj() {
            return fz_jsj;
        }

        public void setFz_jsj(String fz_jsj) {
            this.fz_jsj = fz_jsj;
        }

        public String getHcz_ghfy() {
            return hcz_ghfy;
        }

        public void setHcz_ghfy(String hcz_ghfy) {
            this.hcz_ghfy = hcz_ghfy;
        }

        public String getHfz_ghfy() {
            return hfz_ghfy;
        }

        public void setHfz_ghfy(String hfz_ghfy) {
            this.hfz_ghfy = hfz_ghfy;
        }

        public String getRoom_id() {
            return room_id;
        }

        public void setRoom_id(String room_id) {
            this.room_id = room_id;
        }

        public String getZdhf() {
            return zdhf;
        }

        public void setZdhf(String zdhf) {
            this.zdhf = zdhf;
        }

        public String getDoctor_yz() {
            return doctor_yz;
        }

        public void setDoctor_yz(String doctor_yz) {
            this.doctor_yz = doctor_yz;
        }

        public String getPz_state() {
            return pz_state;
        }

        public void setPz_state(String pz_state) {
            this.pz_state = pz_state;
        }

        public String getHz_state() {
            return hz_state;
        }

        public void setHz_state(String hz_state) {
            this.hz_state = hz_state;
        }

        /**
         * Spelled unionld in field, getter and setter, so any lookup by name must use exactly that
         * spelling.
         */
        public String getUnionld() {
            return unionld;
        }

        public void setUnionld(String unionld) {
            this.unionld = unionld;
        }

        public String getCompany_id() {
            return company_id;
        }

        public void setCompany_id(String company_id) {
            this.company_id = company_id;
        }

        public String getVideo_default() {
            return video_default;
        }

        public void setVideo_default(String video_default) {
            this.video_default = video_default;
        }

        public String getAllvisible_type() {
            return allvisible_type;
        }

        public void setAllvisible_type(String allvisible_type) {
            this.allvisible_type = allvisible_type;
        }

        public String getWx_number() {
            return wx_number;
        }

        public void setWx_number(String wx_number) {
            this.wx_number = wx_number;
        }

        public String getBank_number() {
            return bank_number;
        }

        public void setBank_number(String bank_number) {
            this.bank_number = bank_number;
        }

        public String getBank_name() {
            return bank_name;
        }

        public void setBank_name(String bank_name) {
            this.bank_name = bank_name;
        }

        public String getEmail() {
            return Email;
        }

        /**
         * The parameter has the same capitalised name as the field and hides it, so this.Email is
         * needed; without this the parameter would be assigned to itself and the field would stay
         * unchanged.
         */
        public void setEmail(String Email) {
            this.Email = Email;
        }

        public String getForHandleMultipoint() {
            return ForHandleMultipoint;
        }

        /**
         * Same hiding as in setEmail: this is what makes the assignment reach the field rather
         * than the parameter.
         */
        public void setForHandleMultipoint(String ForHandleMultipoint) {
            this.ForHandleMultipoint = ForHandleMultipoint;
        }

        public String getForOpenGoodDoctor() {
            return ForOpenGoodDoctor;
        }

        /**
         * Also relies on this to tell the capitalised field apart from its same-named parameter.
         */
        public void setForOpenGoodDoctor(String ForOpenGoodDoctor) {
            this.ForOpenGoodDoctor = ForOpenGoodDoctor;
        }

        public String getCooperationPlace() {
            return cooperationPlace;
        }

        public void setCooperationPlace(String cooperationPlace) {
            this.cooperationPlace = cooperationPlace;
        }

        public String getOrderChannel() {
            return orderChannel;
        }

        /**
         * Stores null as readily as text, like every setter in this class; no default replaces a
         * null.
         */
        public void setOrderChannel(String orderChannel) {
            this.orderChannel = orderChannel;
        }
    }



}
