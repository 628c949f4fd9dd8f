/*
 * Fills the four view fields of MineFollowingActivity from its layout and makes the back image
 * call the activity's onClick. unbind nulls the same four fields. Every lookup uses
 * findRequiredView, so a layout without any one of these ids makes bind throw.
 */
package com.zalritia.xiaocaomei.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zalritia.xiaocaomei.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class MineFollowingActivity$$ViewBinder<T extends com.zalritia.xiaocaomei.activity.MineFollowingActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The listener is attached to this lookup's view before the variable is reused for the next
    // id, so only the back image gets it.
    view = finder.findRequiredView(source, R.id.iv_mintatt_leftback, "field 'ivMintattLeftback' and method 'onClick'");
    target.ivMintattLeftback = finder.castView(view, R.id.iv_mintatt_leftback, "field 'ivMintattLeftback'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_mintatt_attcount, "field 'tvMintattAttcount'");
    target.tvMintattAttcount = finder.castView(view, R.id.tv_mintatt_attcount, "field 'tvMintattAttcount'");
    // The field name does not match the id: mRecyclerview holds minetattention_recyclerview.
    view = finder.findRequiredView(source, R.id.minetattention_recyclerview, "field 'mRecyclerview'");
    target.mRecyclerview = finder.castView(view, R.id.minetattention_recyclerview, "field 'mRecyclerview'");
    view = finder.findRequiredView(source, R.id.tv_mintatt_noattention, "field 'tvMintattNoattention'");
    target.tvMintattNoattention = finder.castView(view, R.id.tv_mintatt_noattention, "field 'tvMintattNoattention'");
  }

  @Override
  public void unbind(T target) {
    // Clearing the fields leaves the back image's listener in place.
    target.ivMintattLeftback = null;
    target.tvMintattAttcount = null;
    target.mRecyclerview = null;
    target.tvMintattNoattention = null;
  }
}
