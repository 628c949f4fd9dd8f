/*
 * Wires the views of an ArticleReadActivity to its annotated fields and clears them again. bind
 * looks up each view by resource id in source through the finder and stores it on target. unbind
 * sets the same sixteen fields back to null, so the two methods must be kept in step whenever a
 * bound field is added or removed.
 */
package com.zalritia.xiaocaomei.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.zalritia.xiaocaomei.R;

public class ArticleReadActivity$$ViewBinder<T extends ArticleReadActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup is required: findRequiredView fails with an exception carrying the quoted field
   * description when the id is absent from source, so a layout lacking any of these ids stops
   * binding at that id. castView then casts to the field's declared type and uses the same
   * description if the cast fails.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.read_head_relative, "field 'headRelative'");
    target.headRelative = finder.castView(view, R.id.read_head_relative, "field 'headRelative'");
    view = finder.findRequiredView(source, R.id.read_foot_relative, "field 'footRelative'");
    target.footRelative = finder.castView(view, R.id.read_foot_relative, "field 'footRelative'");
    view = finder.findRequiredView(source, R.id.read_relative, "field 'relativeLayout'");
    target.relativeLayout = finder.castView(view, R.id.read_relative, "field 'relativeLayout'");
    // The three tap zones are declared as plain View fields, so the found view is assigned
    // directly without a cast.
    view = finder.findRequiredView(source, R.id.read_view_left, "field 'leftView'");
    target.leftView = view;
    view = finder.findRequiredView(source, R.id.read_view_center, "field 'centerView'");
    target.centerView = view;
    view = finder.findRequiredView(source, R.id.read_view_right, "field 'rightView'");
    target.rightView = view;
    view = finder.findRequiredView(source, R.id.read_left, "field 'imageLeft'");
    target.imageLeft = finder.castView(view, R.id.read_left, "field 'imageLeft'");
    view = finder.findRequiredView(source, R.id.read_menu, "field 'imageMenu'");
    target.imageMenu = finder.castView(view, R.id.read_menu, "field 'imageMenu'");
    view = finder.findRequiredView(source, R.id.read_slidingmenu, "field 'imageMore'");
    target.imageMore = finder.castView(view, R.id.read_slidingmenu, "field 'imageMore'");
    view = finder.findRequiredView(source, R.id.read_image_favorite, "field 'imageFavorite'");
    target.imageFavorite = finder.castView(view, R.id.read_image_favorite, "field 'imageFavorite'");
    view = finder.findRequiredView(source, R.id.read_image_like, "field 'imageLike'");
    target.imageLike = finder.castView(view, R.id.read_image_like, "field 'imageLike'");
    view = finder.findRequiredView(source, R.id.read_image_comment, "field 'imageComment'");
    target.imageComment = finder.castView(view, R.id.read_image_comment, "field 'imageComment'");
    view = finder.findRequiredView(source, R.id.read_image_playtour, "field 'imagePlaytour'");
    target.imagePlaytour = finder.castView(view, R.id.read_image_playtour, "field 'imagePlaytour'");
    view = finder.findRequiredView(source, R.id.read_text_playtour, "field 'textPlaytour'");
    target.textPlaytour = finder.castView(view, R.id.read_text_playtour, "field 'textPlaytour'");
    view = finder.findRequiredView(source, R.id.read_number, "field 'textNumber'");
    target.textNumber = finder.castView(view, R.id.read_number, "field 'textNumber'");
    // The description keeps the field's own spelling, textTite, so any error message matches the
    // field name.
    view = finder.findRequiredView(source, R.id.read_title, "field 'textTite'");
    target.textTite = finder.castView(view, R.id.read_title, "field 'textTite'");
  }

  /**
   * Nulls every field that bind set, releasing the target's references to the view tree; calling
   * this before bind only writes nulls.
   */
  @Override public void unbind(T target) {
    target.headRelative = null;
    target.footRelative = null;
    target.relativeLayout = null;
    target.leftView = null;
    target.centerView = null;
    target.rightView = null;
    target.imageLeft = null;
    target.imageMenu = null;
    target.imageMore = null;
    target.imageFavorite = null;
    target.imageLike = null;
    target.imageComment = null;
    target.imagePlaytour = null;
    target.textPlaytour = null;
    target.textNumber = null;
    target.textTite = null;
  }
}
