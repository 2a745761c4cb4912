/*
 * Carries a list of EntityBean records, each describing one item through many text fields for
 * names, units, prices, inventory bounds, frequency and images, plus two untyped fields. The outer
 * bean hands back the exact list reference given to setEntity, which is null until that call.
 * Entries implement Serializable, so a single EntityBean can be passed wherever a Serializable is
 * accepted, provided its untyped fields hold serializable values.
 */
package com.dorvavia.patient.bean;

import com.example.library.net.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * Only the entity list is added on top of BaseBean; the list's elements are declared Serializable,
 * but this class does not declare Serializable itself.
 */
public class MediaDetailBean extends BaseBean {

    /**
     * Starts null, since no constructor or initializer creates a list.
     */
    private List<EntityBean> entity;

    /**
     * No copy is made, so edits to the returned list change the one stored here.
     */
    public List<EntityBean> getEntity() {
        return entity;
    }

    public void setEntity(List<EntityBean> entity) {
        this.entity = entity;
    }

    /**
     * Java serialization writes every non-transient field; all of them are String except
     * pharmacology and frequency_num, which are Object, so those two must hold Serializable values
     * or null at write time, or ObjectOutputStream throws NotSerializableException.
     */
    public static class EntityBean implements Serializable {
        private String id;
        /**
         * medicinal_name, alias and their _pym partners are separate fields; setting a name does
         * not update its partner.
         */
        private String medicinal_name;
        private String txm;
        private String medicinal_pym;
        private String medicinal_spec;
        private String dosage_id;
        private String alias;
        private String alias_pym;
        /**
         * dose is text, with its unit kept apart in dose_unit, and content is split from
         * content_unit the same way, so a display must join each value to its unit itself.
         */
        private String dose;
        private String dose_unit;
        private String content;
        private String content_unit;
        private String factor;
        /**
         * purchase_price, trade_price and retail_price are strings, so arithmetic needs parsing;
         * new BigDecimal("12.50") succeeds, while an empty or non-numeric string throws
         * NumberFormatException.
         */
        private String purchase_price;
        private String usage;
        private String basic_unit;
        private String package_unit;
        private String trade_price;
        private String retail_price;
        private String frequency_id;
        /**
         * inventory_lower and inventory_upper are set independently; nothing here keeps the lower
         * value at or below the upper one, and both must be parsed before any comparison with a
         * stock count.
         */
        private String inventory_lower;
        private String inventory_upper;
        /**
         * Typed Object like frequency_num, so a caller checks the runtime type before casting.
         */
        private Object pharmacology;
        private String skintest;
        private String state;
        private String license_number;
        private String manufacturer_id;
        private String indications;
        /**
         * cz_quantity and quantity are separate text fields; neither setter touches the other.
         */
        private String cz_quantity;
        private String quantity;
        private String medicinal_type;
        private String type_name;
        private String manufacturer_name;
        private String frequency_encode;
        private String frequency_name;
        private String effect;
        private String effect_short;
        private String warning_num;
        /**
         * Object while frequency_id, frequency_encode and frequency_name are String, so this one
         * cannot be read as text without a type check.
         */
        private Object frequency_num;
        /**
         * The field has a lowercase f, while its accessors are getFType and setFType with a
         * capital F.
         */
        private String fType;
        private String cfy_type;
        /**
         * detail_img, broad_img and main_img are stored as given, with no check for empty or null
         * text.
         */
        private String detail_img;
        private String type;
        private String broad_img;
        private String main_img;
        /**
         * Like the other fields, it is text and stays null until set.
         */
        private String sale;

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

        public String getTxm() {
            return txm;
        }

        public void setTxm(String txm) {
            this.txm = txm;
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

        public String getDosage_id() {
            return dosage_id;
        }

        public void setDosage_id(String dosage_id) {
            this.dosage_id = dosage_id;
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

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getContent_unit() {
            return content_unit;
        }

        public void setContent_unit(String content_unit) {
            this.content_unit = content_unit;
        }

        public String getFactor() {
            return factor;
        }

        public void setFactor(String factor) {
            this.factor = factor;
        }

        public String getPurchase_price() {
            return purchase_price;
        }

        public void setPurchase_price(String purchase_price) {
            this.purchase_price = purchase_price;
        }

        public String getUsage() {
            return usage;
        }

        public void setUsage(String usage) {
            this.usage = usage;
        }

        public String getBasic_unit() {
            return basic_unit;
        }

        public void setBasic_unit(String basic_unit) {
            this.basic_unit = basic_unit;
        }

        public String getPackage_unit() {
            return package_unit;
        }

        public void setPackage_unit(String package_unit) {
            this.package_unit = package_unit;
        }

        public String getTrade_price() {
            return trade_price;
        }

        public void setTrade_price(String trade_price) {
            this.trade_price = trade_price;
        }

        public String getRetail_price() {
            return retail_price;
        }

        public void setRetail_price(String retail_price) {
            this.retail_price = retail_price;
        }

        public String getFrequency_id() {
            return frequency_id;
        }

        public void setFrequency_id(String frequency_id) {
            this.frequency_id = frequency_id;
        }

        public String getInventory_lower() {
            return inventory_lower;
        }

        public void setInventory_lower(String inventory_lower) {
            this.inventory_lower = inventory_lower;
        }

        public String getInventory_upper() {
            return inventory_upper;
        }

        public void setInventory_upper(String inventory_upper) {
            this.inventory_upper = inventory_upper;
        }

        /**
         * May return any type or null, since the setter accepts any Object.
         */
        public Object getPharmacology() {
            return pharmacology;
        }

        public void setPharmacology(Object pharmacology) {
            this.pharmacology = pharmacology;
        }

        public String getSkintest() {
            return skintest;
        }

        public void setSkintest(String skintest) {
            this.skintest = skintest;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public String getLicense_number() {
            return license_number;
        }

        public void setLicense_number(String license_number) {
            this.license_number = license_number;
        }

        public String getManufacturer_id() {
            return manufacturer_id;
        }

        public void setManufacturer_id(String manufacturer_id) {
            this.manufacturer_id = manufacturer_id;
        }

        public String getIndications() {
            return indications;
        }

        public void setIndications(String indications) {
            this.indications = indications;
        }

        public String getCz_quantity() {
            return cz_quantity;
        }

        public void setCz_quantity(String cz_quantity) {
            this.cz_quantity = cz_quantity;
        }

        public String getQuantity() {
            return quantity;
        }

        public void setQuantity(String quantity) {
            this.quantity = quantity;
        }

        public String getMedicinal_type() {
            return medicinal_type;
        }

        public void setMedicinal_type(String medicinal_type) {
            this.medicinal_type = medicinal_type;
        }

        public String getType_name() {
            return type_name;
        }

        public void setType_name(String type_name) {
            this.type_name = type_name;
        }

        public String getManufacturer_name() {
            return manufacturer_name;
        }

        public void setManufacturer_name(String manufacturer_name) {
            this.manufacturer_name = manufacturer_name;
        }

        public String getFrequency_encode() {
            return frequency_encode;
        }

        public void setFrequency_encode(String frequency_encode) {
            this.frequency_encode = frequency_encode;
        }

        public String getFrequency_name() {
            return frequency_name;
        }

        public void setFrequency_name(String frequency_name) {
            this.frequency_name = frequency_name;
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

        public String getWarning_num() {
            return warning_num;
        }

        public void setWarning_num(String warning_num) {
            this.warning_num = warning_num;
        }

        public Object getFrequency_num() {
            return frequency_num;
        }

        public void setFrequency_num(Object frequency_num) {
            this.frequency_num = frequency_num;
        }

        /**
         * Under JavaBeans decapitalisation, getFType yields the property name FType rather than
         * fType, because the first two letters after get are both capitals and are then left as
         * they are.
         */
        public String getFType() {
            return fType;
        }

        public void setFType(String fType) {
            this.fType = fType;
        }

        public String getCfy_type() {
            return cfy_type;
        }

        public void setCfy_type(String cfy_type) {
            this.cfy_type = cfy_type;
        }

        public String getDetail_img() {
            return detail_img;
        }

        public void setDetail_img(String detail_img) {
            this.detail_img = detail_img;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getBroad_img() {
            return broad_img;
        }

        public void setBroad_img(String broad_img) {
            this.broad_img = broad_img;
        }

        public String getMain_img() {
            return main_img;
        }

        public void setMain_img(String main_img) {
            this.main_img = main_img;
        }

        public String getSale() {
            return sale;
        }

        /**
         * Stores the argument as is, so null or empty text passes through to getSale unchanged.
         */
        public void setSale(String sale) {
            this.sale = sale;
        }
    }
}
