/*
 * Connects MainActivity's view fields to the views in its layout and sends taps on the four
 * bottom-bar rows to its onClick. bind looks up each id through the Finder and casts the result
 * into the matching field of the target. unbind later clears the same thirteen fields.
 */
package com.zalritia.xiaocaomei.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zalritia.xiaocaomei.R;

/**
 * T is bounded by MainActivity, so any subclass can be bound too, with its package-visible fields
 * written directly.
 */
public class MainActivity$$ViewBinder<T extends MainActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * source is the root the Finder searches. The description strings name the field or method
     * that needs the view, and they are used in the failure message when a required id is missing
     * or its view has the wrong type.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup, because each view is finished with before the next
        // one is found.
        View view;
        view = finder.findRequiredView(source, R.id.ll_btm_home, "field 'llBtmHome' and method 'onClick'");
        target.llBtmHome = finder.castView(view, R.id.ll_btm_home, "field 'llBtmHome'");
        // A DebouncingOnClickListener drops a second click that arrives before the first one's
        // frame has passed, so a quick double tap switches tabs only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                // All four rows forward the clicked view itself, so onClick can tell the tabs
                // apart by the view's id.
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_btm_publish, "field 'llBtmPublish' and method 'onClick'");
        target.llBtmPublish = finder.castView(view, R.id.ll_btm_publish, "field 'llBtmPublish'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_btm_find, "field 'llBtmFind' and method 'onClick'");
        target.llBtmFind = finder.castView(view, R.id.ll_btm_find, "field 'llBtmFind'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_btm_mine, "field 'llBtmMine' and method 'onClick'");
        target.llBtmMine = finder.castView(view, R.id.ll_btm_mine, "field 'llBtmMine'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The container, icons and labels are only assigned to fields and get no listeners.
        view = finder.findRequiredView(source, R.id.frm_main, "field 'frmMain'");
        target.frmMain = finder.castView(view, R.id.frm_main, "field 'frmMain'");
        view = finder.findRequiredView(source, R.id.iv_btm_home, "field 'ivBtmHome'");
        target.ivBtmHome = finder.castView(view, R.id.iv_btm_home, "field 'ivBtmHome'");
        view = finder.findRequiredView(source, R.id.iv_btm_publish, "field 'ivBtmPublish'");
        target.ivBtmPublish = finder.castView(view, R.id.iv_btm_publish, "field 'ivBtmPublish'");
        view = finder.findRequiredView(source, R.id.iv_btm_find, "field 'ivBtmFind'");
        target.ivBtmFind = finder.castView(view, R.id.iv_btm_find, "field 'ivBtmFind'");
        view = finder.findRequiredView(source, R.id.iv_btm_mine, "field 'ivBtmMine'");
        target.ivBtmMine = finder.castView(view, R.id.iv_btm_mine, "field 'ivBtmMine'");
        view = finder.findRequiredView(source, R.id.tv_home, "field 'tvHome'");
        target.tvHome = finder.castView(view, R.id.tv_home, "field 'tvHome'");
        view = finder.findRequiredView(source, R.id.tv_publish, "field 'tvPublish'");
        target.tvPublish = finder.castView(view, R.id.tv_publish, "field 'tvPublish'");
        view = finder.findRequiredView(source, R.id.tv_find, "field 'tvFind'");
        target.tvFind = finder.castView(view, R.id.tv_find, "field 'tvFind'");
        view = finder.findRequiredView(source, R.id.tv_mine, "field 'tvMine'");
        target.tvMine = finder.castView(view, R.id.tv_mine, "field 'tvMine'");
    }

    /**
     * Only the field references are cleared here; the click listeners set in bind stay on the
     * views.
     */
    @Override public void unbind(T target) {
        target.llBtmHome = null;
        target.llBtmPublish = null;
        target.llBtmFind = null;
        target.llBtmMine = null;
        target.frmMain = null;
        target.ivBtmHome = null;
        target.ivBtmPublish = null;
        target.ivBtmFind = null;
        target.ivBtmMine = null;
        target.tvHome = null;
        target.tvPublish = null;
        target.tvFind = null;
        target.tvMine = null;
    }
}
