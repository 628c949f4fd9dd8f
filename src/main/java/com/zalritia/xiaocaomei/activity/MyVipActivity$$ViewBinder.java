/*
 * Connects MyVipActivity's month list, price label and two clickable layouts to the inflated
 * views, and clears them on unbind. bind resolves each ID in source and casts the view into the
 * target's field. It gives the query and back layouts a debounced listener that calls
 * target.onClick, which separates them by view ID.
 */
package com.zalritia.xiaocaomei.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zalritia.xiaocaomei.R;

public class MyVipActivity$$ViewBinder<T extends com.zalritia.xiaocaomei.activity.MyVipActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lv_myvip_month, "field 'lvMyvipMonth'");
    target.lvMyvipMonth = finder.castView(view, R.id.lv_myvip_month, "field 'lvMyvipMonth'");
    view = finder.findRequiredView(source, R.id.tv_myvip_money, "field 'tvMyvipMoney'");
    target.tvMyvipMoney = finder.castView(view, R.id.tv_myvip_money, "field 'tvMyvipMoney'");
    // The view is looked up once and used for both the field and the click listener.
    // findRequiredView throws if the ID is absent, and castView throws if the view is not the
    // field's type.
    view = finder.findRequiredView(source, R.id.rel_myvip_query, "field 'relMyvipQuery' and method 'onClick'");
    target.relMyvipQuery = finder.castView(view, R.id.rel_myvip_query, "field 'relMyvipQuery'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rel_myvip_back, "field 'relMyvipBack' and method 'onClick'");
    target.relMyvipBack = finder.castView(view, R.id.rel_myvip_back, "field 'relMyvipBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Drops the four references set in bind, so the activity's views are no longer held through
   * these fields.
   */
  @Override public void unbind(T target) {
    target.lvMyvipMonth = null;
    target.tvMyvipMoney = null;
    target.relMyvipQuery = null;
    target.relMyvipBack = null;
  }
}
