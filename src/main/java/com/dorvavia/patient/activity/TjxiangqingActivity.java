/*
 * Shows a special-exam or surgery detail page in a WebView and turns the page's booking call into
 * navigation. initView reads every value from the launching Intent and sets up the WebView.
 * loadData and onResume load the detail page for the item id. The page's JavaScript calls
 * myObj.sub(), which moves to the UI thread and runs playMusicss. playMusicss picks the next
 * screen from czf_state and d_type; d_type comes from the Intent and is replaced by setdata when a
 * TSFWNUM result reaches Sucess. An EventBus "closeyuyue" message finishes the activity.
 */
package com.dorvavia.patient.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.os.StrictMode;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.example.library.bean.MessageEvent;
import com.example.library.net.NetWorkListener;
import com.example.library.net.RetrofitUtils;
import com.example.library.utils.CommonUtils;
import com.example.router.activity.BaseActivity;
import com.dorvavia.patient.R;
import com.dorvavia.patient.bean.TSFWNUM;
import com.dorvavia.patient.presenter.TesePresenter;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TjxiangqingActivity extends BaseActivity implements NetWorkListener {

    @BindView(R.id.iv_topbar_back)
    ImageView ivTopbarBack;
    @BindView(R.id.tv_topbar_title)
    TextView tvTopbarTitle;
    @BindView(R.id.ll_main_topbar)
    LinearLayout llMainTopbar;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.webview)
    WebView webWebNormal;
    private String sText;

    private String content;
    private String id;
    private String type; //1特检，其余手术
    private String name;
    private String price;
    private String http_url;
    private String normal_url;
    private String img;
    private String sale;
    /**
     * Set from the Intent and overwritten by setdata. When czf_state is not "1", a value of "1"
     * sends booking to ShoushuDoctorActivity and any other value to ChoicePatientActivity.
     */
    private String d_type;
    /**
     * Stays 0 until setdata stores the server's p_num; only the czf_state "1" route forwards it.
     */
    private int p_num;
    /**
     * "1" selects the route that forwards price, sf_price and p_num. It must be non-null when
     * sub() fires, because playMusicss calls equals on it.
     */
    private String czf_state;
    private String sf_price;

    @Override
    public void Sucess(Object o) {

        // isViewBound is inherited from BaseActivity; results of any other type are ignored.
        if (isViewBound && o instanceof TSFWNUM) {
            //获取数据
            setdata(o);
        }
    }

    @Override
    public void Fail(Object message) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_tjxiangqing;
    }

    @Override
    protected void initView() {


        // Lifts all StrictMode checks for the main thread, so disk or network work on it is
        // neither reported nor penalized.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);

        EventBus.getDefault().register(this);
        CommonUtils.setStatusBarFullTransparent(getWindow());

        // Every detail value arrives as a String extra; an absent extra leaves its field null.
        name = getIntent().getStringExtra("name");
        content = getIntent().getStringExtra("content");
        id = getIntent().getStringExtra("id");
        type = getIntent().getStringExtra("type");
        price = getIntent().getStringExtra("price");
        http_url = getIntent().getStringExtra("http_url");
        normal_url = getIntent().getStringExtra("normal_url");
        img = getIntent().getStringExtra("img");
        sale = getIntent().getStringExtra("sale");
        d_type = getIntent().getStringExtra("d_type");
        czf_state = getIntent().getStringExtra("czf_state");
        sf_price = getIntent().getStringExtra("sf_price");

        setBack(ivTopbarBack);
        // The "type" extra has to be present here, since equals is called on it.
        if (type.equals("1")) {
            setTitle("特检详情", tvTopbarTitle);
        } else {
            setTitle("手术详情", tvTopbarTitle);
        }
        setTopBar(40, llContent);

        webWebNormal.getSettings().setUseWideViewPort(true);
        webWebNormal.getSettings().setJavaScriptEnabled(true);//支持js
        webWebNormal.getSettings().setSupportZoom(true); // 支持缩放
        webWebNormal.getSettings().setDefaultZoom(WebSettings.ZoomDensity.FAR);
        //设置混合加载
        if (Build.VERSION.SDK_INT >= 21) {
            webWebNormal.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        // Bypasses the HTTP cache, so each load, including the one on every resume, fetches the
        // page again.
        webWebNormal.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webWebNormal.getSettings().setDomStorageEnabled(true);
        webWebNormal.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return super.shouldOverrideUrlLoading(view, url);
            }
        });
        webWebNormal.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // Ignores any title contained in the current URL, so only a title set by the page
                // replaces the heading chosen in initView.
                if (title != null && tvTopbarTitle != null && !view.getUrl().contains(title)) {
                    tvTopbarTitle.setText("" + title);
                }
            }
        });
        // Exposes JSInterface to page scripts as window.myObj; only its @JavascriptInterface
        // methods, here sub, can be called from the page.
        webWebNormal.addJavascriptInterface(new JSInterface(), "myObj");

    }

    @Override
    protected void loadData() {
        // The URL is baseUrl + "html/tjxq.html?id=" + id; for example, id 15 loads
        // .../html/tjxq.html?id=15.
        webWebNormal.loadUrl(RetrofitUtils.baseUrl() + "html/tjxq.html?id=" + id);
    }

    @Override
    protected void setListener() {
    }


    /**
     * Requests the count data for this item, passing this activity as listener, so a TSFWNUM
     * result arrives in Sucess and goes on to setdata.
     */
    public void getnum() {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        new TesePresenter(this).getnum(map);
    }

    /**
     * Keeps p_num and reduces num to d_type: num 3 gives "1", while num 1 or 0 gives "2". This
     * replaces any d_type that came from the Intent.
     */
    public void setdata(Object o) {
        TSFWNUM corpsList = (TSFWNUM) o;
        int num = corpsList.getEntity().getNum();

        p_num = corpsList.getEntity().getP_num();

        Log.i("bslskynum", num + "");
        if (num > 1) {
            d_type = "1";
        } else {
            d_type = "2";
        }
    }


    private final class JSInterface {


        /**
         * 立即预约
         */
        @JavascriptInterface
        @SuppressLint("JavascriptInterface")
        public void sub() {

            // JavaScript-interface methods run on a WebView thread rather than the main thread, so
            // the navigation is posted to the UI thread.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    playMusicss();
                }
            });

        }
    }

    public void playMusicss() {
        // There are three routes. czf_state "1" opens ShoushuDoctorActivity with price data and
        // p_num. Otherwise d_type "1" opens it with only the id and an empty czf_state, and any
        // other d_type opens ChoicePatientActivity.
        if (czf_state.equals("1")) {
            Intent intent = new Intent(TjxiangqingActivity.this, ShoushuDoctorActivity.class);
            intent.putExtra("id", id);
            intent.putExtra("p_num",p_num);
            intent.putExtra("name", name);
            intent.putExtra("op_id", id);
            intent.putExtra("price", price);
            intent.putExtra("czf_state", czf_state);
            intent.putExtra("sf_price", sf_price);
            startActivity(intent);
        } else {
            if (d_type.equals("1")) {
                Intent intent = new Intent(TjxiangqingActivity.this, ShoushuDoctorActivity.class);
                intent.putExtra("id", id);
                intent.putExtra("czf_state", "");
                startActivity(intent);
            } else {
                Intent intent = new Intent(TjxiangqingActivity.this, ChoicePatientActivity.class);
                // "tejiantz" is posted before the new activity starts, so only subscribers already
                // registered receive it.
                MessageEvent messageEvent = new MessageEvent();
                messageEvent.setMessage("tejiantz");
                EventBus.getDefault().post(messageEvent);
                intent.putExtra("type", "Tejian");
                intent.putExtra("name", name);
                intent.putExtra("price", price);
                intent.putExtra("op_id", id);
                startActivity(intent);
            }
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEvent messageEvent) {

        // Only "closeyuyue" ends this screen; every other message is ignored.
        if (messageEvent.getMessage().equals("closeyuyue")) {
            finish();
        }
    }

    @Override
    public void onResume() {
        Log.i("第二次", "第二次");
        super.onResume();
        // Reloads the same URL as loadData each time the activity resumes.
        webWebNormal.loadUrl(RetrofitUtils.baseUrl() + "html/tjxq.html?id=" + id);
    }

}
