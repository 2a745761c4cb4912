/*
 * Shows a centered popup holding a WebView that loads a remote page for the news item set through
 * setId, and lets that page close the popup from JavaScript. show(context) inflates home_pop_item,
 * configures the WebView, starts loading and builds the PopupWindow without displaying it.
 * showPop(context) then shows it and dims the activity window to alpha 0.3, and dismissal restores
 * alpha 1. The class extends BaseActivity, but its lifecycle hooks are empty and its layout id is
 * 0. The popup is driven only through show and showPop, with an Activity passed in as the context.
 */
package com.dorvavia.patient.pop;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.example.router.activity.BaseActivity;
import com.dorvavia.chat.popowindow.GiftCountPopowindow;
import com.dorvavia.patient.R;

public class HomePopwindow extends BaseActivity {
    private TextView tvCount;
    private PopupWindow popupWindow;
    private Activity activity;
    private GiftCountPopowindow.onResultListener listener;

    /**
     * Appended to the page URL as the news_id query value. setId must be called before show, since
     * an unset id is appended as the text null.
     */
    private String id;

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void setListener() {

    }

    @Override
    protected int getLayoutId() {
        return 0;
    }

    public interface onResultListener {
        void result();
    }

    public void setListener(GiftCountPopowindow.onResultListener listener) {
        this.listener = listener;
    }

    private final class JSInterface {
        @JavascriptInterface
        @SuppressLint("JavascriptInterface")
        public void sub() {
            // The WebView calls interface methods on a background thread, so the dismiss is posted
            // to the UI thread, where the PopupWindow must be touched.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    playMusicss();
                }
            });
        }
    }

    public void playMusicss() {
        // Closing here also fires the dismiss listener, which restores the window alpha.
        popupWindow.dismiss();
    }

    public void show(Context context) {
        Log.i("show", "guahaoshow");
        View view = LayoutInflater.from(context).inflate(R.layout.home_pop_item, null);
        // The context must be an Activity. It is kept for the dismiss listener and for showPop.
        activity = (Activity) context;
        WebView tvview = (WebView) view.findViewById(R.id.tv_view);
        WebSettings webSetting = tvview.getSettings();
        webSetting.setUseWideViewPort(true);          //设置适应屏幕条件 不设置的话字会很大无法适应手机屏幕大小

        tvview.getSettings().setJavaScriptEnabled(true);//支持js
        tvview.setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent));  // 设置背景色
        tvview.setBackgroundResource(R.color.color_base_line);
        tvview.getSettings().setSupportZoom(true);
        tvview.getSettings().setDefaultZoom(WebSettings.ZoomDensity.FAR);

        // setMixedContentMode exists from API 21, so older versions skip it. This mode lets the
        // https page load http resources.
        if (Build.VERSION.SDK_INT >= 21) {
            WebSettings settings = tvview.getSettings();
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        tvview.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);//不使用缓存
        tvview.getSettings().setDomStorageEnabled(true);


        // Returning the super result, false, keeps followed links loading inside this WebView.
        tvview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return super.shouldOverrideUrlLoading(view, url);
            }
        });

        tvview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }
        });

        // 页面通过 myObj.sub() 关闭弹窗
        tvview.addJavascriptInterface(new JSInterface(), "myObj");


        // Loading starts here, before the popup exists, so the page may already be rendered when
        // showPop displays it.
        tvview.loadUrl("https://api.app.example/HZDAPI/html/shouye.html?news_id=" + id);


        // Width and height wrap the inflated layout, and the true argument makes the popup
        // focusable.
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setOutsideTouchable(true);

        /**
         * 设置弹窗消失时的事件
         */
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f, activity);
            }
        });
    }

    /**
     * 显示弹窗
     */
    public void showPop(Context context) {
        // Hiding first and resetting alpha lets showPop be called again without stacking dim
        // levels.
        popupWindow.dismiss();
        backgroundAlpha(1f, activity);
        popupWindow.showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        backgroundAlpha(0.3f, activity);
    }

    /**
     * 设置背景的半透明
     */
    public static void backgroundAlpha(float bgAlpha, Activity activity) {
        // Dims or restores the whole activity window by setting its alpha, 0.3 while shown and 1
        // after dismissal.
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        activity.getWindow().setAttributes(lp);
    }
}
