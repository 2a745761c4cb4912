/*
 * Screen that shows the activity_send_mend layout and nothing else; its view setup, data loading
 * and listener hooks are all empty.
 */
package com.dorvavia.patient.activity;

import com.example.router.activity.BaseActivity;
import com.dorvavia.patient.R;

public class SendMediaActivity extends BaseActivity {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_send_mend;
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
