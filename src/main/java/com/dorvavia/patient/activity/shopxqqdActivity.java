/*
 * Runs a request form that collects three two-way answers, a name, a phone number, a diagnosis
 * text and optional photos, then passes them all to PayOrderListActivity. initView reads the
 * caller's extras and sets up a three-column photo grid backed by choices. onActivityResult adds
 * picked image paths to that grid. Clicks on the answer buttons keep each pair mutually exclusive,
 * and the tv_commit click validates the text fields, compresses and Base64-encodes the photos
 * through getPic, and starts the next screen. Sucess and Fail are empty.
 */
package com.dorvavia.patient.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.library.net.NetWorkListener;
import com.example.library.tool.ToastUtils;
import com.example.library.utils.CommonUtils;
import com.example.router.activity.BaseActivity;
import com.example.router.utils.ImageBase64;
import com.google.gson.Gson;
import com.dorvavia.patient.R;
import com.dorvavia.user.adapter.PhotoChoiceAdapter;

import id.zelory.compressor.Compressor;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class shopxqqdActivity extends BaseActivity implements NetWorkListener {
    @BindView(R.id.iv_topbar_back)
    ImageView ivTopbarBack;
    @BindView(R.id.tv_topbar_title)
    TextView tvTopbarTitle;
    @BindView(R.id.ll_main_topbar)
    LinearLayout llMainTopbar;
    @BindView(R.id.recyclview1)
    RecyclerView recyclview1;
    @BindView(R.id.firt_s)
    RadioButton firt_s;
    @BindView(R.id.firt_f)
    RadioButton firt_f;
    @BindView(R.id.second_s)
    RadioButton second_s;
    @BindView(R.id.second_f)
    RadioButton second_f;
    @BindView(R.id.third_s)
    RadioButton third_s;
    @BindView(R.id.third_f)
    RadioButton third_f;
    @BindView(R.id.tv_name)
    TextView tvname;
    @BindView(R.id.tv_phone)
    EditText tvphone;
    @BindView(R.id.et_renark)
    EditText etrenark;
    @BindView(R.id.tv_ts)
    TextView tvts;
    /**
     * Holds picked image paths followed by one fixed "2131624126" entry, which initView and
     * onActivityResult keep as the last element; the commit and getPic treat only the entries
     * before it as photos.
     */
    private List<String> choices = new ArrayList<>();
    private PhotoChoiceAdapter adapter;
    private String patient_id;
    private String doctor_id;
    private String patient_name;
    /**
     * A value of "1" locks the name and phone to the values passed in and shows tvts; the value is
     * forwarded unchanged on commit.
     */
    private String way;
    private String id;
    /**
     * first, second and third each hold "1" for the s button or "2" for the f button of one
     * question, and stay null until a click or the commit sets them.
     */
    private String first;
    private String second;
    private String tel;
    private String name;
    private String third;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_shop_xqqd;
    }

    @Override
    protected void initView() {
        setBack(ivTopbarBack);
        ivTopbarBack.setVisibility(View.VISIBLE);
        setTitle("需求登记", tvTopbarTitle);
        setTopBar(40, llMainTopbar);
        CommonUtils.setStatusBarFullTransparent(getWindow());
        doctor_id = getIntent().getStringExtra("doctor_id");
        patient_id = getIntent().getStringExtra("patient_id");
        way = getIntent().getStringExtra("way");
        id = getIntent().getStringExtra("id");
        tel = getIntent().getStringExtra("tel");
        name = getIntent().getStringExtra("name");
        recyclview1.setNestedScrollingEnabled(false);
        // Seeds the list with the trailing entry, so the grid starts with that single item.
        choices.add("2131624126");
        adapter=new PhotoChoiceAdapter(choices,this);
        recyclview1.setLayoutManager(new GridLayoutManager(this,3));
        recyclview1.setAdapter(adapter);
        // Only when way is exactly "1" are name and phone prefilled from the "name" and "tel"
        // extras, and then they are locked three ways: disabled, unfocusable and with the key
        // listener removed.
        if(!TextUtils.isEmpty(way) && way.equals("1")){
            tvname.setText(name);
            tvphone.setText(tel);
            tvname.setEnabled(false);
            tvname.setFocusable(false);
            tvname.setKeyListener(null);
            tvphone.setEnabled(false);
            tvphone.setFocusable(false);
            tvphone.setKeyListener(null);
            tvts.setVisibility(View.VISIBLE);
        }

    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void setListener() {

    }

    @OnClick({R.id.tv_commit, R.id.firt_s, R.id.firt_f, R.id.second_s, R.id.second_f, R.id.third_s, R.id.third_f})
    public void onClick(View v) {

        // Each s/f pair works like a radio group: clicking one unchecks its partner and records
        // "1" for s or "2" for f.
        switch(v.getId()) {
            case R.id.firt_s:
                boolean selected= firt_f.isChecked ();
                if (firt_f.isChecked()){
                    firt_f.setChecked(false);
                }
                first="1";
                break;
            case R.id.firt_f:
                if (firt_s.isChecked()){
                    firt_s.setChecked(false);
                }
                first="2";
                break;
            case R.id.second_s:
                if (second_f.isChecked()){
                    second_f.setChecked(false);
                }
                second="1";
                break;
            case R.id.second_f:
                if (second_s.isChecked()){
                    second_s.setChecked(false);
                }
                second="2";
                break;
            case R.id.third_s:
                if (third_f.isChecked()){
                    third_f.setChecked(false);
                }
                third="1";
                break;
            case R.id.third_f:
                if (third_s.isChecked()){
                    third_s.setChecked(false);
                }
                third="2";
                break;
            case R.id.tv_commit:
                // On commit, the answers are recomputed from the checked state rather than taken
                // from earlier clicks; an unchecked s counts as "2", so a question with neither
                // button checked is sent as "2".
                if (firt_s.isChecked() ){
                    first="1";
                }else {
                    first="2";
                }
                if (second_s.isChecked()){
                    second="1";
                }else {
                    second="2";
                }
                if (third_s.isChecked()){
                    third="1";
                }else {
                    third="2";
                }
                String xingming=tvname.getText().toString();
                String dianhua=tvphone.getText().toString();
                String ximgxice=etrenark.getText().toString();
                // The checks run in the order name, phone, diagnosis; the first empty field shows
                // a toast and nothing is sent. Text made only of spaces passes.
                if (xingming.equals("")){
                    ToastUtils.showToast(this,"姓名不能为空！");
                }else if (dianhua.equals("")){
                    ToastUtils.showToast(this,"电话不能为空！");
                }else if(ximgxice.equals("")){
                    ToastUtils.showToast(this,"线下已确诊疾病不能为空！");
                }else {
                    patient_name=xingming;
                        Intent intent=new Intent(this,PayOrderListActivity.class);
                        intent.putExtra("id",id);
                        intent.putExtra("way",way);
                        intent.putExtra("doctor_id",doctor_id);
                        intent.putExtra("patient_id",patient_id);
                        // The three answers are joined with "#": for example, first s checked,
                        // second f checked and third left blank gives "1#2#2".
                        intent.putExtra("yyhis",first+"#"+second+"#"+third);
                        intent.putExtra("patient_name",patient_name);
                        intent.putExtra("diagnosis",ximgxice);
                    // More than one entry means at least one photo besides the trailing item.
                    if (choices.size()>1){
                        Gson gson = new Gson();
                        List<String> pics = getPic(choices);
                        // getPic leaves out any image whose compression throws, so it can return
                        // fewer strings than there are photos (choices.size() - 1). The break then
                        // leaves the switch before startActivity, so nothing is sent. Example:
                        // three photos with one failing gives 2 < 3.
                        if (pics.size() < choices.size() - 1) {
                            ToastUtils.showToast(this,"图片处理失败，请重新选择！");
                            break;
                        }
                        // The photos travel as a single JSON array of Base64 strings under "pic";
                        // with no photos this extra is not added.
                        String pic = gson.toJson(pics);
                        intent.putExtra("pic",pic);
                    }
                        startActivity(intent);

                }
                break;
            default:
                break;
        }
    }

    @Override
    public void Sucess(Object o) {

    }

    @Override
    public void Fail(Object message) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For request code 10 with a non-null result, the new paths from "selectItems" go in
        // before the trailing entry: it is removed, the paths are appended and it is added back.
        // Example: [a, X] plus [b, c] becomes [a, b, c, X].
        if(data!=null&&requestCode==10){
            List<String> data1 = data.getStringArrayListExtra("selectItems");
            choices.remove(choices.size()-1);
            choices.addAll(data1);
            choices.add("2131624126");
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Compresses every entry except the last to a quality-20 JPEG file and Base64-encodes that
     * file, keeping the input order. Entries that throw IOException are left out, and an empty or
     * one-entry list gives an empty result. It runs on the UI thread inside the commit click.
     */
    public List<String> getPic(List<String> checkPost){
        String base64;
        List<String> data=new ArrayList<>();
        for(int i=0;i<checkPost.size();i++){
            if (i!=(checkPost.size()-1)){
                String data1 = checkPost.get(i);
                File file=new File(data1);
                File imgFile = null;
                try {
                    imgFile = new Compressor(this)
                            .setQuality(20)
                            .setCompressFormat(Bitmap.CompressFormat.JPEG)
                            .compressToFile(file);
                    base64 = ImageBase64.imageToBase64(imgFile.getAbsolutePath());
                    data.add(base64);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return data;
    }


}
