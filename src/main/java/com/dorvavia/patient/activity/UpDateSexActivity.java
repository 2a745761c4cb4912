/*
 * Lets the user set their sex by tapping one of two images, with ivFrist sending "1" and ivAgin
 * sending "2". The "sex" intent extra preselects the matching image. The selected state of the two
 * images is the only record of the choice. Save checks that one image is chosen, then sends it
 * with the token through UpDateInfoPresenter. A status 1 reply in Sucess returns RESULT_OK and
 * finishes.
 */
package com.dorvavia.patient.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.library.net.NetWorkListener;
import com.example.library.tool.ToastUtils;
import com.example.library.utils.CommonUtils;
import com.example.router.activity.BaseActivity;
import com.example.router.sqlite.UserUtils;
import com.dorvavia.patient.R;
import com.dorvavia.patient.bean.UpdateInfo;
import com.dorvavia.patient.presenter.UpDateInfoPresenter;

import java.util.HashMap;
import java.util.Map;

public class UpDateSexActivity extends BaseActivity implements NetWorkListener {

    @BindView(R.id.iv_topbar_back)
    ImageView ivTopbarBack;
    @BindView(R.id.tv_topbar_title)
    TextView tvTopbarTitle;
    @BindView(R.id.tv_topbar_commit)
    TextView tvTopbarCommit;
    @BindView(R.id.ll_main_topbar)
    LinearLayout llMainTopbar;
    @BindView(R.id.iv_frist)
    ImageView ivFrist;
    @BindView(R.id.iv_agin)
    ImageView ivAgin;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_up_date_sex;
    }

    @Override
    protected void initView() {
        CommonUtils.setStatusBarFullTransparent(getWindow());
        setBack(ivTopbarBack);
        ivTopbarBack.setVisibility(View.VISIBLE);
        setTitle("修改性别",tvTopbarTitle);
        setTopBar(40, llMainTopbar);
        tvTopbarCommit.setText("保存");
        tvTopbarCommit.setVisibility(View.VISIBLE);
        // The extra defaults to -1 when missing. Any value other than 1 or 2 leaves both images
        // unselected, so the user has to pick one before saving.
        int sex=getIntent().getIntExtra("sex",-1);
        if(sex==1){
            ivFrist.setSelected(true);
            ivAgin.setSelected(false);
        }else if(sex==2){
            ivFrist.setSelected(false);
            ivAgin.setSelected(true);
        }
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void setListener() {

    }

    @OnClick({R.id.iv_frist, R.id.iv_agin,  R.id.tv_topbar_commit})
    public void onClick(View view) {
        // Each image tap selects that image and clears the other, so at most one is selected at
        // any time.
        switch (view.getId()){
            case R.id.iv_frist:
                ivFrist.setSelected(true);
                ivAgin.setSelected(false);
                break;
            case R.id.iv_agin:
                ivFrist.setSelected(false);
                ivAgin.setSelected(true);
                break;
            case R.id.tv_topbar_commit:
                // Stops a save when neither image has been chosen.
                if(ivAgin.isSelected()||ivFrist.isSelected()){
                    update();
                }else {
                    ToastUtils.showToast(UpDateSexActivity.this,"请选择性别");
                }
                break;
        }
    }

    public void update(){
        Map<String,Object> map=new HashMap<>();
        // Both checks run, and the second would overwrite the first, but at most one image is ever
        // selected, so the map gets exactly one "sex" value.
        if(ivAgin.isSelected()){
            map.put("sex","2");
        }
        if(ivFrist.isSelected()){
            map.put("sex","1");
        }
        map.put("token", UserUtils.token());
        new UpDateInfoPresenter(UpDateSexActivity.this).getData(map);
    }
    /**
     * A reply whose status is not 1 only shows its message and keeps the screen open.
     */
    @Override
    public void Sucess(Object o) {
        if(o instanceof UpdateInfo) {
            UpdateInfo doctorGood = (UpdateInfo) o;
            ToastUtils.showToast(UpDateSexActivity.this,doctorGood.getMsg());
            if(doctorGood.getStatus()==1){
                setResult(RESULT_OK);
                finish();
            }
        }
    }

    @Override
    public void Fail(Object message) {

    }
}
