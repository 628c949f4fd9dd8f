/*
 * Connects the story screen's views to a CollectPublishActivity: bind looks up each view by id and
 * casts it into the target's field. The new-chapter row, the settings row and the back icon also
 * get a click listener that forwards to the target's onClick, which switches on the view id. The
 * chapter list gets no listener here. unbind nulls the four fields so the activity no longer keeps
 * the views.
 */
package com.zalritia.xiaocaomei.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zalritia.xiaocaomei.R;

public class CollectPublishActivity$$ViewBinder<T extends CollectPublishActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with this description if the layout has no such id, so layout
    // mismatches show up at bind time.
    view = finder.findRequiredView(source, R.id.lv_collectinfo_main, "field 'lvCollectinfoMain'");
    target.lvCollectinfoMain = finder.castView(view, R.id.lv_collectinfo_main, "field 'lvCollectinfoMain'");
    view = finder.findRequiredView(source, R.id.rel_collect_newdirect, "field 'relCollectNewdirect' and method 'onClick'");
    target.relCollectNewdirect = finder.castView(view, R.id.rel_collect_newdirect, "field 'relCollectNewdirect'");
    // Debounced, so a quick double tap does not open the same screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_collect_sets, "field 'llCollectSets' and method 'onClick'");
    target.llCollectSets = finder.castView(view, R.id.ll_collect_sets, "field 'llCollectSets'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_collectinfo_back, "field 'ivCollectinfoBack' and method 'onClick'");
    target.ivCollectinfoBack = finder.castView(view, R.id.iv_collectinfo_back, "field 'ivCollectinfoBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.lvCollectinfoMain = null;
    target.relCollectNewdirect = null;
    target.llCollectSets = null;
    target.ivCollectinfoBack = null;
  }
}
