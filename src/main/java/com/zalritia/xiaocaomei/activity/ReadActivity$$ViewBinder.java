/*
 * Copies the reading screen's views from an inflated layout into a ReadActivity's fields, and
 * clears those fields again. bind does one lookup per field, each by resource id, and unbind sets
 * the same eighteen fields back to null. A field added to one method needs a matching line in the
 * other.
 */
package com.zalritia.xiaocaomei.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zalritia.xiaocaomei.R;

/**
 * T is bound as a ReadActivity, so the fields are written directly. They must stay non-private and
 * in this package for these assignments to compile.
 */
public class ReadActivity$$ViewBinder<T extends ReadActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup resolves the id against source through the finder. findRequiredView throws when
   * the id is absent, and the quoted text names the field in that error. castView then checks the
   * view against the field's type, so a layout that uses another widget for one of these ids fails
   * during binding rather than at first use.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One scratch variable serves every lookup; each value is consumed by the next cast or
    // assignment before it is overwritten.
    View view;
    view = (View) finder.findRequiredView(source, R.id.read_head_relative, "field 'headRelative'");
    target.headRelative = (LinearLayout) finder.castView(view, R.id.read_head_relative, "field 'headRelative'");
    view = (View) finder.findRequiredView(source, R.id.read_foot_relative, "field 'footRelative'");
    target.footRelative = (LinearLayout) finder.castView(view, R.id.read_foot_relative, "field 'footRelative'");
    view = (View) finder.findRequiredView(source, R.id.read_relative, "field 'relativeLayout'");
    target.relativeLayout = (RelativeLayout) finder.castView(view, R.id.read_relative, "field 'relativeLayout'");
    // The three tap zones are stored as plain View, so they need no cast and accept any widget
    // type in the layout.
    view = (View) finder.findRequiredView(source, R.id.read_view_left, "field 'leftView'");
    target.leftView = view;
    view = (View) finder.findRequiredView(source, R.id.read_view_center, "field 'centerView'");
    target.centerView = view;
    view = (View) finder.findRequiredView(source, R.id.read_view_right, "field 'rightView'");
    target.rightView = view;
    view = (View) finder.findRequiredView(source, R.id.read_left, "field 'imageLeft'");
    target.imageLeft = (ImageView) finder.castView(view, R.id.read_left, "field 'imageLeft'");
    view = (View) finder.findRequiredView(source, R.id.read_menu, "field 'imageMenu'");
    target.imageMenu = (ImageView) finder.castView(view, R.id.read_menu, "field 'imageMenu'");
    view = (View) finder.findRequiredView(source, R.id.read_slidingmenu, "field 'imageMore'");
    target.imageMore = (ImageView) finder.castView(view, R.id.read_slidingmenu, "field 'imageMore'");
    view = (View) finder.findRequiredView(source, R.id.read_image_favorite, "field 'imageFavorite'");
    target.imageFavorite = (ImageView) finder.castView(view, R.id.read_image_favorite, "field 'imageFavorite'");
    view = (View) finder.findRequiredView(source, R.id.read_image_like, "field 'imageLike'");
    target.imageLike = (ImageView) finder.castView(view, R.id.read_image_like, "field 'imageLike'");
    view = (View) finder.findRequiredView(source, R.id.read_image_comment, "field 'imageComment'");
    target.imageComment = (ImageView) finder.castView(view, R.id.read_image_comment, "field 'imageComment'");
    view = (View) finder.findRequiredView(source, R.id.read_image_playtour, "field 'imagePlaytour'");
    target.imagePlaytour = (ImageView) finder.castView(view, R.id.read_image_playtour, "field 'imagePlaytour'");
    view = (View) finder.findRequiredView(source, R.id.read_text_favorite, "field 'textFavorite'");
    target.textFavorite = (TextView) finder.castView(view, R.id.read_text_favorite, "field 'textFavorite'");
    view = (View) finder.findRequiredView(source, R.id.read_text_like, "field 'textLike'");
    target.textLike = (TextView) finder.castView(view, R.id.read_text_like, "field 'textLike'");
    view = (View) finder.findRequiredView(source, R.id.read_text_comment, "field 'textComment'");
    target.textComment = (TextView) finder.castView(view, R.id.read_text_comment, "field 'textComment'");
    view = (View) finder.findRequiredView(source, R.id.read_text_playtour, "field 'textPlaytour'");
    target.textPlaytour = (TextView) finder.castView(view, R.id.read_text_playtour, "field 'textPlaytour'");
    view = (View) finder.findRequiredView(source, R.id.read_title, "field 'textTite'");
    target.textTite = (TextView) finder.castView(view, R.id.read_title, "field 'textTite'");
  }

  /**
   * Drops every reference that bind set, so the activity no longer holds the old view tree. The
   * fields read null until bind runs again.
   */
  @Override
  public void unbind(T target) {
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
    target.textFavorite = null;
    target.textLike = null;
    target.textComment = null;
    target.textPlaytour = null;
    target.textTite = null;
  }
}
