/*
 * Lists the check records for one code. initView reads "code_id" from the Intent and attaches a
 * ZhenliaockAdapter to a vertical list. loadData calls getcf, which passes that code with type
 * "ck" to ZhenLiaoPresenter.getcf. The reply returns through Sucess, and setZhenLiaocf hands a
 * non-empty entity list to the adapter; failures are ignored.
 */
package com.dorvavia.patient.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.example.library.net.NetWorkListener;
import com.example.library.utils.CommonUtils;
import com.example.router.activity.BaseActivity;
import com.dorvavia.patient.R;
import com.dorvavia.patient.adapter.ZhenliaockAdapter;
import com.dorvavia.patient.bean.ZhenLiaocf;
import com.dorvavia.patient.presenter.ZhenLiaoPresenter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ZhenLiaockActivity extends BaseActivity implements NetWorkListener {

    @BindView(R.id.iv_topbar_back)
    ImageView ivTopbarBack;
    @BindView(R.id.tv_topbar_title)
    TextView tvTopbarTitle;
    @BindView(R.id.ll_main_topbar)
    LinearLayout llMainTopbar;
    @BindView(R.id.recyclview)
    RecyclerView recyclview;
    /**
     * Code id from the launching Intent; it is sent unchanged and is null if the extra is missing.
     */
    private String code_id;
    private ZhenliaockAdapter zhenliaockAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_zhenliao_ck;
    }

    @Override
    protected void initView() {
        CommonUtils.setStatusBarFullTransparent(getWindow());
        code_id = getIntent().getStringExtra("code_id");
        ivTopbarBack.setVisibility(View.VISIBLE);
        setTitle("检查记录", tvTopbarTitle);
        setTopBar(40, llMainTopbar);
        setBack(ivTopbarBack);
        zhenliaockAdapter = new ZhenliaockAdapter(this);
        recyclview.setLayoutManager(new LinearLayoutManager(this));
        recyclview.setAdapter(zhenliaockAdapter);
    }

    @Override
    protected void loadData() {
        getcf();
    }

    @Override
    protected void setListener() {

    }

    public void getcf() {
        Map<String, Object> map = new HashMap<>();
        map.put("code_id", code_id);
        // This is the same presenter call the prescription screen uses, but here it sends a "type"
        // entry instead of a page number.
        map.put("type", "ck");
        ZhenLiaoPresenter presenter = new ZhenLiaoPresenter(this);
        presenter.getcf(map);
    }

    public void setZhenLiaocf(Object o) {
        ZhenLiaocf zhenLiaocf = (ZhenLiaocf) o;
        List<ZhenLiaocf.EntityBean> entityBean = zhenLiaocf.getEntity();
        // An empty entity list leaves the adapter as it was; a non-empty list is passed whole to
        // addData.
        if (entityBean.size() > 0) {
            zhenliaockAdapter.addData(entityBean);
        }
    }

    @Override
    public void Sucess(Object o) {
        // The reply is applied only while views are bound and only when it is a ZhenLiaocf.
        if (isViewBound) {
            if (o instanceof ZhenLiaocf) {
                setZhenLiaocf(o);
            }
        }
    }

    @Override
    public void Fail(Object message) {

    }
}
