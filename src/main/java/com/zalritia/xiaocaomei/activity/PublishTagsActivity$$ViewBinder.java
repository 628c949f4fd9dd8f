/*
 * Binds the tag editor's four fields by id and sends clicks from the confirm, back and create
 * views to PublishTagsActivity.onClick. Any missing id fails in findRequiredView. unbind nulls the
 * four fields again.
 */
package com.zalritia.xiaocaomei.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zalritia.xiaocaomei.R;

public class PublishTagsActivity$$ViewBinder<T extends PublishTagsActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_tags_count, "field 'tvTagsCount'");
    target.tvTagsCount = finder.castView(view, R.id.tv_tags_count, "field 'tvTagsCount'");
    view = finder.findRequiredView(source, R.id.edt_tags_info, "field 'edtTagsInfo'");
    target.edtTagsInfo = finder.castView(view, R.id.edt_tags_info, "field 'edtTagsInfo'");
    view = finder.findRequiredView(source, R.id.tv_tags_confirm, "field 'tvTagsConfirm' and method 'onClick'");
    target.tvTagsConfirm = finder.castView(view, R.id.tv_tags_confirm, "field 'tvTagsConfirm'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_tags_back, "field 'ivTagsBack' and method 'onClick'");
    target.ivTagsBack = finder.castView(view, R.id.iv_tags_back, "field 'ivTagsBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The create button gets only a listener and no field, so unbind leaves it alone.
    view = finder.findRequiredView(source, R.id.tv_tags_create, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.tvTagsCount = null;
    target.edtTagsInfo = null;
    target.tvTagsConfirm = null;
    target.ivTagsBack = null;
  }
}
