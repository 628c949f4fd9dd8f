/*
 * Looks up the back arrow and the list view by id in the given source, casts them into
 * MyDynamicActivity's fields, and routes the arrow's clicks to the activity's onClick. unbind
 * clears both fields again.
 */
package com.zalritia.xiaocaomei.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zalritia.xiaocaomei.R;

public class MyDynamicActivity$$ViewBinder<T extends com.zalritia.xiaocaomei.activity.MyDynamicActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_dynamic_back, "field 'ivDynamicBack' and method 'onClick'");
    target.ivDynamicBack = finder.castView(view, R.id.iv_dynamic_back, "field 'ivDynamicBack'");
    // The listener is attached before view is reassigned to the list, so it lands on the back
    // arrow. Rapid repeated clicks are filtered out before onClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.dynamic_recyclerview, "field 'dynamicRecyclerview'");
    target.dynamicRecyclerview = finder.castView(view, R.id.dynamic_recyclerview, "field 'dynamicRecyclerview'");
  }

  @Override
  public void unbind(T target) {
    target.ivDynamicBack = null;
    target.dynamicRecyclerview = null;
  }
}
