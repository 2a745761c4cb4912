/*
 * Collects a consultation request made of a description, a purpose and photos, sends it, and then
 * moves on to choosing times. The photo grid's list always ends with one fixed entry after the
 * chosen paths: onActivityResult keeps it last and getPic skips it. The confirm button checks the
 * inputs in update, which starts MyThead. The thread compresses and base64-encodes the photos and
 * posts the request through HuizhenPresenter. On status 1 it opens HuizhenSelecttime with the
 * returned plan id.
 */
package com.dorvavia.patient.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.library.net.NetWorkListener;
import com.example.library.tool.ToastUtils;
import com.example.router.activity.BaseActivity;
import com.example.router.sqlite.UserUtils;
import com.example.router.utils.ImageBase64;
import com.google.gson.Gson;
import com.dorvavia.patient.R;
import com.dorvavia.patient.bean.Huizheninsert;
import com.dorvavia.patient.presenter.HuizhenPresenter;
import com.dorvavia.user.adapter.PhotoChoiceAdapter;

import id.zelory.compressor.Compressor;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Huizhenxuqiu extends BaseActivity implements NetWorkListener {
    @BindView(R.id.iv_topbar_back)
    ImageView ivTopbarBack;
    @BindView(R.id.tv_topbar_title)
    TextView tvTopbarTitle;
    @BindView(R.id.tv_topbar_commit)
    TextView tvTopbarCommit;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.recyclview1)
    RecyclerView recyclview1;
    @BindView(R.id.et_one)
    TextView et_one;
    @BindView(R.id.et_five)
    TextView et_five;

    /**
     * Both ids come from the launching intent and are sent unchanged with the request.
     */
    private String patient_id;
    private String doctor_id;
    /**
     * Shared by the grid adapter and the submit thread. Its last element is the fixed entry, so
     * its size is the photo count plus one.
     */
    private List<String> choices = new ArrayList<>();
    private PhotoChoiceAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_huizhenxuqiu;
    }

    @Override
    protected void initView() {
        setTopBar(40, llContent);
        setTitle("会诊需求", tvTopbarTitle);
        // The fixed entry is placed before any photo is chosen. An untouched list therefore has
        // size 1, which the thread treats as no material.
        choices.add("2131624126");
        adapter = new PhotoChoiceAdapter(choices, this);
        recyclview1.setLayoutManager(new GridLayoutManager(this, 3));

        recyclview1.setAdapter(adapter);
        recyclview1.setNestedScrollingEnabled(false);
        setBack(ivTopbarBack);
        ivTopbarBack.setVisibility(View.VISIBLE);
        tvTopbarCommit.setText("确定");
        tvTopbarCommit.setVisibility(View.VISIBLE);

        Intent intent = getIntent();
        patient_id = intent.getStringExtra("patient_id");
        doctor_id = intent.getStringExtra("doctor_id");
        Log.i("doctor_id", doctor_id);

    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void setListener() {

    }

    @Override
    public void Sucess(Object message) {

    }

    @Override
    public void Fail(Object message) {

    }

    // 压缩除最后一项（添加按钮）外的所有图片并转为 base64
    public List<String> getPic(List<String> choices) {
        // Each entry except the last is treated as a file path, compressed to JPEG at quality 20,
        // and base64-encoded from the compressed file. An entry whose compression throws
        // IOException is left out, so the result can be shorter than the input, which the caller
        // checks.
        List<String> data = new ArrayList<>();

        for (int i = 0; i < choices.size(); i++) {
            if (i != choices.size() - 1) {
                String s = choices.get(i);

                File file = new File(s);


                File compressToFile = null;
                try {
                    compressToFile = new Compressor(this)
                            .setQuality(20)
                            .setCompressFormat(Bitmap.CompressFormat.JPEG)
                            .compressToFile(file);

                    String imagebase64 = ImageBase64.imageToBase64(compressToFile.getAbsolutePath());

                    data.add(imagebase64);
                } catch (IOException e) {
                    e.printStackTrace();
                }


            }

        }
        return data;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result with no intent leaves the list unchanged.
        if (data != null) {
            // Request code 10 carries the chosen paths under "selectItems". The fixed entry is
            // removed, the paths are appended, and the entry is put back so it stays last: [fixed]
            // plus two picks gives [p1, p2, fixed].
            if (requestCode == 10) {
                List<String> imagePaths = data.getStringArrayListExtra("selectItems");
                choices.remove(choices.size() - 1);
                choices.addAll(imagePaths);
                choices.add("2131624126");
                adapter.notifyDataSetChanged();
            }
        }
    }

    @OnClick(R.id.tv_topbar_commit)
    public void onClick(View v) {
        if (v.getId() == R.id.tv_topbar_commit) {

            update();

        }
    }

    public void update() {
        // The list holds the photos plus the fixed entry, so a size above 10 means more than nine
        // photos. Nine photos give 10 and pass; ten photos give 11 and stop here.
        if (choices.size() > 10) {
            ToastUtils.showToast(this, "最多上传9张图片");
            return;
        }
        if (TextUtils.isEmpty(et_one.getText().toString())) {
            ToastUtils.showToast(this, "请填写病情描述");
            return;
        }

        if (TextUtils.isEmpty(et_five.getText().toString())) {
            ToastUtils.showToast(this, "请填写会诊目的");
            return;
        }


        // The checks above return early, so the thread only starts with both texts filled in and
        // at most nine photos.
        MyThead myThead = new MyThead();
        myThead.start();
    }
//会诊信息添加的线程

    private class MyThead extends Thread implements NetWorkListener {
        // Copy of the entries taken when the thread is created on the main thread.
        private final List<String> pics = new ArrayList<>(choices);

        /**
         * Builds the request map and logs it with the token removed. It posts only when at least
         * one photo is present. The toasts go through runOnUiThread because this code runs on the
         * worker thread.
         */
        @Override
        public void run() {
            super.run();
            Map<String, Object> map = new HashMap<>();
            map.put("token", UserUtils.token());
            map.put("doctor_id", doctor_id);
            map.put("patient_id", patient_id);
            map.put("bqms", et_one.getText().toString());
            map.put("hzmd", et_five.getText().toString());

            Gson gso = new Gson();
            Map<String, Object> logMap = new HashMap<>(map);
            logMap.remove("token");
            Log.i("weewewwe", gso.toJson(logMap));
            // A size above 1 means at least one photo besides the fixed entry.
            if (pics.size() > 1) {
                List<String> picData = getPic(pics);
                // A shorter result means at least one photo failed to compress. For example, 4
                // entries (3 photos) need 3 encoded strings; otherwise the user is asked to pick
                // again and nothing is sent.
                if (picData.size() != pics.size() - 1) {
                    Huizhenxuqiu.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtils.showToast(Huizhenxuqiu.this, "图片处理失败，请重新选择");
                        }
                    });
                    return;
                }
                Gson gson = new Gson();
                // The encoded images go as one JSON array string under "pic". logMap gets the same
                // value, so the log matches what is sent but still leaves out the token.
                String s = gson.toJson(picData);
                map.put("pic", s);
                logMap.put("pic", s);
                Log.i("weewewwe", gso.toJson(logMap));

                // This thread, not the activity, is the listener, so the reply comes to
                // MyThead.Sucess rather than to the activity's empty Sucess.
                new HuizhenPresenter(this).getupdate(map);
            } else {
                Huizhenxuqiu.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils.showToast(Huizhenxuqiu.this, "请上传材料");
                    }
                });
            }
        }

        @Override
        public void Sucess(Object message) {
            // The outer activity's isViewBound decides, so a reply that arrives after the screen
            // is torn down is ignored. Only Huizheninsert results go on.
            if (Huizhenxuqiu.this.isViewBound) {
                Log.i("bslbsl", "bslbsl");
                if (message instanceof Huizheninsert) {
                    Log.i("hhh", "hhh");
                    this.setSubject(message);
                }
            }
        }

        @Override
        public void Fail(Object message) {

        }

        public void setSubject(Object message) {

            Log.i("ceshi", "ceshi");
            Huizheninsert bean = (Huizheninsert) message;
            Huizheninsert.EntityBean grenclass = bean.getEntity();
            int status = bean.getStatus();
            Log.i("status", String.valueOf(status));
            // On status 1, the entity's plan id becomes the "plan_id" extra that HuizhenSelecttime
            // reads in initView. Any other status does nothing and shows nothing.
            if (status == 1) {
                String plan_id = grenclass.getPaln_id();
                Log.i("plan_id", String.valueOf(plan_id));
                Intent intent = new Intent(Huizhenxuqiu.this, HuizhenSelecttime.class);
                intent.putExtra("plan_id", plan_id);
                Huizhenxuqiu.this.startActivity(intent);
            }

        }
    }
}
