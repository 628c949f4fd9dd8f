/*
 * Binds ForgetPwdActivity's views. It looks up eleven views by id: a plain top view, the phone,
 * code and two password inputs, the countdown and resend labels, the resend layout, and three
 * clickable images. It stores each in the matching activity field. The back image, the get-code
 * image and the submit image share one debouncing listener shape that passes the clicked view to
 * onClick(View), which tells them apart by id. Unbind nulls every field.
 */
package com.zalritia.xiaocaomei.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zalritia.xiaocaomei.R;

public class ForgetPwdActivity$$ViewBinder<T extends ForgetPwdActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // This view is stored as a plain View, so no castView call is needed.
    view = finder.findRequiredView(source, R.id.view_forget_top, "field 'viewForgetTop'");
    target.viewForgetTop = view;
    view = finder.findRequiredView(source, R.id.register_back, "field 'registerBack' and method 'onClick'");
    target.registerBack = finder.castView(view, R.id.register_back, "field 'registerBack'");
    // Each click handler passes the real clicked view on, because the target's single
    // onClick(View) switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.edt_register_phone, "field 'edtRegisterPhone'");
    target.edtRegisterPhone = finder.castView(view, R.id.edt_register_phone, "field 'edtRegisterPhone'");
    view = finder.findRequiredView(source, R.id.edt_forget_validate, "field 'edtForgetValidate'");
    target.edtForgetValidate = finder.castView(view, R.id.edt_forget_validate, "field 'edtForgetValidate'");
    view = finder.findRequiredView(source, R.id.iv_forget_validate, "field 'ivForgetValidate' and method 'onClick'");
    target.ivForgetValidate = finder.castView(view, R.id.iv_forget_validate, "field 'ivForgetValidate'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_forget_time, "field 'tvForgetTime'");
    target.tvForgetTime = finder.castView(view, R.id.tv_forget_time, "field 'tvForgetTime'");
    view = finder.findRequiredView(source, R.id.tv_forget_reSend, "field 'tvForgetReSend'");
    target.tvForgetReSend = finder.castView(view, R.id.tv_forget_reSend, "field 'tvForgetReSend'");
    view = finder.findRequiredView(source, R.id.edt_forget_setpwd, "field 'edtForgetSetpwd'");
    target.edtForgetSetpwd = finder.castView(view, R.id.edt_forget_setpwd, "field 'edtForgetSetpwd'");
    view = finder.findRequiredView(source, R.id.edt_forget_repwd, "field 'edtForgetRepwd'");
    target.edtForgetRepwd = finder.castView(view, R.id.edt_forget_repwd, "field 'edtForgetRepwd'");
    view = finder.findRequiredView(source, R.id.iv_forget_btn, "field 'ivForgetBtn' and method 'onClick'");
    target.ivForgetBtn = finder.castView(view, R.id.iv_forget_btn, "field 'ivForgetBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // This layout holds the countdown label; the activity swaps it with the get-code image while a
    // countdown runs.
    view = finder.findRequiredView(source, R.id.rel_forget_reSendValidate, "field 'relForgetReSendValidate'");
    target.relForgetReSendValidate = finder.castView(view, R.id.rel_forget_reSendValidate, "field 'relForgetReSendValidate'");
  }

  @Override
  public void unbind(T target) {
    // All eleven bound fields are cleared, so every view the binder set is released.
    target.viewForgetTop = null;
    target.registerBack = null;
    target.edtRegisterPhone = null;
    target.edtForgetValidate = null;
    target.ivForgetValidate = null;
    target.tvForgetTime = null;
    target.tvForgetReSend = null;
    target.edtForgetSetpwd = null;
    target.edtForgetRepwd = null;
    target.ivForgetBtn = null;
    target.relForgetReSendValidate = null;
  }
}
