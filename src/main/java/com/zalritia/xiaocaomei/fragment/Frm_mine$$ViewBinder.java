/*
 * Connects Frm_mine's view fields and its click handler to the views of an inflated layout for
 * ButterKnife. bind looks up each id inside source, casts the view to the field's type and stores
 * it on the target. For twelve of the nineteen ids it also installs a listener that forwards to
 * target.onClick, where the view id decides the action. unbind runs when the fragment calls
 * ButterKnife.unbind in onDestroyView, and it nulls the same nineteen fields so the fragment stops
 * holding the destroyed views.
 */
package com.zalritia.xiaocaomei.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zalritia.xiaocaomei.R;

/**
 * Sits in the same package as Frm_mine, which lets it assign that class's package-private view
 * fields directly.
 */
public class Frm_mine$$ViewBinder<T extends Frm_mine> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the root view that was passed to ButterKnife.bind, and finder resolves ids inside
   * it. Every step reuses the local view, so a listener must be set right after its
   * findRequiredView call and before view is reassigned.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from the layout, and the quoted text names the
    // field in that error. A missing id therefore stops the whole bind instead of leaving a null
    // field.
    view = finder.findRequiredView(source, R.id.iv_myself_head, "field 'ivMyselfHead'");
    // castView takes its target type from the field, here ImageView. If the layout has a view of
    // another class under this id, the cast fails with the same description.
    target.ivMyselfHead = finder.castView(view, R.id.iv_myself_head, "field 'ivMyselfHead'");
    view = finder.findRequiredView(source, R.id.iv_mine_set, "field 'ivMyselfSet' and method 'onClick'");
    target.ivMyselfSet = finder.castView(view, R.id.iv_mine_set, "field 'ivMyselfSet'");
    // DebouncingOnClickListener drops clicks that arrive before it re-enables itself on the main
    // thread, so a quick double tap reaches doClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener in this method forwards to the same onClick, and the fragment tells the
        // sources apart by view.getId().
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_myself_nickname, "field 'tvMyselfNickname'");
    target.tvMyselfNickname = finder.castView(view, R.id.tv_myself_nickname, "field 'tvMyselfNickname'");
    view = finder.findRequiredView(source, R.id.iv_myself_vip, "field 'ivMyselfVip'");
    target.ivMyselfVip = finder.castView(view, R.id.iv_myself_vip, "field 'ivMyselfVip'");
    view = finder.findRequiredView(source, R.id.tv_myself_attention, "field 'tvMyselfAttention'");
    target.tvMyselfAttention = finder.castView(view, R.id.tv_myself_attention, "field 'tvMyselfAttention'");
    view = finder.findRequiredView(source, R.id.ll_mine_attention, "field 'llMineAttention' and method 'onClick'");
    target.llMineAttention = finder.castView(view, R.id.ll_mine_attention, "field 'llMineAttention'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_myself_fensi, "field 'tvMyselfFensi'");
    target.tvMyselfFensi = finder.castView(view, R.id.tv_myself_fensi, "field 'tvMyselfFensi'");
    view = finder.findRequiredView(source, R.id.ll_mine_fensi, "field 'llMineFensi' and method 'onClick'");
    target.llMineFensi = finder.castView(view, R.id.ll_mine_fensi, "field 'llMineFensi'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_myself_bianji, "field 'ivMyselfBianji' and method 'onClick'");
    target.ivMyselfBianji = finder.castView(view, R.id.iv_myself_bianji, "field 'ivMyselfBianji'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_myself_signature, "field 'tvMyselfSignature'");
    target.tvMyselfSignature = finder.castView(view, R.id.tv_myself_signature, "field 'tvMyselfSignature'");
    view = finder.findRequiredView(source, R.id.rel_mine_favorite, "field 'relMineFavorite' and method 'onClick'");
    target.relMineFavorite = finder.castView(view, R.id.rel_mine_favorite, "field 'relMineFavorite'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rel_mine_works, "field 'relMineWorks' and method 'onClick'");
    target.relMineWorks = finder.castView(view, R.id.rel_mine_works, "field 'relMineWorks'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The field name myMoney differs from the id rel_mine_money. Binding goes by id, so renaming
    // either side must keep the two paired.
    view = finder.findRequiredView(source, R.id.rel_mine_money, "field 'myMoney' and method 'onClick'");
    target.myMoney = finder.castView(view, R.id.rel_mine_money, "field 'myMoney'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rel_mine_vip, "field 'relMineVip' and method 'onClick'");
    target.relMineVip = finder.castView(view, R.id.rel_mine_vip, "field 'relMineVip'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rel_mine_dynamic, "field 'relMineDynamic' and method 'onClick'");
    target.relMineDynamic = finder.castView(view, R.id.rel_mine_dynamic, "field 'relMineDynamic'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_mine_message, "field 'ivMyselfMessage' and method 'onClick'");
    target.ivMyselfMessage = finder.castView(view, R.id.iv_mine_message, "field 'ivMyselfMessage'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rel_mine_income, "field 'relMineIncome' and method 'onClick'");
    target.relMineIncome = finder.castView(view, R.id.rel_mine_income, "field 'relMineIncome'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // ivMyselfSigned is only bound and gets no listener; the clickable area for the signed entry
    // is rel_mine_signed below.
    view = finder.findRequiredView(source, R.id.iv_myself_signed, "field 'ivMyselfSigned'");
    target.ivMyselfSigned = finder.castView(view, R.id.iv_myself_signed, "field 'ivMyselfSigned'");
    view = finder.findRequiredView(source, R.id.rel_mine_signed, "field 'relMineSigned' and method 'onClick'");
    target.relMineSigned = finder.castView(view, R.id.rel_mine_signed, "field 'relMineSigned'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Nulls exactly the nineteen fields that bind sets, so any field added to bind needs a matching
   * line here. The click listeners stay attached to the views themselves.
   */
  @Override public void unbind(T target) {
    target.ivMyselfHead = null;
    target.ivMyselfSet = null;
    target.tvMyselfNickname = null;
    target.ivMyselfVip = null;
    target.tvMyselfAttention = null;
    target.llMineAttention = null;
    target.tvMyselfFensi = null;
    target.llMineFensi = null;
    target.ivMyselfBianji = null;
    target.tvMyselfSignature = null;
    target.relMineFavorite = null;
    target.relMineWorks = null;
    target.myMoney = null;
    target.relMineVip = null;
    target.relMineDynamic = null;
    target.ivMyselfMessage = null;
    target.relMineIncome = null;
    target.ivMyselfSigned = null;
    target.relMineSigned = null;
  }
}
