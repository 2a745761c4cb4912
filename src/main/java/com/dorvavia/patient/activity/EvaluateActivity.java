/*
 * Shows one medicine line of an order and either displays the review already saved for it or lets
 * the user write one. The type extra picks the mode. With 0, the default, the text and stars are
 * locked, the submit button is hidden and loadData asks EvaluatePresenter for the saved review.
 * Any other value leaves the form editable and loads nothing. Sucess fills the form from a
 * LookPingJia, or for a PingJia returned by a submit shows its message and, on status 1, posts an
 * event so listening screens can reload.
 */
package com.dorvavia.patient.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.library.bean.MessageEvent;
import com.example.library.net.NetWorkListener;
import com.example.library.tool.ToastUtils;
import com.example.library.utils.CommonUtils;
import com.example.router.activity.BaseActivity;
import com.example.router.sqlite.UserUtils;
import com.example.router.utils.GlideUtils;
import com.dorvavia.patient.R;
import com.dorvavia.patient.bean.LookPingJia;
import com.dorvavia.patient.bean.MediaOrderDetail;
import com.dorvavia.patient.bean.PingJia;
import com.dorvavia.patient.presenter.EvaluatePresenter;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class EvaluateActivity extends BaseActivity implements NetWorkListener {

    @BindView(R.id.iv_topbar_back)
    ImageView ivTopbarBack;
    @BindView(R.id.tv_topbar_title)
    TextView tvTopbarTitle;
    @BindView(R.id.ll_main_topbar)
    LinearLayout llMainTopbar;
    /**
     * The medicine line under review, from the Serializable extra data; setMedia, loadData and
     * commit all read it, so the extra must be present.
     */
    private MediaOrderDetail.EntityBean.MedDetailBean medDetailBean;
    @BindView(R.id.tv_total_count)
    TextView tvTotalCount;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.iv_logo)
    ImageView ivLogo;
    @BindView(R.id.iv_chufangtype)
    ImageView ivChufangtype;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_guige)
    TextView tvGuige;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.ratingbar)
    RatingBar ratingbar;
    @BindView(R.id.et_content)
    EditText etContent;
    private int type;
    /**
     * Order-level summary from the extra bean; only its total count and price are shown.
     */
    private MediaOrderDetail.EntityBean.PlanDetailBean bean;
    @BindView(R.id.iv_topbar_right)
    ImageView ivTopbarRight;
    @BindView(R.id.tv_commit)
    TextView tvCommit;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_evaluate;
    }

    @Override
    protected void initView() {
        CommonUtils.setStatusBarFullTransparent(getWindow());
        setBack(ivTopbarBack);
        ivTopbarBack.setVisibility(View.VISIBLE);
        setTitle("评价", tvTopbarTitle);
        setTopBar(40, llMainTopbar);
        Intent intent = getIntent();
        // Defaults to 0 when the extra is missing, which selects view-only mode.
        type = intent.getIntExtra("type", 0);
        medDetailBean = (MediaOrderDetail.EntityBean.MedDetailBean) intent.getSerializableExtra("data");
        bean = (MediaOrderDetail.EntityBean.PlanDetailBean) intent.getSerializableExtra("bean");
        // setMedia runs before the mode switch and needs both the data and bean extras.
        setMedia();
        if (type == 0) {
            // Turning off both focus and touch focus keeps the keyboard from opening;
            // setIsIndicator makes the stars display-only.
            etContent.setFocusable(false);
            etContent.setFocusableInTouchMode(false);
            ratingbar.setClickable(false);
            ratingbar.setFocusable(false);
            ratingbar.setIsIndicator(true);
            ratingbar.setFocusableInTouchMode(false);
            tvCommit.setVisibility(View.GONE);
        }
    }

    private void setMedia() {
        // Appending an empty string turns the image value into a String, so a null value becomes
        // the text null.
        GlideUtils.getInstance(this, medDetailBean.getMain_img() + "", ivLogo, null);
        tvName.setText(medDetailBean.getMedicinal_name());
        tvGuige.setText(medDetailBean.getMedicinal_spec());
        tvPrice.setText(medDetailBean.getUnit_price() + "元");
        // With a total of 3 and a price of 25.5, this reads 共3件商品  合计： and the next view shows
        // 25.5元.
        tvTotalCount.setText("共" + bean.getTotal_num() + "件商品  合计：");
        tvTotalPrice.setText(bean.getPrice() + "元");
        tvCount.setText("*" + medDetailBean.getNum());
        // Only the exact string 1 shows ivChufangtype; any other value hides it.
        if (medDetailBean.getCfy_type().equals("1")) {
            ivChufangtype.setVisibility(View.VISIBLE);
        } else {
            ivChufangtype.setVisibility(View.GONE);
        }

    }

    @Override
    protected void loadData() {
        // Only view-only mode fetches the saved review; in edit mode the form starts empty.
        if (type == 0) {
            Map<String, Object> map = new HashMap<>();
            map.put("token", UserUtils.token());
            map.put("medicinal_id", medDetailBean.getMedicinal_id());
            map.put("plan_id", medDetailBean.getPlan_id());
            new EvaluatePresenter(this).lookPingJia(map);
        }

    }

    @Override
    protected void setListener() {

    }

    @Override
    public void Sucess(Object o) {
        // Both result types arrive on this one listener and are told apart with instanceof.
        if (isViewBound) {
            if (o instanceof PingJia) {
                setPingJia(o);
            }
            if (o instanceof LookPingJia) {
                setLook(o);
            }
        }

    }


    private void setLook(Object o) {
        LookPingJia lookPingJia = (LookPingJia) o;
        LookPingJia.EntityBean entity = lookPingJia.getEntity();
        etContent.setText(entity.getContent());
        // The star count comes back as a string, for example "4.5" parsed to 4.5f; a non-numeric
        // value throws NumberFormatException.
        ratingbar.setRating(Float.parseFloat(entity.getStarts()));
    }

    private void setPingJia(Object o) {
        PingJia pingJia = (PingJia) o;
        int status = pingJia.getStatus();
        ToastUtils.showToast(this, pingJia.getMsg());
        // The toast shows for every status, but only status 1 notifies other screens.
        if (status == 1) {
            MessageEvent messageEvent = new MessageEvent();
            messageEvent.setMessage("pingjia");
            EventBus.getDefault().post(messageEvent);
        }
    }


    @Override
    public void Fail(Object message) {

    }

    @OnClick(R.id.tv_commit)
    public void onClick() {
        commit();
    }

    public void commit() {
        // The checks run in order, so an empty text is reported before a missing rating.
        if (TextUtils.isEmpty(etContent.getText().toString())) {
            ToastUtils.showToast(this, "请输入您的评价");
            return;
        }
        // A rating of 0 means no star was chosen.
        if (ratingbar.getRating() == 0) {
            ToastUtils.showToast(this, "请选择评分");
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("token", UserUtils.token());
        map.put("medicinal_id", medDetailBean.getMedicinal_id());
        map.put("plan_id", medDetailBean.getPlan_id());
        map.put("content", etContent.getText().toString());
        // The rating is sent as a float under the key start, while the saved review returns it as
        // starts.
        map.put("start", ratingbar.getRating());
        new EvaluatePresenter(this).getData(map);
    }
}
