/*
 * Attaches RecommendCmActivity's back button and recycler view to their layout ids and detaches
 * them on unbind. bind fails through findRequiredView when an id is missing, stores each cast view
 * in its field, and routes back-button clicks through a DebouncingOnClickListener to
 * target.onClick. unbind sets both fields to null.
 */
package com.zalritia.xiaocaomei.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zalritia.xiaocaomei.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class RecommendCmActivity$$ViewBinder<T extends RecommendCmActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * target is final so the anonymous listener can reach it.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_caomei_back, "field 'ivCaomeiBack' and method 'onClick'");
    target.ivCaomeiBack = finder.castView(view, R.id.iv_caomei_back, "field 'ivCaomeiBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.caomei_recyclerview, "field 'caomeiRecyclerview'");
    target.caomeiRecyclerview = finder.castView(view, R.id.caomei_recyclerview, "field 'caomeiRecyclerview'");
  }

  @Override public void unbind(T target) {
    target.ivCaomeiBack = null;
    target.caomeiRecyclerview = null;
  }
}
