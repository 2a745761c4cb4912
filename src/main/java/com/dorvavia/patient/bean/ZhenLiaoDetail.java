/*
 * Models a detail reply whose single EntityBean bundles three lists: User rows with a name, phone
 * and sex; Med rows describing individual medicinal line items with dosage, batch, manufacturing
 * and expiry data; and Rep rows with name, quantity, money, cf_num, a picture URL and a group id.
 * The three lists are independent, and nothing in these classes links a Med row to a Rep row,
 * although both carry dia_id, dia_price and is_takeMedicinal values that a caller could match on.
 * Every value is a String or a list, and every accessor is a bare pass-through, so null marks an
 * absent value.
 */
package com.dorvavia.patient.bean;

import com.example.library.net.BaseBean;

import java.util.List;

public class ZhenLiaoDetail extends BaseBean {

    private EntityBean entity;

    public EntityBean getEntity() {
        return entity;
    }

    public void setEntity(EntityBean entity) {
        this.entity = entity;
    }

    /**
     * Unlike the nested beans in YuYueZhenLiaoDetail, none of the nested classes here implement
     * Serializable, so as written they cannot go through Java object serialization.
     */
    public static class EntityBean {
        /**
         * The fields User, Med and Rep keep capitalised names, and their getters and setters
         * follow that spelling. Any mapping that uses field names as keys depends on this exact
         * case, so renaming them changes the expected input.
         */
        private List<UserBean> User;

        /**
         * Returns the stored list itself, not a copy, so callers that add or remove rows change
         * this bean. The value is null until set.
         */
        public List<UserBean> getUser() {
            return User;
        }

        public void setUser(List<UserBean> User) {
            this.User = User;
        }

        /**
         * Med and Rep are declared after the User accessors but are ordinary instance fields like
         * User; their position in the class has no effect. Their getters likewise return the
         * stored list reference.
         */
        private List<MedBean> Med;
        private List<RepBean> Rep;

        public List<MedBean> getMed() {
            return Med;
        }

        public void setMed(List<MedBean> Med) {
            this.Med = Med;
        }

        public List<RepBean> getRep() {
            return Rep;
        }

        public void setRep(List<RepBean> Rep) {
            this.Rep = Rep;
        }

        /**
         * One Rep row. money, dia_price and num are strings, so summing or comparing them needs
         * explicit parsing, and the caller must handle null or empty text.
         */
        public static class RepBean {

            private String money;
            private String name;
            private String num;
            /**
             * report_doctor_name appears only on Rep rows; Med rows have no matching field, so a
             * doctor name for a medicinal line has to come from a Rep row or elsewhere.
             */
            private String report_doctor_name;
            private String dia_price;
            /**
             * is_takeMedicinal is a String, not a boolean, so checks against it must compare text
             * values rather than read it as a flag.
             */
            private String is_takeMedicinal;
            private String cf_num;
            private String dia_id;
            private String id;
            private String group_id;
            /**
             * pic_url is stored as plain text with no validation, so a null or empty value passes
             * through unchanged to whoever displays it.
             */
            private String pic_url;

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

            public String getMoney() {
                return money;
            }

            public void setMoney(String money) {
                this.money = money;
            }

            public String getDia_price() {
                return dia_price;
            }

            public void setDia_price(String dia_price) {
                this.dia_price = dia_price;
            }

            public String getIs_takeMedicinal() {
                return is_takeMedicinal;
            }

            public void setIs_takeMedicinal(String is_takeMedicinal) {
                this.is_takeMedicinal = is_takeMedicinal;
            }

            public String getCf_num() {
                return cf_num;
            }

            public void setCf_num(String cf_num) {
                this.cf_num = cf_num;
            }

            public String getDia_id() {
                return dia_id;
            }

            public void setDia_id(String dia_id) {
                this.dia_id = dia_id;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getReport_doctor_name() {
                return report_doctor_name;
            }

            public void setReport_doctor_name(String report_doctor_name) {
                this.report_doctor_name = report_doctor_name;
            }

            public String getGroup_id() {
                return group_id;
            }

            public void setGroup_id(String group_id) {
                this.group_id = group_id;
            }

            public String getPic_url() {
                return pic_url;
            }

            public void setPic_url(String pic_url) {
                this.pic_url = pic_url;
            }
        }

        /**
         * One Med row, the largest bean in this file. Every field has exactly one getter and one
         * setter and there is no other logic. The accessors are declared in a different order from
         * the fields, which has no effect.
         */
        public static class MedBean {

            private String medicinal_type;
            private String manufacturer;
            /**
             * price, retail_price and dia_price are three separate strings. None is derived from
             * another here, so the caller must choose explicitly which one to show or total.
             */
            private String price;
            private String frequency;
            /**
             * batch_id and batch_num are distinct fields, and nothing keeps them consistent;
             * setting one leaves the other as it was.
             */
            private String batch_id;
            /**
             * day_num, num, dose and factor are numeric-looking strings. Parse them before
             * arithmetic and guard against null, because no default is applied.
             */
            private String day_num;
            private String usage;
            private String medicinal_id;
            private String is_takeMedicinal;
            private String bz;
            private String dosage_id;
            private String dose;
            private String dose_unit;
            private String skintest;
            private String medicinal_spec;
            /**
             * date_manufacture and date_expiration are raw strings with no parsing or format
             * check. Comparing dates, for example to test expiry, needs the caller to parse them
             * in a known format.
             */
            private String date_manufacture;
            private String date_expiration;
            private String medicinal_name;
            private String dia_id;
            private String retail_price;
            private String num;
            private String dia_price;
            private String factor;
            private String id;
            private String batch_num;
            /**
             * count_unit_type, count_unit and package_unit are kept side by side as text, and no
             * conversion between units happens in this class.
             */
            private String count_unit_type;
            private String count_unit;
            private String package_unit;

            public String getManufacturer() {
                return manufacturer;
            }

            public void setManufacturer(String manufacturer) {
                this.manufacturer = manufacturer;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getFrequency() {
                return frequency;
            }

            public void setFrequency(String frequency) {
                this.frequency = frequency;
            }

            public String getMedicinal_id() {
                return medicinal_id;
            }

            public void setMedicinal_id(String medicinal_id) {
                this.medicinal_id = medicinal_id;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getMedicinal_name() {
                return medicinal_name;
            }

            public void setMedicinal_name(String medicinal_name) {
                this.medicinal_name = medicinal_name;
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

            public String getUsage() {
                return usage;
            }

            public void setUsage(String usage) {
                this.usage = usage;
            }


            public String getSkintest() {
                return skintest;
            }

            public void setSkintest(String skintest) {
                this.skintest = skintest;
            }


            public String getNum() {
                return num;
            }

            public void setNum(String num) {
                this.num = num;
            }

            public String getCount_unit_type() {
                return count_unit_type;
            }

            public void setCount_unit_type(String count_unit_type) {
                this.count_unit_type = count_unit_type;
            }

            public String getCount_unit() {
                return count_unit;
            }

            public void setCount_unit(String count_unit) {
                this.count_unit = count_unit;
            }

            public String getRetail_price() {
                return retail_price;
            }

            public void setRetail_price(String retail_price) {
                this.retail_price = retail_price;
            }

            public String getMedicinal_spec() {
                return medicinal_spec;
            }

            public void setMedicinal_spec(String medicinal_spec) {
                this.medicinal_spec = medicinal_spec;
            }


            public String getDosage_id() {
                return dosage_id;
            }

            public void setDosage_id(String dosage_id) {
                this.dosage_id = dosage_id;
            }


            public String getPackage_unit() {
                return package_unit;
            }

            public void setPackage_unit(String package_unit) {
                this.package_unit = package_unit;
            }


            public String getDate_manufacture() {
                return date_manufacture;
            }

            public void setDate_manufacture(String date_manufacture) {
                this.date_manufacture = date_manufacture;
            }

            public String getDate_expiration() {
                return date_expiration;
            }

            public void setDate_expiration(String date_expiration) {
                this.date_expiration = date_expiration;
            }


            public String getDia_id() {
                return dia_id;
            }

            public void setDia_id(String dia_id) {
                this.dia_id = dia_id;
            }


            public String getIs_takeMedicinal() {
                return is_takeMedicinal;
            }

            public void setIs_takeMedicinal(String is_takeMedicinal) {
                this.is_takeMedicinal = is_takeMedicinal;
            }

            public String getDia_price() {
                return dia_price;
            }

            public void setDia_price(String dia_price) {
                this.dia_price = dia_price;
            }

            public String getFactor() {
                return factor;
            }

            public void setFactor(String factor) {
                this.factor = factor;
            }

            public String getMedicinal_type() {
                return medicinal_type;
            }

            public void setMedicinal_type(String medicinal_type) {
                this.medicinal_type = medicinal_type;
            }

            public String getBatch_num() {
                return batch_num;
            }

            public void setBatch_num(String batch_num) {
                this.batch_num = batch_num;
            }

            public String getBatch_id() {
                return batch_id;
            }

            public void setBatch_id(String batch_id) {
                this.batch_id = batch_id;
            }

            public String getDay_num() {
                return day_num;
            }

            public void setDay_num(String day_num) {
                this.day_num = day_num;
            }

            public String getBz() {
                return bz;
            }

            public void setBz(String bz) {
                this.bz = bz;
            }
        }

        /**
         * One User row. dia_name, dia_tel and dia_sex are free text, so a sex value is whatever
         * string was stored, not an enum, and comparisons must use equals.
         */
        public static class UserBean {

            private String dia_name;
            private String dia_tel;
            private String dia_sex;

            public String getDia_name() {
                return dia_name;
            }

            public void setDia_name(String dia_name) {
                this.dia_name = dia_name;
            }


            public String getDia_tel() {
                return dia_tel;
            }

            public void setDia_tel(String dia_tel) {
                this.dia_tel = dia_tel;
            }

            public String getDia_sex() {
                return dia_sex;
            }

            public void setDia_sex(String dia_sex) {
                this.dia_sex = dia_sex;
            }
        }
    }
}
