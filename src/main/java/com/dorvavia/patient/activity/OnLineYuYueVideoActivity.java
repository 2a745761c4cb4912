/*
 * Drives a booking screen for an online video consultation. On load, presenters fetch the doctor's
 * fees and schedule, the user's patient list and the doctor's notice entries, and `Sucess` routes
 * each result by its type to a setter that fills the views. The user picks one of two visit
 * options, a date from a popup, a patient and a count, and may attach photos; a text watcher
 * recomputes the total price and minutes. Submitting validates in `update`, then a worker thread
 * builds the request, encoding photos, and posts it with its own listener that clears
 * `isSubmitting` and opens the confirmation screen on success. EventBus messages reload patients
 * or close the screen, so the registration in `initView` is paired with the unregister in
 * `onDestroy`.
 */
package com.dorvavia.patient.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.library.bean.MessageEvent;
import com.example.library.net.NetWorkListener;
import com.example.library.net.RetrofitUtils;
import com.example.library.tool.ToastUtils;
import com.example.library.utils.CommonUtils;
import com.example.router.activity.BaseActivity;
import com.example.router.sqlite.UserUtils;
import com.example.router.utils.ImageBase64;
import com.google.gson.Gson;
import com.dorvavia.patient.R;
import com.dorvavia.patient.adapter.ChoicePatientAdapter;
import com.dorvavia.patient.bean.ChoicePatientList;
import com.dorvavia.patient.bean.DOCTX;
import com.dorvavia.patient.bean.UpdateYuYue;
import com.dorvavia.patient.bean.YuYueDoctorInfo;
import com.dorvavia.patient.pop.ChoiceVideoTimePopowindow;
import com.dorvavia.patient.presenter.ChoicePatientPresenter;
import com.dorvavia.patient.presenter.OnLineYuYueDoctorPresenter;
import com.dorvavia.user.adapter.PhotoChoiceAdapter;

import id.zelory.compressor.Compressor;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

//在线视频预约界面
public class OnLineYuYueVideoActivity extends BaseActivity implements NetWorkListener {
    @BindView(R.id.tv_topbar_title)
    TextView tvTopbarTitle;
    @BindView(R.id.iv_topbar_back)
    ImageView ivTopbarBack;
    @BindView(R.id.ll_main_topbar)
    LinearLayout llMainTopbar;
    @BindView(R.id.iv_frist)
    ImageView ivFrist;
    @BindView(R.id.cz)
    TextView cz_text;
    @BindView(R.id.iv_agin)
    ImageView ivAgin;
    @BindView(R.id.fz)
    TextView fz_text;
    @BindView(R.id.radio)
    LinearLayout radio;
    @BindView(R.id.tv_web)
    WebView webWebNormal;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_subject)
    TextView tvSubject;
    @BindView(R.id.tv_old_price)
    TextView tvOldPrice;
    @BindView(R.id.tv_nowprice)
    TextView tvNowprice;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.iv_one)
    ImageView ivOne;
    @BindView(R.id.iv_two)
    ImageView ivTwo;
    @BindView(R.id.iv_three)
    ImageView ivThree;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.recyclview)
    RecyclerView recyclview;
    @BindView(R.id.recyclview1)
    RecyclerView recyclview1;
    @BindView(R.id.et_count)
    EditText etCount;
    @BindView(R.id.tv_coice_time)
    TextView tvCoiceTime;
    @BindView(R.id.tv_yuyue)
    TextView tvYuyue;
    @BindView(R.id.tv_news_patient)
    TextView tvNewsPatient;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_ztime)
    TextView ztime;
    @BindView(R.id.tv_line)
    View tvline;

    @BindView(R.id.ll_choice_phone_time)
    LinearLayout llChoicePhoneTime;
    @BindView(R.id.ll_choicetime)
    LinearLayout llChoicetime;
    @BindView(R.id.tv_tx)
    LinearLayout tvtx;

    @BindView(R.id.tv_tixing)
    LinearLayout tvtixing;

    /**
     * Grid adapter over `choices`, so any change to that list must be followed by
     * `notifyDataSetChanged` on this adapter.
     */
    private PhotoChoiceAdapter adapter;
    /**
     * Photo paths followed by one fixed marker entry that is kept last; `getPic` skips the last
     * element and the submit thread only encodes photos when the size is above 1.
     */
    private List<String> choices = new ArrayList<>();
    /**
     * Raw per-doctor entries from the doctor-info response; `setYuYueDoctor` reads its flags to
     * decide which visit options are shown.
     */
    private List<YuYueDoctorInfo.EntityBean.ArrBean> arr;
    private ChoicePatientAdapter choiceadapter;
    /**
     * `time` is sent as `time_slot`, `time1` and `company_id` come from the chosen schedule day,
     * and `price` is the unit price string that the count watcher multiplies.
     */
    private String time, id, cz, fz, price, time1, order_type, company_id, type_id, doctor_id;
    /**
     * `quantity` is re-read from `etCount` both by the watcher and on submit, so it always
     * reflects the last parsed count.
     */
    private int timeMinutes, count = 1, quantity;
    /**
     * Written by the worker thread's callbacks and read on the UI thread, hence `volatile`; while
     * true, further taps on the book button are ignored.
     */
    private volatile boolean isSubmitting;
    /**
     * Bookable days from the doctor-info response, handed to the date popup.
     */
    private List<YuYueDoctorInfo.EntityBean.YysjBean> yysj;
    /**
     * Duration and price rows, each tagged with an `order_type` of "1" or "2" that matches one of
     * the two visit options.
     */
    private List<YuYueDoctorInfo.EntityBean.ArrTimeBean> arr_time;
    private boolean isChuZhen = true;
    /**
     * First `arr` entry holding the fee and subsidy strings; it stays null until doctor info
     * arrives, so visit-option taps before then change nothing.
     */
    private YuYueDoctorInfo.EntityBean.ArrBean entityBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_on_line_yu_yue_video;
    }

    @Override
    protected void initView() {
        // Registered here so `Event` can receive "addpatient" and "closeyuyue"; it must be
        // unregistered in `onDestroy`.
        EventBus.getDefault().register(this);
        // `type_id` must be present in the intent, because the visibility check at the end of this
        // method calls `equals` on it.
        type_id = getIntent().getStringExtra("type_id");
        doctor_id = getIntent().getStringExtra("doctor_id");
        CommonUtils.setStatusBarFullTransparent(getWindow());
        setTitle("在线预约", tvTopbarTitle);
        setBack(ivTopbarBack);
        ivTopbarBack.setVisibility(View.VISIBLE);
        setTopBar(40, llMainTopbar);
        // Seeds the photo list with the trailing marker entry that `onActivityResult` and `getPic`
        // rely on being last.
        choices.add("2131624126");
        adapter = new PhotoChoiceAdapter(choices, this);
        // Photos are laid out three per row; the patient list below uses two per row.
        recyclview1.setLayoutManager(new GridLayoutManager(this, 3));
        recyclview1.setAdapter(adapter);
        // Nested scrolling is turned off so the grid scrolls together with the outer page.
        recyclview1.setNestedScrollingEnabled(false);
        choiceadapter = new ChoicePatientAdapter(this);
        recyclview.setLayoutManager(new GridLayoutManager(this, 2));
        recyclview.setAdapter(choiceadapter);
        isChuZhen = false;
        webWebNormal.getSettings().setUseWideViewPort(true);
        webWebNormal.getSettings().setJavaScriptEnabled(true);
        webWebNormal.setBackgroundColor(ContextCompat.getColor(OnLineYuYueVideoActivity.this, android.R.color.transparent));
        webWebNormal.setBackgroundResource(R.color.color_base_line);
        webWebNormal.getSettings().setSupportZoom(true);
        webWebNormal.getSettings().setDefaultZoom(WebSettings.ZoomDensity.FAR);
        // `setMixedContentMode` only exists from API 21, so older devices keep the default
        // behaviour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webWebNormal.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        //缓存模式
        webWebNormal.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        // 开启 DOM storage API 功能
        webWebNormal.getSettings().setDomStorageEnabled(true);
        // Installing a `WebViewClient` keeps link loads inside this WebView; returning the default
        // result lets the WebView load the URL itself.
        webWebNormal.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return super.shouldOverrideUrlLoading(view, url);
            }
        });
        // Type "18" is the only type for which the reminder block is shown.
        if (type_id.equals("18")) {
            tvtixing.setVisibility(View.VISIBLE);
        } else {
            tvtixing.setVisibility(View.GONE);
        }
    }

    @Override
    protected void loadData() {
        // Starts three independent requests; their results may arrive in any order, and each one
        // is handled separately in `Sucess`.
        Map<String, Object> parms = new HashMap<>();
        parms.put("token", UserUtils.token());
        parms.put("doctor_id", doctor_id);
        parms.put("type_id", type_id);
        new OnLineYuYueDoctorPresenter(this).getVideoDoctorInfo(parms);
        loadPatient();
        gettx();
    }

    /**
     * Asks for the doctor's notice entries; the result is handled by `setdoctx`.
     */
    public void gettx() {
        Map<String, Object> parms = new HashMap<>();
        parms.put("doctor_id", doctor_id);
        new OnLineYuYueDoctorPresenter(this).gettx(parms);
    }

    /**
     * Casts without checking, so it must only be called with a `DOCTX` response, as `Sucess`
     * ensures.
     */
    public void setdoctx(Object info) {
        DOCTX info1 = (DOCTX) info;
        List<DOCTX.EntityBean> entityBean = info1.getEntity();
        // An empty list hides both the notice block and its separator line.
        if (entityBean.size() > 0) {
            tvtx.setVisibility(View.VISIBLE);
            tvline.setVisibility(View.VISIBLE);
            // Each `loadUrl` starts a new load in the same WebView, so when there are several
            // entries, the page for the last id is the one left showing.
            for (int j = 0; j < entityBean.size(); j++) {
                String id = entityBean.get(j).getId();
                webWebNormal.loadUrl(RetrofitUtils.baseUrl() + "html/wxts.html?news_id=" + id);
            }
        } else {
            tvtx.setVisibility(View.GONE);
            tvline.setVisibility(View.GONE);
        }
    }

    @Override
    protected void setListener() {
        etCount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // Shows zero totals until the count, the unit price and the duration are all
                // present. Example: price "50", count "2" and duration "30" give 100元 and 60分钟.
                if (TextUtils.isEmpty(etCount.getText().toString()) || TextUtils.isEmpty(price) || TextUtils.isEmpty(tvCoiceTime.getText().toString())) {
                    tvNowprice.setText(0 + "元");
                    ztime.setText(0 + "分钟");
                } else {
                    quantity = Integer.parseInt(etCount.getText().toString());
                    int i2 = Integer.parseInt(tvCoiceTime.getText().toString());
                    Log.i("price", price);
                    Log.i("i2", i2 + "");
                    // The price is truncated to whole units before multiplying, so "49.9" with a
                    // count of 3 gives 147, not 149.7.
                    int i = new Double(price).intValue() * quantity;
                    int t = quantity * i2;
                    tvNowprice.setText(i + "元");
                    ztime.setText(t + "分钟");
                }
            }
        });
    }

    @OnClick({R.id.iv_frist, R.id.iv_agin, R.id.iv_one, R.id.iv_two, R.id.iv_three, R.id.tv_yuyue, R.id.tv_news_patient, R.id.ll_choice_phone_time})
    public void onClick(View view) {
        switch (view.getId()) {
            // Selects the second visit option and recomputes its displayed prices from
            // `entityBean`. An empty fee or subsidy counts as 0.
            case R.id.iv_agin:
                ivFrist.setSelected(false);
                ivAgin.setSelected(true);
                if (entityBean != null) {
                    double ghfy_fz = 0, ghfy_zk = 0;
                    if (TextUtils.isEmpty(entityBean.getGhfy_fz())) {
                        ghfy_fz = 0;
                    } else {
                        ghfy_fz = Double.parseDouble(entityBean.getGhfy_fz());
                    }
                    if (TextUtils.isEmpty(entityBean.getFz_zk())) {
                        ghfy_zk = 0;
                    } else {
                        ghfy_zk = Double.parseDouble(entityBean.getFz_zk());
                    }
                    // The shown price is the fee minus the subsidy. Example: a fee of "80" and a
                    // subsidy of "30" show "50.0元/次" and an original price of 80.0.
                    tvNowprice.setText(ghfy_fz - ghfy_zk + "元/次");
                    tvOldPrice.setText("原价" + ghfy_fz + "元/次,公益补贴" + ghfy_zk + "元");
                    // `price` keeps the full fee truncated to an integer, not the discounted
                    // amount, so the count watcher's total is based on the full fee.
                    price = String.valueOf(new Double(ghfy_fz).intValue());
                    // Takes the duration from the `arr_time` row whose `order_type` is "2"; if
                    // several rows match, the last one wins.
                    for (int i = 0; i < arr_time.size(); i++) {
                        if (arr_time.get(i).getOrder_type().equals("2")) {
                            tvCoiceTime.setText(arr_time.get(i).getTime());
                            timeMinutes = Integer.parseInt(arr_time.get(i).getTime());
                            ztime.setText(timeMinutes + "分钟");
                        }
                    }
                }
                break;
            // Mirror of the case above for the first visit option, using `ghfy` and `cz_zk` and
            // the row whose `order_type` is "1".
            case R.id.iv_frist:
                ivFrist.setSelected(true);
                ivAgin.setSelected(false);
                if (entityBean != null) {
                    double ghfy_cz = 0, ghfy_zk = 0;
                    if (TextUtils.isEmpty(entityBean.getGhfy())) {
                        ghfy_cz = 0;
                    } else {
                        ghfy_cz = Double.parseDouble(entityBean.getGhfy());
                    }
                    if (TextUtils.isEmpty(entityBean.getCz_zk())) {
                        ghfy_zk = 0;
                    } else {
                        ghfy_zk = Double.parseDouble(entityBean.getCz_zk());
                    }
                    tvNowprice.setText(ghfy_cz - ghfy_zk + "元/次");
                    tvOldPrice.setText("原价" + ghfy_cz + "元/次,公益补贴" + ghfy_zk + "元");
                    price = String.valueOf(new Double(ghfy_cz).intValue());
                    for (int i = 0; i < arr_time.size(); i++) {
                        if (arr_time.get(i).getOrder_type().equals("1")) {
                            tvCoiceTime.setText(arr_time.get(i).getTime());
                            timeMinutes = Integer.parseInt(arr_time.get(i).getTime());
                            ztime.setText(timeMinutes + "分钟");
                        }
                    }
                }
                break;
            // The three image toggles are mutually exclusive: each tap selects one and clears the
            // other two.
            case R.id.iv_one:
                ivOne.setSelected(true);
                ivTwo.setSelected(false);
                ivThree.setSelected(false);
                break;
            case R.id.iv_two:
                ivOne.setSelected(false);
                ivTwo.setSelected(true);
                ivThree.setSelected(false);
                break;
            case R.id.iv_three:
                ivOne.setSelected(false);
                ivTwo.setSelected(false);
                ivThree.setSelected(true);
                break;
            case R.id.tv_news_patient:
                startActivity(AddPatientActivity.class);
                break;
            // Resolves the patient freshly on every tap; `patient_id` is reset first so an earlier
            // choice cannot carry over.
            case R.id.tv_yuyue:
                List<ChoicePatientList.EntityBean.DataBean> list = choiceadapter.getData();
                patient_id = null;
                if (list != null) {
                    for (int i = 0; i < list.size(); i++) {
                        ChoicePatientList.EntityBean.DataBean bean = list.get(i);
                        boolean b = bean.isSelect();
                        // A list of exactly one patient is used even if it is not marked selected;
                        // otherwise the last selected entry in the list wins and is also kept in
                        // `beans`.
                        if (list.size() == 1) {
                            patient_id = bean.getPatient_id();
                        }
                        if (b) {
                            patient_id = bean.getPatient_id();
                            beans = bean;
                        }
                    }
                }
                if (TextUtils.isEmpty(patient_id)) {
                    ToastUtils.showToast(this, "请选择一名患者");
                    return;
                }
                String countText = etCount.getText().toString();
                // An empty count is treated as 0 and rejected, so `update` only runs with a
                // non-zero count.
                quantity = TextUtils.isEmpty(countText) ? 0 : Integer.parseInt(countText);
                if (quantity == 0) {
                    ToastUtils.showToast(this, "数量不能为0");
                    return;
                }
                update();
                break;
        }
    }

    /**
     * Set by the book-button handler and read by `update` and by the submit thread.
     */
    private String patient_id;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            // Photo-picker result with request code 10: the marker is removed, the picked paths
            // are appended, and the marker is added back so it stays last.
            if (requestCode == 10) {
                List<String> list = data.getStringArrayListExtra("selectItems");
                choices.remove(choices.size() - 1);
                choices.addAll(list);
                choices.add("2131624126");
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void Sucess(Object o) {
        // Skips all view updates once the views are no longer bound. Booking responses do not
        // arrive here; they go to the worker thread's own listener.
        if (isViewBound) {
            if (o instanceof YuYueDoctorInfo)
                setYuYueDoctor(o);
            if (o instanceof ChoicePatientList) {
                setChoicePateint(o);
            }

            if (o instanceof DOCTX) {
                setdoctx(o);
            }
        }
    }

    /**
     * Runs on the UI thread whatever thread delivers the result. The server message is always
     * shown, and only status 1 opens the confirmation screen with the type and the new order id.
     */
    private void setUpdateYuYue(Object o) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                UpdateYuYue updateYuYue = (UpdateYuYue) o;
                ToastUtils.showToast(OnLineYuYueVideoActivity.this, updateYuYue.getMsg());
                if (updateYuYue.getStatus() == 1) {
                    Intent intent = new Intent(OnLineYuYueVideoActivity.this, YuYueOkActivity.class);
                    intent.putExtra("type", type_id);
                    intent.putExtra("id", updateYuYue.getEntity().getOrder_id());
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * Only a status of 1 is handled; any other status leaves the screen unchanged.
     */
    private void setYuYueDoctor(Object o) {
        YuYueDoctorInfo yuYueDoctorInfo = (YuYueDoctorInfo) o;
        if (yuYueDoctorInfo.getStatus() == 1) {
            arr = yuYueDoctorInfo.getEntity().getArr();
            // Each entry's two flags decide which visit options become visible. Because `cz` and
            // `fz` are fields, after the loop they hold the last entry's values, and the default
            // selection below uses those.
            for (int i = 0; i < arr.size(); i++) {
                cz = arr.get(i).getCz();
                fz = arr.get(i).getFz();
                if (cz.equals("1") && fz.equals("1")) {
                    radio.setVisibility(View.VISIBLE);
                    ivFrist.setVisibility(View.VISIBLE);
                    cz_text.setVisibility(View.VISIBLE);
                    ivAgin.setVisibility(View.VISIBLE);
                    fz_text.setVisibility(View.VISIBLE);
                } else if (fz.equals("1") && cz.equals("0")) {
                    radio.setVisibility(View.VISIBLE);
                    ivAgin.setVisibility(View.VISIBLE);
                    fz_text.setVisibility(View.VISIBLE);
                } else if (fz.equals("0") && cz.equals("1")) {
                    radio.setVisibility(View.VISIBLE);
                    ivFrist.setVisibility(View.VISIBLE);
                    cz_text.setVisibility(View.VISIBLE);
                }
            }
            yysj = yuYueDoctorInfo.getEntity().getYysj();
            // With no days, a placeholder text is shown, and the date click handler checks for
            // that text to block the popup. With exactly one day, it is chosen automatically. With
            // more than one, the user must pick a day.
            if (yysj == null || yysj.size() == 0) {
                tvDate.setText("暂无可用时间");
            }
            if (yysj != null && yysj.size() == 1) {
                tvDate.setText(yysj.get(0).getDate_work());
                time1 = yysj.get(0).getDate_work();
                company_id = yysj.get(0).getCompany_id();
            }

            arr_time = yuYueDoctorInfo.getEntity().getArr_time();
            // `id`, `time` and `order_type` are overwritten on every pass, so after the loop they
            // hold the last row's values whatever branch ran. That `time` is the one later sent as
            // `time_slot`.
            for (int i = 0; i < arr_time.size(); i++) {
                id = arr_time.get(i).getId();
                time = arr_time.get(i).getTime();
                Log.i("time_peice", arr_time.get(i).getPrice());
                order_type = arr_time.get(i).getOrder_type();
                // Picks the default option from the flags. When both are "1", the first option is
                // preselected and priced from the row whose `order_type` is "1". Here `price` is
                // the row's raw price string, not the truncated fee used by the option taps.
                if ("1".equals(cz) && "0".equals(fz)) {
                    ivFrist.setSelected(true);
                    if (order_type.equals("1")) {
                        tvNowprice.setText(arr_time.get(i).getPrice() + "元");
                        tvOldPrice.setText("原价" + arr_time.get(i).getPrice() + "元/次,公益补贴" + arr_time.get(i).getCz_zk() + "元");
                        ztime.setText(arr_time.get(i).getTime() + "分钟");
                        timeMinutes = Integer.parseInt(arr_time.get(i).getTime());
                        tvCoiceTime.setText(arr_time.get(i).getTime());
                        price = arr_time.get(i).getPrice();
                    }
                } else if ("1".equals(fz) && "0".equals(cz)) {
                    ivAgin.setSelected(true);
                    if (order_type.equals("2")) {
                        tvNowprice.setText(arr_time.get(i).getPrice() + "元");
                        tvOldPrice.setText("原价" + arr_time.get(i).getPrice() + "元/次,公益补贴" + arr_time.get(i).getFz_zk() + "元");
                        ztime.setText(arr_time.get(i).getTime() + "分钟");
                        timeMinutes = Integer.parseInt(arr_time.get(i).getTime());
                        tvCoiceTime.setText(arr_time.get(i).getTime());
                        price = arr_time.get(i).getPrice();
                    }
                } else if ("1".equals(cz) && "1".equals(fz)) {
                    ivFrist.setSelected(true);
                    if (order_type.equals("1")) {
                        tvNowprice.setText(arr_time.get(i).getPrice() + "元");
                        tvOldPrice.setText("原价" + arr_time.get(i).getPrice() + "元/次,公益补贴" + arr_time.get(i).getCz_zk() + "元");
                        ztime.setText(arr_time.get(i).getTime() + "分钟");
                        timeMinutes = Integer.parseInt(arr_time.get(i).getTime());
                        tvCoiceTime.setText(arr_time.get(i).getTime());
                        price = arr_time.get(i).getPrice();
                    }
                }
            }
            // This local list shadows the field. When it is empty, the method returns early and
            // `entityBean` stays null.
            List<YuYueDoctorInfo.EntityBean.ArrBean> arr = yuYueDoctorInfo.getEntity().getArr();
            Log.i("entity", arr + "");
            if (arr == null || arr.size() == 0) return;
            entityBean = arr.get(0);
            tvName.setText(entityBean.getName() + entityBean.getClassname());
            tvSubject.setText(entityBean.getSubject());
            tvTime.setText(entityBean.getDate_work());
            if (!TextUtils.isEmpty(entityBean.getGhfy())) {
                double v = Double.parseDouble(entityBean.getGhfy());
            }
        }
    }

    @Override
    public void Fail(Object message) {

    }

    //选中的患者
    ChoicePatientList.EntityBean.DataBean beans;

    /**
     * Also called after the "addpatient" event, so a newly added patient shows up without
     * reopening the screen.
     */
    public void loadPatient() {
        Map<String, Object> parms = new HashMap<>();
        parms.put("token", UserUtils.token());
        new ChoicePatientPresenter(this).getData(parms);
    }

    private void setChoicePateint(Object o) {
        ChoicePatientList info = (ChoicePatientList) o;
        ChoicePatientList.EntityBean entity = info.getEntity();
        // Clearing first makes a reload replace the list instead of appending duplicates.
        choiceadapter.cleanData();
        if (entity != null && entity.getData() != null) {
            choiceadapter.addData(entity.getData());
        }
    }


    /**
     * "addpatient" refreshes the patient list and "closeyuyue" closes this screen; any other
     * message is ignored.
     */
    @Subscribe
    public void Event(MessageEvent messageEvent) {
        if (messageEvent.getMessage().equals("addpatient")) {
            loadPatient();
        } else if (messageEvent.getMessage().equals("closeyuyue")) {
            finish();
        }
    }

    //点击预约按钮
    public void update() {
        // Checks the date, then the patient, then the duration, showing a toast for the first one
        // missing. `isSubmitting` is set before the thread starts, so a second tap returns at
        // once.
        if (TextUtils.isEmpty(time1)) {
            ToastUtils.showToast(this, "请选择时间");
            return;
        }
        if (TextUtils.isEmpty(patient_id)) {
            ToastUtils.showToast(this, "请选择患者");
            return;
        }
        if (TextUtils.isEmpty(time)) {
            ToastUtils.showToast(this, "请选择时长");
            return;
        }
        if (isSubmitting) {
            return;
        }
        isSubmitting = true;
        MyThead myThead = new MyThead();
        myThead.start();
    }

    @OnClick(R.id.ll_choicetime)
    public void onClick() {
        // The popup only opens when a schedule exists, which is detected by the placeholder text
        // set in `setYuYueDoctor`.
        if (!TextUtils.equals(tvDate.getText().toString(), "暂无可用时间")) {
            ChoiceVideoTimePopowindow choiceTimePopowindow = new ChoiceVideoTimePopowindow();
            choiceTimePopowindow.showRedPacket(getWindow().getDecorView(), this, yysj);
            // Choosing a day updates both the shown date and the `time1` and `company_id` values
            // sent with the booking.
            choiceTimePopowindow.setListener(new ChoiceVideoTimePopowindow.onChoiceListener() {
                @Override
                public void Choice(YuYueDoctorInfo.EntityBean.YysjBean time) {
                    tvDate.setText(time.getDate_work());
                    time1 = time.getDate_work();
                    company_id = time.getCompany_id();

                }
            });
        }
    }

    /**
     * Builds and sends the booking off the UI thread, because image compression and encoding can
     * take time. It is its own `NetWorkListener`, so both outcomes clear `isSubmitting`.
     */
    private class MyThead extends Thread implements NetWorkListener {

        @Override
        public void run() {
            super.run();
            Map<String, Object> parms = new HashMap<>();
            parms.put("token", UserUtils.token());
            Gson gson = new Gson();
            // Photos are sent only when there is more than the marker entry, as a JSON array of
            // Base64 strings.
            if (choices.size() > 1) {
                String s2 = gson.toJson(getPic(choices));
                parms.put("pic", s2);
            }
            // The selected option decides `dtype` and which fee is charged. An empty or negative
            // fee aborts the booking and clears the flag so the user can try again.
            if (ivAgin.isSelected()) {
                if (TextUtils.isEmpty(entityBean.getGhfy_fz())) {
                    ToastUtils.showToast(OnLineYuYueVideoActivity.this, "挂号费用有误，暂不支持预约，感谢配合");
                    isSubmitting = false;
                    return;
                }
                Double ghfy_fz = Double.parseDouble(entityBean.getGhfy_fz());
                Log.i("ghfy_fz", String.valueOf(ghfy_fz));
                if (ghfy_fz < 0) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtils.showToast(OnLineYuYueVideoActivity.this, "挂号费用有误，暂不支持预约，感谢配合");
                            isSubmitting = false;
                        }
                    });
                    return;
                }
                parms.put("dtype", 2);
                // Charges the full fee times the count, with no subsidy deducted. Example: a fee
                // of 80 and a count of "2" give 160.0; the string round trip returns the same
                // double.
                parms.put("price", Double.parseDouble(ghfy_fz * Double.parseDouble(etCount.getText().toString()) + ""));

            } else if (ivFrist.isSelected()) {
                if (TextUtils.isEmpty(entityBean.getGhfy())) {
                    ToastUtils.showToast(OnLineYuYueVideoActivity.this, "挂号费用有误，暂不支持预约，感谢配合");
                    isSubmitting = false;
                    return;
                }
                Double ghfy_cz = Double.parseDouble(entityBean.getGhfy());
                Log.i("ghfy_cz", String.valueOf(ghfy_cz));
                if (ghfy_cz < 0) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtils.showToast(OnLineYuYueVideoActivity.this, "挂号费用有误，暂不支持预约，感谢配合");
                            isSubmitting = false;
                        }
                    });
                    return;
                }
                parms.put("dtype", 1);
                parms.put("price", Double.parseDouble(ghfy_cz * Double.parseDouble(etCount.getText().toString()) + ""));
                parms.put("type_id", type_id);
            }
            // These fields are added for both options. `time_slot` carries the duration from the
            // last `arr_time` row.
            parms.put("date_plan", time1);
            parms.put("type_id", type_id);
            parms.put("patient_id", patient_id);
            parms.put("doctor_id", doctor_id);
            parms.put("time_slot", time);
            parms.put("company_id", company_id);
            parms.put("count", etCount.getText().toString());
            parms.put("content", etContent.getText().toString());
            // Passes the thread itself as the listener, so the booking result goes to this class's
            // `Sucess` and `Fail` rather than the activity's.
            new OnLineYuYueDoctorPresenter(this).updateVideo(parms);
        }

        @Override
        public void Sucess(Object o) {
            isSubmitting = false;
            if (o instanceof UpdateYuYue) {
                setUpdateYuYue(o);
            }
        }

        @Override
        public void Fail(Object message) {
            isSubmitting = false;
        }
    }

    //压缩图片进行base64编码
    public List<String> getPic(List<String> checkPost) {
        // Skips the last element because it is the marker. Each other path is compressed to JPEG
        // at quality 20 and then Base64-encoded. Example: [a, b, marker] yields two strings.
        List<String> data = new ArrayList<>();

        for (int i = 0; i < checkPost.size(); i++) {
            if (i != checkPost.size() - 1) {
                String s = checkPost.get(i);
                File file = new File(s);
                try {
                    File compressFile = new Compressor(this)
                            .setQuality(20)
                            .setCompressFormat(Bitmap.CompressFormat.JPEG)
                            .compressToFile(file);
                    String s1 = ImageBase64.imageToBase64(compressFile.getAbsolutePath());
                    data.add(s1);
                } catch (IOException e) {
                    e.printStackTrace();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtils.showToast(OnLineYuYueVideoActivity.this, "有图片处理失败，未能上传");
                        }
                    });
                }
            }
        }
        return data;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in `initView`, so events are no longer delivered to a
        // destroyed activity.
        EventBus.getDefault().unregister(this);
    }
}
