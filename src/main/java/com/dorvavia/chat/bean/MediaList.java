/*
 * Describes a response whose entity holds a list of medicinal entries, each a flat record of text
 * and number fields filled from the response and read back through plain getters and setters.
 * Nothing here validates, converts or links fields: count and day_num arrive as text while
 * cz_quantity, dose and retail_price are numeric, so callers parse the text ones themselves.
 * Fields missing from the response stay null for text and zero for numbers.
 */
package com.dorvavia.chat.bean;

import com.example.library.net.BaseBean;

import java.util.List;

public class MediaList extends BaseBean{
    private EntityBean entity;

    public EntityBean getEntity() {
        return entity;
    }

    public void setEntity(EntityBean entity) {
        this.entity = entity;
    }

    public static class EntityBean {
        /**
         * Null when the response has no medicinal key, so check before iterating; an empty JSON
         * array gives an empty list.
         */
        private List<MedicinalBean> medicinal;

        public List<MedicinalBean> getMedicinal() {
            return medicinal;
        }

        public void setMedicinal(List<MedicinalBean> medicinal) {
            this.medicinal = medicinal;
        }

        /**
         * One entry; each setter stores its value as given, with no range or null checks.
         */
        public static class MedicinalBean {

            private String alias;
            private String alias_pym;
            private String bz;
            private String content_id;
            /**
             * Kept as text, unlike cz_quantity, so a value such as "2" must be parsed before
             * arithmetic, and a blank or non-numeric value fails at the caller.
             */
            private String count;
            /**
             * Primitive int, so it reads 0 both when the response sends 0 and when it omits the
             * field.
             */
            private int cz_quantity;
            /**
             * Text like count; callers parse it before use.
             */
            private String day_num;
            private String dosage_id;
            /**
             * Held as double, so fractional amounts like 0.5 are kept along with binary rounding,
             * and an absent value reads 0.0.
             */
            private double dose;
            private String dose_unit;
            private String effect;
            private String effect_short;
            private String factor;
            private String id;
            private String manufacturer_name;
            private String medicinal_frequency;
            private String medicinal_id;
            private String medicinal_name;
            private String medicinal_pym;
            private String medicinal_spec;
            private String medicinal_type;
            private String package_unit;
            /**
             * Double sums drift: 0.1 plus 0.2 gives 0.30000000000000004, so totals built from this
             * field need rounding before display.
             */
            private double retail_price;//费用
            private String rp_type;
            private String skintest;
            /**
             * Primitive int read back by getType; reads 0 when omitted, which cannot be told apart
             * from an explicit 0.
             */
            private int type;
            private String usage;



            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public String getContent_id() {
                return content_id;
            }

            public void setContent_id(String content_id) {
                this.content_id = content_id;
            }

            /**
             * Stores the value as given; no fixed set of rp_type values is checked here.
             */
            public void  setRp_type(String rp_type){
                this.rp_type=rp_type;
            }
            public String getRp_type(){
                return rp_type;
            }

            public String getBz() {
                return bz;
            }

            public void setBz(String bz) {
                this.bz = bz;
            }

            /**
             * Returns the raw text; null means the field never arrived or was set to null.
             */
            public String getCount() {
                return count;
            }

            public void setCount(String count) {
                this.count = count;
            }

            public String getDay_num() {
                return day_num;
            }

            public void setDay_num(String day_num) {
                this.day_num = day_num;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getMedicinal_id() {
                return medicinal_id;
            }

            public void setMedicinal_id(String medicinal_id) {
                this.medicinal_id = medicinal_id;
            }

            public String getMedicinal_name() {
                return medicinal_name;
            }

            public void setMedicinal_name(String medicinal_name) {
                this.medicinal_name = medicinal_name;
            }

            public String getMedicinal_pym() {
                return medicinal_pym;
            }

            public void setMedicinal_pym(String medicinal_pym) {
                this.medicinal_pym = medicinal_pym;
            }

            public String getMedicinal_spec() {
                return medicinal_spec;
            }

            public void setMedicinal_spec(String medicinal_spec) {
                this.medicinal_spec = medicinal_spec;
            }

            public String getPackage_unit() {
                return package_unit;
            }

            public void setPackage_unit(String package_unit) {
                this.package_unit = package_unit;
            }

            /**
             * Pairs with getCount, but this value is already numeric, so no parsing is needed.
             */
            public int getCz_quantity() {
                return cz_quantity;
            }

            public void setCz_quantity(int cz_quantity) {
                this.cz_quantity = cz_quantity;
            }

            /**
             * Returns the stored double unchanged; no currency scaling or rounding happens here.
             */
            public double getRetail_price() {
                return retail_price;
            }

            public void setRetail_price(double retail_price) {
                this.retail_price = retail_price;
            }

            public String getDosage_id() {
                return dosage_id;
            }

            public void setDosage_id(String dosage_id) {
                this.dosage_id = dosage_id;
            }

            /**
             * Returns 0.0 when no dose was set; read it together with getDose_unit, which holds
             * the unit as separate text.
             */
            public double getDose() {
                return dose;
            }

            public void setDose(double dose) {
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

            public String getMedicinal_frequency() {
                return medicinal_frequency;
            }

            public void setMedicinal_frequency(String medicinal_frequency) {
                this.medicinal_frequency = medicinal_frequency;
            }

            public String getAlias() {
                return alias;
            }

            public void setAlias(String alias) {
                this.alias = alias;
            }

            public String getAlias_pym() {
                return alias_pym;
            }

            public void setAlias_pym(String alias_pym) {
                this.alias_pym = alias_pym;
            }

            public String getEffect() {
                return effect;
            }

            public void setEffect(String effect) {
                this.effect = effect;
            }

            public String getEffect_short() {
                return effect_short;
            }

            public void setEffect_short(String effect_short) {
                this.effect_short = effect_short;
            }

            public String getSkintest() {
                return skintest;
            }

            public void setSkintest(String skintest) {
                this.skintest = skintest;
            }

            public String getFactor() {
                return factor;
            }

            public void setFactor(String factor) {
                this.factor = factor;
            }

            /**
             * Returned as text, not as a number like type, so the two fields cannot be compared
             * directly.
             */
            public String getMedicinal_type() {
                return medicinal_type;
            }

            public void setMedicinal_type(String medicinal_type) {
                this.medicinal_type = medicinal_type;
            }

            public String getManufacturer_name() {
                return manufacturer_name;
            }

            public void setManufacturer_name(String manufacturer_name) {
                this.manufacturer_name = manufacturer_name;
            }

            public void setCreType(int creType) {

            }
        }
    }
}
