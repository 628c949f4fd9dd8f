/*
 * Looks up the ten settings views by id and assigns them to SettingActivity's fields; unbind sets
 * the same fields back to null. No listeners are attached here, because SettingActivity registers
 * itself as the click listener in initListener after binding. Each lookup uses findRequiredView,
 * so a layout missing any of these ids makes bind fail instead of leaving a field null.
 */
package com.zalritia.xiaocaomei.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.zalritia.xiaocaomei.R;

public class SettingActivity$$ViewBinder<T extends com.zalritia.xiaocaomei.activity.SettingActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The quoted description in each call only names the field in the error raised when a lookup or
   * cast fails.
   */
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.setting_back, "field 'mSttingBack'");
    target.mSttingBack = finder.castView(view, R.id.setting_back, "field 'mSttingBack'");
    view = finder.findRequiredView(source, R.id.setting_linear_newmeaasge, "field 'mLinearNewMessage'");
    target.mLinearNewMessage = finder.castView(view, R.id.setting_linear_newmeaasge, "field 'mLinearNewMessage'");
    view = finder.findRequiredView(source, R.id.setting_linear_blacklist, "field 'mLinearBlackList'");
    target.mLinearBlackList = finder.castView(view, R.id.setting_linear_blacklist, "field 'mLinearBlackList'");
    view = finder.findRequiredView(source, R.id.setting_linear_remove, "field 'mLinearRemoveCache'");
    target.mLinearRemoveCache = finder.castView(view, R.id.setting_linear_remove, "field 'mLinearRemoveCache'");
    view = finder.findRequiredView(source, R.id.setting_linear_update, "field 'mLinearUpdate'");
    target.mLinearUpdate = finder.castView(view, R.id.setting_linear_update, "field 'mLinearUpdate'");
    view = finder.findRequiredView(source, R.id.setting_linear_aboutus, "field 'mLinearAboutUs'");
    target.mLinearAboutUs = finder.castView(view, R.id.setting_linear_aboutus, "field 'mLinearAboutUs'");
    view = finder.findRequiredView(source, R.id.setting_cache, "field 'mTextCache'");
    target.mTextCache = finder.castView(view, R.id.setting_cache, "field 'mTextCache'");
    view = finder.findRequiredView(source, R.id.setting_text_version, "field 'mTextCurrentVersion'");
    target.mTextCurrentVersion = finder.castView(view, R.id.setting_text_version, "field 'mTextCurrentVersion'");
    view = finder.findRequiredView(source, R.id.setting_version, "field 'mTextVersion'");
    target.mTextVersion = finder.castView(view, R.id.setting_version, "field 'mTextVersion'");
    view = finder.findRequiredView(source, R.id.setting_btn_loginout, "field 'mBtnLoginout'");
    target.mBtnLoginout = finder.castView(view, R.id.setting_btn_loginout, "field 'mBtnLoginout'");
  }

  /**
   * Clears the same ten fields, so any later code that touches them sees null rather than the old
   * views.
   */
  @Override public void unbind(T target) {
    target.mSttingBack = null;
    target.mLinearNewMessage = null;
    target.mLinearBlackList = null;
    target.mLinearRemoveCache = null;
    target.mLinearUpdate = null;
    target.mLinearAboutUs = null;
    target.mTextCache = null;
    target.mTextCurrentVersion = null;
    target.mTextVersion = null;
    target.mBtnLoginout = null;
  }
}
