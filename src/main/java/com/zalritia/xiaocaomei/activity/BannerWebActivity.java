/*
 * Loads the URL passed in the "webInfo" intent extra into a WebView with built-in zoom controls
 * and JavaScript turned on. Extends plain Activity rather than BaseActivity.
 */
package com.zalritia.xiaocaomei.activity;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.zalritia.xiaocaomei.R;

public class BannerWebActivity extends Activity {
    @Bind(R.id.banner_webview)
    WebView bannerWebview;

    private String webInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.banner_webview);
        ButterKnife.bind(this);
        webInfo = getIntent().getStringExtra("webInfo");
        initView();
    }

    private void initView() {
        // ButterKnife.bind already set this field; the lookup assigns the view with the same id
        // again.
        bannerWebview = (WebView) findViewById(R.id.banner_webview);
        WebSettings webSettings = bannerWebview.getSettings();
        //允许WebView使用缩放的功能
        webSettings.setBuiltInZoomControls(true);
        // 启用JavaScript
        bannerWebview.getSettings().setJavaScriptEnabled(true);
        // webInfo is read in onCreate before initView runs, so it is set by the time the page
        // loads.
        bannerWebview.loadUrl(webInfo);
    }
}
