/*
 * Connects ArticleInfoActivity to its inflated layout. bind looks up each required view by
 * resource id in source, casts it to the field's declared type and stores it on the target. For
 * ten of those views it also installs a debounced click listener that forwards every tap to the
 * target's single onClick, which then switches on the view id. unbind clears the same 25 fields to
 * null. bind must run after the layout has been set, because every lookup is required.
 */
package com.zalritia.xiaocaomei.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zalritia.xiaocaomei.R;
import com.zalritia.xiaocaomei.widget.WordWrapView;

/**
 * T is bounded by ArticleInfoActivity so the binder can write that class's package-private fields
 * directly; the activity reaches this binder through ButterKnife.bind(this).
 */
public class ArticleInfoActivity$$ViewBinder<T extends ArticleInfoActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the object searched for views (the activity here), and finder abstracts how to
   * search it. findRequiredView throws when an id is absent, and the quoted description names the
   * field and method in that error. A layout missing any of these ids therefore fails at bind time
   * rather than later with a null field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Back button: stored and wired to onClick. The same find, cast and listen sequence repeats
    // for each id in the activity's @OnClick list.
    view = finder.findRequiredView(source, R.id.iv_shortartinfo_back, "field 'ivShortartinfoBack' and method 'onClick'");
    target.ivShortartinfoBack = finder.castView(view, R.id.iv_shortartinfo_back, "field 'ivShortartinfoBack'");
    // DebouncingOnClickListener ignores further clicks until the main thread has processed the
    // first one, so a rapid double tap reaches onClick only once; doClick just passes the clicked
    // view on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The more icon gets a field but no listener, so taps on it are not routed to onClick.
    view = finder.findRequiredView(source, R.id.iv_shortartinfo_more, "field 'ivShortartinfoMore'");
    target.ivShortartinfoMore = finder.castView(view, R.id.iv_shortartinfo_more, "field 'ivShortartinfoMore'");
    view = finder.findRequiredView(source, R.id.iv_shortarticle_userhead, "field 'ivShortarticleUserhead' and method 'onClick'");
    target.ivShortarticleUserhead = finder.castView(view, R.id.iv_shortarticle_userhead, "field 'ivShortarticleUserhead'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_shortartinfo_attention, "field 'ivShortartinfoAttention' and method 'onClick'");
    target.ivShortartinfoAttention = finder.castView(view, R.id.iv_shortartinfo_attention, "field 'ivShortartinfoAttention'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_shortartinfo_title, "field 'tvShortartinfoTitle'");
    target.tvShortartinfoTitle = finder.castView(view, R.id.tv_shortartinfo_title, "field 'tvShortartinfoTitle'");
    view = finder.findRequiredView(source, R.id.tv_shortartinfo_readcount, "field 'tvShortartinfoReadcount'");
    target.tvShortartinfoReadcount = finder.castView(view, R.id.tv_shortartinfo_readcount, "field 'tvShortartinfoReadcount'");
    view = finder.findRequiredView(source, R.id.tv_shortartinfo_content, "field 'tvShortartinfoContent'");
    target.tvShortartinfoContent = finder.castView(view, R.id.tv_shortartinfo_content, "field 'tvShortartinfoContent'");
    view = finder.findRequiredView(source, R.id.tv_shortartinfo_nickname, "field 'tvShortartinfoNickname'");
    target.tvShortartinfoNickname = finder.castView(view, R.id.tv_shortartinfo_nickname, "field 'tvShortartinfoNickname'");
    view = finder.findRequiredView(source, R.id.iv_shortartinfo_covers, "field 'ivShortartinfoCovers'");
    target.ivShortartinfoCovers = finder.castView(view, R.id.iv_shortartinfo_covers, "field 'ivShortartinfoCovers'");
    view = finder.findRequiredView(source, R.id.rel_shortartinfo_comment, "field 'relShortartinfoComment' and method 'onClick'");
    target.relShortartinfoComment = finder.castView(view, R.id.rel_shortartinfo_comment, "field 'relShortartinfoComment'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rel_shortartinfo_like, "field 'relShortartinfoLike' and method 'onClick'");
    target.relShortartinfoLike = finder.castView(view, R.id.rel_shortartinfo_like, "field 'relShortartinfoLike'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The favorite id fills the field named relShortartinfoCollect; the description strings carry
    // the field name, not the id name.
    view = finder.findRequiredView(source, R.id.rel_shortartinfo_favorite, "field 'relShortartinfoCollect' and method 'onClick'");
    target.relShortartinfoCollect = finder.castView(view, R.id.rel_shortartinfo_favorite, "field 'relShortartinfoCollect'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rel_shortartinfo_award, "field 'relShortartinfoAward' and method 'onClick'");
    target.relShortartinfoAward = finder.castView(view, R.id.rel_shortartinfo_award, "field 'relShortartinfoAward'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_shortartinfo_commentcount, "field 'tvShortartinfoCommentcount'");
    target.tvShortartinfoCommentcount = finder.castView(view, R.id.tv_shortartinfo_commentcount, "field 'tvShortartinfoCommentcount'");
    view = finder.findRequiredView(source, R.id.iv_shortartinfo_like, "field 'ivShortartinfoLike'");
    target.ivShortartinfoLike = finder.castView(view, R.id.iv_shortartinfo_like, "field 'ivShortartinfoLike'");
    view = finder.findRequiredView(source, R.id.tv_shortartinfo_likecount, "field 'tvShortartinfoLikecount'");
    target.tvShortartinfoLikecount = finder.castView(view, R.id.tv_shortartinfo_likecount, "field 'tvShortartinfoLikecount'");
    view = finder.findRequiredView(source, R.id.iv_shortartinfo_favorite, "field 'ivShortartinfoFavorite'");
    target.ivShortartinfoFavorite = finder.castView(view, R.id.iv_shortartinfo_favorite, "field 'ivShortartinfoFavorite'");
    view = finder.findRequiredView(source, R.id.tv_shortartinfo_favoritecount, "field 'tvShortartinfoFavoritecount'");
    target.tvShortartinfoFavoritecount = finder.castView(view, R.id.tv_shortartinfo_favoritecount, "field 'tvShortartinfoFavoritecount'");
    view = finder.findRequiredView(source, R.id.tv_shortartinfo_awardcount, "field 'tvShortartinfoAwardcount'");
    target.tvShortartinfoAwardcount = finder.castView(view, R.id.tv_shortartinfo_awardcount, "field 'tvShortartinfoAwardcount'");
    view = finder.findRequiredView(source, R.id.tv_shortartinfo_time, "field 'tvShortartinfoTime'");
    target.tvShortartinfoTime = finder.castView(view, R.id.tv_shortartinfo_time, "field 'tvShortartinfoTime'");
    view = finder.findRequiredView(source, R.id.ll_artingo_topmore, "field 'llArtingoTopmore' and method 'onClick'");
    target.llArtingoTopmore = finder.castView(view, R.id.ll_artingo_topmore, "field 'llArtingoTopmore'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_articleinfo_vip, "field 'ivArticleinfoVip'");
    target.ivArticleinfoVip = finder.castView(view, R.id.iv_articleinfo_vip, "field 'ivArticleinfoVip'");
    view = finder.findRequiredView(source, R.id.ll_articleinfo_userinfos, "field 'llArticleinfoUserinfos' and method 'onClick'");
    target.llArticleinfoUserinfos = finder.castView(view, R.id.ll_articleinfo_userinfos, "field 'llArticleinfoUserinfos'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // currentPage is declared as a plain View, so no castView is needed. initPage later reassigns
    // this field to a page view from the adapter, but the listener stays on the view found here,
    // so next-page taps still reach onClick.
    view = finder.findRequiredView(source, R.id.articleinfo_nextpage, "field 'currentPage' and method 'onClick'");
    target.currentPage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The view with this id must be a WordWrapView in the layout or castView fails;
    // getArticleInfos adds tag chips into it.
    view = finder.findRequiredView(source, R.id.ll_shortartinfo_tags, "field 'llShortartinfoTags'");
    target.llShortartinfoTags = finder.castView(view, R.id.ll_shortartinfo_tags, "field 'llShortartinfoTags'");
  }

  /**
   * Nulls every field set by bind so the activity stops holding the view tree; listeners attached
   * in bind are left on the views. Any of these fields read after unbind is null.
   */
  @Override public void unbind(T target) {
    target.ivShortartinfoBack = null;
    target.ivShortartinfoMore = null;
    target.ivShortarticleUserhead = null;
    target.ivShortartinfoAttention = null;
    target.tvShortartinfoTitle = null;
    target.tvShortartinfoReadcount = null;
    target.tvShortartinfoContent = null;
    target.tvShortartinfoNickname = null;
    target.ivShortartinfoCovers = null;
    target.relShortartinfoComment = null;
    target.relShortartinfoLike = null;
    target.relShortartinfoCollect = null;
    target.relShortartinfoAward = null;
    target.tvShortartinfoCommentcount = null;
    target.ivShortartinfoLike = null;
    target.tvShortartinfoLikecount = null;
    target.ivShortartinfoFavorite = null;
    target.tvShortartinfoFavoritecount = null;
    target.tvShortartinfoAwardcount = null;
    target.tvShortartinfoTime = null;
    target.llArtingoTopmore = null;
    target.ivArticleinfoVip = null;
    target.llArticleinfoUserinfos = null;
    target.currentPage = null;
    target.llShortartinfoTags = null;
  }
}
