/*
 * Binds the back image and the XRecyclerView from MoodsAuthorActivity's layout into its fields,
 * and fails if either id is missing. unbind nulls both fields so the activity stops holding them.
 */
package com.zalritia.xiaocaomei.activity;

import android.view.View;

import com.zalritia.xiaocaomei.R;

public class MoodsAuthorActivity$$ViewBinder<T extends com.zalritia.xiaocaomei.activity.MoodsAuthorActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.moods_author_back, "field 'mBack'");
    target.mBack = finder.castView(view, R.id.moods_author_back, "field 'mBack'");
    view = finder.findRequiredView(source, R.id.moods_author_listview, "field 'xRecyclerView'");
    target.xRecyclerView = finder.castView(view, R.id.moods_author_listview, "field 'xRecyclerView'");
  }

  @Override public void unbind(T target) {
    target.mBack = null;
    target.xRecyclerView = null;
  }
}
