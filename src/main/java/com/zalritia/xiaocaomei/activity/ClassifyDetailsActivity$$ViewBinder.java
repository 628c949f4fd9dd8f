/*
 * Connects the views of the ClassifyDetailsActivity layout to that activity's fields and to its
 * click handler. bind finds each required view by resource id in the source, casts it to the
 * field's type and stores it on the target. Three of those views also get a listener that forwards
 * clicks to target.onClick. unbind clears the same fourteen fields, so it undoes an earlier bind
 * on the same target.
 */
package com.zalritia.xiaocaomei.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zalritia.xiaocaomei.R;

public class ClassifyDetailsActivity$$ViewBinder<T extends ClassifyDetailsActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Fields are bound in a fixed order, and the first id missing from the source stops the binding
   * with an error that quotes the description string, so later fields stay unset.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description names both the field and the method, so a missing view is reported for both
    // of its uses.
    view = finder.findRequiredView(source, R.id.classify_details_imageback, "field 'mDetailsBack' and method 'onClick'");
    target.mDetailsBack = finder.castView(view, R.id.classify_details_imageback, "field 'mDetailsBack'");
    // DebouncingOnClickListener drops a second click that arrives before the first has finished
    // being handled, so a quick double tap on back calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The views from here to the view pager are only stored; none of them gets a listener.
    view = finder.findRequiredView(source, R.id.classify_details_textcollect, "field 'mDetailsCollect'");
    target.mDetailsCollect = finder.castView(view, R.id.classify_details_textcollect, "field 'mDetailsCollect'");
    view = finder.findRequiredView(source, R.id.classify_details_textmaintitle, "field 'mDetailsTitle'");
    target.mDetailsTitle = finder.castView(view, R.id.classify_details_textmaintitle, "field 'mDetailsTitle'");
    view = finder.findRequiredView(source, R.id.classify_details_textcollectleft, "field 'mDetailsCollectLeft'");
    target.mDetailsCollectLeft = finder.castView(view, R.id.classify_details_textcollectleft, "field 'mDetailsCollectLeft'");
    view = finder.findRequiredView(source, R.id.classify_details_textcollectcount, "field 'mDetailsCollectCount'");
    target.mDetailsCollectCount = finder.castView(view, R.id.classify_details_textcollectcount, "field 'mDetailsCollectCount'");
    view = finder.findRequiredView(source, R.id.classify_details_textcollectright, "field 'mDetailsCollectRight'");
    target.mDetailsCollectRight = finder.castView(view, R.id.classify_details_textcollectright, "field 'mDetailsCollectRight'");
    view = finder.findRequiredView(source, R.id.classify_details_textarttitle, "field 'mDetailsArtTitle'");
    target.mDetailsArtTitle = finder.castView(view, R.id.classify_details_textarttitle, "field 'mDetailsArtTitle'");
    view = finder.findRequiredView(source, R.id.classify_details_textartleft, "field 'mDetailsArtleft'");
    target.mDetailsArtleft = finder.castView(view, R.id.classify_details_textartleft, "field 'mDetailsArtleft'");
    view = finder.findRequiredView(source, R.id.classify_details_textartcount, "field 'mDetailsArtCount'");
    target.mDetailsArtCount = finder.castView(view, R.id.classify_details_textartcount, "field 'mDetailsArtCount'");
    view = finder.findRequiredView(source, R.id.classify_details_textartright, "field 'mDetailsArtRight'");
    target.mDetailsArtRight = finder.castView(view, R.id.classify_details_textartright, "field 'mDetailsArtRight'");
    view = finder.findRequiredView(source, R.id.classify_details_imagecontentfg, "field 'mDetailsImageContent'");
    target.mDetailsImageContent = finder.castView(view, R.id.classify_details_imagecontentfg, "field 'mDetailsImageContent'");
    view = finder.findRequiredView(source, R.id.classify_details_viewPager_main, "field 'mDetailsViewPager'");
    target.mDetailsViewPager = finder.castView(view, R.id.classify_details_viewPager_main, "field 'mDetailsViewPager'");
    // Both tab containers send their clicks to the same onClick as the back button, and onClick
    // tells them apart by view id.
    view = finder.findRequiredView(source, R.id.classify_details_linearcollect, "field 'classifyDetailsLinearcollect' and method 'onClick'");
    target.classifyDetailsLinearcollect = finder.castView(view, R.id.classify_details_linearcollect, "field 'classifyDetailsLinearcollect'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.classify_details_lineararticle, "field 'classifyDetailsLineararticle' and method 'onClick'");
    target.classifyDetailsLineararticle = finder.castView(view, R.id.classify_details_lineararticle, "field 'classifyDetailsLineararticle'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the field references are cleared; the listeners set in bind stay on their views and still
   * reach the target through it.
   */
  @Override public void unbind(T target) {
    target.mDetailsBack = null;
    target.mDetailsCollect = null;
    target.mDetailsTitle = null;
    target.mDetailsCollectLeft = null;
    target.mDetailsCollectCount = null;
    target.mDetailsCollectRight = null;
    target.mDetailsArtTitle = null;
    target.mDetailsArtleft = null;
    target.mDetailsArtCount = null;
    target.mDetailsArtRight = null;
    target.mDetailsImageContent = null;
    target.mDetailsViewPager = null;
    target.classifyDetailsLinearcollect = null;
    target.classifyDetailsLineararticle = null;
  }
}
