/*
 * Attaches RecommendAwardActivity's back button and recycler view to their layout ids and detaches
 * them on unbind. bind fails through findRequiredView if either id is missing, casts each view
 * into its field, and sends back-button clicks through a DebouncingOnClickListener to
 * target.onClick, so rapid repeat taps are dropped. unbind nulls both fields.
 */
package com.zalritia.xiaocaomei.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zalritia.xiaocaomei.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class RecommendAwardActivity$$ViewBinder<T extends RecommendAwardActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * target is final so the anonymous click listener below can call it.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_collectaward_back, "field 'ivCollectawardBack' and method 'onClick'");
    target.ivCollectawardBack = finder.castView(view, R.id.iv_collectaward_back, "field 'ivCollectawardBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.collectaward_recyclerview, "field 'collectawardRecyclerview'");
    target.collectawardRecyclerview = finder.castView(view, R.id.collectaward_recyclerview, "field 'collectawardRecyclerview'");
  }

  @Override public void unbind(T target) {
    target.ivCollectawardBack = null;
    target.collectawardRecyclerview = null;
  }
}
