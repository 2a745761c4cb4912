/*
 * Extends BaseBean with a single int entity value, which reads 0 until setEntity stores another.
 */
package com.dorvavia.patient.bean;

import com.example.library.net.BaseBean;

public class Health extends BaseBean{

    private int entity;

    public int getEntity() {
        return entity;
    }

    public void setEntity(int entity) {
        this.entity = entity;
    }
}
