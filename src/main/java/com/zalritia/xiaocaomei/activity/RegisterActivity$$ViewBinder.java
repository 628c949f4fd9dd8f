/*
 * Connects the register screen's views to a RegisterActivity. bind looks up each view by resource
 * id in the source and casts it into the matching field of the target. It also gives four of those
 * views a debouncing click listener that forwards to target.onClick. unbind sets the same nine
 * fields back to null. bind must run after the layout has been set, because findRequiredView fails
 * when an id is missing.
 */
package com.zalritia.xiaocaomei.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zalritia.xiaocaomei.R;

public class RegisterActivity$$ViewBinder<T extends com.zalritia.xiaocaomei.activity.RegisterActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * target is final because the anonymous listeners below capture it; view is reused for every
   * lookup, so each listener goes on the view found just before it.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.register_back, "field 'registerBack' and method 'onClick'");
    target.registerBack = finder.castView(view, R.id.register_back, "field 'registerBack'");
    // ButterKnife's DebouncingOnClickListener ignores clicks that arrive before the main thread
    // has finished handling the previous one, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views bound with no listener here match the ids left out of RegisterActivity's @OnClick
    // list; only those four ids forward clicks.
    view = finder.findRequiredView(source, R.id.edt_register_phone, "field 'edtRegisterPhone'");
    target.edtRegisterPhone = finder.castView(view, R.id.edt_register_phone, "field 'edtRegisterPhone'");
    view = finder.findRequiredView(source, R.id.iv_register_validate, "field 'ivRegisterValidate' and method 'onClick'");
    target.ivRegisterValidate = finder.castView(view, R.id.iv_register_validate, "field 'ivRegisterValidate'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.edt_register_validate, "field 'edtRegisterValidate'");
    target.edtRegisterValidate = finder.castView(view, R.id.edt_register_validate, "field 'edtRegisterValidate'");
    view = finder.findRequiredView(source, R.id.edt_register_setpwd, "field 'edtRegisterSetpwd'");
    target.edtRegisterSetpwd = finder.castView(view, R.id.edt_register_setpwd, "field 'edtRegisterSetpwd'");
    view = finder.findRequiredView(source, R.id.tv_register_policy, "field 'tvRegisterPolicy' and method 'onClick'");
    target.tvRegisterPolicy = finder.castView(view, R.id.tv_register_policy, "field 'tvRegisterPolicy'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_register_btn, "field 'ivRegisterBtn' and method 'onClick'");
    target.ivRegisterBtn = finder.castView(view, R.id.iv_register_btn, "field 'ivRegisterBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The resend layout and countdown text only have their visibility and text changed by
    // RegisterActivity, so they get no listener.
    view = finder.findRequiredView(source, R.id.rel_register_reSendValidate, "field 'relRegisterReSendValidate'");
    target.relRegisterReSendValidate = finder.castView(view, R.id.rel_register_reSendValidate, "field 'relRegisterReSendValidate'");
    view = finder.findRequiredView(source, R.id.tv_register_time, "field 'tvRegisterTime'");
    target.tvRegisterTime = finder.castView(view, R.id.tv_register_time, "field 'tvRegisterTime'");
  }

  /**
   * Nulling the fields drops the activity's references to the views; the click listeners set in
   * bind stay on the views themselves.
   */
  @Override public void unbind(T target) {
    target.registerBack = null;
    target.edtRegisterPhone = null;
    target.ivRegisterValidate = null;
    target.edtRegisterValidate = null;
    target.edtRegisterSetpwd = null;
    target.tvRegisterPolicy = null;
    target.ivRegisterBtn = null;
    target.relRegisterReSendValidate = null;
    target.tvRegisterTime = null;
  }
}
