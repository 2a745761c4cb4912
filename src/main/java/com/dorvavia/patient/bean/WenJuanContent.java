/*
 * Holds one Gson-parsed response: whatever BaseBean declares, plus an entity that carries a record
 * count and two lists, problemArr and wjhisArr. Gson fills the fields by reflection. Under default
 * naming it matches each JSON key to the field of the same name, except codeX, which reads the key
 * "code". The accessors only read or replace references; nothing validates, parses or copies. An
 * absent or null key leaves object fields null and int fields 0, so callers must null-check entity
 * and both lists before iterating.
 */
package com.dorvavia.patient.bean;

import com.example.library.net.BaseBean;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WenJuanContent extends BaseBean {

    /**
     * Null when the response lacks the entity key or sends null, so getEntity() needs a null check
     * even after a successful parse.
     */
    private EntityBean entity;

    public EntityBean getEntity() {
        return entity;
    }

    public void setEntity(EntityBean entity) {
        this.entity = entity;
    }

    /**
     * Declared static, so Gson can create it without an enclosing WenJuanContent object.
     */
    public static class EntityBean {

        /**
         * Primitive int, so a missing key leaves 0, which looks the same as a real 0. Gson also
         * reads a quoted "12" as 12, while non-numeric text fails the whole parse.
         */
        private int recordNum;
        /**
         * Null, not empty, when the key is absent. setProblemArr keeps the caller's list itself,
         * so later edits to that list show through getProblemArr.
         */
        private List<ProblemArrBean> problemArr;
        /**
         * Same null and reference rules as problemArr. Its elements use WjhisArrBean, a different
         * shape even where key names such as vote_id and option_id repeat.
         */
        private List<WjhisArrBean> wjhisArr;

        public int getRecordNum() {
            return recordNum;
        }

        public void setRecordNum(int recordNum) {
            this.recordNum = recordNum;
        }

        public List<ProblemArrBean> getProblemArr() {
            return problemArr;
        }

        public void setProblemArr(List<ProblemArrBean> problemArr) {
            this.problemArr = problemArr;
        }

        public List<WjhisArrBean> getWjhisArr() {
            return wjhisArr;
        }

        public void setWjhisArr(List<WjhisArrBean> wjhisArr) {
            this.wjhisArr = wjhisArr;
        }

        /**
         * One wjhisArr entry; the String, int and Object field types decide which JSON value types
         * each key can carry without breaking the parse.
         */
        public static class WjhisArrBean {
            /**
             * Typed int here but String in ProblemArrBean, so a JSON value "2" becomes the number
             * 2 in this class and stays the text "2" there.
             */
            private int ttype;
            private String id;
            private String patient_id;
            /**
             * Object fields take any JSON shape: Gson yields a String, a Double for every number
             * (7 becomes 7.0), a Boolean, a List for an array, a Map for an object, or null. Check
             * the runtime type before casting.
             */
            private Object list_id;
            private String user_id;
            private Object office_id;
            private String vote_id;
            private String title_id;
            private String option_id;
            private String date_add;
            /**
             * workyear through zb share the Object rule, so a numeric 30 arrives as Double 30.0
             * and String.valueOf gives "30.0", not "30".
             */
            private Object workyear;
            private Object old;
            private Object gw;
            private Object sex;
            private Object zb;
            /**
             * Kept as text, so a JSON 5 arrives as "5". Sorting these values as strings puts "10"
             * before "9", so parse them before ordering numerically.
             */
            private String orderid;
            private String add_user;
            private String state;

            public void setTtype(int ttype) {
                this.ttype = ttype;
            }

            public int getTtype() {
                return ttype;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getPatient_id() {
                return patient_id;
            }

            public void setPatient_id(String patient_id) {
                this.patient_id = patient_id;
            }

            public Object getList_id() {
                return list_id;
            }

            public void setList_id(Object list_id) {
                this.list_id = list_id;
            }

            public String getUser_id() {
                return user_id;
            }

            public void setUser_id(String user_id) {
                this.user_id = user_id;
            }

            public Object getOffice_id() {
                return office_id;
            }

            public void setOffice_id(Object office_id) {
                this.office_id = office_id;
            }

            public String getVote_id() {
                return vote_id;
            }

            public void setVote_id(String vote_id) {
                this.vote_id = vote_id;
            }

            public String getTitle_id() {
                return title_id;
            }

            public void setTitle_id(String title_id) {
                this.title_id = title_id;
            }

            public String getOption_id() {
                return option_id;
            }

            public void setOption_id(String option_id) {
                this.option_id = option_id;
            }

            public String getDate_add() {
                return date_add;
            }

            public void setDate_add(String date_add) {
                this.date_add = date_add;
            }

            public Object getWorkyear() {
                return workyear;
            }

            public void setWorkyear(Object workyear) {
                this.workyear = workyear;
            }

            public Object getOld() {
                return old;
            }

            public void setOld(Object old) {
                this.old = old;
            }

            public Object getGw() {
                return gw;
            }

            public void setGw(Object gw) {
                this.gw = gw;
            }

            public Object getSex() {
                return sex;
            }

            public void setSex(Object sex) {
                this.sex = sex;
            }

            public Object getZb() {
                return zb;
            }

            public void setZb(Object zb) {
                this.zb = zb;
            }

            public String getOrderid() {
                return orderid;
            }

            public void setOrderid(String orderid) {
                this.orderid = orderid;
            }

            public String getAdd_user() {
                return add_user;
            }

            public void setAdd_user(String add_user) {
                this.add_user = add_user;
            }

            public String getState() {
                return state;
            }

            public void setState(String state) {
                this.state = state;
            }
        }

        /**
         * One problemArr entry. Only pic and sons are Object, so those two keys alone may hold
         * nested arrays or objects.
         */
        public static class ProblemArrBean {

            private String vote_id;
            private String id;
            private String bz;
            private String parent_id;
            private String option_id;
            private String title;
            private String ttype;
            /**
             * Score stays text, so arithmetic needs parsing: Integer.parseInt("5") gives 5, while
             * a value like "2.5" needs Double.parseDouble.
             */
            private String score;
            private String bzs;
            private String name;
            /**
             * Flag-like keys are Strings, so a JSON true arrives as "true" and a JSON 1 as "1";
             * callers must compare the exact text.
             */
            private String is_fill;
            private String is_limit;
            @SerializedName("code")
            private String codeX;
            private String type;
            private String result;
            private String type_id;
            private String is_list;
            private String orderid;
            private Object pic;
            /**
             * Object rather than a typed list, so child entries never become ProblemArrBean; a
             * JSON array of objects arrives as a List of Maps.
             */
            private Object sons;
            private String hisanswer;
            /**
             * Typed String, so a JSON array or object under this key makes Gson throw and fails
             * the whole parse; only a string, number, boolean or null is accepted.
             */
            private String options;

            public String getHisanswer() {
                return hisanswer;
            }

            public void setHisanswer(String hisanswer) {
                this.hisanswer = hisanswer;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getType_id() {
                return type_id;
            }

            public void setType_id(String type_id) {
                this.type_id = type_id;
            }
            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getVote_id() {
                return vote_id;
            }

            public void setVote_id(String vote_id) {
                this.vote_id = vote_id;
            }

            public String getParent_id() {
                return parent_id;
            }

            public void setParent_id(String parent_id) {
                this.parent_id = parent_id;
            }

            public String getOption_id() {
                return option_id;
            }

            public void setOption_id(String option_id) {
                this.option_id = option_id;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getTtype() {
                return ttype;
            }

            public void setTtype(String ttype) {
                this.ttype = ttype;
            }

            public String getScore() {
                return score;
            }

            public void setScore(String score) {
                this.score = score;
            }

            public String getBz() {
                return bz;
            }

            public void setBz(String bz) {
                this.bz = bz;
            }

            public String getResult() {
                return result;
            }

            public void setResult(String result) {
                this.result = result;
            }

            public String getIs_list() {
                return is_list;
            }

            public void setIs_list(String is_list) {
                this.is_list = is_list;
            }

            public String getOrderid() {
                return orderid;
            }

            public void setOrderid(String orderid) {
                this.orderid = orderid;
            }

            public Object getPic() {
                return pic;
            }

            public void setPic(Object pic) {
                this.pic = pic;
            }

            public String getOptions() {
                return options;
            }

            public void setOptions(String options) {
                this.options = options;
            }

            public String getBzs() {
                return bzs;
            }

            public void setBzs(String bzs) {
                this.bzs = bzs;
            }

            public Object getSons() {
                return sons;
            }

            public void setSons(Object sons) {
                this.sons = sons;
            }

            public String getIs_fill() {
                return is_fill;
            }

            public void setIs_fill(String is_fill) {
                this.is_fill = is_fill;
            }

            public String getIs_limit() {
                return is_limit;
            }

            public void setIs_limit(String is_limit) {
                this.is_limit = is_limit;
            }

            public String getCodeX() {
                return codeX;
            }

            public void setCodeX(String codeX) {
                this.codeX = codeX;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }
        }
    }
}
