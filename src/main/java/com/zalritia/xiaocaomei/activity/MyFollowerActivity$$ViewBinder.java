/*
 * Binds the back arrow, the follower count text, the follower list and the empty-list label from
 * the source into MyFollowerActivity's fields by id, and sends the arrow's clicks to its onClick.
 * unbind sets all four fields back to null.
 */
package com.zalritia.xiaocaomei.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zalritia.xiaocaomei.R;

public class MyFollowerActivity$$ViewBinder<T extends com.zalritia.xiaocaomei.activity.MyFollowerActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted description names the field and method this view feeds, and it goes into the
    // thrown error if the id is not found in the source.
    view = finder.findRequiredView(source, R.id.iv_follower_leftback, "field 'ivFollowerLeftback' and method 'onClick'");
    target.ivFollowerLeftback = finder.castView(view, R.id.iv_follower_leftback, "field 'ivFollowerLeftback'");
    // Set while view still refers to the arrow; the next lookup reassigns view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_follower_count, "field 'followerCount'");
    target.followerCount = finder.castView(view, R.id.tv_follower_count, "field 'followerCount'");
    view = finder.findRequiredView(source, R.id.follower_recyclerview, "field 'followerRecyclerview'");
    target.followerRecyclerview = finder.castView(view, R.id.follower_recyclerview, "field 'followerRecyclerview'");
    view = finder.findRequiredView(source, R.id.tv_follower_none, "field 'tvFollowerNone'");
    target.tvFollowerNone = finder.castView(view, R.id.tv_follower_none, "field 'tvFollowerNone'");
  }

  @Override
  public void unbind(T target) {
    target.ivFollowerLeftback = null;
    target.followerCount = null;
    target.followerRecyclerview = null;
    target.tvFollowerNone = null;
  }
}
