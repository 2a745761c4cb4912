/*
 * Shows one prescription template passed in the Intent. initView reads the serializable extra
 * "data", writes its diagnosis into tv_name and gives its medicine list to a
 * TemplateMediaDetailAdapter shown as a vertical list. Nothing is loaded from the server and no
 * listeners are set.
 */
package com.dorvavia.chat.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.example.library.utils.CommonUtils;
import com.example.router.activity.BaseActivity;
import com.dorvavia.chat.R;
import com.dorvavia.chat.adapter.TemplateMediaDetailAdapter;
import com.dorvavia.chat.bean.TemplateMedia;

/**
 * One prescription template in full: its diagnosis and every medicine, where the template list
 * previews only the first three. The template comes whole in the extra "data".
 */
public class TemplateMediaDetailActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.chat_activity_template_media_detail;
    }

    @Override
    protected void initView() {
        CommonUtils.setStatusBarFullTransparent(getWindow());
        setTitle("处方模板", (TextView) findViewById(R.id.tv_topbar_title));
        setBack(findViewById(R.id.iv_topbar_back));
        setTopBar(40, findViewById(R.id.ll_main_topbar));
        // The extra must be present and be a MbListBean. If it is missing, the cast gives null and
        // the next line throws.
        TemplateMedia.EntityBean.MbListBean mbListBean = (TemplateMedia.EntityBean.MbListBean) getIntent().getSerializableExtra("data");
        ((TextView) findViewById(R.id.tv_name)).setText(mbListBean.getDiagnosis_name());
        RecyclerView recyclerView = findViewById(R.id.recyclerview);
        // A LinearLayoutManager lays the medicines out one per row, top to bottom.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        TemplateMediaDetailAdapter adapter = new TemplateMediaDetailAdapter(this);
        recyclerView.setAdapter(adapter);
        adapter.addData(mbListBean.getMedContent());
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void setListener() {

    }
}
