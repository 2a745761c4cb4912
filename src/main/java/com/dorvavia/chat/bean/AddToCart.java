/*
 * Response type whose entity field is typed as the class itself, so entities can nest.
 */
package com.dorvavia.chat.bean;

import com.example.library.net.BaseBean;

public class AddToCart extends BaseBean {
    private AddToCart entity;

    public AddToCart getEntity() {
        return entity;
    }

    public void setEntity(AddToCart entity) {
        this.entity = entity;
    }
}
