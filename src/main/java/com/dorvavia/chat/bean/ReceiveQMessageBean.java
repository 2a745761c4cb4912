/*
 * Describes one quick-consult message for the chat list. ReceiveQMessageBean and EntityBean
 * declare no fields, so nothing here holds a list of messages; only DataBean carries data.
 * DataBean matches the message of ReceiveMessageBean in most fields but lacks chattype, formid,
 * name, state and userPic, and keeps msg under its own name. Its MedArrBean is a separate type
 * from the one in ReceiveMessageBean, so values of the two cannot be assigned to each other.
 */
package com.dorvavia.chat.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Messages of the quick-consult chat list; the same shape as ReceiveMessageBean with msg and
 * add_time.
 */
public class ReceiveQMessageBean {
    /**
     * EntityBean holds no fields of its own; it only nests DataBean.
     */
    public static class EntityBean {
        /**
         * One message of the quick-consult chat list (ChatListPannel1/ChatMsgAdapter1).
         */
        public static class DataBean {
            /**
             * add_time takes the place of add_date in the other message bean; the key must be
             * add_time for this field to fill.
             */
            private String add_time;
            private List<String> answerArr;
            private String answerImg;
            private String answerImgNorSrc;
            private String audioDoctorSrc;
            /**
             * Unlike ReceiveMessageBean, audioPatientSrc has no setter here, so it holds only what
             * the answer sent.
             */
            private String audioPatientSrc;
            private String id;
            /**
             * Same mapping as the other bean: long is a keyword, so SerializedName binds that key
             * to longX.
             */
            @SerializedName("long")
            private String longX;
            private MedArrBean medArr;
            /**
             * msg needs no annotation because the field name already matches the key.
             */
            private String msg;
            private String picDocSign;
            private String picDoctorHead;
            private String picPatientPath;
            private String pic_personal;
            private String type;
            /**
             * userType and user_id have setters so the side of the bubble can be set after
             * parsing, as in the other bean.
             */
            private String userType;
            private String user_id;

            public String getAdd_time() {
                return add_time;
            }

            public void setAdd_time(String add_time) {
                this.add_time = add_time;
            }

            public List<String> getAnswerArr() {
                return answerArr;
            }

            public String getAnswerImg() {
                return answerImg;
            }

            public String getAnswerImgNorSrc() {
                return answerImgNorSrc;
            }

            public String getAudioDoctorSrc() {
                return audioDoctorSrc;
            }

            public String getAudioPatientSrc() {
                return audioPatientSrc;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getLongX() {
                return longX;
            }

            public void setLongX(String longX) {
                this.longX = longX;
            }

            public MedArrBean getMedArr() {
                return medArr;
            }

            public String getMsg() {
                return msg;
            }

            public void setMsg(String msg) {
                this.msg = msg;
            }

            public String getPicDocSign() {
                return picDocSign;
            }

            public String getPicDoctorHead() {
                return picDoctorHead;
            }

            public String getPicPatientPath() {
                return picPatientPath;
            }

            public String getPic_personal() {
                return pic_personal;
            }

            public void setPic_personal(String pic_personal) {
                this.pic_personal = pic_personal;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getUserType() {
                return userType;
            }

            public void setUserType(String userType) {
                this.userType = userType;
            }

            public String getUser_id() {
                return user_id;
            }

            public void setUser_id(String user_id) {
                this.user_id = user_id;
            }

            /**
             * A prescription message: diagnosis and price (dia) and the medicines (med). It is passed
             * whole to the order screen, so it and its parts are Serializable.
             */
            public static class MedArrBean implements Serializable {
                /**
                 * dia is one object and med a list of medicine lines, matching the shape of the
                 * other prescription bean.
                 */
                private DiaBean dia;
                private List<MedBean> med;

                public DiaBean getDia() {
                    return dia;
                }

                public List<MedBean> getMed() {
                    return med;
                }

                /**
                 * This DiaBean lacks cf_num, so a prescription from this list carries no
                 * prescription number, only diagnosis, signature picture and price.
                 */
                public static class DiaBean implements Serializable {
                    private String diagnose;
                    private String pic_sign;
                    private String price;

                    public String getDiagnose() {
                        return diagnose;
                    }

                    public String getPic_sign() {
                        return pic_sign;
                    }

                    public String getPrice() {
                        return price;
                    }
                }

                public static class MedBean implements Serializable {
                }
            }
        }
    }
}
