/*
 * Binds BlackListActivity's title text and back image by id and attaches a click listener to the
 * back image that calls the activity's onClick. unbind clears both fields.
 */
package com.zalritia.xiaocaomei.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zalritia.xiaocaomei.R;

public class BlackListActivity$$ViewBinder<T extends BlackListActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.blacklist_title, "field 'mTextTitle'");
    target.mTextTitle = finder.castView(view, R.id.blacklist_title, "field 'mTextTitle'");
    view = finder.findRequiredView(source, R.id.blacklist_back, "field 'mImageBack' and method 'onClick'");
    target.mImageBack = finder.castView(view, R.id.blacklist_back, "field 'mImageBack'");
    // The debouncing listener ignores repeated clicks fired in quick succession, so a double tap
    // does not call onClick twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override public void unbind(T target) {
    target.mTextTitle = null;
    target.mImageBack = null;
  }
}
