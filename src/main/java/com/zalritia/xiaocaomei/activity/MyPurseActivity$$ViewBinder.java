/*
 * Wires MyPurseActivity's widget fields and click handling to its inflated layout, and releases
 * those fields again. bind looks up each view by resource ID in source and casts it into the
 * matching field of target. For the two pay icons, the back icon and the records text, bind also
 * attaches a listener that forwards to target.onClick. unbind nulls every field that bind set. All
 * four clickable views share one handler, so the activity's onClick tells them apart by view ID.
 */
package com.zalritia.xiaocaomei.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zalritia.xiaocaomei.R;

public class MyPurseActivity$$ViewBinder<T extends com.zalritia.xiaocaomei.activity.MyPurseActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the ID is missing from source, and the quoted text names the
    // field in that error message.
    view = finder.findRequiredView(source, R.id.tv_purse_balance, "field 'tvPurseBalance'");
    target.tvPurseBalance = finder.castView(view, R.id.tv_purse_balance, "field 'tvPurseBalance'");
    view = finder.findRequiredView(source, R.id.iv_purse_wecharpay, "field 'ivPurseWecharpay' and method 'onClick'");
    target.ivPurseWecharpay = finder.castView(view, R.id.iv_purse_wecharpay, "field 'ivPurseWecharpay'");
    // DebouncingOnClickListener drops a click that arrives while an earlier debounced click is
    // still being handled, so a rapid double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_purse_alipay, "field 'ivPurseAlipay' and method 'onClick'");
    target.ivPurseAlipay = finder.castView(view, R.id.iv_purse_alipay, "field 'ivPurseAlipay'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.lv_mypurse, "field 'lvMypurse'");
    target.lvMypurse = finder.castView(view, R.id.lv_mypurse, "field 'lvMypurse'");
    view = finder.findRequiredView(source, R.id.iv_purse_back, "field 'ivPurseBack' and method 'onClick'");
    target.ivPurseBack = finder.castView(view, R.id.iv_purse_back, "field 'ivPurseBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_purse_records, "field 'tvPurseRecords' and method 'onClick'");
    target.tvPurseRecords = finder.castView(view, R.id.tv_purse_records, "field 'tvPurseRecords'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Nulls the same six fields that bind assigned. The listeners set on the views are not removed
   * here.
   */
  @Override public void unbind(T target) {
    target.tvPurseBalance = null;
    target.ivPurseWecharpay = null;
    target.ivPurseAlipay = null;
    target.lvMypurse = null;
    target.ivPurseBack = null;
    target.tvPurseRecords = null;
  }
}
