/*
 * Finds the back button and the list view by id in the source, casts them into the activity's
 * fields, and nulls both on unbind; no click handling is attached here, so the activity sets the
 * back button's listener itself.
 */
package com.zalritia.xiaocaomei.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.zalritia.xiaocaomei.R;

public class HotShortArticleActivity$$ViewBinder<T extends HotShortArticleActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.hot_short_back, "field 'mBack'");
    target.mBack = finder.castView(view, R.id.hot_short_back, "field 'mBack'");
    view = finder.findRequiredView(source, R.id.hot_short_listview, "field 'xRecyclerView'");
    target.xRecyclerView = finder.castView(view, R.id.hot_short_listview, "field 'xRecyclerView'");
  }

  @Override public void unbind(T target) {
    target.mBack = null;
    target.xRecyclerView = null;
  }
}
