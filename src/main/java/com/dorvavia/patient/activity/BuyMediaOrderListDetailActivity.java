/*
 * Shows one purchased-medicine order. On load it sends the order id from the launching intent,
 * together with the user token, to the presenter, and the presenter's callback fills in the item
 * list, the address and price block, the status label and the first logistics entry. initView must
 * run before loadData, because it reads the id and creates the adapter that the callback fills.
 * Clicks on the copy, tracking and logistics views start a copy helper or open other screens, and
 * the tracking screen receives the same id.
 */
package com.dorvavia.patient.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.library.net.NetWorkListener;
import com.example.library.utils.CommonUtils;
import com.example.router.activity.BaseActivity;
import com.example.router.sqlite.UserUtils;
import com.dorvavia.patient.R;
import com.dorvavia.patient.adapter.BuyMediaOrderListDetailAdapter;
import com.dorvavia.patient.bean.MediaOrderDetail;
import com.dorvavia.patient.presenter.BuMediaPresenter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BuyMediaOrderListDetailActivity extends BaseActivity  implements NetWorkListener{
    @BindView(R.id.iv_topbar_back)
    ImageView ivTopbarBack;
    @BindView(R.id.tv_topbar_title)
    TextView tvTopbarTitle;
    @BindView(R.id.ll_main_topbar)
    LinearLayout llMainTopbar;
    @BindView(R.id.recyclview)
    RecyclerView recyclview;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_total_count)
    TextView tvTotalCount;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.tv_order)
    TextView tvOrder;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_copy)
    TextView tvCopy;
    @BindView(R.id.tv_wl)
    TextView tvwl;
    @BindView(R.id.tv_last_wuliu)
    TextView tvLastWuliu;
    @BindView(R.id.tv_last_wuliutime)
    TextView tvLastWuliutime;
    @BindView(R.id.ll_wuliu)
    LinearLayout rlWuliu;
    @BindView(R.id.tv_staus)
    TextView tvStaus;
    private BuyMediaOrderListDetailAdapter adapter;
    /**
     * Order id read from the intent extra "id". It is sent as plan_id in the request and passed on
     * to the tracking screen, and it is null if the extra is absent.
     */
    private String id;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_buy_media_order_list_detail;
    }

    @Override
    protected void initView() {
        CommonUtils.setStatusBarFullTransparent(getWindow());
        setTitle("订单详情", tvTopbarTitle);
        ivTopbarBack.setVisibility(View.VISIBLE);
        setBack(ivTopbarBack);
        setTopBar(40, llMainTopbar);
        id = getIntent().getStringExtra("id");
        adapter = new BuyMediaOrderListDetailAdapter(this);
        recyclview.setLayoutManager(new LinearLayoutManager(this));
        recyclview.setAdapter(adapter);
    }

    @Override
    protected void loadData() {
        Map<String, Object> map = new HashMap<>();
        map.put("token", UserUtils.token());
        // The server receives the order id under the key plan_id, not id.
        map.put("plan_id",id);
        new BuMediaPresenter(this).detail(map);
    }

    @Override
    protected void setListener() {

    }

    @Override
    public void Sucess(Object message) {
      // Any reply other than a MediaOrderDetail is ignored, so the screen keeps its empty layout.
      if (message instanceof MediaOrderDetail){
          MediaOrderDetail mediaOrderDetail= (MediaOrderDetail) message;
          MediaOrderDetail.EntityBean  entityBean = mediaOrderDetail.getEntity();
          List<MediaOrderDetail.EntityBean.MedDetailBean> list = entityBean.getMedDetail();
          adapter.addData(list);
          MediaOrderDetail.EntityBean.PlanDetailBean planDetailBean = mediaOrderDetail.getEntity().getPlanDetail();
          setAddress(planDetailBean);
          MediaOrderDetail.EntityBean.WlBean wlBean=mediaOrderDetail.getEntity().getWl();
          // With no logistics object at all, the logistics block is hidden. With one, setWuLiu
          // still decides, and it hides the block again if there are no traces.
          if (wlBean!=null){
              setWuLiu(wlBean);
          }else {
              rlWuliu.setVisibility(View.GONE);
          }
      }
    }

    /**
     * 设置物流
     * @param wlBean
     */
    private void setWuLiu(MediaOrderDetail.EntityBean.WlBean wlBean) {
        List<MediaOrderDetail.EntityBean.WlBean.TracesBean>tracesBeans=wlBean.getTraces();
        if (tracesBeans!=null&&tracesBeans.size()!=0){
            rlWuliu.setVisibility(View.VISIBLE);
            // Only the first trace's time and station are shown here.
            MediaOrderDetail.EntityBean.WlBean.TracesBean tracesBean =tracesBeans.get(0);
            tvLastWuliutime.setText(tracesBean.getAcceptTime());
            tvLastWuliu.setText(tracesBean.getAcceptStation());
        }else {
            rlWuliu.setVisibility(View.GONE);
        }
    }

    /**
     * 设置地址
     * @param planDetailBean
     */
    private void setAddress(MediaOrderDetail.EntityBean.PlanDetailBean planDetailBean) {
        tvAddress.setText(planDetailBean.getAddress());
        // The name falls back from contact to patient name. If both are empty, tvName keeps
        // whatever text the layout gave it.
        if (!planDetailBean.getContact().equals("")){
            tvName.setText(""+planDetailBean.getContact());
        }else if (!planDetailBean.getPatient_name().equals("")){
            tvName.setText(""+planDetailBean.getPatient_name());
        }
        tvPhone.setText(planDetailBean.getTel());
        // Price and item count are shown as the server sent them, with the unit and wording
        // appended and no formatting or rounding applied.
        tvTotalPrice.setText(planDetailBean.getPrice() + "元");
        tvTotalCount.setText("共" + planDetailBean.getTotal_num() + "件商品  合计：");
        String logisticCode;
        // A code that is null, empty or the literal text "null" counts as absent. The label then
        // reads 邮寄单号：暂无, and the copy and tv_wl views are hidden.
        if (planDetailBean.getLogisticCode() != null && !planDetailBean.getLogisticCode().equals("")
               && !planDetailBean.getLogisticCode().equals("null")){
            logisticCode = planDetailBean.getLogisticCode();
            tvCopy.setVisibility(View.VISIBLE);
            tvwl.setVisibility(View.VISIBLE);
        }else {
            logisticCode="暂无";
            tvCopy.setVisibility(View.GONE);
            tvwl.setVisibility(View.GONE);
        }
        tvOrder.setText("邮寄单号：" +logisticCode);
        tvTime.setText("下单时间：" + planDetailBean.getAdd_time());
        String states=planDetailBean.getState();
        // Maps the state code to a label. For example, "10" falls in the second group and shows
        // 待付款 (awaiting payment). Codes 0 to 10 each match a branch, and any other code leaves
        // tvStaus unchanged.
        if (states.equals("7")){
            tvStaus.setText("待审核");
        }else if (states.equals("1")||states.equals("10")||states.equals("2")){
            tvStaus.setText("待付款");
        }else if (states.equals("5")||states.equals("3")||states.equals("4")){
            tvStaus.setText("待收货");
        }else if (states.equals("9")){
            tvStaus.setText("已完成");
        }else if (states.equals("8")){
            tvStaus.setText("已退款");
        }else if (states.equals("0")){
            tvStaus.setText("已取消");
        }else if (states.equals("6")){
            tvStaus.setText("未通过");
        }
    }

    @Override
    public void Fail(Object message) {

    }

    @OnClick({R.id.tv_copy, R.id.rl_wuliu,R.id.tv_wl})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_copy:
                //复制
                TextView tv_order = findViewById(R.id.tv_order);
                CopyButtonLibrary copyButtonLibrary = new CopyButtonLibrary(getApplicationContext(), tv_order);
                copyButtonLibrary.init();
                break;
            case R.id.rl_wuliu:
                //物流详情
                Intent intent = new Intent(this, WuLiuActivity.class);
               // Passes on the same order id that loaded this screen.
               intent.putExtra("id",id);
                startActivity(intent);
                break;
            case R.id.tv_wl:
                Intent intent1=new Intent(this,WebViewActivity.class);
                // Opens the web view with type 4 and no order data.
                intent1.putExtra("type",4);
                startActivity(intent1);
                break;
        }
    }
}
