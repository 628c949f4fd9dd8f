/*
 * Binds the weekly recommendation screen's list and back arrow to their fields. `bind` finds and
 * casts both views and gives the back arrow a debouncing listener that calls `target.onClick()`.
 * `unbind` sets both fields back to null.
 */
package com.zalritia.xiaocaomei.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zalritia.xiaocaomei.R;

public class WeekRecommendActivity$$ViewBinder<T extends WeekRecommendActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.week_recyclerview, "field 'weekRecyclerview'");
    target.weekRecyclerview = finder.castView(view, R.id.week_recyclerview, "field 'weekRecyclerview'");
    view = finder.findRequiredView(source, R.id.iv_weekrecommend_back, "field 'ivWeekrecommendBack' and method 'onClick'");
    target.ivWeekrecommendBack = finder.castView(view, R.id.iv_weekrecommend_back, "field 'ivWeekrecommendBack'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The target's `onClick` takes no view argument, since the back arrow is the only view
        // routed to it.
        target.onClick();
      }
    });
  }

  @Override public void unbind(T target) {
    target.weekRecyclerview = null;
    target.ivWeekrecommendBack = null;
  }
}
