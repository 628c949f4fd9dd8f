/*
 * ButterKnife view binder that finds the required XRecyclerView in the inflated layout, casts it
 * and assigns it to Frm_mine_collects.rvWorksCollect on bind.
 */
package com.zalritia.xiaocaomei.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.zalritia.xiaocaomei.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class Frm_mine_collects$$ViewBinder<T extends com.zalritia.xiaocaomei.fragment.Frm_mine_collects> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.rv_works_collect, "field 'rvWorksCollect'");
    target.rvWorksCollect = (XRecyclerView) finder.castView(view, R.id.rv_works_collect, "field 'rvWorksCollect'");
  }

  @Override
  public void unbind(T target) {
    // When unbinding, only the view reference is cleared.
    target.rvWorksCollect = null;
  }
}
