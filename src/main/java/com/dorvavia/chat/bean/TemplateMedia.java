/*
 * Reply model for the template list, with each template and its medicines nested as static
 * classes. MbListBean and MedContentBean are Serializable, so a template can be put into an Intent
 * or Bundle together with its medicines. Most medicine values are Strings even when numeric (dose,
 * num, day_num, retail_price), so any arithmetic on them needs parsing first.
 */
package com.dorvavia.chat.bean;

import com.example.library.net.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of ysd getMedMb: the prescription templates.
 */
public class TemplateMedia extends BaseBean {
    /**
     * Groups the template class; it has no fields of its own.
     */
    public static class EntityBean {
        /**
         * One prescription template, passed whole to its detail screen.
         */
        public static class MbListBean implements Serializable {
            private String diagnosis_name;
            /**
             * Null when the reply has no medContent, so check before iterating.
             */
            private List<MedContentBean> medContent;

            public String getDiagnosis_name() {
                return diagnosis_name;
            }

            public List<MedContentBean> getMedContent() {
                return medContent;
            }

            /**
             * One medicine of a template; select is the tick in the list, not from the server.
             */
            public static class MedContentBean implements Serializable {
                /**
                 * bz, day_num, dose, dose_unit, frequency, num and usage have setters, so editing
                 * a template medicine changes this object in place and every holder of the same
                 * object sees the change.
                 */
                private String bz;
                private String count_unit;
                private String day_num;
                private String dia_id;
                private String dose;
                private String dose_unit;
                private String frequency;
                private String id;
                private String manufacturer;
                /**
                 * Set-only in this class; the value still travels when the object is serialised or
                 * written back to JSON.
                 */
                private String medicinal_frequency;
                private String medicinal_id;
                private String medicinal_name;
                private String medicinal_spec;
                private String num;
                /**
                 * Text, like num; parse both before computing a total.
                 */
                private String retail_price;
                private String usage;
                /**
                 * Not marked transient, so the tick is kept when the object is serialised to
                 * another screen.
                 */
                private boolean select;

                public String getBz() {
                    return bz;
                }

                public void setBz(String bz) {
                    this.bz = bz;
                }

                public String getCount_unit() {
                    return count_unit;
                }

                public String getDay_num() {
                    return day_num;
                }

                public void setDay_num(String day_num) {
                    this.day_num = day_num;
                }

                public String getDia_id() {
                    return dia_id;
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

                public String getId() {
                    return id;
                }

                public String getManufacturer() {
                    return manufacturer;
                }

                public void setMedicinal_frequency(String medicinal_frequency) {
                    this.medicinal_frequency = medicinal_frequency;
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

                public String getNum() {
                    return num;
                }

                public void setNum(String num) {
                    this.num = num;
                }

                public String getRetail_price() {
                    return retail_price;
                }

                public String getUsage() {
                    return usage;
                }

                public void setUsage(String usage) {
                    this.usage = usage;
                }

                /**
                 * False for every medicine freshly read from a reply, until setSelect is called.
                 */
                public boolean isSelect() {
                    return select;
                }

                public void setSelect(boolean select) {
                    this.select = select;
                }
            }
        }
    }
}
