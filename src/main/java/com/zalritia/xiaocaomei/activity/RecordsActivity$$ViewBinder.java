/*
 * Attaches RecordsActivity's back button and ListView to their layout ids and detaches them on
 * unbind. bind fails through findRequiredView if an id is missing, casts each view into its field,
 * and sends back-button clicks through a DebouncingOnClickListener to target.onClick; unbind nulls
 * both fields.
 */
package com.zalritia.xiaocaomei.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zalritia.xiaocaomei.R;

public class RecordsActivity$$ViewBinder<T extends RecordsActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_records_back, "field 'ivRecordsBack' and method 'onClick'");
    target.ivRecordsBack = finder.castView(view, R.id.iv_records_back, "field 'ivRecordsBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.ll_records_main, "field 'llRecordsMain'");
    target.llRecordsMain = finder.castView(view, R.id.ll_records_main, "field 'llRecordsMain'");
  }

  @Override public void unbind(T target) {
    target.ivRecordsBack = null;
    target.llRecordsMain = null;
  }
}
