/*
 * Binds DraftActivity's views: it looks up the back image and the draft list by id and stores them
 * in the activity's fields. Back clicks go through a debouncing listener to the activity's
 * onClick. Unbind clears both fields, so the activity keeps no references to these views.
 */
package com.zalritia.xiaocaomei.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zalritia.xiaocaomei.R;

public class DraftActivity$$ViewBinder<T extends DraftActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the layout lacks this id, so the
    // field and its click handler must stay in the layout.
    view = finder.findRequiredView(source, R.id.iv_shortartinfo_back, "field 'ivShortartinfoBack' and method 'onClick'");
    target.ivShortartinfoBack = finder.castView(view, R.id.iv_shortartinfo_back, "field 'ivShortartinfoBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.lv_draft, "field 'lvDraft'");
    target.lvDraft = finder.castView(view, R.id.lv_draft, "field 'lvDraft'");
  }

  @Override
  public void unbind(T target) {
    target.ivShortartinfoBack = null;
    target.lvDraft = null;
  }
}
