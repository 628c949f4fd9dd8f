/*
 * Connects Frm_long's textEmpty field to the view with id text_empty when binding, and sets that
 * field back to null on unbind.
 */
package com.zalritia.xiaocaomei.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zalritia.xiaocaomei.R;

public class Frm_long$$ViewBinder<T extends Frm_long> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field name if the layout has no such view.
    view = (View) finder.findRequiredView(source, R.id.text_empty, "field 'textEmpty'");
    target.textEmpty = (TextView) finder.castView(view, R.id.text_empty, "field 'textEmpty'");
  }

  @Override public void unbind(T target) {
    target.textEmpty = null;
  }
}
