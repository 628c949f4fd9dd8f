/*
 * Binds the publish-form views of PublishCollectActivity by resource id and sends clicks from four
 * of them to the activity's single onClick method, which switches on the clicked view's id. Every
 * lookup goes through findRequiredView, so a layout lacking any of these ids fails during bind,
 * and the quoted text names the field or method involved. castView casts each found view to the
 * type of the field it fills. unbind clears the same nine fields that bind sets.
 */
package com.zalritia.xiaocaomei.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zalritia.xiaocaomei.R;

public class PublishCollectActivity$$ViewBinder<T extends PublishCollectActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_publish_title, "field 'tvPublishTitle'");
    target.tvPublishTitle = finder.castView(view, R.id.tv_publish_title, "field 'tvPublishTitle'");
    // This view is both stored in a field and given a click listener, which is why its description
    // names a field and a method.
    view = finder.findRequiredView(source, R.id.iv_infomation_addic, "field 'ivInfomationAddic' and method 'onClick'");
    target.ivInfomationAddic = finder.castView(view, R.id.iv_infomation_addic, "field 'ivInfomationAddic'");
    // ButterKnife's debouncing wrapper drops extra taps that arrive before the first one is
    // handled. It then passes the tapped view to target.onClick, so the activity can tell the
    // sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.edt_infomation_title, "field 'edtInfomationTitle'");
    target.edtInfomationTitle = finder.castView(view, R.id.edt_infomation_title, "field 'edtInfomationTitle'");
    view = finder.findRequiredView(source, R.id.tv_publish_tags, "field 'tvPublishTags'");
    target.tvPublishTags = finder.castView(view, R.id.tv_publish_tags, "field 'tvPublishTags'");
    view = finder.findRequiredView(source, R.id.tv_publish_categories, "field 'tvPublishCategories' and method 'onClick'");
    target.tvPublishCategories = finder.castView(view, R.id.tv_publish_categories, "field 'tvPublishCategories'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_publish_create, "field 'ivPublishCreate' and method 'onClick'");
    target.ivPublishCreate = finder.castView(view, R.id.iv_publish_create, "field 'ivPublishCreate'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_publish_beginlength, "field 'tvPublishBeginlength'");
    target.tvPublishBeginlength = finder.castView(view, R.id.tv_publish_beginlength, "field 'tvPublishBeginlength'");
    view = finder.findRequiredView(source, R.id.iv_publish_titlebg, "field 'ivPublishTitlebg'");
    target.ivPublishTitlebg = finder.castView(view, R.id.iv_publish_titlebg, "field 'ivPublishTitlebg'");
    view = finder.findRequiredView(source, R.id.ll_infomation_titlebg, "field 'llInfomationTitlebg'");
    target.llInfomationTitlebg = finder.castView(view, R.id.ll_infomation_titlebg, "field 'llInfomationTitlebg'");
    // rel_infomation_tags gets only a listener and no field, so unbind has nothing to clear for
    // it.
    view = finder.findRequiredView(source, R.id.rel_infomation_tags, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the field references are nulled here; the listeners set in bind stay on the views.
   */
  @Override public void unbind(T target) {
    target.tvPublishTitle = null;
    target.ivInfomationAddic = null;
    target.edtInfomationTitle = null;
    target.tvPublishTags = null;
    target.tvPublishCategories = null;
    target.ivPublishCreate = null;
    target.tvPublishBeginlength = null;
    target.ivPublishTitlebg = null;
    target.llInfomationTitlebg = null;
  }
}
