/*
 * Activity that only supplies its layout, activity_add_question, to BaseActivity; loadData,
 * setListener and initView do nothing.
 */
package com.dorvavia.patient.activity;

import com.example.router.activity.BaseActivity;
import com.dorvavia.patient.R;

/**
 * 添加问题
 */
public class AddQuestionActivity extends BaseActivity {


    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_question;
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void initView() {

    }
}
