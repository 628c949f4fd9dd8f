/*
 * Connects the Frm_userFavorite fragment's list field to its layout. bind looks up the required
 * view with id ufavorite_xreclerview in source and casts it to XRecyclerView, and unbind sets the
 * field back to null.
 */
package com.zalritia.xiaocaomei.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.zalritia.xiaocaomei.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class Frm_userFavorite$$ViewBinder<T extends Frm_userFavorite> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.ufavorite_xreclerview, "field 'ufavoriteXreclerview'");
    target.ufavoriteXreclerview = (XRecyclerView) finder.castView(view, R.id.ufavorite_xreclerview, "field 'ufavoriteXreclerview'");
  }

  @Override public void unbind(T target) {
    target.ufavoriteXreclerview = null;
  }
}
