/*
 * Binds the CollectSetActivity layout's views to the activity's fields and routes their clicks to
 * its single onClick method. unbind clears those fields again. bind looks up each view by id in
 * the source and casts it into the matching target field. For seven of the views it also installs
 * a debouncing listener that forwards to target.onClick. unbind nulls all sixteen fields in the
 * same order bind set them.
 */
package com.zalritia.xiaocaomei.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zalritia.xiaocaomei.R;

/**
 * T is bounded by CollectSetActivity so that bind and unbind can write the activity's
 * package-visible fields directly.
 */
public class CollectSetActivity$$ViewBinder<T extends CollectSetActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws when the id is missing from the layout, and the description string
   * names the field and method in that error. castView converts the view to the field's declared
   * type. The one local view is reused, so each listener must be attached before view is
   * reassigned to the next lookup.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_collectset_back, "field 'ivCollectsetBack' and method 'onClick'");
    target.ivCollectsetBack = finder.castView(view, R.id.iv_collectset_back, "field 'ivCollectsetBack'");
    // The debouncing listener ignores a click that comes before the previous handled click has
    // been re-enabled on the main thread, so a quick double tap calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0) {
        // Every listener forwards to the same onClick, which tells the views apart by their id.
        target.onClick(p0);
      }
    });
    // Views without a listener, like this background image, are only looked up and stored.
    view = finder.findRequiredView(source, R.id.iv_collectset_titlebg, "field 'ivCollectsetTitlebg'");
    target.ivCollectsetTitlebg = finder.castView(view, R.id.iv_collectset_titlebg, "field 'ivCollectsetTitlebg'");
    view = finder.findRequiredView(source, R.id.iv_collectset_addic, "field 'ivCollectsetAddic' and method 'onClick'");
    target.ivCollectsetAddic = finder.castView(view, R.id.iv_collectset_addic, "field 'ivCollectsetAddic'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_collectset_titlebg, "field 'llCollectsetTitlebg'");
    target.llCollectsetTitlebg = finder.castView(view, R.id.ll_collectset_titlebg, "field 'llCollectsetTitlebg'");
    view = finder.findRequiredView(source, R.id.edt_collectset_title, "field 'edtCollectsetTitle'");
    target.edtCollectsetTitle = finder.castView(view, R.id.edt_collectset_title, "field 'edtCollectsetTitle'");
    view = finder.findRequiredView(source, R.id.tv_collectset_beginlength, "field 'tvCollectsetBeginlength'");
    target.tvCollectsetBeginlength = finder.castView(view, R.id.tv_collectset_beginlength, "field 'tvCollectsetBeginlength'");
    view = finder.findRequiredView(source, R.id.edt_collectset_signature, "field 'edtCollectsetSignature'");
    target.edtCollectsetSignature = finder.castView(view, R.id.edt_collectset_signature, "field 'edtCollectsetSignature'");
    view = finder.findRequiredView(source, R.id.tv_collectset_tags, "field 'tvCollectsetTags'");
    target.tvCollectsetTags = finder.castView(view, R.id.tv_collectset_tags, "field 'tvCollectsetTags'");
    // The tags row container receives the click, not the tags text inside it.
    view = finder.findRequiredView(source, R.id.rel_collectset_tags, "field 'relCollectsetTags' and method 'onClick'");
    target.relCollectsetTags = finder.castView(view, R.id.rel_collectset_tags, "field 'relCollectsetTags'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_collectset_categories, "field 'tvCollectsetCategories'");
    target.tvCollectsetCategories = finder.castView(view, R.id.tv_collectset_categories, "field 'tvCollectsetCategories'");
    view = finder.findRequiredView(source, R.id.rel_collectset_categories, "field 'relCollectsetCategories' and method 'onClick'");
    target.relCollectsetCategories = finder.castView(view, R.id.rel_collectset_categories, "field 'relCollectsetCategories'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_collectset_state, "field 'tvCollectsetState'");
    target.tvCollectsetState = finder.castView(view, R.id.tv_collectset_state, "field 'tvCollectsetState'");
    // The state row, like the tags and categories rows, is clickable as a whole.
    view = finder.findRequiredView(source, R.id.rel_collectset_state, "field 'relCollectsetState' and method 'onClick'");
    target.relCollectsetState = finder.castView(view, R.id.rel_collectset_state, "field 'relCollectsetState'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rel_collectset_titlebg, "field 'relCollectsetTitlebg'");
    target.relCollectsetTitlebg = finder.castView(view, R.id.rel_collectset_titlebg, "field 'relCollectsetTitlebg'");
    view = finder.findRequiredView(source, R.id.iv_collectset_cancel, "field 'ivCollectsetCancel' and method 'onClick'");
    target.ivCollectsetCancel = finder.castView(view, R.id.iv_collectset_cancel, "field 'ivCollectsetCancel'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_collectset_update, "field 'ivCollectsetUpdate' and method 'onClick'");
    target.ivCollectsetUpdate = finder.castView(view, R.id.iv_collectset_update, "field 'ivCollectsetUpdate'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Nulls the same sixteen fields that bind set, so the activity no longer holds the views. The
   * click listeners stay attached to the views themselves.
   */
  @Override public void unbind(T target) {
    target.ivCollectsetBack = null;
    target.ivCollectsetTitlebg = null;
    target.ivCollectsetAddic = null;
    target.llCollectsetTitlebg = null;
    target.edtCollectsetTitle = null;
    target.tvCollectsetBeginlength = null;
    target.edtCollectsetSignature = null;
    target.tvCollectsetTags = null;
    target.relCollectsetTags = null;
    target.tvCollectsetCategories = null;
    target.relCollectsetCategories = null;
    target.tvCollectsetState = null;
    target.relCollectsetState = null;
    target.relCollectsetTitlebg = null;
    target.ivCollectsetCancel = null;
    target.ivCollectsetUpdate = null;
  }
}
