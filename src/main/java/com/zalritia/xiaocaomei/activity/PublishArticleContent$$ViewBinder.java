/*
 * Binds the publish screen's views to the activity's fields and sends clicks on five of them to
 * the activity's single onClick, which tells them apart by view id. bind looks up each view by id
 * in the source, casts it to the field's type and stores it in the target. unbind nulls the same
 * ten fields. bind has to run after the layout is set and before any bound field is read.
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

public class PublishArticleContent$$ViewBinder<T extends PublishArticleContent> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A required lookup stops binding with an error naming the field and method when the id is not
    // in the layout. The description string exists only for that message.
    view = finder.findRequiredView(source, R.id.iv_publish_artback, "field 'ivPublishArtback' and method 'onClick'");
    target.ivPublishArtback = finder.castView(view, R.id.iv_publish_artback, "field 'ivPublishArtback'");
    // DebouncingOnClickListener ignores a click that comes right after one it has already passed
    // on. A quick double tap on a button such as send therefore reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_publish_send, "field 'tvPublishSend' and method 'onClick'");
    target.tvPublishSend = finder.castView(view, R.id.tv_publish_send, "field 'tvPublishSend'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_publish_titlebgcancel, "field 'ivPublishTitlebgcancel' and method 'onClick'");
    target.ivPublishTitlebgcancel = finder.castView(view, R.id.iv_publish_titlebgcancel, "field 'ivPublishTitlebgcancel'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Both edit texts are bound as fields only, with no listener. The activity reads their text
    // when it saves or sends.
    view = finder.findRequiredView(source, R.id.edt_publish_arttitle, "field 'edtPublishArttitle'");
    target.edtPublishArttitle = finder.castView(view, R.id.edt_publish_arttitle, "field 'edtPublishArttitle'");
    view = finder.findRequiredView(source, R.id.edt_publish_artcontent, "field 'edtPublishArtcontent'");
    target.edtPublishArtcontent = finder.castView(view, R.id.edt_publish_artcontent, "field 'edtPublishArtcontent'");
    view = finder.findRequiredView(source, R.id.iv_publish_addic, "field 'ivPublishAddic' and method 'onClick'");
    target.ivPublishAddic = finder.castView(view, R.id.iv_publish_addic, "field 'ivPublishAddic'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The cover containers and the cover image are bound as fields only. The activity switches
    // them between visible and gone depending on whether a cover is set.
    view = finder.findRequiredView(source, R.id.ll_publish_titlebg, "field 'llPublishTitlebg'");
    target.llPublishTitlebg = finder.castView(view, R.id.ll_publish_titlebg, "field 'llPublishTitlebg'");
    view = finder.findRequiredView(source, R.id.rel_publish_arttitlebg, "field 'relPublishArttitlebg'");
    target.relPublishArttitlebg = finder.castView(view, R.id.rel_publish_arttitlebg, "field 'relPublishArttitlebg'");
    view = finder.findRequiredView(source, R.id.iv_publish_arttitlebg, "field 'ivPublishArttitlebg'");
    target.ivPublishArttitlebg = finder.castView(view, R.id.iv_publish_arttitlebg, "field 'ivPublishArttitlebg'");
    view = finder.findRequiredView(source, R.id.tv_publish_saveart, "field 'tvPublishSaveart' and method 'onClick'");
    target.tvPublishSaveart = finder.castView(view, R.id.tv_publish_saveart, "field 'tvPublishSaveart'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * unbind clears only the field references. The click listeners set in bind stay on the views.
   */
  @Override public void unbind(T target) {
    target.ivPublishArtback = null;
    target.tvPublishSend = null;
    target.ivPublishTitlebgcancel = null;
    target.edtPublishArttitle = null;
    target.edtPublishArtcontent = null;
    target.ivPublishAddic = null;
    target.llPublishTitlebg = null;
    target.relPublishArttitlebg = null;
    target.ivPublishArttitlebg = null;
    target.tvPublishSaveart = null;
  }
}
