/*
 * Edits one text field of the user's profile, picked by the integer "type" extra: 0 is nickname, 1
 * is name and 2 is work. initView reads "type" and the serializable "data" bean from the intent,
 * sets the title, and either prefills the EditText with the stored value or shows a matching hint.
 * Tapping the save text calls upDateGood, which rejects empty input and sends the field plus the
 * login token to UpDateInfoPresenter, with this activity as its listener. An UpdateInfo reply in
 * Sucess is shown as a toast, and status 1 returns RESULT_OK and closes the screen.
 */
package com.dorvavia.patient.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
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
import com.dorvavia.patient.bean.PersionInBean;
import com.dorvavia.patient.bean.UpdateInfo;
import com.dorvavia.patient.presenter.UpDateInfoPresenter;

import java.util.HashMap;
import java.util.Map;

/**
 * 修改资料
 */
public class UpDateInfoActivity extends BaseActivity implements NetWorkListener {

    @BindView(R.id.iv_topbar_back)
    ImageView ivTopbarBack;
    @BindView(R.id.tv_topbar_title)
    TextView tvTopbarTitle;
    @BindView(R.id.ll_main_topbar)
    LinearLayout llMainTopbar;
    @BindView(R.id.et_chat_remark)
    EditText etChatRemark;
    @BindView(R.id.tv_chat_count)
    TextView tvChatCount;
    @BindView(R.id.tv_topbar_commit)
    TextView tvTopbarCommit;
    /**
     * Current profile passed in as "data"; it stays null when there are no extras and is treated
     * like a profile with empty fields.
     */
    private PersionInBean.EntityBean entityBean;
    /**
     * Selects the field being edited; it stays 0, so nickname, when the intent carries no extras.
     * A value other than 0, 1 or 2 gets no title or hint, and a save then sends only the token.
     */
    private int type;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_up_date_info;
    }

    @Override
    protected void initView() {
        ivTopbarBack.setVisibility(View.VISIBLE);
        CommonUtils.setStatusBarFullTransparent(getWindow());
        setBack(ivTopbarBack);
        tvTopbarCommit.setText("保存");
        tvTopbarCommit.setVisibility(View.VISIBLE);
        setTopBar(40, llMainTopbar);
        Bundle bundle=getIntent().getExtras();
        if(bundle!=null){
            type=bundle.getInt("type");
            entityBean= (PersionInBean.EntityBean) bundle.getSerializable("data");
        }
        if(type==0){
            setTitle("修改昵称",tvTopbarTitle);
        }else if(type==1){
            setTitle("修改姓名",tvTopbarTitle);
        }else if(type==2){
            setTitle("修改工作",tvTopbarTitle);
        }
        // A stored value that is non-empty is put into the box for editing; a null or empty one
        // leaves the box blank with a hint.
        if(entityBean!=null){
            if(type==0){
                if(!TextUtils.isEmpty(entityBean.getNc())){
                    etChatRemark.setText(entityBean.getNc());
                }else {
                    etChatRemark.setHint("请填写您的昵称");
                }
            }else if(type==1){
                if(!TextUtils.isEmpty(entityBean.getName())){
                    etChatRemark.setText(entityBean.getName());
                }else {
                    etChatRemark.setHint("请填写您的姓名");
                }
            }else if(type==2){
                if(!TextUtils.isEmpty(entityBean.getWork())){
                    etChatRemark.setText(entityBean.getWork());
                }else {
                    etChatRemark.setHint("请填写您的工作");
                }
            }
        }else {
            if(type==0){
                etChatRemark.setHint("请填写您的昵称");
            }else if(type==1){
                etChatRemark.setHint("请填写您的姓名");
            }else if(type==2){
                etChatRemark.setHint("请填写您的工作");
            }
        }
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void setListener() {
        etChatRemark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Called with the box's text from onClick, so the checked string and the text read below are
     * the same. For example, type 1 with "Li" sends {name: "Li", token: ...}, while an empty box
     * only shows the toast for the current type.
     */
    public void upDateGood(String good){
        if(TextUtils.isEmpty(good)){
            if(type==0){
                ToastUtils.showToast(UpDateInfoActivity.this,"请填写昵称");
            }else if(type==1){
                ToastUtils.showToast(UpDateInfoActivity.this,"请填写姓名");
            }else if(type==2){
                ToastUtils.showToast(UpDateInfoActivity.this,"请填写工作");
            }
            return;
        }
        Map<String ,Object> map=new HashMap<>();
        if(type==0){
            map.put("nc",etChatRemark.getText().toString());
        }else if(type==1){
            map.put("name",etChatRemark.getText().toString());
        }else if(type==2){
            map.put("work",etChatRemark.getText().toString());
        }
        // The token from local user storage is sent with every field update to identify the
        // account.
        map.put("token", UserUtils.token());
        new UpDateInfoPresenter(UpDateInfoActivity.this).getData(map);
    }
    /**
     * Replies that are not UpdateInfo are ignored. The server message is always shown, but only
     * status 1 sets RESULT_OK and finishes; any other status leaves the text in place so the user
     * can retry.
     */
    @Override
    public void Sucess(Object o) {
        if(o instanceof UpdateInfo) {
            UpdateInfo doctorGood = (UpdateInfo) o;
            ToastUtils.showToast(UpDateInfoActivity.this,doctorGood.getMsg());
            if(doctorGood.getStatus()==1){
                setResult(RESULT_OK);
                finish();
            }
        }
    }

    /**
     * Failures are not handled here, so the screen stays open with the entered text.
     */
    @Override
    public void Fail(Object message) {

    }

    /**
     * Save is wired through the generated binding to this method.
     */
    @OnClick(R.id.tv_topbar_commit)
    public void onClick() {
        upDateGood(etChatRemark.getText().toString());
    }
}
