/*
 * Looks up the two views of AuthorRecommendActivity by resource id, stores them in the activity's
 * fields and sends back-button clicks to its onClick. unbind clears those same fields so the
 * activity no longer holds the views.
 */
package com.zalritia.xiaocaomei.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zalritia.xiaocaomei.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class AuthorRecommendActivity$$ViewBinder<T extends AuthorRecommendActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails when an id is missing from the inflated layout, so both ids must exist
   * in the layout the activity sets.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.author_recyclerview, "field 'authorRecyclerview'");
    target.authorRecyclerview = finder.castView(view, R.id.author_recyclerview, "field 'authorRecyclerview'");
    view = finder.findRequiredView(source, R.id.iv_author_back, "field 'ivAuthorBack' and method 'onClick'");
    target.ivAuthorBack = finder.castView(view, R.id.iv_author_back, "field 'ivAuthorBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override public void unbind(T target) {
    target.authorRecyclerview = null;
    target.ivAuthorBack = null;
  }
}
