/*
 * Binds three views of the MineFavoriteActivity layout into the activity's fields and routes taps
 * on the back image to the activity's onClick, and unbind later clears the same three fields. bind
 * must run after the layout is set, because findRequiredView throws when an id is missing from the
 * view tree.
 */
package com.zalritia.xiaocaomei.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zalritia.xiaocaomei.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class MineFavoriteActivity$$ViewBinder<T extends com.zalritia.xiaocaomei.activity.MineFavoriteActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is followed by castView, which casts the found view to the field's declared
    // type, so a layout widget of another class fails here instead of later.
    view = finder.findRequiredView(source, R.id.tv_favorite_favoritecount, "field 'tvFavoriteFavoritecount'");
    target.tvFavoriteFavoritecount = finder.castView(view, R.id.tv_favorite_favoritecount, "field 'tvFavoriteFavoritecount'");
    view = finder.findRequiredView(source, R.id.favorite_recylcerview, "field 'favoriteRecylcerview'");
    target.favoriteRecylcerview = finder.castView(view, R.id.favorite_recylcerview, "field 'favoriteRecylcerview'");
    view = finder.findRequiredView(source, R.id.iv_favorite_back, "field 'ivFavoriteBack' and method 'onClick'");
    target.ivFavoriteBack = finder.castView(view, R.id.iv_favorite_back, "field 'ivFavoriteBack'");
    // DebouncingOnClickListener drops taps that arrive while an earlier one is still pending, so a
    // burst of taps calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the field references are cleared; the click listener stays attached to the view.
    target.tvFavoriteFavoritecount = null;
    target.favoriteRecylcerview = null;
    target.ivFavoriteBack = null;
  }
}
