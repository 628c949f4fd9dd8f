/*
 * Binds BannerWebActivity's single WebView field by resource id and clears it on unbind. The id
 * must exist in the activity's layout or binding fails.
 */
package com.zalritia.xiaocaomei.activity;

import android.view.View;
import android.webkit.WebView;

import butterknife.ButterKnife;

import com.zalritia.xiaocaomei.R;

public class BannerWebActivity$$ViewBinder<T extends BannerWebActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.banner_webview, "field 'bannerWebview'");
    target.bannerWebview = finder.castView(view, R.id.banner_webview, "field 'bannerWebview'");
  }

  @Override public void unbind(T target) {
    target.bannerWebview = null;
  }
}
