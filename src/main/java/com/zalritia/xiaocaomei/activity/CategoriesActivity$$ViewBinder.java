/*
 * Binds the three views of the category-choice screen into a CategoriesActivity and wires two of
 * them to its click handler. bind looks up each view by id in the source, casts it to its widget
 * type and stores it in the matching field. unbind clears those fields again.
 */
package com.zalritia.xiaocaomei.activity;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zalritia.xiaocaomei.R;

public class CategoriesActivity$$ViewBinder<T extends CategoriesActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails when the id is absent from the source; the quoted text names the
        // field in that error.
        view = finder.findRequiredView(source, R.id.gv_categories_info, "field 'gvCategoriesInfo'");
        target.gvCategoriesInfo = (GridView) finder.castView(view, R.id.gv_categories_info, "field 'gvCategoriesInfo'");
        view = finder.findRequiredView(source, R.id.iv_categories_back, "field 'ivCategoriesBack' and method 'onClick'");
        target.ivCategoriesBack = (ImageView) finder.castView(view, R.id.iv_categories_back, "field 'ivCategoriesBack'");
        // A debouncing listener filters out rapid repeat clicks before forwarding the tapped view
        // to target.onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_categories_confirm, "field 'tvCategoriesConfirm' and method 'onClick'");
        target.tvCategoriesConfirm = (TextView) finder.castView(view, R.id.tv_categories_confirm, "field 'tvCategoriesConfirm'");
        // The confirm text view shares the same onClick as the back icon; the handler tells them
        // apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Only the field references are cleared; the click listeners set in bind stay on the
        // views.
        target.gvCategoriesInfo = null;
        target.ivCategoriesBack = null;
        target.tvCategoriesConfirm = null;
    }
}
