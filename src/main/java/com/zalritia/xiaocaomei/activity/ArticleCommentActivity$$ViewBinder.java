/*
 * Binds the seven annotated views of ArticleCommentActivity from its layout and sends taps on
 * three of them to its onClick. bind resolves each id through the Finder, which requires the view
 * to exist, and casts it into the matching target field. The bottom bar, send icon and back icon
 * also each get a debouncing click listener. unbind sets the same seven fields back to null so the
 * activity stops holding those views.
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

public class ArticleCommentActivity$$ViewBinder<T extends com.zalritia.xiaocaomei.activity.ArticleCommentActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, so each click listener is attached to the view just
    // found, before the next lookup replaces it.
    View view;
    view = finder.findRequiredView(source, R.id.tv_articlecomment_topcount, "field 'tvArticlecommentTopcount'");
    target.tvArticlecommentTopcount = finder.castView(view, R.id.tv_articlecomment_topcount, "field 'tvArticlecommentTopcount'");
    view = finder.findRequiredView(source, R.id.tv_artcomment_null, "field 'tvArtcommentNull'");
    target.tvArtcommentNull = finder.castView(view, R.id.tv_artcomment_null, "field 'tvArtcommentNull'");
    view = finder.findRequiredView(source, R.id.rel_articlecomment_btm, "field 'relArticlecommentBtm' and method 'onClick'");
    target.relArticlecommentBtm = finder.castView(view, R.id.rel_articlecomment_btm, "field 'relArticlecommentBtm'");
    // All three listeners forward to the single target.onClick, which tells the views apart by
    // getId; the debouncing base class collapses rapid repeat taps into one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_comment_content, "field 'llCommentContent'");
    target.llCommentContent = finder.castView(view, R.id.ll_comment_content, "field 'llCommentContent'");
    view = finder.findRequiredView(source, R.id.iv_artcomment_send, "field 'ivArtcommentSend' and method 'onClick'");
    target.ivArtcommentSend = finder.castView(view, R.id.iv_artcomment_send, "field 'ivArtcommentSend'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.edt_comment_content, "field 'edtCommentContent'");
    target.edtCommentContent = finder.castView(view, R.id.edt_comment_content, "field 'edtCommentContent'");
    view = finder.findRequiredView(source, R.id.iv_comment_back, "field 'ivCommentBack' and method 'onClick'");
    target.ivCommentBack = finder.castView(view, R.id.iv_comment_back, "field 'ivCommentBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Nulls exactly the fields that bind assigned; listeners stay on the views themselves.
    target.tvArticlecommentTopcount = null;
    target.tvArtcommentNull = null;
    target.relArticlecommentBtm = null;
    target.llCommentContent = null;
    target.ivArtcommentSend = null;
    target.edtCommentContent = null;
    target.ivCommentBack = null;
  }
}
