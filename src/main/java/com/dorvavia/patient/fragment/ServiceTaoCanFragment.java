/*
 * Loads a web page from the server into a WebView and picks the page variant from the postion
 * fragment argument. initView reads that argument and configures the WebView. loadData then builds
 * the URL from the value initView stored.
 */
package com.dorvavia.patient.fragment;

import android.os.Build;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import butterknife.BindView;

import com.example.library.net.RetrofitUtils;
import com.example.router.fragment.BaseFragment;
import com.dorvavia.patient.R;

//套餐说明
public class ServiceTaoCanFragment extends BaseFragment {

    private int postion;
    @BindView(R.id.webview)
    WebView webView;

    @Override
    public int getLayoutId() {
        return R.layout.patient_fragment_servicetaocan;
    }

    @Override
    public void loadData() {
        // The type parameter is one-based, so postion 0 requests type=1 and postion 2 requests
        // type=3.
        webView.loadUrl(RetrofitUtils.baseUrl() + "html/pzServerInfo.html?type=" + (postion + 1));

    }

    @Override
    public void initView(View view) {
        // getInt returns 0 when the key is absent, which leads to type=1.
        postion = getArguments().getInt("postion");
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setSupportZoom(true);     //支持变焦

        //设置默认缩放
        webView.getSettings().setDefaultZoom(WebSettings.ZoomDensity.FAR);
        // setMixedContentMode exists only from API 21, hence the version check; it lets the page
        // mix http and https content.
        if (Build.VERSION.SDK_INT >= 21) {
            WebSettings webSettings = webView.getSettings();
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }

    }

    @Override
    public void setListener() {


    }
}
