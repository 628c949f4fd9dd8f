/*
 * Wires the chapter editor's views into a CollectChapterActivity: bind looks up each view by id,
 * casts it and stores it in the matching field of the target, and unbind clears those fields
 * again. The back icon and the three text buttons (save, send, zxing) also get a click listener
 * that forwards to the target's single onClick, which tells them apart by view id. The two text
 * fields are only bound. bind must run before the activity touches any of these fields.
 */
package com.zalritia.xiaocaomei.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zalritia.xiaocaomei.R;

public class CollectChapterActivity$$ViewBinder<T extends CollectChapterActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given description as its message if the layout lacks this
    // id, so a missing view is reported at bind time rather than as a null field later.
    view = finder.findRequiredView(source, R.id.iv_chapter_artback, "field 'ivChapterArtback' and method 'onClick'");
    target.ivChapterArtback = finder.castView(view, R.id.iv_chapter_artback, "field 'ivChapterArtback'");
    // The debouncing listener drops clicks that arrive before the previous one has been handled on
    // the main thread, so a quick double tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_chapter_saveart, "field 'tvChapterSaveart' and method 'onClick'");
    target.tvChapterSaveart = finder.castView(view, R.id.tv_chapter_saveart, "field 'tvChapterSaveart'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_chapter_send, "field 'tvChapterSend' and method 'onClick'");
    target.tvChapterSend = finder.castView(view, R.id.tv_chapter_send, "field 'tvChapterSend'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_chapter_zxing, "field 'tvChapterZxing' and method 'onClick'");
    target.tvChapterZxing = finder.castView(view, R.id.tv_chapter_zxing, "field 'tvChapterZxing'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.edt_chapter_arttitle, "field 'edtChapterArttitle'");
    target.edtChapterArttitle = finder.castView(view, R.id.edt_chapter_arttitle, "field 'edtChapterArttitle'");
    view = finder.findRequiredView(source, R.id.edt_chapter_artcontent, "field 'edtChapterArtcontent'");
    target.edtChapterArtcontent = finder.castView(view, R.id.edt_chapter_artcontent, "field 'edtChapterArtcontent'");
  }

  /**
   * Sets every bound field back to null so the activity no longer holds the views; the click
   * listeners set in bind are not removed here.
   */
  @Override public void unbind(T target) {
    target.ivChapterArtback = null;
    target.tvChapterSaveart = null;
    target.tvChapterSend = null;
    target.tvChapterZxing = null;
    target.edtChapterArttitle = null;
    target.edtChapterArtcontent = null;
  }
}
