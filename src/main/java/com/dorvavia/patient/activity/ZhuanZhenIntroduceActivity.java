/*
 * Shows one referral hospital's details, read from the serializable "data" extra as a
 * HosticalZhuanZhen.EntityBean. initView makes the status bar transparent, sets up the top bar
 * with a back button, fills the name line and renders the content as HTML, while loadData and
 * setListener do nothing.
 */
package com.dorvavia.patient.activity;

import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.example.library.utils.CommonUtils;
import com.example.router.activity.BaseActivity;
import com.dorvavia.patient.R;
import com.dorvavia.patient.bean.HosticalZhuanZhen;

public class ZhuanZhenIntroduceActivity extends BaseActivity {
    @BindView(R.id.iv_topbar_back)
    ImageView ivTopbarBack;
    @BindView(R.id.tv_topbar_title)
    TextView tvTopbarTitle;
    @BindView(R.id.ll_main_topbar)
    LinearLayout llMainTopbar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_content)
    TextView tvContent;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_zhuan_zhen_introduce;
    }

    @Override
    protected void initView() {
        CommonUtils.setStatusBarFullTransparent(getWindow());
        setBack(ivTopbarBack);
        setTitle("转诊医院", tvTopbarTitle);
        ivTopbarBack.setVisibility(View.VISIBLE);
        setTopBar(40, llMainTopbar);
        // The extra must exist under the key "data" and be this bean type, because the cast and
        // the getters below use it directly.
        HosticalZhuanZhen.EntityBean bean= (HosticalZhuanZhen.EntityBean) getIntent().getSerializableExtra("data");

        // The name and type name are shown on one line, joined by two spaces.
        tvName.setText(bean.getName()+"  "+bean.getTypename());
        // The content is treated as HTML, so its tags become styled text instead of appearing
        // literally.
        tvContent.setText(Html.fromHtml(bean.getContent()));

    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void setListener() {

    }
}
