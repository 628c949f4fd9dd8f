/*
 * Connects the activity's layout views to its fields and its back-click handler. bind looks up
 * each view by layout id in the source through the ButterKnife finder and casts it into the
 * matching activity field. It also attaches a debounced click handler to the back image that calls
 * the activity's onClick. unbind clears the same ten fields so the activity stops holding the
 * views.
 */
package com.zalritia.xiaocaomei.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zalritia.xiaocaomei.R;

public class MessageInformActivity$$ViewBinder<T extends MessageInformActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from the source, and the quoted description
    // names the field in that error, so a layout missing any of these ids breaks binding at once.
    view = finder.findRequiredView(source, R.id.message_inform_imagelike, "field 'mLikeBtn'");
    target.mLikeBtn = finder.castView(view, R.id.message_inform_imagelike, "field 'mLikeBtn'");
    view = finder.findRequiredView(source, R.id.message_inform_imagecomment, "field 'mCommentBtn'");
    target.mCommentBtn = finder.castView(view, R.id.message_inform_imagecomment, "field 'mCommentBtn'");
    view = finder.findRequiredView(source, R.id.message_inform_imageattention, "field 'mAttentionBtn'");
    target.mAttentionBtn = finder.castView(view, R.id.message_inform_imageattention, "field 'mAttentionBtn'");
    view = finder.findRequiredView(source, R.id.message_inform_imagepay, "field 'mPayBtn'");
    target.mPayBtn = finder.castView(view, R.id.message_inform_imagepay, "field 'mPayBtn'");
    view = finder.findRequiredView(source, R.id.message_inform_imagerecomment, "field 'mRecommentBtn'");
    target.mRecommentBtn = finder.castView(view, R.id.message_inform_imagerecomment, "field 'mRecommentBtn'");
    view = finder.findRequiredView(source, R.id.message_inform_imageprivate, "field 'mPrivateBtn'");
    target.mPrivateBtn = finder.castView(view, R.id.message_inform_imageprivate, "field 'mPrivateBtn'");
    view = finder.findRequiredView(source, R.id.message_inform_imagenew, "field 'mNewBtn'");
    target.mNewBtn = finder.castView(view, R.id.message_inform_imagenew, "field 'mNewBtn'");
    view = finder.findRequiredView(source, R.id.message_inform_imagea, "field 'mABtn'");
    target.mABtn = finder.castView(view, R.id.message_inform_imagea, "field 'mABtn'");
    view = finder.findRequiredView(source, R.id.message_info, "field 'textMessage'");
    target.textMessage = finder.castView(view, R.id.message_info, "field 'textMessage'");
    view = finder.findRequiredView(source, R.id.message_inform_back, "field 'imageBack' and method 'onClick'");
    target.imageBack = finder.castView(view, R.id.message_inform_back, "field 'imageBack'");
    // The debouncing listener ignores a click that arrives before it re-enables after the last
    // one, so a quick double tap on back calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  /**
   * Only the fields are cleared here; the click listener set on the back view in bind is left on
   * that view.
   */
  @Override public void unbind(T target) {
    target.mLikeBtn = null;
    target.mCommentBtn = null;
    target.mAttentionBtn = null;
    target.mPayBtn = null;
    target.mRecommentBtn = null;
    target.mPrivateBtn = null;
    target.mNewBtn = null;
    target.mABtn = null;
    target.textMessage = null;
    target.imageBack = null;
  }
}
