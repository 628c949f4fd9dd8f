/*
 * Binds the dialog's cancel and confirm TextViews by resource id into the target's tvDialogCancel
 * and tvDialogSure fields. unbind clears both references.
 */
package com.zalritia.xiaocaomei.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zalritia.xiaocaomei.R;

public class CancelFollowingDialog$$ViewBinder<T extends CancelFollowingDialog> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent, naming the field in its message.
    view = finder.findRequiredView(source, R.id.tv_dialog_cancel, "field 'tvDialogCancel'");
    target.tvDialogCancel = finder.castView(view, R.id.tv_dialog_cancel, "field 'tvDialogCancel'");
    view = finder.findRequiredView(source, R.id.tv_dialog_sure, "field 'tvDialogSure'");
    target.tvDialogSure = finder.castView(view, R.id.tv_dialog_sure, "field 'tvDialogSure'");
  }

  @Override public void unbind(T target) {
    target.tvDialogCancel = null;
    target.tvDialogSure = null;
  }
}
