/*
 * Connects the views of UserDetailActivity's layout to that activity's fields and routes its taps
 * to onClick. bind looks up each id in source through the Finder, casts the view to the field's
 * widget type and stores it on target. Eleven of those views also get a debounced listener that
 * hands the tapped view to target.onClick, which tells them apart by id. unbind later sets the
 * same twenty-seven fields back to null. bind has to run after the layout is in place, because
 * every lookup here is a required one.
 */
package com.zalritia.xiaocaomei.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zalritia.xiaocaomei.R;

/**
 * Typed as T extends UserDetailActivity so that it can write the activity's package-visible fields
 * directly, and so the one class also serves any subclass.
 */
public class UserDetailActivity$$ViewBinder<T extends UserDetailActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Every view is handled the same way. findRequiredView fails with the quoted description when
     * the id is absent from source, and castView fails with the field description when the view is
     * not of the field's type. A layout that drops or retypes any of these ids therefore fails
     * during bind rather than on first use.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup. Each listener has to be set on the view just
        // fetched, before the next lookup overwrites the local.
        View view;
        view = (View) finder.findRequiredView(source, R.id.iv_details_back, "field 'ivDetailsBack' and method 'onClick'");
        target.ivDetailsBack = (ImageView) finder.castView(view, R.id.iv_details_back, "field 'ivDetailsBack'");
        // ButterKnife's DebouncingOnClickListener passes a click on to doClick only if no other
        // debounced click has been handled since the main thread last ran the re-enable step it
        // posts. A fast double tap therefore reaches onClick once. Every listener in this method
        // forwards the tapped view unchanged.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.rel_details_more, "field 'relDetailsMore' and method 'onClick'");
        target.relDetailsMore = (RelativeLayout) finder.castView(view, R.id.rel_details_more, "field 'relDetailsMore'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Views with no click handler are only looked up and stored; the activity fills them with
        // profile data once that data arrives.
        view = (View) finder.findRequiredView(source, R.id.iv_details_userhead, "field 'ivDetailsUserhead'");
        target.ivDetailsUserhead = (ImageView) finder.castView(view, R.id.iv_details_userhead, "field 'ivDetailsUserhead'");
        view = (View) finder.findRequiredView(source, R.id.iv_details_signed, "field 'ivDetailsSigned'");
        target.ivDetailsSigned = (ImageView) finder.castView(view, R.id.iv_details_signed, "field 'ivDetailsSigned'");
        view = (View) finder.findRequiredView(source, R.id.tv_details_nickname, "field 'tvDetailsNickname'");
        target.tvDetailsNickname = (TextView) finder.castView(view, R.id.tv_details_nickname, "field 'tvDetailsNickname'");
        view = (View) finder.findRequiredView(source, R.id.iv_details_vip, "field 'ivDetailsVip'");
        target.ivDetailsVip = (ImageView) finder.castView(view, R.id.iv_details_vip, "field 'ivDetailsVip'");
        view = (View) finder.findRequiredView(source, R.id.tv_details_attention, "field 'tvDetailsAttention'");
        target.tvDetailsAttention = (TextView) finder.castView(view, R.id.tv_details_attention, "field 'tvDetailsAttention'");
        view = (View) finder.findRequiredView(source, R.id.ll_details_attention, "field 'llDetailsAttention' and method 'onClick'");
        target.llDetailsAttention = (LinearLayout) finder.castView(view, R.id.ll_details_attention, "field 'llDetailsAttention'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_details_fensi, "field 'tvDetailsFensi'");
        target.tvDetailsFensi = (TextView) finder.castView(view, R.id.tv_details_fensi, "field 'tvDetailsFensi'");
        view = (View) finder.findRequiredView(source, R.id.ll_details_fensi, "field 'llDetailsFensi' and method 'onClick'");
        target.llDetailsFensi = (LinearLayout) finder.castView(view, R.id.ll_details_fensi, "field 'llDetailsFensi'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.iv_details_follow, "field 'ivDetailsFollow' and method 'onClick'");
        target.ivDetailsFollow = (ImageView) finder.castView(view, R.id.iv_details_follow, "field 'ivDetailsFollow'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.iv_details_message, "field 'ivDetailsMessage' and method 'onClick'");
        target.ivDetailsMessage = (ImageView) finder.castView(view, R.id.iv_details_message, "field 'ivDetailsMessage'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_details_signature, "field 'tvDetailsSignature'");
        target.tvDetailsSignature = (TextView) finder.castView(view, R.id.tv_details_signature, "field 'tvDetailsSignature'");
        // The dynamic count text carries its own listener in addition to the ll_details_dynamic
        // row below. onClick maps both ids to the first tab.
        view = (View) finder.findRequiredView(source, R.id.tv_details_dynamiccount, "field 'tvDetailsDynamiccount' and method 'onClick'");
        target.tvDetailsDynamiccount = (TextView) finder.castView(view, R.id.tv_details_dynamiccount, "field 'tvDetailsDynamiccount'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.ll_details_dynamic, "field 'llDetailsDynamic' and method 'onClick'");
        target.llDetailsDynamic = (LinearLayout) finder.castView(view, R.id.ll_details_dynamic, "field 'llDetailsDynamic'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_details_collectcount, "field 'tvDetailsCollectcount'");
        target.tvDetailsCollectcount = (TextView) finder.castView(view, R.id.tv_details_collectcount, "field 'tvDetailsCollectcount'");
        view = (View) finder.findRequiredView(source, R.id.ll_details_collect, "field 'llDetailsCollect' and method 'onClick'");
        target.llDetailsCollect = (LinearLayout) finder.castView(view, R.id.ll_details_collect, "field 'llDetailsCollect'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_details_articlecount, "field 'tvDetailsArticlecount'");
        target.tvDetailsArticlecount = (TextView) finder.castView(view, R.id.tv_details_articlecount, "field 'tvDetailsArticlecount'");
        view = (View) finder.findRequiredView(source, R.id.ll_details_article, "field 'llDetailsArticle' and method 'onClick'");
        target.llDetailsArticle = (LinearLayout) finder.castView(view, R.id.ll_details_article, "field 'llDetailsArticle'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_details_favoritecount, "field 'tvDetailsFavoritecount'");
        target.tvDetailsFavoritecount = (TextView) finder.castView(view, R.id.tv_details_favoritecount, "field 'tvDetailsFavoritecount'");
        view = (View) finder.findRequiredView(source, R.id.ll_details_favorite, "field 'llDetailsFavorite' and method 'onClick'");
        target.llDetailsFavorite = (LinearLayout) finder.castView(view, R.id.ll_details_favorite, "field 'llDetailsFavorite'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // tvDetailsEmpty and detailsFrame get no listener. The first is a single shared
        // empty-state label; the second is the container that the activity adds its tab fragments
        // to.
        view = (View) finder.findRequiredView(source, R.id.tv_details_empty, "field 'tvDetailsEmpty'");
        target.tvDetailsEmpty = (TextView) finder.castView(view, R.id.tv_details_empty, "field 'tvDetailsEmpty'");
        view = (View) finder.findRequiredView(source, R.id.details_frame, "field 'detailsFrame'");
        target.detailsFrame = (FrameLayout) finder.castView(view, R.id.details_frame, "field 'detailsFrame'");
        // These four tab title labels are not clickable here. The activity only recolours them,
        // together with the count labels, to mark the selected tab.
        view = (View) finder.findRequiredView(source, R.id.tv_details_dynamic, "field 'tvDetailsDynamic'");
        target.tvDetailsDynamic = (TextView) finder.castView(view, R.id.tv_details_dynamic, "field 'tvDetailsDynamic'");
        view = (View) finder.findRequiredView(source, R.id.tv_details_collect, "field 'tvDetailsCollect'");
        target.tvDetailsCollect = (TextView) finder.castView(view, R.id.tv_details_collect, "field 'tvDetailsCollect'");
        view = (View) finder.findRequiredView(source, R.id.tv_details_article, "field 'tvDetailsArticle'");
        target.tvDetailsArticle = (TextView) finder.castView(view, R.id.tv_details_article, "field 'tvDetailsArticle'");
        view = (View) finder.findRequiredView(source, R.id.tv_details_favorite, "field 'tvDetailsFavorite'");
        target.tvDetailsFavorite = (TextView) finder.castView(view, R.id.tv_details_favorite, "field 'tvDetailsFavorite'");
    }

    /**
     * Clears every field that bind set, so the activity stops referring to the views. The
     * listeners that bind put on the views are not removed here.
     */
    @Override
    public void unbind(T target) {
        target.ivDetailsBack = null;
        target.relDetailsMore = null;
        target.ivDetailsUserhead = null;
        target.ivDetailsSigned = null;
        target.tvDetailsNickname = null;
        target.ivDetailsVip = null;
        target.tvDetailsAttention = null;
        target.llDetailsAttention = null;
        target.tvDetailsFensi = null;
        target.llDetailsFensi = null;
        target.ivDetailsFollow = null;
        target.ivDetailsMessage = null;
        target.tvDetailsSignature = null;
        target.tvDetailsDynamiccount = null;
        target.llDetailsDynamic = null;
        target.tvDetailsCollectcount = null;
        target.llDetailsCollect = null;
        target.tvDetailsArticlecount = null;
        target.llDetailsArticle = null;
        target.tvDetailsFavoritecount = null;
        target.llDetailsFavorite = null;
        target.tvDetailsEmpty = null;
        target.detailsFrame = null;
        target.tvDetailsDynamic = null;
        target.tvDetailsCollect = null;
        target.tvDetailsArticle = null;
        target.tvDetailsFavorite = null;
    }
}
