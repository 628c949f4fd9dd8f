/*
 * Binds FindClassifyActivity's views: it looks up the back image and the category list by id and
 * stores them in the activity's fields. It attaches a debouncing click listener on the back image
 * that calls the activity's onClick. Unbind nulls both fields so the activity stops referencing
 * the views.
 */
package com.zalritia.xiaocaomei.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zalritia.xiaocaomei.R;

public class FindClassifyActivity$$ViewBinder<T extends FindClassifyActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string is only used in the error raised when the id is absent from the
    // layout.
    view = finder.findRequiredView(source, R.id.find_classify_back, "field 'findClassifyCancle' and method 'onClick'");
    target.findClassifyCancle = finder.castView(view, R.id.find_classify_back, "field 'findClassifyCancle'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.find_classify_listview, "field 'listView'");
    target.listView = finder.castView(view, R.id.find_classify_listview, "field 'listView'");
  }

  @Override
  public void unbind(T target) {
    target.findClassifyCancle = null;
    target.listView = null;
  }
}
