/*
 * Fills AwardListActivity's four view fields (award total, list, title and author text) by
 * resource id and clears all four on unbind. No click handlers are attached.
 */
package com.zalritia.xiaocaomei.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zalritia.xiaocaomei.R;

public class AwardListActivity$$ViewBinder<T extends AwardListActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView fails when its id is absent. Binding therefore stops at the first view
   * missing from the layout, before the later fields are set.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_awardlist_awardcount, "field 'tvAwardlistAwardcount'");
    target.tvAwardlistAwardcount = finder.castView(view, R.id.tv_awardlist_awardcount, "field 'tvAwardlistAwardcount'");
    view = finder.findRequiredView(source, R.id.lv_awardlist_main, "field 'lvAwardlistMain'");
    target.lvAwardlistMain = finder.castView(view, R.id.lv_awardlist_main, "field 'lvAwardlistMain'");
    view = finder.findRequiredView(source, R.id.tv_awardlist_title, "field 'tvAwardlistTitle'");
    target.tvAwardlistTitle = finder.castView(view, R.id.tv_awardlist_title, "field 'tvAwardlistTitle'");
    view = finder.findRequiredView(source, R.id.tv_awardlist_author, "field 'tvAwardlistAuthor'");
    target.tvAwardlistAuthor = finder.castView(view, R.id.tv_awardlist_author, "field 'tvAwardlistAuthor'");
  }

  /**
   * Nulling the fields lets the views be released, so the activity must not touch them after
   * unbind.
   */
  @Override public void unbind(T target) {
    target.tvAwardlistAwardcount = null;
    target.lvAwardlistMain = null;
    target.tvAwardlistTitle = null;
    target.tvAwardlistAuthor = null;
  }
}
