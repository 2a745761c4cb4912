/*
 * Shows one treatment record. initView reads the "id" extra and sets up two lists: a one-column
 * list for prescription items and a three-column grid for report images. loadData sends that id,
 * together with the stored user token, to ZhenLiaoPresenter.detail. The presenter replies through
 * Sucess, which ignores replies of another type or ones that arrive after the views are unbound.
 * setDetail fills name, phone and sex from the first user entry, and fills the prescriptions and
 * images only when that entry exists; Fail does nothing, so a failed request leaves the views as
 * initView set them.
 */
package com.dorvavia.patient.activity;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.example.library.net.NetWorkListener;
import com.example.library.utils.CommonUtils;
import com.example.router.activity.BaseActivity;
import com.example.router.adapter.ImageAdapter;
import com.example.router.sqlite.UserUtils;
import com.dorvavia.patient.R;
import com.dorvavia.patient.adapter.ChuFangAdapter;
import com.dorvavia.patient.bean.ZhenLiaoDetail;
import com.dorvavia.patient.presenter.ZhenLiaoPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ZhenLiaoJiLuDetailActivity extends BaseActivity implements NetWorkListener {

    @BindView(R.id.iv_topbar_back)
    ImageView ivTopbarBack;
    @BindView(R.id.tv_topbar_title)
    TextView tvTopbarTitle;
    @BindView(R.id.ll_main_topbar)
    LinearLayout llMainTopbar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_jcxm)
    TextView tvJcxm;
    @BindView(R.id.tv_jcfy)
    TextView tvJcfy;
    @BindView(R.id.jcfy)
    TextView jcfy;
    @BindView(R.id.jcxm)
    TextView jcxm;
    @BindView(R.id.recyclview_chufang)
    RecyclerView recyclviewChufang;
    @BindView(R.id.recyclview)
    RecyclerView recyclview;
    /**
     * Record id taken from the launching Intent and sent as "dia_id"; getStringExtra gives null
     * when the extra is absent, and that null is sent as is.
     */
    private String id;
    private ChuFangAdapter chuFangAdapter;
    private ImageAdapter imageAdapter;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_zhen_liao_ji_lu_detail;
    }

    @Override
    protected void initView() {
        id = getIntent().getStringExtra("id");

        CommonUtils.setStatusBarFullTransparent(getWindow());
        setBack(ivTopbarBack);
        ivTopbarBack.setVisibility(View.VISIBLE);
        setTitle("诊疗信息详情", tvTopbarTitle);
        setTopBar(40, llMainTopbar);
        chuFangAdapter = new ChuFangAdapter(this);
        recyclviewChufang.setLayoutManager(new LinearLayoutManager(this));
        recyclviewChufang.setAdapter(chuFangAdapter);

        imageAdapter = new ImageAdapter(this);
        // Report images are laid out three per row.
        recyclview.setLayoutManager(new GridLayoutManager(this, 3));
        recyclview.setAdapter(imageAdapter);
    }

    @Override
    protected void loadData() {
        // The request carries only "token" and "dia_id"; a new presenter is built per call with
        // this activity as its listener, so replies come back to Sucess or Fail.
        Map<String, Object> map = new HashMap<>();
        map.put("token", UserUtils.token());
        map.put("dia_id", id);
        ZhenLiaoPresenter presenter = new ZhenLiaoPresenter(this);
        presenter.detail(map);
    }

    @Override
    protected void setListener() {

    }


    @Override
    public void Sucess(Object o) {
        // Replies are applied only while isViewBound is true, because unbind sets every bound view
        // field to null.
        if (isViewBound) {
            if (o instanceof ZhenLiaoDetail) {
                setDetail(o);
            }
        }
    }


    private void setDetail(Object o) {
        ZhenLiaoDetail zhenLiaoDetail = (ZhenLiaoDetail) o;
        ZhenLiaoDetail.EntityBean entity = zhenLiaoDetail.getEntity();
        if (entity != null) {
            List<ZhenLiaoDetail.EntityBean.UserBean> user = entity.getUser();
            // A null or empty user list shows nothing at all, even if prescription or report data
            // came back, since the other two setters run only inside this branch.
            if (!(user == null || user.size() == 0)) {
                ZhenLiaoDetail.EntityBean.UserBean userBean = user.get(0);
                setUser(userBean);
                setChuFang(entity.getMed());
                setCheck(entity.getRep());
            }
        }
    }

    private void setCheck(List<ZhenLiaoDetail.EntityBean.RepBean> rep) {
        // Only the first report is read, and only its pic_url is used; a null pic_url leaves the
        // image grid unchanged.
        if (rep != null && (rep.size() != 0)) {
            ZhenLiaoDetail.EntityBean.RepBean repBean = rep.get(0);
            Log.i("repBean", "" + repBean);
            Log.i("PIC_URL",""+repBean.getPic_url());
            if (repBean.getPic_url() != null) {
                setImage(repBean.getPic_url());
            }
        }
    }

    private void setChuFang(List<ZhenLiaoDetail.EntityBean.MedBean> med) {
        // A null or empty list goes to cleanData, and any other list goes to addData.
        if (med == null || med.size() == 0) {
            chuFangAdapter.cleanData();
        } else {
            chuFangAdapter.addData(med);
        }
    }


    private void setUser(ZhenLiaoDetail.EntityBean.UserBean userBean) {

        tvName.setText(format(userBean.getDia_name()));
        tvPhone.setText(format(userBean.getDia_tel()));
        // An empty or null sex shows the format placeholder "暂无". "1" shows 男, and any other
        // non-empty value shows 女, so "0" and "2" both give 女.
        if (TextUtils.isEmpty(userBean.getDia_sex())) {
            tvSex.setText(format(userBean.getDia_sex()));
        } else {
            if (TextUtils.equals(userBean.getDia_sex(), "1")) {
                tvSex.setText("男");
            } else {
                tvSex.setText("女");
            }
        }
    }

    private void setImage(String files) {
        if (!TextUtils.isEmpty(files)) {
            // Image urls are joined by "#". For example "a.jpg#b.jpg" gives two grid cells, and
            // "a.jpg#" gives one because String.split drops trailing empty pieces. "#a.jpg" keeps
            // an empty first entry.
            String[] split = files.split("#");
            List<String> datas = new ArrayList<>();
            for (String data : split
            ) {
                datas.add(data);
            }
            imageAdapter.addData(datas);
        }
    }


    @Override
    public void Fail(Object message) {

    }

    /**
     * Returns "暂无" for null or empty text so a field is never shown blank; any other text is
     * returned unchanged.
     */
    public String format(String content) {
        if (TextUtils.isEmpty(content)) {
            return "暂无";
        }
        return content;
    }
}
