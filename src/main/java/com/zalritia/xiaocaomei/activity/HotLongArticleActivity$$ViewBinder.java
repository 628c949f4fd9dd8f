/*
 * Looks up the back button and the list view in the source by id, casts each into the activity's
 * fields, and gives the back button a click listener that calls the activity's onClick. unbind
 * nulls both fields so the views can be released.
 */
package com.zalritia.xiaocaomei.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zalritia.xiaocaomei.R;

public class HotLongArticleActivity$$ViewBinder<T extends HotLongArticleActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming this description if the layout lacks the id, so
    // a renamed id breaks binding at once.
    view = finder.findRequiredView(source, R.id.hot_long_back, "field 'mBack' and method 'onClick'");
    target.mBack = finder.castView(view, R.id.hot_long_back, "field 'mBack'");
    // The debouncing listener ignores further taps that arrive while a click is still pending.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.hot_long_listview, "field 'xRecyclerView'");
    target.xRecyclerView = finder.castView(view, R.id.hot_long_listview, "field 'xRecyclerView'");
  }

  @Override public void unbind(T target) {
    target.mBack = null;
    target.xRecyclerView = null;
  }
}
