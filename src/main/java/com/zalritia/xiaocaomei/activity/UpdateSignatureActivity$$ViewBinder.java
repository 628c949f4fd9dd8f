/*
 * Binds UpdateSignatureActivity's five views to its fields. bind looks up each id in source and
 * casts it into the target field. The finish text and back icon also get listeners that forward
 * clicks to target.onClick, which decides what to do by view id. The edit text and the two counter
 * labels are stored without listeners, since the activity drives them from its text watcher.
 * unbind resets the five fields to null.
 */
package com.zalritia.xiaocaomei.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zalritia.xiaocaomei.R;

public class UpdateSignatureActivity$$ViewBinder<T extends UpdateSignatureActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // If the id is not found, findRequiredView raises an error quoting this description, so a
    // layout without the view fails at bind time rather than at first use.
    view = finder.findRequiredView(source, R.id.tv_updatesignature_finish, "field 'tvUpdatesignatureFinish' and method 'onClick'");
    target.tvUpdatesignatureFinish = finder.castView(view, R.id.tv_updatesignature_finish, "field 'tvUpdatesignatureFinish'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.edt_update_signature, "field 'edtUpdateSignature'");
    target.edtUpdateSignature = finder.castView(view, R.id.edt_update_signature, "field 'edtUpdateSignature'");
    // This id is written tv_updatesignature_newLen with a capital L, and it must match the
    // layout's id exactly.
    view = finder.findRequiredView(source, R.id.tv_updatesignature_newLen, "field 'tvUpdatesignatureNewLen'");
    target.tvUpdatesignatureNewLen = finder.castView(view, R.id.tv_updatesignature_newLen, "field 'tvUpdatesignatureNewLen'");
    view = finder.findRequiredView(source, R.id.tv_updatesignature_f, "field 'tvUpdatesignatureF'");
    target.tvUpdatesignatureF = finder.castView(view, R.id.tv_updatesignature_f, "field 'tvUpdatesignatureF'");
    view = finder.findRequiredView(source, R.id.iv_updatesig_leftback, "field 'ivUpdatesigLeftback' and method 'onClick'");
    target.ivUpdatesigLeftback = finder.castView(view, R.id.iv_updatesig_leftback, "field 'ivUpdatesigLeftback'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  @Override public void unbind(T target) {
    target.tvUpdatesignatureFinish = null;
    target.edtUpdateSignature = null;
    target.tvUpdatesignatureNewLen = null;
    target.tvUpdatesignatureF = null;
    target.ivUpdatesigLeftback = null;
  }
}
