/*
 * Connects six views of the income screen to MyIncomeActivity's fields by id. Three of them, the
 * explanation text, the back arrow and incomePostal, get click listeners that all call the same
 * onClick. unbind nulls all six fields but does not remove the listeners from the views.
 */
package com.zalritia.xiaocaomei.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zalritia.xiaocaomei.R;

public class MyIncomeActivity$$ViewBinder<T extends com.zalritia.xiaocaomei.activity.MyIncomeActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup throws with the quoted description if the id is absent, so every one of these
    // views must exist in the source.
    view = finder.findRequiredView(source, R.id.tv_income_balance, "field 'tvIncomeBalance'");
    target.tvIncomeBalance = finder.castView(view, R.id.tv_income_balance, "field 'tvIncomeBalance'");
    view = finder.findRequiredView(source, R.id.tv_income_gift, "field 'tvIncomeGift'");
    target.tvIncomeGift = finder.castView(view, R.id.tv_income_gift, "field 'tvIncomeGift'");
    view = finder.findRequiredView(source, R.id.tv_income_chapter, "field 'tvIncomeChapter'");
    target.tvIncomeChapter = finder.castView(view, R.id.tv_income_chapter, "field 'tvIncomeChapter'");
    view = finder.findRequiredView(source, R.id.tv_income_explanation, "field 'tvIncomeExplanation' and method 'onClick'");
    target.tvIncomeExplanation = finder.castView(view, R.id.tv_income_explanation, "field 'tvIncomeExplanation'");
    // Passes the clicked view on, so onClick can tell the three sources apart by id. Each listener
    // is attached before view is reassigned to the next lookup.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_income_back, "field 'ivIncomeBack' and method 'onClick'");
    target.ivIncomeBack = finder.castView(view, R.id.iv_income_back, "field 'ivIncomeBack'");
    // Same forwarding as above, for the back arrow.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.income_postal, "field 'incomePostal' and method 'onClick'");
    target.incomePostal = finder.castView(view, R.id.income_postal, "field 'incomePostal'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.tvIncomeBalance = null;
    target.tvIncomeGift = null;
    target.tvIncomeChapter = null;
    target.tvIncomeExplanation = null;
    target.ivIncomeBack = null;
    target.incomePostal = null;
  }
}
