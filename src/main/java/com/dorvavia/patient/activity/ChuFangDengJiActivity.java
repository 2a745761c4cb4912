/*
 * Collects a prescription registration for an order. It loads the order's items and saved address,
 * lets the user pick prescription photos, and uploads them as compressed base64 images with
 * contact details. initView reads the order id and a way flag from the intent, and loadData sends
 * the id to OrderPayPresenter, whose reply arrives in Sucess. The photo list always ends with one
 * sentinel entry, and getPic skips that entry. Submitting validates on the calling thread and then
 * sends the request from a MyThread, whose reply is shown on the UI thread.
 */
package com.dorvavia.patient.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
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
import com.dorvavia.patient.adapter.PayOrderListAdapter;
import com.dorvavia.patient.bean.ChuFangCommit;
import com.dorvavia.patient.bean.OrderPayInfo;
import com.dorvavia.patient.pop.ChuFangDengPopwindow;
import com.dorvavia.patient.presenter.ChuFangCommitPresenter;
import com.dorvavia.patient.presenter.OrderPayPresenter;
import com.dorvavia.user.adapter.PhotoChoiceAdapter;

import id.zelory.compressor.Compressor;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChuFangDengJiActivity extends BaseActivity implements NetWorkListener {


    @BindView(R.id.iv_topbar_back)
    ImageView ivTopbarBack;
    @BindView(R.id.tv_topbar_title)
    TextView tvTopbarTitle;
    @BindView(R.id.ll_main_topbar)
    LinearLayout llMainTopbar;
    @BindView(R.id.recyclview)
    RecyclerView recyclview;
    @BindView(R.id.recyclview1)
    RecyclerView recyclview1;
    @BindView(R.id.tv_name)
    EditText tvName;
    @BindView(R.id.tv_phone)
    EditText tvPhone;
    @BindView(R.id.et_renark)
    EditText etRenark;
    @BindView(R.id.name)
    LinearLayout name;
    @BindView(R.id.tel)
    LinearLayout tel;
    @BindView(R.id.bz)
    LinearLayout bz;
    /**
     * Holds the picked image paths followed by the sentinel, which must stay the last element
     * because onActivityResult and getPic both rely on its position.
     */
    private List<String> choices = new ArrayList<>();
    private PayOrderListAdapter orderListAdapter;
    private PhotoChoiceAdapter adapter;
    /**
     * The order id from the intent, sent when loading the order and sent again as order_id when
     * submitting.
     */
    private String id;
    /**
     * The mode from the intent. "1" hides and skips the name, phone and remark fields; any other
     * value requires name and phone.
     */
    private String way;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_chu_fang_deng_ji;
    }

    @Override
    protected void initView() {
       Intent intent= getIntent();
       id=intent.getStringExtra("id");
       way=intent.getStringExtra("way");
        setBack(ivTopbarBack);
        ivTopbarBack.setVisibility(View.VISIBLE);
        setTitle("需求登记", tvTopbarTitle);
        CommonUtils.setStatusBarFullTransparent(getWindow());
        setTopBar(40, llMainTopbar);
        orderListAdapter=new PayOrderListAdapter(this);
        recyclview.setLayoutManager(new LinearLayoutManager(this));
        recyclview.setAdapter(orderListAdapter);
        recyclview.setNestedScrollingEnabled(false);
        recyclview1.setNestedScrollingEnabled(false);
        // the last entry is a placeholder resource id, not a picked image
        choices.add("2131624126");
        adapter = new PhotoChoiceAdapter(choices, this);
        recyclview1.setLayoutManager(new GridLayoutManager(this, 3));
        recyclview1.setAdapter(adapter);
        // commit checks the same flag to decide whether to validate the contact fields, so both
        // places must agree on it.
        if (way.equals("1"))
        {
            name.setVisibility(View.GONE);
            tel.setVisibility(View.GONE);
            bz.setVisibility(View.GONE);
        }else {
            name.setVisibility(View.VISIBLE);
            tel.setVisibility(View.VISIBLE);
            bz.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void loadData() {
        Map<String, Object> map = new HashMap<>();
        map.put("token", UserUtils.token());
        map.put("id",id);
        Log.i("eewewwe",id);
        // The activity itself is the listener, so the order result comes back through Sucess.
        new OrderPayPresenter(this).getData(map);
    }

    @Override
    protected void setListener() {

    }

    @Override
    public void Sucess(Object o) {
        // Results are ignored once the views are no longer bound, so a late reply cannot touch
        // released views.
        if (isViewBound) {
            if (o instanceof OrderPayInfo) {
                setCart(o);
            }

        }
    }

    @Override
    public void Fail(Object message) {

    }
    private void setCart(Object o)
    {
        OrderPayInfo cartList= (OrderPayInfo) o;
        OrderPayInfo.EntityBean entity=cartList.getEntity();
        if (entity!=null)
        {
            List<OrderPayInfo.EntityBean.ShopMedBean> shop_med=entity.getShop_med();
            List<OrderPayInfo.EntityBean.AddressBean> address=entity.getAddress();
            setAddress(address);
            orderListAdapter.addData(shop_med);

        }
    }
    private void setAddress(List<OrderPayInfo.EntityBean.AddressBean> address) {
        // A missing or empty address list leaves the name and phone fields untouched. Otherwise
        // only the first address is used.
        if (address == null || address.size() == 0) {
            return;
        }
        tvName.setText(address.get(0).getName());
        tvPhone.setText(address.get(0).getTel());
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            if (requestCode == 10) {
                List<String> imagePaths = data.getStringArrayListExtra("selectItems");
                // The sentinel is removed before appending and added back after. With [a,
                // sentinel] and picks [b, c], the list becomes [a, b, c, sentinel].
                choices.remove(choices.size() - 1);
                choices.addAll(imagePaths);
                choices.add("2131624126");
                adapter.notifyDataSetChanged();
            }
        }
    }
    /**
     * The photo check compresses every picked image just to count the successes. A list holding
     * only the sentinel, or one whose images all fail, blocks submission.
     */
    public void commit() {
        if (!way.equals("1")) {
            if (TextUtils.isEmpty(tvName.getText().toString())) {
                ToastUtils.showToast(this, "请填写姓名");
                return;
            }
            if (TextUtils.isEmpty(tvPhone.getText().toString())) {
                ToastUtils.showToast(this, "请填写手机号");
                return;
            }

        }
        if (getPic(choices).size() == 0) {
            ToastUtils.showToast(this, "请上传处方单");
            return;
        }
        MyThread myThread=new MyThread();
        myThread.start();


    }

    /**
     * Runs the upload off the UI thread and acts as the presenter's listener. A ChuFangCommit
     * reply goes to setChuFangCommit, which posts to the UI thread.
     */
    public class MyThread extends Thread implements NetWorkListener {
        @Override
        public void run() {
            Gson gson = new Gson();
            Map<String, Object> map = new HashMap<>();
            map.put("way",way);
            map.put("token",UserUtils.token());
            map.put("order_id",id);
            // getPic runs again here, so the images are compressed a second time on this thread.
            // The base64 list is sent as one JSON array string.
            map.put("pic",gson.toJson(getPic(choices)));
            map.put("username",tvName.getText().toString());
            map.put("tel",tvPhone.getText().toString());
            map.put("bz",etRenark.getText().toString());
            new ChuFangCommitPresenter(this).getData(map);
            super.run();
        }

        @Override
        public void Sucess(Object o) {
            if (isViewBound)
            {
                if (o instanceof ChuFangCommit)
                {
                    setChuFangCommit(o);
                }
            }
        }

        @Override
        public void Fail(Object message) {

        }
    }
    /**
     * Compresses each entry except the last to JPEG at quality 20 and base64-encodes it. For [a,
     * b, sentinel], only indexes 0 and 1 are handled. A file that throws IOException is left out
     * and a toast is posted, so the result can be shorter than the number of picks.
     */
    public List<String> getPic(List<String> checkPost) {
        List<String> data = new ArrayList<>();
        for (int i = 0; i < checkPost.size(); i++) {
            if (i != checkPost.size() - 1) {
                String s = checkPost.get(i);
                File file = new File(s);
                try {
                    File newFile = new Compressor(this).setQuality(20).setCompressFormat(Bitmap.CompressFormat.JPEG).compressToFile(file);
                    String base64_2 = ImageBase64.imageToBase64(newFile.getAbsolutePath());
                    data.add(base64_2);
                } catch (IOException e) {
                    e.printStackTrace();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtils.showToast(ChuFangDengJiActivity.this, "有图片处理失败，未能上传");
                        }
                    });
                }

            }
        }
        return data;
    }

    @OnClick(R.id.tv_commit)
    public void onClick() {
        commit();
    }
    private void setChuFangCommit(final Object o)
    {
        ChuFangDengJiActivity.this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ChuFangCommit chuFangCommit=(ChuFangCommit)o;
                ToastUtils.showToast(ChuFangDengJiActivity.this,chuFangCommit.getMsg());
                // Only status 1 opens the confirmation popup. Any other status shows just the
                // server message.
                if (chuFangCommit.getStatus()==1)
                {
                   ChuFangDengPopwindow popwindow=new ChuFangDengPopwindow();
                   popwindow.show(ChuFangDengJiActivity.this,"1","您的需求登记已提交,我们将尽快审核");

                }
            }
        });
    }
}
