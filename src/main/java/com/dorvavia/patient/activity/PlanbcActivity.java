/*
 * Lets the user add supplementary material to an order: a text description plus picked images. The
 * image list keeps one fixed trailing entry for the grid adapter, and picked paths are inserted
 * before it when a result with request code 10 returns. Submitting runs on a worker thread. That
 * thread compresses and Base64-encodes each image, JSON-encodes the list, and sends it with the
 * token, order id and text through OnLineYuYueDoctorPresenter. A reply with status 1 opens the
 * order detail screen for the same id and closes this screen.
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.library.net.NetWorkListener;
import com.example.library.tool.ToastUtils;
import com.example.library.utils.CommonUtils;
import com.example.router.activity.BaseActivity;
import com.example.router.sqlite.UserUtils;
import com.example.router.utils.ImageBase64;
import com.google.gson.Gson;
import com.dorvavia.patient.R;
import com.dorvavia.patient.bean.PLANBC;
import com.dorvavia.patient.presenter.OnLineYuYueDoctorPresenter;
import com.dorvavia.user.adapter.PhotoChoiceAdapter;

import id.zelory.compressor.Compressor;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PlanbcActivity extends BaseActivity {
    @BindView(R.id.iv_topbar_back)
    ImageView ivTopbarBack;
    @BindView(R.id.tv_topbar_title)
    TextView tvTopbarTitle;
    @BindView(R.id.ll_main_topbar)
    LinearLayout llMainTopbar;
    @BindView(R.id.et_content)
    EditText etcontent;
    @BindView(R.id.recyclview1)
    RecyclerView recyclview1;
    @BindView(R.id.tv_yuyue)
    TextView tvyuyue;
    /**
     * Used by the UI thread for the adapter and for picker results, and read by the submit thread
     * in getPic.
     */
    private List<String> choices = new ArrayList<>();
    private PhotoChoiceAdapter adapter;
    private String id;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_planbc;
    }

    @Override
    protected void initView() {
        id = getIntent().getStringExtra("id");
        CommonUtils.setStatusBarFullTransparent(getWindow());
        setBack(ivTopbarBack);
        ivTopbarBack.setVisibility(View.VISIBLE);
        setTitle("材料补充", tvTopbarTitle);
        setTopBar(49, llMainTopbar);

        //图片选择：末项为添加按钮的资源 id
        choices.add("2131624126");
        adapter = new PhotoChoiceAdapter(choices, this);
        recyclview1.setLayoutManager(new GridLayoutManager(this, 3));
        recyclview1.setAdapter(adapter);
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            // Request code 10 is the picker result handled here, and the picked paths arrive under
            // "selectItems".
            if (requestCode == 10) {
                List<String> imagePaths = data.getStringArrayListExtra("selectItems");
                // Removing and re-adding the fixed entry keeps it last. For example, [X] plus
                // picks [a, b] becomes [a, b, X].
                choices.remove(choices.size() - 1);
                choices.addAll(imagePaths);
                choices.add("2131624126");
                adapter.notifyDataSetChanged();
            }
        }
    }

    //获取图片
    public List<String> getPic(List<String> checkPost) {
        // Skips the final item, which is the fixed trailing entry. Returns one Base64 string for
        // each image that compressed without an IOException, so a failed image only shortens the
        // result. For example, three paths plus the trailing entry, with one failure, yields two
        // strings.
        String pic;
        List<String> data = new ArrayList<>();
        for (int i = 0; i < checkPost.size(); i++) {
            if (i != checkPost.size() - 1) {
                String s = checkPost.get(i);
                File file = new File(s);
                try {
                    // Compresses to JPEG at quality 20 to keep the encoded payload small. The
                    // compressed file is then read back for encoding.
                    File file1 = new Compressor(this)
                            .setQuality(20)
                            .setCompressFormat(Bitmap.CompressFormat.JPEG)
                            .compressToFile(file);
                    pic = ImageBase64.imageToBase64(file1.getAbsolutePath());
                    data.add(pic);
                } catch (IOException e) {
                    e.printStackTrace();
                }

            }
        }
        return data;
    }

    @OnClick({R.id.tv_yuyue})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_yuyue:
                update();
                break;
        }

    }

    private void update() {
        // An empty description blocks submission with a prompt. Images are checked later, on the
        // worker thread.
        if (TextUtils.isEmpty(etcontent.getText().toString())) {
            ToastUtils.showToast(this, "请填写您的症状");
        } else {
            // Compression and encoding happen off the UI thread, and toasts are posted back with
            // runOnUiThread.
            MyThead myThead = new MyThead();
            myThead.start();
        }
    }

    /**
     * The worker thread also serves as the request listener, so the presenter's reply arrives in
     * Sucess here.
     */
    private class MyThead extends Thread implements NetWorkListener {
        @Override
        public void run() {
            super.run();
            Map<String, Object> map = new HashMap<>();
            map.put("token", UserUtils.token());
            map.put("id", id);
            map.put("content", etcontent.getText().toString());
            // A size above one means at least one picked image sits before the trailing entry.
            if (choices.size() > 1) {
                Gson gson = new Gson();
                List<String> pics = getPic(choices);
                // If any image failed, for example two of three encoded, nothing is sent and a
                // failure toast is shown instead.
                if (pics.size() < choices.size() - 1) {
                    PlanbcActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtils.showToast(PlanbcActivity.this, "图片处理失败");
                        }
                    });
                    return;
                }
                // All images travel as one JSON array string under "pic".
                String s = gson.toJson(pics);
                map.put("pic",s);
                new OnLineYuYueDoctorPresenter(this).planbc(map);
            } else {
                PlanbcActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils.showToast(PlanbcActivity.this, "请上传材料");
                    }
                });
            }
        }

        @Override
        public void Sucess(Object o) {
            if (o instanceof PLANBC) {
                setUpdateYuYue(o);
            }
        }

        @Override
        public void Fail(Object e) {

        }
    }

    private void setUpdateYuYue(Object o) {
        PLANBC choicePatientList = (PLANBC) o;
        // A status other than 1 does nothing, leaving the user on this screen.
        if (choicePatientList.getStatus() == 1) {
            ToastUtils.showToast(this, "提交成功");
            Intent intent = new Intent(this, MyOrderDetailActivity.class);
            intent.putExtra("id", id);
            startActivity(intent);
            finish();
        }

    }
}
