/*
 * Connects the three views that ReadMenuActivity marks with @Bind to their layout ids, and
 * detaches them again. bind looks up each id in source, fails through findRequiredView when one is
 * absent, and casts the view into the matching field; unbind nulls the same three fields so the
 * activity no longer holds them.
 */
package com.zalritia.xiaocaomei.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zalritia.xiaocaomei.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class ReadMenuActivity$$ViewBinder<T extends ReadMenuActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.read_menu_back, "field 'imageLeft'");
    target.imageLeft = finder.castView(view, R.id.read_menu_back, "field 'imageLeft'");
    view = finder.findRequiredView(source, R.id.read_menu_listview, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.read_menu_listview, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.read_menu_title, "field 'textTitle'");
    target.textTitle = finder.castView(view, R.id.read_menu_title, "field 'textTitle'");
  }

  @Override public void unbind(T target) {
    target.imageLeft = null;
    target.mRecyclerView = null;
    target.textTitle = null;
  }
}
