/*
 * Wires the nickname screen's views into an UpdateNicknameActivity. bind looks up each view by id
 * in source and stores it in the matching target field. For the finish, clear and back views it
 * also attaches a click listener that forwards to target.onClick, which then switches on the view
 * id. unbind nulls the same four fields so the activity stops holding the views after teardown.
 */
package com.zalritia.xiaocaomei.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zalritia.xiaocaomei.R;

public class UpdateNicknameActivity$$ViewBinder<T extends UpdateNicknameActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView insists the id exists in the layout, and the quoted description names the
    // field and method in the failure message if it does not.
    view = finder.findRequiredView(source, R.id.tv_updatename_finish, "field 'tvUpdatenameFinish' and method 'onClick'");
    target.tvUpdatenameFinish = finder.castView(view, R.id.tv_updatename_finish, "field 'tvUpdatenameFinish'");
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a double tap on finish does not
    // run onClick twice.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    // The text field gets no listener here; its text watcher is added in the activity's initView.
    view = finder.findRequiredView(source, R.id.edt_setinfo_nickname, "field 'edtSetinfoNickname'");
    target.edtSetinfoNickname = finder.castView(view, R.id.edt_setinfo_nickname, "field 'edtSetinfoNickname'");
    view = finder.findRequiredView(source, R.id.iv_edtclear, "field 'ivEdtclear' and method 'onClick'");
    target.ivEdtclear = finder.castView(view, R.id.iv_edtclear, "field 'ivEdtclear'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_updatenickname_leftback, "field 'ivUpdatenicknameLeftback' and method 'onClick'");
    target.ivUpdatenicknameLeftback = finder.castView(view, R.id.iv_updatenickname_leftback, "field 'ivUpdatenicknameLeftback'");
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
    target.tvUpdatenameFinish = null;
    target.edtSetinfoNickname = null;
    target.ivEdtclear = null;
    target.ivUpdatenicknameLeftback = null;
  }
}
