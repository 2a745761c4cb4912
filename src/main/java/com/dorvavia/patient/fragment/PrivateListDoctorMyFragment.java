/*
 * Shows a page from the app's server in a WebView rather than native views. initView configures
 * the WebView, and loadData opens baseUrl plus a fixed html path. There is no presenter or
 * EventBus handler; the page itself does the work, with JavaScript and DOM storage turned on.
 */
package com.dorvavia.patient.fragment;

import android.os.Build;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.example.library.net.RetrofitUtils;
import com.example.router.fragment.BaseFragment;
import com.dorvavia.patient.R;

public class PrivateListDoctorMyFragment extends BaseFragment {

    @BindView(R.id.webview)
    WebView webWebNormal;

    @Override
    public int getLayoutId() {
        return R.layout.patient_fragment_private_my;
    }

    @Override
    public void loadData() {
        webWebNormal.loadUrl(RetrofitUtils.baseUrl() + "html/qyjkfw.html");
    }

    @Override
    public void initView(View view) {
        webWebNormal.getSettings().setUseWideViewPort(true);
        webWebNormal.getSettings().setJavaScriptEnabled(true);
        webWebNormal.getSettings().setSupportZoom(true);
        webWebNormal.getSettings().setDefaultZoom(WebSettings.ZoomDensity.FAR);
        // setMixedContentMode exists only from API 21, so older devices keep their default
        // mixed-content handling.
        if (Build.VERSION.SDK_INT >= 21) {
            webWebNormal.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        // LOAD_NO_CACHE makes each load fetch the page from the network instead of using a cached
        // copy.
        webWebNormal.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webWebNormal.getSettings().setDomStorageEnabled(true);
        webWebNormal.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning the default false keeps link navigation inside this WebView rather
                // than handing it to another app.
                return super.shouldOverrideUrlLoading(view, url);
            }
        });
        webWebNormal.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }
        });
    }

    @Override
    public void setListener() {

    }
}
