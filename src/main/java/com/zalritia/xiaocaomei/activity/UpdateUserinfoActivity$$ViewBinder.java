/*
 * Connects the profile-edit screen's views to the fields of its activity and routes their clicks.
 * `bind` looks up twelve views by resource id in `source` and casts each into the matching field
 * on `target`. It gives seven of them a debouncing listener that passes the clicked view to
 * `target.onClick`: the five row layouts, the confirm text and the back image. `unbind` sets all
 * twelve fields back to null, so the activity must not touch them afterwards.
 */
package com.zalritia.xiaocaomei.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zalritia.xiaocaomei.R;

public class UpdateUserinfoActivity$$ViewBinder<T extends UpdateUserinfoActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // `findRequiredView` throws when the id is not found in `source`, and the quoted description
    // names the field in that error, so a layout without this view fails at bind time.
    view = finder.findRequiredView(source, R.id.iv_setinfo_head, "field 'ivSetinfoHead'");
    // `castView` converts the found view to the field's declared type, here `ImageView`; a layout
    // element of another type fails here instead of at first use.
    target.ivSetinfoHead = finder.castView(view, R.id.iv_setinfo_head, "field 'ivSetinfoHead'");
    view = finder.findRequiredView(source, R.id.rel_serinfo_head, "field 'relSerinfoHead' and method 'onClick'");
    target.relSerinfoHead = finder.castView(view, R.id.rel_serinfo_head, "field 'relSerinfoHead'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener calls the same `onClick` with the tapped view, and that method picks its
        // action by the view's id.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_setinfo_nickname, "field 'tvSetinfoNickname'");
    target.tvSetinfoNickname = finder.castView(view, R.id.tv_setinfo_nickname, "field 'tvSetinfoNickname'");
    view = finder.findRequiredView(source, R.id.rel_setinfo_nickname, "field 'relSetinfoNickname' and method 'onClick'");
    target.relSetinfoNickname = finder.castView(view, R.id.rel_setinfo_nickname, "field 'relSetinfoNickname'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_setinfo_sex, "field 'tvSetinfoSex'");
    target.tvSetinfoSex = finder.castView(view, R.id.tv_setinfo_sex, "field 'tvSetinfoSex'");
    view = finder.findRequiredView(source, R.id.rel_setinfo_gender, "field 'relSetinfoGender' and method 'onClick'");
    target.relSetinfoGender = finder.castView(view, R.id.rel_setinfo_gender, "field 'relSetinfoGender'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_setinfo_signature, "field 'tvSetinfoSignature'");
    target.tvSetinfoSignature = finder.castView(view, R.id.tv_setinfo_signature, "field 'tvSetinfoSignature'");
    view = finder.findRequiredView(source, R.id.rel_setinfo_signature, "field 'relSetinfoSignature' and method 'onClick'");
    target.relSetinfoSignature = finder.castView(view, R.id.rel_setinfo_signature, "field 'relSetinfoSignature'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_setinfo_fancy, "field 'tvSetinfoFancy'");
    target.tvSetinfoFancy = finder.castView(view, R.id.tv_setinfo_fancy, "field 'tvSetinfoFancy'");
    view = finder.findRequiredView(source, R.id.rel_setinfo_fancy, "field 'relSetinfoFancy' and method 'onClick'");
    target.relSetinfoFancy = finder.castView(view, R.id.rel_setinfo_fancy, "field 'relSetinfoFancy'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The confirm text is both a bound field and a click target, which is why it gets a listener
    // like the rows.
    view = finder.findRequiredView(source, R.id.tv_myself_sure, "field 'tvMyselfSure' and method 'onClick'");
    target.tvMyselfSure = finder.castView(view, R.id.tv_myself_sure, "field 'tvMyselfSure'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_myself_back, "field 'ivMyselfBack' and method 'onClick'");
    target.ivMyselfBack = finder.castView(view, R.id.iv_myself_back, "field 'ivMyselfBack'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * After this runs every bound field is null, and code in the activity that reads a view then
   * throws a `NullPointerException`; the click listeners stay attached to the views themselves.
   */
  @Override public void unbind(T target) {
    target.ivSetinfoHead = null;
    target.relSerinfoHead = null;
    target.tvSetinfoNickname = null;
    target.relSetinfoNickname = null;
    target.tvSetinfoSex = null;
    target.relSetinfoGender = null;
    target.tvSetinfoSignature = null;
    target.relSetinfoSignature = null;
    target.tvSetinfoFancy = null;
    target.relSetinfoFancy = null;
    target.tvMyselfSure = null;
    target.ivMyselfBack = null;
  }
}
