/*
 * Extends BaseBean with an entity of its own type, so each level may nest another until entity is
 * null.
 */
package com.dorvavia.patient.bean;

import com.example.library.net.BaseBean;

public class PHONESUB extends BaseBean {

    private PHONESUB entity;

    public PHONESUB getEntity() {
        return entity;
    }

    public void setEntity(PHONESUB entity) {
        this.entity = entity;
    }


}
