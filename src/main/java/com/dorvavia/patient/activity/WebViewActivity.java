/*
 * Shows a web page in a WebView whose address is picked by the launching Intent's integer "type"
 * extra, and copies the page title into the top bar. initView reads the extras into fields and
 * configures the WebView, and loadData then uses those fields to pick the URL, so the extras must
 * be read before loadData runs. Page scripts can call sub() on the "myObj" object, which switches
 * to the UI thread and runs playMusicss to post an EventBus event and open the next screen. Back
 * presses step through the WebView history before leaving the screen.
 */
package com.dorvavia.patient.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.view.View;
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
import com.example.library.net.RetrofitUtils;
import com.example.library.utils.CommonUtils;
import com.example.router.activity.BaseActivity;
import com.dorvavia.patient.R;

import org.greenrobot.eventbus.EventBus;

public class WebViewActivity extends BaseActivity {


    @BindView(R.id.iv_topbar_back)
    ImageView ivTopbarBack;
    @BindView(R.id.tv_topbar_title)
    TextView tvTopbarTitle;
    @BindView(R.id.ll_main_topbar)
    LinearLayout llMainTopbar;
    @BindView(R.id.webview)
    WebView webWebNormal;
    /**
     * Picks the page in loadData, and is 0 when the Intent has no "type" extra.
     */
    private int type;
    /**
     * Sent as news_id for type 0 and as the id query value for type 8, and forwarded by
     * playMusicss.
     */
    private String id;
    private String url;
    private String type_id;
    /**
     * Loaded as given when type is 0 and type_id is "20".
     */
    private String thelink;
    private String name;
    private String price;
    /**
     * Compared with "1" in playMusicss to choose which screen opens next.
     */
    private String d_type;
    private String sort_type;
    private String check_id;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web_view;
    }

    @Override
    protected void initView() {
        Intent intent = getIntent();
        type = intent.getIntExtra("type", 0);
        Log.i("Webtype", type + "");
        id = intent.getStringExtra("id");
        url = intent.getStringExtra("url");
        type_id = intent.getStringExtra("type_id");

        thelink = intent.getStringExtra("thelink");
        name = intent.getStringExtra("name");
        price = intent.getStringExtra("price");
        d_type = intent.getStringExtra("d_type");
        sort_type = intent.getStringExtra("sort_type");
        check_id=intent.getStringExtra("check_id");
        CommonUtils.setStatusBarFullTransparent(getWindow());
        ivTopbarBack.setVisibility(View.VISIBLE);
        setBack(ivTopbarBack);
        setTopBar(40, llMainTopbar);


        // The wide viewport and zoom support let a page lay out at its own declared width, and the
        // user can then zoom it.
        webWebNormal.getSettings().setUseWideViewPort(true);

        // JavaScript must be on for pages to reach the myObj bridge added at the end of initView.
        webWebNormal.getSettings().setJavaScriptEnabled(true);


        webWebNormal.getSettings().setSupportZoom(true);
        webWebNormal.getSettings().setDefaultZoom(WebSettings.ZoomDensity.FAR);

        // setMixedContentMode exists only from API 21, which is why the version check is needed.
        // It lets HTTPS pages load HTTP resources.
        if (Build.VERSION.SDK_INT >= 21) {
            webWebNormal.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        // LOAD_NO_CACHE sends every load to the network, so reopening the screen never shows a
        // stale copy.
        webWebNormal.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);

        //设置DOM 存储是否启用
        webWebNormal.getSettings().setDomStorageEnabled(true);
        // Setting a WebViewClient that returns the default result keeps link navigation inside
        // this WebView instead of handing links to another app.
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
                // Titles contained in the current URL are skipped, such as the bare address
                // WebView reports before a page's own title is known.
                if (title != null && tvTopbarTitle != null && !view.getUrl().contains(title)) {
                    tvTopbarTitle.setText(title + "");
                }
            }
        });

        // Exposes JSInterface to page scripts as window.myObj, so calling myObj.sub() from the
        // page ends in playMusicss.
        webWebNormal.addJavascriptInterface(new JSInterface(), "myObj");
    }

    private final class JSInterface {
        @JavascriptInterface
        @SuppressLint("JavascriptInterface")//这里表示执行js函数
        public void sub() {

            // Bridge methods run on a WebView background thread, so starting activities has to be
            // posted to the UI thread.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    playMusicss();


                }
            });
        }

    }

    /**
     * Both branches post a MessageEvent with the message "tejiantz" before starting the next
     * screen. With d_type "1" it opens ChoicePatientActivity with type "Tejian" and passes id as
     * op_id. Any other d_type opens ShoushuDoctorActivity with only id.
     */
    public void playMusicss() {
        if (d_type.equals("1")) {
            Intent intent = new Intent(this, ChoicePatientActivity.class);
            MessageEvent event = new MessageEvent();
            event.setMessage("tejiantz");
            EventBus.getDefault().post(event);
            intent.putExtra("type", "Tejian");
            intent.putExtra("name", name);
            intent.putExtra("price", price);
            intent.putExtra("d_type", d_type);
            intent.putExtra("op_id", id);
            startActivity(intent);
        } else {
            MessageEvent event = new MessageEvent();
            event.setMessage("tejiantz");
            EventBus.getDefault().post(event);
            Intent intent = new Intent(this, ShoushuDoctorActivity.class);
            intent.putExtra("id", id);
            startActivity(intent);
        }

    }


    @Override
    protected void loadData() {
        // A type with no case here, for example 3, loads nothing and leaves the WebView blank.
        switch (type) {

            case 0:
                // For other type_id values, id is appended to the content page under
                // RetrofitUtils.baseUrl(). For example, id "15" ends the URL with
                // zhuantiContent.html?news_id=15.
                if (type_id.equals("20")) {
                    Log.i("type_id", type_id);
                    webWebNormal.loadUrl(thelink);
                } else {
                    Log.i("bslbsl", "bslbsl");
                    webWebNormal.loadUrl(RetrofitUtils.baseUrl() + "html/zhuantiContent.html?news_id=" + id);
                }

                break;
            case 1:
                webWebNormal.loadUrl("http://apinew.hospital.example/HZDAPI//html/zhuantiContent.html?news_id=1275");
                break;
            case 2:
                webWebNormal.loadUrl(url);
                break;
            case 4:
                webWebNormal.loadUrl(RetrofitUtils.baseUrl() + "html/ickd.html");
                break;
            case 5:
                webWebNormal.loadUrl(RetrofitUtils.baseUrl() + "html/guhaobook.html");
                break;
            case 6:
                webWebNormal.loadUrl(RetrofitUtils.baseUrl() + "html/zjzxbook.html");
                break;
            case 7:
                webWebNormal.loadUrl(RetrofitUtils.baseUrl() + "html/jkzxbook.html");
                break;
            case 8:
                webWebNormal.loadUrl("http://apinew.hospital.example/HZDAPI/html/tjxq.html?id=" + id);
                break;
            case 9:
                // Type 9 hands a URL carrying url and name to whichever app handles ACTION_VIEW.
                // It then finishes, so this empty screen is not left on the back stack.
                Intent intent1 = new Intent(Intent.ACTION_VIEW, Uri.parse("http://apinew.hospital.example/HZDAPI//&url=" + url + "&name=" + name));
                startActivity(intent1);
                finish();
                break;
        }
    }


    @Override
    protected void setListener() {

    }

    @Override
    public void onBackPressed() {
        // A page opened by a link inside the WebView returns to the previous page first, and only
        // an empty history closes the activity.
        if (webWebNormal.canGoBack()) {
            webWebNormal.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
