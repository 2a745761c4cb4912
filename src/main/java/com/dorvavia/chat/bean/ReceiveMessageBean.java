/*
 * Maps one page of chat history into a list of DataBean messages under entity.data. Each DataBean
 * has fields for every message type at once; which ones are filled depends on the answer, and the
 * rest stay null. Setters exist only for some fields, such as the bubble side, sender picture,
 * date and body, so those can be written after parsing. Prescription messages nest their details
 * in MedArrBean.
 */
package com.dorvavia.chat.bean;

import com.example.library.net.BaseBean;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of chat/getCurrentNews and chat/getQCurrentNews: one page of chat history,
 * newest first.
 */
public class ReceiveMessageBean extends BaseBean {
    /**
     * Null when the answer lacks entity, so callers check it before reading data.
     */
    private EntityBean entity;

    public EntityBean getEntity() {
        return entity;
    }

    public static class EntityBean {
        /**
         * The order is the answer's, newest first, so a list shown with the oldest at the top has
         * to be reversed or filled from its end.
         */
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        /**
         * One chat message. type: 0 text, 1 case record, 3 picture-text consult, 4 prescription,
         * 5 voice, 6 image, 7 phone call, 8 video call, 9 system text, 10 notice. formid is the
         * sender; userType and user_id are set by the app (side of the bubble).
         */
        public static class DataBean {
            private String add_date;
            /**
             * answerArr holds the text lines of a picture-and-text consult, each entry becoming
             * one row of its bubble in ChatPictureAddTextAdapter.
             */
            private List<String> answerArr;
            private String answerImg;
            private String answerImgNorSrc;
            /**
             * Voice sources are kept per side in two fields; only the patient one has a setter, so
             * only it can be changed after parsing.
             */
            private String audioDoctorSrc;
            private String audioPatientSrc;
            private String chattype;
            /**
             * formid has no setter, so the sender stays as the answer gave it, while userType and
             * user_id can be overwritten by the app.
             */
            private String formid;
            private String id;
            /**
             * The JSON key is long, which is a Java keyword, so the field is named longX and bound
             * back by SerializedName; changing the annotation would stop this value from being
             * read.
             */
            @SerializedName("long")
            private String longX;
            /**
             * Stays null unless the answer includes medArr, so readers check it before opening a
             * prescription.
             */
            private MedArrBean medArr;
            /**
             * The annotation, not the field name, ties msgX to the key msg, so the field can be
             * renamed but the annotation must stay.
             */
            @SerializedName("msg")
            private String msgX;
            private String name;
            private String picDocSign;
            private String picDoctorHead;
            private String picPatientPath;
            private String pic_personal;
            private String state;
            /**
             * type is a String, so the codes listed above are compared as text, for example "6"
             * rather than 6.
             */
            private String type;
            private String userPic;
            /**
             * userType is null after parsing unless the answer carries it; the app sets it to
             * choose the side of the bubble.
             */
            private String userType;
            private String user_id;

            public String getAdd_date() {
                return add_date;
            }

            /**
             * With this setter a message built in the app can carry its own time in the same
             * String form as parsed ones.
             */
            public void setAdd_date(String add_date) {
                this.add_date = add_date;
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

            public void setAudioPatientSrc(String audioPatientSrc) {
                this.audioPatientSrc = audioPatientSrc;
            }

            public String getChattype() {
                return chattype;
            }

            public String getFormid() {
                return formid;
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

            public String getMsgX() {
                return msgX;
            }

            public void setMsgX(String msgX) {
                this.msgX = msgX;
            }

            public String getName() {
                return name;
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

            public String getState() {
                return state;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getUserPic() {
                return userPic;
            }

            public void setUserPic(String userPic) {
                this.userPic = userPic;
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
                 * dia is a single object while med is a list, one entry per medicine of the
                 * prescription.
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
                 * DiaBean must stay Serializable along with MedArrBean; a part that is not would
                 * make writing the whole object fail at runtime with NotSerializableException.
                 */
                public static class DiaBean implements Serializable {
                    /**
                     * cf_num is the prescription number; the quick-consult DiaBean has no such
                     * field.
                     */
                    private String cf_num;
                    private String diagnose;
                    private String pic_sign;
                    /**
                     * price is a String, so it is shown as sent or parsed by the reader before any
                     * sum.
                     */
                    private String price;

                    public String getCf_num() {
                        return cf_num;
                    }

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

                /**
                 * Each MedBean is one medicine line; all twelve fields are Strings, so dose and
                 * num need parsing before any arithmetic.
                 */
                public static class MedBean implements Serializable {
                    private String bz;
                    private String count_unit;
                    private String manu_name;
                    private String medicinal_dose;
                    private String medicinal_dose_unit;
                    private String medicinal_frequency;
                    private String medicinal_id;
                    private String medicinal_name;
                    private String medicinal_spec;
                    private String medicinal_usage;
                    private String num;
                    /**
                     * rp_type is kept as the raw string the answer sends, like the other fields,
                     * and has no setter.
                     */
                    private String rp_type;

                    public String getBz() {
                        return bz;
                    }

                    public String getCount_unit() {
                        return count_unit;
                    }

                    public String getManu_name() {
                        return manu_name;
                    }

                    public String getMedicinal_dose() {
                        return medicinal_dose;
                    }

                    public String getMedicinal_dose_unit() {
                        return medicinal_dose_unit;
                    }

                    public String getMedicinal_frequency() {
                        return medicinal_frequency;
                    }

                    public String getMedicinal_id() {
                        return medicinal_id;
                    }

                    public String getMedicinal_name() {
                        return medicinal_name;
                    }

                    public String getMedicinal_spec() {
                        return medicinal_spec;
                    }

                    public String getMedicinal_usage() {
                        return medicinal_usage;
                    }

                    public String getNum() {
                        return num;
                    }

                    public String getRp_type() {
                        return rp_type;
                    }
                }
            }
        }
    }
}
