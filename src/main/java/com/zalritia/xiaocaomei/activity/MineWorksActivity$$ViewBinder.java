/*
 * Binds the MineWorksActivity layout's views into the activity's fields and routes three of them
 * to its onClick, so the activity never looks views up itself. bind looks each id up in source and
 * stores the cast view on target. unbind later nulls every field that bind set, so the two lists
 * must stay in step whenever a view is added or removed.
 */
package com.zalritia.xiaocaomei.activity;

import android.view.View;

import com.zalritia.xiaocaomei.R;

public class MineWorksActivity$$ViewBinder<T extends com.zalritia.xiaocaomei.activity.MineWorksActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  /**
   * Each lookup uses findRequiredView, which fails with the quoted description when the id is
   * absent from source. A layout missing any of these thirteen ids therefore stops binding at that
   * view.
   */
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_works_back, "field 'ivWorlsBack' and method 'onClick'");
    // castView converts the found view to the field's declared type; the description string only
    // appears in the error raised when that type does not match.
    target.ivWorlsBack = finder.castView(view, R.id.iv_works_back, "field 'ivWorlsBack'");
    // The back button, the collect tab and the article tab all share target.onClick, which tells
    // them apart by view id. The debouncing wrapper drops a click that follows another too
    // closely, so a double tap does not act twice.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // These text views get no click handling; the activity recolours them and writes the item
    // counts into the two count views.
    view = finder.findRequiredView(source, R.id.tv_works_collect, "field 'tvWorksCollect'");
    target.tvWorksCollect = finder.castView(view, R.id.tv_works_collect, "field 'tvWorksCollect'");
    view = finder.findRequiredView(source, R.id.tv_works_collectleft, "field 'tvWorksCollectleft'");
    target.tvWorksCollectleft = finder.castView(view, R.id.tv_works_collectleft, "field 'tvWorksCollectleft'");
    view = finder.findRequiredView(source, R.id.tv_works_collectcount, "field 'tvWorksCollectcount'");
    target.tvWorksCollectcount = finder.castView(view, R.id.tv_works_collectcount, "field 'tvWorksCollectcount'");
    view = finder.findRequiredView(source, R.id.tv_works_collectright, "field 'tvWorksCollectright'");
    target.tvWorksCollectright = finder.castView(view, R.id.tv_works_collectright, "field 'tvWorksCollectright'");
    view = finder.findRequiredView(source, R.id.tv_works_arttitle, "field 'tvWorksArttitle'");
    target.tvWorksArttitle = finder.castView(view, R.id.tv_works_arttitle, "field 'tvWorksArttitle'");
    view = finder.findRequiredView(source, R.id.tv_works_artleft, "field 'tvWorksArtleft'");
    target.tvWorksArtleft = finder.castView(view, R.id.tv_works_artleft, "field 'tvWorksArtleft'");
    view = finder.findRequiredView(source, R.id.tv_works_artcount, "field 'tvWorksArtcount'");
    target.tvWorksArtcount = finder.castView(view, R.id.tv_works_artcount, "field 'tvWorksArtcount'");
    view = finder.findRequiredView(source, R.id.tv_works_artright, "field 'tvWorksArtright'");
    target.tvWorksArtright = finder.castView(view, R.id.tv_works_artright, "field 'tvWorksArtright'");
    view = finder.findRequiredView(source, R.id.iv_contentfg, "field 'ivContentfg'");
    target.ivContentfg = finder.castView(view, R.id.iv_contentfg, "field 'ivContentfg'");
    view = finder.findRequiredView(source, R.id.works_viewPager_main, "field 'worksViewPager'");
    target.worksViewPager = finder.castView(view, R.id.works_viewPager_main, "field 'worksViewPager'");
    view = finder.findRequiredView(source, R.id.ll_works_collect, "field 'llWorksCollect' and method 'onClick'");
    target.llWorksCollect = finder.castView(view, R.id.ll_works_collect, "field 'llWorksCollect'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_works_article, "field 'llWorksArticle' and method 'onClick'");
    target.llWorksArticle = finder.castView(view, R.id.ll_works_article, "field 'llWorksArticle'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Nulling each field drops the activity's references to the views; any field read after this is
   * null.
   */
  @Override public void unbind(T target) {
    target.ivWorlsBack = null;
    target.tvWorksCollect = null;
    target.tvWorksCollectleft = null;
    target.tvWorksCollectcount = null;
    target.tvWorksCollectright = null;
    target.tvWorksArttitle = null;
    target.tvWorksArtleft = null;
    target.tvWorksArtcount = null;
    target.tvWorksArtright = null;
    target.ivContentfg = null;
    target.worksViewPager = null;
    target.llWorksCollect = null;
    target.llWorksArticle = null;
  }
}
