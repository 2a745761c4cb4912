/*
 * Supplies only a layout resource to BaseActivity; its view, load and listener hooks do nothing,
 * so the screen shows just the static layout.
 */
package com.dorvavia.patient.activity;

import com.example.router.activity.BaseActivity;
import com.dorvavia.patient.R;

public class MedicalTopicDetailActivity extends BaseActivity {


    @Override
    protected int getLayoutId() {
        return R.layout.activity_medical_topic_detail;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void setListener() {

    }
}
