/*
 * Ties SearchActivity's widget fields and its click handler to the inflated layout for
 * ButterKnife. bind looks up each required view by id in the given source, casts it to the field's
 * type and stores it in the target. It also puts a debounced listener that forwards to
 * target.onClick on the five clickable ids, and unbind later drops the stored field references.
 * bind must run after the layout exists, because a missing id makes the lookup fail rather than
 * leave a field null.
 */
package com.zalritia.xiaocaomei.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zalritia.xiaocaomei.R;

/**
 * The type bound T lets this class assign SearchActivity's fields directly, so those fields must
 * not be private for these assignments to compile.
 */
public class SearchActivity$$ViewBinder<T extends SearchActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails instead of returning null when the id is absent from source; the
    // quoted description names the field or method that needed the view, so the failure message
    // points at it.
    view = finder.findRequiredView(source, R.id.search_cancle, "field 'mCancleBtn' and method 'onClick'");
    target.mCancleBtn = finder.castView(view, R.id.search_cancle, "field 'mCancleBtn'");
    // A DebouncingOnClickListener ignores any click, on any debounced view, that arrives before
    // the main thread has run the re-enable step posted by the previous accepted click, so a quick
    // double tap calls onClick once; doClick passes the clicked view on, and
    // SearchActivity.onClick tells the five sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.search_editsearch, "field 'mEditSearch'");
    target.mEditSearch = finder.castView(view, R.id.search_editsearch, "field 'mEditSearch'");
    view = finder.findRequiredView(source, R.id.search_textshortarticle, "field 'textShortArticle'");
    target.textShortArticle = finder.castView(view, R.id.search_textshortarticle, "field 'textShortArticle'");
    view = finder.findRequiredView(source, R.id.search_textshortarticleleft, "field 'textShortArticleLeft'");
    target.textShortArticleLeft = finder.castView(view, R.id.search_textshortarticleleft, "field 'textShortArticleLeft'");
    view = finder.findRequiredView(source, R.id.search_textshortarticlecount, "field 'textShortArticleCount'");
    target.textShortArticleCount = finder.castView(view, R.id.search_textshortarticlecount, "field 'textShortArticleCount'");
    view = finder.findRequiredView(source, R.id.search_textshortarticleright, "field 'textShortArticleRight'");
    target.textShortArticleRight = finder.castView(view, R.id.search_textshortarticleright, "field 'textShortArticleRight'");
    view = finder.findRequiredView(source, R.id.search_textlongarticlecollect, "field 'textLongArticle'");
    target.textLongArticle = finder.castView(view, R.id.search_textlongarticlecollect, "field 'textLongArticle'");
    view = finder.findRequiredView(source, R.id.search_textlongarticlecollectleft, "field 'textLongArticleLeft'");
    target.textLongArticleLeft = finder.castView(view, R.id.search_textlongarticlecollectleft, "field 'textLongArticleLeft'");
    view = finder.findRequiredView(source, R.id.search_textlongarticlecollectcount, "field 'textLongArticleCount'");
    target.textLongArticleCount = finder.castView(view, R.id.search_textlongarticlecollectcount, "field 'textLongArticleCount'");
    view = finder.findRequiredView(source, R.id.search_textlongarticlecollectright, "field 'textLongArticleRight'");
    target.textLongArticleRight = finder.castView(view, R.id.search_textlongarticlecollectright, "field 'textLongArticleRight'");
    view = finder.findRequiredView(source, R.id.search_textauthor, "field 'textAuthor'");
    target.textAuthor = finder.castView(view, R.id.search_textauthor, "field 'textAuthor'");
    view = finder.findRequiredView(source, R.id.search_textauthorleft, "field 'textAuthorLeft'");
    target.textAuthorLeft = finder.castView(view, R.id.search_textauthorleft, "field 'textAuthorLeft'");
    view = finder.findRequiredView(source, R.id.search_textauthorcount, "field 'textAuthorCount'");
    target.textAuthorCount = finder.castView(view, R.id.search_textauthorcount, "field 'textAuthorCount'");
    view = finder.findRequiredView(source, R.id.search_textauthorright, "field 'textAuthorRight'");
    target.textAuthorRight = finder.castView(view, R.id.search_textauthorright, "field 'textAuthorRight'");
    // The pager and the indicator image are stored so the activity can give the pager new pages
    // for each search and slide the indicator under the chosen tab.
    view = finder.findRequiredView(source, R.id.search_viewPager_main, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.search_viewPager_main, "field 'viewPager'");
    view = finder.findRequiredView(source, R.id.search_imagecontentfg, "field 'imageContentfg'");
    target.imageContentfg = finder.castView(view, R.id.search_imagecontentfg, "field 'imageContentfg'");
    view = finder.findRequiredView(source, R.id.search_linear, "field 'searchLinear'");
    target.searchLinear = finder.castView(view, R.id.search_linear, "field 'searchLinear'");
    view = finder.findRequiredView(source, R.id.search_text, "field 'searchText'");
    target.searchText = finder.castView(view, R.id.search_text, "field 'searchText'");
    // The delete icon is both a field, so its visibility can change, and a click source, which is
    // why the description names both.
    view = finder.findRequiredView(source, R.id.search_imagedelete, "field 'imageDelete' and method 'onClick'");
    target.imageDelete = finder.castView(view, R.id.search_imagedelete, "field 'imageDelete'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The three tab rows are looked up only to receive a listener; no field holds them, so unbind
    // has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.search_linearshortarticle, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.search_linearlongarticle, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.search_linearauthor, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Sets each of the 19 bound fields to null so the activity stops holding those views; the click
   * listeners attached in bind stay on the views themselves.
   */
  @Override public void unbind(T target) {
    target.mCancleBtn = null;
    target.mEditSearch = null;
    target.textShortArticle = null;
    target.textShortArticleLeft = null;
    target.textShortArticleCount = null;
    target.textShortArticleRight = null;
    target.textLongArticle = null;
    target.textLongArticleLeft = null;
    target.textLongArticleCount = null;
    target.textLongArticleRight = null;
    target.textAuthor = null;
    target.textAuthorLeft = null;
    target.textAuthorCount = null;
    target.textAuthorRight = null;
    target.viewPager = null;
    target.imageContentfg = null;
    target.searchLinear = null;
    target.searchText = null;
    target.imageDelete = null;
  }
}
