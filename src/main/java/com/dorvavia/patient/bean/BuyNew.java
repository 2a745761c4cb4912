package com.dorvavia.patient.bean;

import com.example.library.net.BaseBean;

/**
 * Answer of shop/buynew. The new cart line id comes at the top level, beside status.
 */
public class BuyNew extends BaseBean {

    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
