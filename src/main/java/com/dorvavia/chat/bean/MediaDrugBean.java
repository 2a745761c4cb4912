package com.dorvavia.chat.bean;

import java.util.List;

/**
 * The diagnoses (zhengduan) typed while writing a prescription.
 */
public class MediaDrugBean {
    private List<String> zhengduan;

    public List<String> getZhengduan() {
        return zhengduan;
    }

    public void setZhengduan(List<String> zhengduan) {
        this.zhengduan = zhengduan;
    }
}
