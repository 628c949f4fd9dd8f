/*
 * Connects the login screen's views to a LoginActivity instance. bind looks up each required view
 * in the source and casts it into the activity's matching field. For the six clickable views it
 * also installs a debouncing listener that forwards to the activity's single onClick. unbind
 * clears the seven view fields, so it belongs after bind, once the views are no longer used. The
 * forgot-password text gets a listener but no field, so unbind has nothing to clear for it.
 */
package com.zalritia.xiaocaomei.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zalritia.xiaocaomei.R;

/**
 * The type bound lets bind assign LoginActivity's package-private fields directly, which the
 * language only allows because this class is in the same package.
 */
public class LoginActivity$$ViewBinder<T extends com.zalritia.xiaocaomei.activity.LoginActivity>
  implements ButterKnife.ViewBinder<T>
{
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source)
  {
    // findRequiredView fails with the quoted description in its message when the id is absent from
    // the source, so a layout missing any of these views stops at bind time rather than leaving a
    // null field.
    View phoneView = (View)finder.findRequiredView(source, R.id.edt_login_phone, "field 'edtLoginPhone'");
    target.edtLoginPhone = ((EditText)finder.castView(phoneView, R.id.edt_login_phone, "field 'edtLoginPhone'"));
    View pwdView = (View)finder.findRequiredView(source, R.id.edt_login_pwd, "field 'edtLoginPwd'");
    target.edtLoginPwd = ((EditText)finder.castView(pwdView, R.id.edt_login_pwd, "field 'edtLoginPwd'"));
    View loginBtnView = (View)finder.findRequiredView(source, R.id.iv_login_loginbtn, "field 'ivLoginLoginbtn' and method 'onClick'");
    target.ivLoginLoginbtn = ((ImageView)finder.castView(loginBtnView, R.id.iv_login_loginbtn, "field 'ivLoginLoginbtn'"));
    // The debouncing listener collapses rapid repeated taps into one doClick, so a quick double
    // tap on the login button reaches onClick once instead of starting two logins.
    loginBtnView.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View view)
      {
        target.onClick(view);
      }
    });
    View sinaView = (View)finder.findRequiredView(source, R.id.rel_login_sina, "field 'relLoginSina' and method 'onClick'");
    target.relLoginSina = ((RelativeLayout)finder.castView(sinaView, R.id.rel_login_sina, "field 'relLoginSina'"));
    sinaView.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View view)
      {
        target.onClick(view);
      }
    });
    View qqView = (View)finder.findRequiredView(source, R.id.rel_login_qq, "field 'relLoginQq' and method 'onClick'");
    target.relLoginQq = ((RelativeLayout)finder.castView(qqView, R.id.rel_login_qq, "field 'relLoginQq'"));
    qqView.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View view)
      {
        target.onClick(view);
      }
    });
    View wechatView = (View)finder.findRequiredView(source, R.id.rel_login_wechak, "field 'relLoginWechak' and method 'onClick'");
    target.relLoginWechak = ((RelativeLayout)finder.castView(wechatView, R.id.rel_login_wechak, "field 'relLoginWechak'"));
    wechatView.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View view)
      {
        target.onClick(view);
      }
    });
    View backView = (View)finder.findRequiredView(source, R.id.iv_login_back, "field 'ivLoginBack' and method 'onClick'");
    target.ivLoginBack = ((ImageView)finder.castView(backView, R.id.iv_login_back, "field 'ivLoginBack'"));
    backView.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View view)
      {
        target.onClick(view);
      }
    });
    // This view gets only a click listener; the activity keeps no field for it.
    View forgetPwdView = (View)finder.findRequiredView(source, R.id.tv_login_forgetpwd, "method 'onClick'");
    forgetPwdView.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View view)
      {
        target.onClick(view);
      }
    });
  }

  /**
   * Only the fields assigned in bind are nulled; the click listeners stay attached to the views
   * themselves.
   */
  @Override
  public void unbind(T target)
  {
    target.edtLoginPhone = null;
    target.edtLoginPwd = null;
    target.ivLoginLoginbtn = null;
    target.relLoginSina = null;
    target.relLoginQq = null;
    target.relLoginWechak = null;
    target.ivLoginBack = null;
  }
}
