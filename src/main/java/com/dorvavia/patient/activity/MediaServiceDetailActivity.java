/*
 * Shows the detail of one medication order. initView reads the "id" and "order_id" extras, sets up
 * the top bar, a vertical list of medicines and a three-column image grid. loadData posts the
 * token and id through SendMediaPresenter, which reports back to this activity as its
 * NetWorkListener. Sucess hands a MyMediaDetail to setMyMedia, which fills the text fields, turns
 * the state code into a label and feeds the medicine rows and the split picture list to the two
 * adapters. Taps on the top-bar button, the copy label and the lookup label all go through
 * onClick.
 */
package com.dorvavia.patient.activity;

import android.content.Intent;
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
import butterknife.OnClick;

import com.example.library.net.NetWorkListener;
import com.example.library.utils.CommonUtils;
import com.example.router.activity.BaseActivity;
import com.example.router.adapter.ImageAdapter;
import com.example.router.sqlite.UserUtils;
import com.dorvavia.patient.R;
import com.dorvavia.patient.adapter.MediaServiceDetailAdapter;
import com.dorvavia.patient.bean.MyMediaDetail;
import com.dorvavia.patient.presenter.SendMediaPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MediaServiceDetailActivity extends BaseActivity implements NetWorkListener {
    @BindView(R.id.iv_topbar_back)
    ImageView ivTopbarBack;
    @BindView(R.id.tv_topbar_title)
    TextView tvTopbarTitle;
    @BindView(R.id.ll_main_topbar)
    LinearLayout llMainTopbar;
    @BindView(R.id.tv_number)
    LinearLayout tvnumber;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_receive_name)
    TextView tvReceiveName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_staus)
    TextView tvStaus;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_receive_time)
    TextView tvReceiveTime;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_dh)
    TextView tvdh;
    @BindView(R.id.tv_topbar_commit)
    TextView tvTopbarCommit;
    @BindView(R.id.tv_fuzhi)
    TextView tvfuzhi;
    @BindView(R.id.tv_cx)
    TextView tvcx;
    @BindView(R.id.recyclview)
    RecyclerView recyclview;
    @BindView(R.id.recyclviewimage)
    RecyclerView recyclviewimage;
    @BindView(R.id.ll_image)
    LinearLayout llImage;
    /**
     * Not sent in the detail request; it is only forwarded as the "plan_id" extra when the
     * leave-message screen opens.
     */
    private String order_id;
    private MediaServiceDetailAdapter adapter;
    private ImageAdapter imageAdapter;
    /**
     * Post id from the launching intent, sent as post_id in loadData; a missing extra leaves it
     * null.
     */
    private String id;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_media_service_detail;
    }

    @Override
    protected void initView() {
        Intent intent = getIntent();
        id = intent.getStringExtra("id");
        order_id = intent.getStringExtra("order_id");
        CommonUtils.setStatusBarFullTransparent(getWindow());
        setBack(ivTopbarBack);
        setTitle("药单详情", tvTopbarTitle);
        setTopBar(40, llMainTopbar);
        ivTopbarBack.setVisibility(View.VISIBLE);
        // The top bar's commit slot is reused as a visible leave-message button, handled in
        // onClick.
        tvTopbarCommit.setText("留言");
        tvTopbarCommit.setVisibility(View.VISIBLE);
        adapter = new MediaServiceDetailAdapter(this);
        recyclview.setLayoutManager(new LinearLayoutManager(this));
        recyclview.setAdapter(adapter);
        imageAdapter = new ImageAdapter(this);
        recyclviewimage.setLayoutManager(new GridLayoutManager(this, 3));
        recyclviewimage.setAdapter(imageAdapter);
    }

    @Override
    protected void loadData() {
        Map<String, Object> map = new HashMap<>();
        // The request carries the stored login token plus the post id, and a new presenter is
        // built per call with this activity as its listener.
        map.put("token", UserUtils.token());
        map.put("post_id", id);
        new SendMediaPresenter(this).getMediaDetail(map);
    }

    @Override
    protected void setListener() {

    }

    @Override
    public void Sucess(Object o) {
        // Results that arrive while isViewBound is false, or that are not a MyMediaDetail, are
        // ignored.
        if (isViewBound) {
            if (o instanceof MyMediaDetail) {
                setMyMedia(o);
            }
        }
    }

    private void setMyMedia(Object o) {
        MyMediaDetail myMediaDetail = (MyMediaDetail) o;
        // When the entity has no data object, nothing on screen changes.
        MyMediaDetail.EntityBean.DataBean entityBean = myMediaDetail.getEntity().getData();
        if (entityBean != null) {
            tvName.setText(format(entityBean.getPatient_name()));
            tvAddress.setText(format(entityBean.getAddress()));
            tvPhone.setText(format(entityBean.getTel()));
            tvdh.setText(TextUtils.isEmpty(format(entityBean.getDh())) ? "暂无" : format(entityBean.getDh()));
            // The tv_number row follows the raw dh value: hidden for null or empty, shown
            // otherwise, independent of the placeholder text set above.
            if (TextUtils.isEmpty(entityBean.getDh())) {
                tvnumber.setVisibility(View.GONE);
            } else {
                tvnumber.setVisibility(View.VISIBLE);
            }
            // An empty price shows the placeholder alone; otherwise the unit is appended, so "25"
            // becomes "25元".
            if (TextUtils.isEmpty(entityBean.getPrice())) {
                tvPrice.setText(format(entityBean.getPrice()));
            } else {
                tvPrice.setText(format(entityBean.getPrice()) + "元");
            }
            tvReceiveName.setText(format(entityBean.getContact()));
            tvTime.setText(format(entityBean.getDate_post()));
            tvReceiveTime.setText(format(entityBean.getDate_end()));
            // A null state becomes "" so equals cannot throw; codes other than 1 to 5 and 9,
            // including empty, leave the status text as it was.
            String state = entityBean.getState() == null ? "" : entityBean.getState();
            if (state.equals("1")) {
                tvStaus.setText("待审核");
            } else if (state.equals("2")) {
                tvStaus.setText("审核通过");
            } else if (state.equals("3")) {
                tvStaus.setText("已支付");
            } else if (state.equals("4")) {
                tvStaus.setText("已配药");
            } else if (state.equals("5")) {
                tvStaus.setText("已发药");
            } else if (state.equals("9")) {
                tvStaus.setText("已完成");
            }
            List<MyMediaDetail.EntityBean.ArrMedBean> arr_med = myMediaDetail.getEntity().getArr_med();
            adapter.addData(arr_med);

            // This is the same DataBean as entityBean, read again from the entity.
            MyMediaDetail.EntityBean.DataBean data = myMediaDetail.getEntity().getData();
            String pic = data.getPic();
            List<String> datas = new ArrayList<>();
            if (pic != null) {
                // Several picture paths arrive joined by "#": "a.jpg#b.jpg" gives two grid items,
                // and String.split drops trailing empty pieces, so "a.jpg#" gives one.
                if (pic.contains("#")) {
                    String pics[] = pic.split("#");
                    for (int i = 0; i < pics.length; i++) {
                        datas.add(pics[i]);
                    }
                } else {
                    datas.add(pic);
                }
            }
            imageAdapter.addData(datas);
            // Section visibility follows the raw pic value, not the size of datas.
            if (TextUtils.isEmpty(pic)) {
                llImage.setVisibility(View.GONE);
            } else {
                llImage.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void Fail(Object message) {

    }

    /**
     * Returns the placeholder "暂无" for null or empty input and the input unchanged otherwise, so
     * every field shows some text.
     */
    public String format(String content) {
        if (TextUtils.isEmpty(content)) {
            return "暂无";
        }
        return content;
    }

    @OnClick({R.id.tv_topbar_commit, R.id.tv_fuzhi, R.id.tv_cx})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_topbar_commit:
                Intent intent = new Intent(this, SendMediaServiceLiuYanActivity.class);
                intent.putExtra("plan_id", order_id);
                startActivity(intent);
                break;
            case R.id.tv_fuzhi:
                Log.i("复制", "复制");
                // Looks up the same tv_dh view that tvdh holds and hands it, with the application
                // context, to CopyButtonLibrary, whose init runs on each tap.
                TextView textView = (TextView) findViewById(R.id.tv_dh);
                CopyButtonLibrary copyButtonLibrary = new CopyButtonLibrary(getApplicationContext(), textView);
                copyButtonLibrary.init();
                break;
            case R.id.tv_cx:
                Log.i("跳转", "跳转");
                Intent intent1=new Intent(this,WebViewActivity.class);
                intent1.putExtra("type",4);
                startActivity(intent1);
                break;
        }
    }
}
