/*
 * Connects UpdateSexActivity's views to its fields and click handler. bind resolves each of the
 * eight ids in source and casts the view to the target field's declared type. For the three option
 * rows, the back icon and the confirm text it also attaches a listener that forwards the click to
 * target.onClick, where the view id selects the action. The three check-mark icons are only
 * stored, since the activity toggles their visibility itself. unbind clears all eight fields.
 */
package com.zalritia.xiaocaomei.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zalritia.xiaocaomei.R;

public class UpdateSexActivity$$ViewBinder<T extends UpdateSexActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rel_sex_girl, "field 'relSexGirl' and method 'onClick'");
    // castView converts to whatever type the field declares, so relSexBoy receives a LinearLayout
    // while the other two rows are RelativeLayouts. Changing a row's layout tag means changing the
    // field type as well.
    target.relSexGirl = finder.castView(view, R.id.rel_sex_girl, "field 'relSexGirl'");
    // The debouncing listener ignores repeat clicks that arrive before the previous one is
    // handled, so one tap yields one onClick.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.rel_sex_baomi, "field 'relSexBaomi' and method 'onClick'");
    target.relSexBaomi = finder.castView(view, R.id.rel_sex_baomi, "field 'relSexBaomi'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.rel_sex_boy, "field 'relSexBoy' and method 'onClick'");
    target.relSexBoy = finder.castView(view, R.id.rel_sex_boy, "field 'relSexBoy'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    // The check-mark icons get no listener; they are display only, shown or hidden by the
    // activity's onClick.
    view = finder.findRequiredView(source, R.id.iv_sex_select1, "field 'ivSexSelect1'");
    target.ivSexSelect1 = finder.castView(view, R.id.iv_sex_select1, "field 'ivSexSelect1'");
    view = finder.findRequiredView(source, R.id.iv_sex_select2, "field 'ivSexSelect2'");
    target.ivSexSelect2 = finder.castView(view, R.id.iv_sex_select2, "field 'ivSexSelect2'");
    view = finder.findRequiredView(source, R.id.iv_sex_select3, "field 'ivSexSelect3'");
    target.ivSexSelect3 = finder.castView(view, R.id.iv_sex_select3, "field 'ivSexSelect3'");
    view = finder.findRequiredView(source, R.id.iv_updateset_leftback, "field 'ivUpdatesetLeftback' and method 'onClick'");
    target.ivUpdatesetLeftback = finder.castView(view, R.id.iv_updateset_leftback, "field 'ivUpdatesetLeftback'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_updatesex_confirm, "field 'tvUpdatesexConfirm' and method 'onClick'");
    target.tvUpdatesexConfirm = finder.castView(view, R.id.tv_updatesex_confirm, "field 'tvUpdatesexConfirm'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Nulling every bound field lets the views be released with the destroyed layout. The list must
   * match the fields assigned in bind.
   */
  @Override public void unbind(T target) {
    target.relSexGirl = null;
    target.relSexBaomi = null;
    target.relSexBoy = null;
    target.ivSexSelect1 = null;
    target.ivSexSelect2 = null;
    target.ivSexSelect3 = null;
    target.ivUpdatesetLeftback = null;
    target.tvUpdatesexConfirm = null;
  }
}
