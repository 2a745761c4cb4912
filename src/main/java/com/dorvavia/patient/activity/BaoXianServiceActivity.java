/*
 * Insurance service screen with two buttons, both sending the same token-only request through
 * BaoXianPresenter; the isVideo field remembers which button was pressed so the asynchronous
 * Sucess callback knows what to do with the answer. When the response has status 1 and user_type
 * "2", the first button routes to the chat screen through ARouter, and the second opens
 * ZiXunPopowindow (unless num is "0"), whose confirm callback starts CallVideoActivity. Any other
 * outcome shows a toast, and failures are ignored.
 */
package com.dorvavia.patient.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.example.library.net.NetWorkListener;
import com.example.library.tool.ToastUtils;
import com.example.library.utils.CommonUtils;
import com.example.router.activity.BaseActivity;
import com.example.router.sqlite.UserUtils;
import com.dorvavia.chat.activity.CallVideoActivity;
import com.dorvavia.chat.popowindow.GiftCountPopowindow;
import com.dorvavia.patient.R;
import com.dorvavia.patient.bean.BaoXian;
import com.dorvavia.patient.pop.ZiXunPopowindow;
import com.dorvavia.patient.presenter.BaoXianPresenter;
import com.tencent.mm.opensdk.utils.Log;

import java.util.HashMap;
import java.util.Map;

/**
 * Implements NetWorkListener so that the presenters created here report back through Sucess and
 * Fail on this activity.
 */
public class BaoXianServiceActivity extends BaseActivity implements NetWorkListener {


    @BindView(R.id.iv_topbar_back)
    ImageView ivTopbarBack;
    @BindView(R.id.tv_topbar_title)
    TextView tvTopbarTitle;
    @BindView(R.id.ll_main_topbar)
    LinearLayout llMainTopbar;
    /**
     * Created lazily on the first call request and kept for the life of the activity, so later
     * requests reuse the same popup.
     */
    private ZiXunPopowindow ziXunPopowindow;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bao_xian_service;
    }

    @Override
    protected void initView() {
        setBack(ivTopbarBack);
        ivTopbarBack.setVisibility(View.VISIBLE);
        setTitle("保险服务", tvTopbarTitle);
        setTopBar(40,llMainTopbar);
        CommonUtils.setStatusBarFullTransparent(getWindow());
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void setListener() {

    }

    @OnClick({R.id.tv_zixun, R.id.tv_call})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_zixun:
                // Set before the request is sent, because the response is routed only by this
                // field: 1 leads to chat and 2 leads to the video-call popup.
                isVideo = 1;
                Map<String, Object> map = new HashMap<>();
                map.put("token", UserUtils.token());
                new BaoXianPresenter(this).getData(map);
                break;
            case R.id.tv_call:

                isVideo = 2;
                Map<String, Object> map1 = new HashMap<>();
                map1.put("token", UserUtils.token());
                new BaoXianPresenter(this).getData(map1);
                break;
        }
    }

    /**
     * Starts at 0 and afterwards holds the last button pressed, so if two requests overlap, both
     * responses follow the most recent press.
     */
    private int isVideo = 0;

    @Override
    public void Sucess(Object o) {
        // Responses that arrive while isViewBound is false are dropped, so no toast, popup or
        // navigation happens then.
        if (isViewBound) {
            if (o instanceof BaoXian) {
                setBaoXian(o);
            }
        }
    }

    private void setBaoXian(Object o) {
        BaoXian baoXian = (BaoXian) o;

        // Only status 1 is handled as success, and any other status shows the server's msg text.
        if (baoXian.getStatus() == 1) {
            BaoXian.EntityBean entity = baoXian.getEntity();
            // Only user_type "2" gets either service, and every other value, null included, falls
            // to the toast at the end.
            if (TextUtils.equals(entity.getUser_type(), "2")) {
                if (isVideo == 1) {
                    Log.i("doctor_id", entity.getDoctor_id());
                    // Only the doctor's id and name come from the response; the patient, news,
                    // user and way extras are empty strings, with baoxian 1 and sortType "3".
                    ARouter.getInstance().build("/chat/ChatActivity")
                            .withString("patient_id", "")
                            .withInt("baoxian", 1)
                            .withString("name", entity.getDoctor_name())
                            .withString("newsId", "")
                            .withString("doctor_id", entity.getDoctor_id())
                            .withString("user_Id", "")
                            .withString("way", "")
                            .withString("sortType", "3")
                            .navigation();
                } else {
                    // The remaining count is compared as a string, so only exactly "0" blocks; a
                    // null or "00" value would go on to the popup.
                    if (TextUtils.equals(entity.getNum(), "0")) {
                        ToastUtils.showToast(this, "剩余次数为0");
                    } else {

                        // On the first request both show and showPop run; on later requests only
                        // showPop runs, with the count from the newest response.
                        if (ziXunPopowindow == null) {
                            ziXunPopowindow = new ZiXunPopowindow();
                            Log.i("baoxiannum", entity.getNum());
                            ziXunPopowindow.show(this, entity.getNum());
                        }
                        ziXunPopowindow.showPop(this, entity.getNum());
                        // The listener is replaced on every request, so confirming uses the entity
                        // captured from the latest response.
                        ziXunPopowindow.setListener(new GiftCountPopowindow.onResultListener() {
                            @Override
                            public void result() {
                                Log.i("tongyi", "tongyi");
                                //同意后跳转到视频聊天

                                Intent intent = new Intent(BaoXianServiceActivity.this, CallVideoActivity.class);
                                intent.putExtra("doctor_id", entity.getDoctor_id());

                                intent.putExtra("patient_id", "");
                                intent.putExtra("news_id", "");
                                intent.putExtra("name", entity.getDoctor_name());
                                intent.putExtra("pic", "");
                                intent.putExtra("sortType","3");
                                startActivity(intent);
                            }
                        });

                    }
                }
            }else {
                ToastUtils.showToast(this,"非保险用户");
            }

        } else {
            ToastUtils.showToast(this, baoXian.getMsg());
        }
    }


    /**
     * Left empty, so a failed request gives no feedback and isVideo keeps the value of the last
     * press.
     */
    @Override
    public void Fail(Object message) {

    }


}
