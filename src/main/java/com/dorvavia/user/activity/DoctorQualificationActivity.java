/*
 * Collects a doctor's qualification form (name, department, title, hospital, specialty,
 * certificate notes and photos) and submits it in one request. Department and title are picked in
 * ClassifyActivity under request codes 1 and 2, and onActivityResult stores the returned ids in
 * flag and id and shows the returned names. Photo paths returned under request code 10 are
 * appended to choices, which backs the three-column PhotoChoiceAdapter grid. commit validates the
 * fields, compresses each photo to JPEG and sends the Base64 strings as a JSON array through
 * QualificationPresenter. Sucess and Fail dismiss the upload popup that commit creates.
 */
package com.dorvavia.user.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.library.net.NetWorkListener;
import com.example.library.tool.ToastUtils;
import com.example.library.utils.CommonUtils;
import com.example.router.activity.BaseActivity;
import com.example.router.sqlite.UserUtils;
import com.example.router.utils.ImageBase64;
import com.example.router.view.UpLoadPopowindow;
import com.google.gson.Gson;
import com.dorvavia.user.R;
import com.dorvavia.user.adapter.PhotoChoiceAdapter;
import com.dorvavia.user.bean.Qualification;
import com.dorvavia.user.presenter.QualificationPresenter;

import id.zelory.compressor.Compressor;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DoctorQualificationActivity extends BaseActivity implements NetWorkListener {
    ImageView ivTopbarBack;
    TextView tvTopbarTitle;
    LinearLayout llMainTopbar;
    TextView tvTopbarCommit;
    EditText etUserName;
    EditText etUserOrg;
    TextView tvUserChoiceSubject;
    TextView tvUserLoginChoicePostion;
    private RecyclerView recyclerView;
    /**
     * Index 0 holds the add-photo image resource id as a string, and later entries are picked file
     * paths; this list is handed to PhotoChoiceAdapter and the adapter is notified after each
     * append.
     */
    private List<String> choices = new ArrayList<>();
    /**
     * Base64 text of each compressed photo, in the same order as choices.
     */
    private List<String> base=new ArrayList<>();
    private PhotoChoiceAdapter adapter;
    private UpLoadPopowindow upLoadPopowindow;
    private EditText etGood;
    private EditText etZhengShu;
    /**
     * Department id returned by ClassifyActivity for request 1; it stays null until the user picks
     * one.
     */
    private String flag;
    /**
     * Title id returned by ClassifyActivity for request 2.
     */
    private String id;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_doctor_qualification;
    }
    @Override
    protected void initView() {
        CommonUtils.setStatusBarFullTransparent(getWindow());
        init();
        // The placeholder must stay first because commit skips index 0.
        choices.add("" + R.mipmap.img_router_addphoto);
        ivTopbarBack.setVisibility(View.VISIBLE);
        tvTopbarCommit.setVisibility(View.VISIBLE);
        tvTopbarCommit.setText("提交");
        setBack(ivTopbarBack);
        setTitle("医生资格审核", tvTopbarTitle);
        setTopBar(40, llMainTopbar);
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        recyclerView.setLayoutManager(manager);
        adapter = new PhotoChoiceAdapter(choices, this);
        recyclerView.setAdapter(adapter);
        recyclerView.setNestedScrollingEnabled(false);

    }
    private void init() {
        recyclerView = (RecyclerView) findViewById(R.id.recyclview);
        ivTopbarBack = (ImageView) findViewById(R.id.iv_topbar_back);
        tvTopbarTitle = (TextView) findViewById(R.id.tv_topbar_title);
        tvTopbarCommit = (TextView) findViewById(R.id.tv_topbar_commit);
        llMainTopbar = (LinearLayout) findViewById(R.id.ll_main_topbar);
        etUserName = (EditText) findViewById(R.id.et_user_name);
        etUserOrg = (EditText) findViewById(R.id.et_user_org);
        tvUserChoiceSubject = (TextView) findViewById(R.id.tv_user_choice_subject);
        tvUserLoginChoicePostion = (TextView) findViewById(R.id.tv_user_login_choice_postion);
        etGood = (EditText) findViewById(R.id.et_user_good);
        etZhengShu = (EditText) findViewById(R.id.et_user_zhengshu);
    }
    @Override
    protected void loadData() {

    }
    @Override
    protected void setListener() {
        tvUserChoiceSubject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle=new Bundle();
                bundle.putInt("flag",1);
                // Request code 1 matches the onActivityResult branch that stores the department.
                startActivity(ClassifyActivity.class,bundle,1);
            }
        });
        tvUserLoginChoicePostion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle=new Bundle();
                bundle.putInt("flag",2);
                // Request code 2 matches the branch that stores the title.
                startActivity(ClassifyActivity.class,bundle,2);
            }
        });
        tvTopbarCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The field text is read at click time, so edits made up to the moment of
                // submitting are sent.
                commit(etUserName.getText().toString(),etUserOrg.getText().toString(),etGood.getText().toString(),etZhengShu.getText().toString());
            }
        });
    }

    private void commit(String name,String org,String good,String zhengshu) {
        if(TextUtils.isEmpty(name)){
            ToastUtils.showToast(this,"请填写姓名");
            return;
        }
        // A choice is detected by comparing the label with its prompt text; once a pick returns,
        // the label holds the chosen name and flag holds its id.
        if(TextUtils.equals(tvUserChoiceSubject.getText(),"请选择科室")){
            ToastUtils.showToast(this,"请选择科室");
            return;
        }
        if(TextUtils.equals(tvUserLoginChoicePostion.getText(),"请选择职称")){
            ToastUtils.showToast(this,"请选择职称");
            return;
        }
        // The checks run in form order and stop at the first empty field, so only one toast
        // appears.
        if(TextUtils.isEmpty(org)){
            ToastUtils.showToast(this,"请填写就职医院");
            return;
        }else if(TextUtils.isEmpty(good)){
            ToastUtils.showToast(this,"请填写擅长描述");
            return;
        }else if(TextUtils.isEmpty(zhengshu)){
            ToastUtils.showToast(this,"请填写证书或材料说明");
            return;
        }else if(choices.size()==0){
                ToastUtils.showToast(this,"");
            return;
        }
        // The popup is created only after validation passes, which is before any response can
        // reach Sucess or Fail.
        upLoadPopowindow=new UpLoadPopowindow();
        Map<String ,Object> map = new HashMap<>();
        map.put("token", UserUtils.token());
        map.put("name",name);
        map.put("hospital",org);
        // Both ids are parsed as ints, so the ids returned by ClassifyActivity must be numeric
        // strings.
        map.put("subject",Integer.parseInt(flag));
        map.put("doct_class",Integer.parseInt(id));
        map.put("registerMsg",zhengshu);
        map.put("content",good);
        Log.i("weeewew",name+";"+org+";"+zhengshu+";"+good+";"+flag+";"+id);
        // Rebuild the picture list on every submit so a retry does not resend earlier pictures
        base.clear();
        // The first entry is the "add photo" placeholder, not a picture
        for(int i=0;i<choices.size();i++){
            if(i!=0){
                String path=choices.get(i);
                File file = new File(path);
                File newFile = null;
                try {
                    // Each photo is re-encoded as JPEG at quality 20 into a new file, and that
                    // file is then read as Base64.
                    newFile = new Compressor(this)
                            .setQuality(20)
                            .setCompressFormat(Bitmap.CompressFormat.JPEG)
                            .compressToFile(file);
                    String base64= ImageBase64.imageToBase64(newFile.getAbsolutePath());
                    base.add(base64);
                } catch (IOException e) {
                    e.printStackTrace();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtils.showToast(DoctorQualificationActivity.this, "有图片处理失败，未能上传");
                        }
                    });
                }

            }
        }
        Gson gson=new Gson();
        // For example, two photos give ["b64a","b64b"], and only the placeholder gives "[]".
        String json=gson.toJson(base);
        map.put("register_pic",json);

        // The outcome arrives in Sucess or Fail below.
        new QualificationPresenter(this).getData(map);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Photo results under request code 10 are appended to choices even without RESULT_OK, as
        // long as data is present.
        if (data != null && requestCode == 10) {
            List<String> imagePaths = data.getStringArrayListExtra("selectItems");
            choices.addAll(imagePaths);
            adapter.notifyDataSetChanged();

        }
        // The department result stores its id in flag and shows its name in place of the prompt.
        if(requestCode==1&&resultCode==RESULT_OK){
            flag=data.getStringExtra("id");
            String name= data.getStringExtra("name");
            tvUserChoiceSubject.setText(name);
        }
        // The title result stores its id in id.
        if(requestCode==2&&resultCode==RESULT_OK){
            id=data.getStringExtra("id");
            String name=data.getStringExtra("name");
            tvUserLoginChoicePostion.setText(name);
        }
    }
    @Override
    public void Sucess(Object obj) {
        // The popup is dismissed before the response type is checked.
        upLoadPopowindow.dimiss();
        if(obj instanceof Qualification){
            setQualification(obj);
        }
    }
    private void setQualification(Object obj) {
        Qualification qual=(Qualification)obj;
        // The server message is shown and the screen is closed whatever the response code.
        ToastUtils.showToast(this,qual.getMsg());
        finish();
    }
    @Override
    public void Fail(Object string) {
        // The popup and toast are touched only while isViewBound is true.
        if(isViewBound){
            upLoadPopowindow.dimiss();
            ToastUtils.showToast(this, String.valueOf(string));

            }
    }
}
