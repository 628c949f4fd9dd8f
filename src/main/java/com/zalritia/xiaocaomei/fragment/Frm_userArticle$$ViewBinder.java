/*
 * Connects the Frm_userArticle fragment's list field to its layout. bind looks up the required
 * view with id uarticle_xreclerview in source and casts it to XRecyclerView, and unbind sets the
 * field back to null.
 */
package com.zalritia.xiaocaomei.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.zalritia.xiaocaomei.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class Frm_userArticle$$ViewBinder<T extends Frm_userArticle> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.uarticle_xreclerview, "field 'uArticleXreclerview'");
    target.uArticleXreclerview = (XRecyclerView) finder.castView(view, R.id.uarticle_xreclerview, "field 'uArticleXreclerview'");
  }

  @Override public void unbind(T target) {
    target.uArticleXreclerview = null;
  }
}
