/*
 * Feeds a RecyclerView with one scrolling list of four sections: hot short articles, hot long
 * collections, popular authors and, for logged-in users, suggested articles, each preceded by a
 * heading row. Four setters store the section lists and refresh the list. getItemCount adds the
 * list sizes to the heading rows, and getItemViewType maps a flat position onto a section by
 * comparing it with running sums of those sizes. onBindViewHolder recomputes the same offsets to
 * pick the list element and fill one shared holder class. The short, long and author lists must be
 * set before layout (and the suggested list too when logged in), because the size arithmetic
 * dereferences them directly.
 */
package com.zalritia.xiaocaomei.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zalritia.xiaocaomei.R;
import com.zalritia.xiaocaomei.bean.ArticleFavoriteBean;
import com.zalritia.xiaocaomei.bean.ArticleLikeBean;
import com.zalritia.xiaocaomei.bean.AwardListBean;
import com.zalritia.xiaocaomei.bean.AwardSuccessBean;
import com.zalritia.xiaocaomei.bean.FindHotLongArticleBean;
import com.zalritia.xiaocaomei.bean.FindHotShortArticleBean;
import com.zalritia.xiaocaomei.bean.FindMayBeLikeBean;
import com.zalritia.xiaocaomei.bean.FindMoodsAuthorBean;
import com.zalritia.xiaocaomei.bean.FollowingSuccessBean;
import com.zalritia.xiaocaomei.bean.NewArticleBean;
import com.zalritia.xiaocaomei.bean.ReportBean;
import com.zalritia.xiaocaomei.db.SharedPreferenceDb;
import com.zalritia.xiaocaomei.model.OnRecyclerViewItemClickListener;
import com.zalritia.xiaocaomei.presenter.ArticlePresenter;
import com.zalritia.xiaocaomei.utils.DateUtils;
import com.zalritia.xiaocaomei.view.ArticleInfoView;
import com.zalritia.xiaocaomei.widget.WordWrapView;

import java.util.ArrayList;
import java.util.List;

/**
 * A single holder type serves all four row layouts. The adapter implements ArticleInfoView so that
 * it can be handed to ArticlePresenter as the receiver of its results.
 */
public class FindListviewAdapter extends RecyclerView.Adapter<FindListviewAdapter.ViewHolderHotarticle> implements ArticleInfoView {
    /**
     * Cursor fields like this one hold the element bound most recently. onBindViewHolder reassigns
     * them on every bind, so outside that call they say nothing about any particular row.
     */
    private FindHotShortArticleBean.DataBean.ArticlesBean articlesHotShortBean;
    private List<FindHotShortArticleBean.DataBean.ArticlesBean> articlesHotShortList;

    private FindHotLongArticleBean.DataBean.CollectsBean articlesHotLongBean;
    private List<FindHotLongArticleBean.DataBean.CollectsBean> articlesHotLongList;

    private FindMoodsAuthorBean.DataBean.AuthorsBean authorsBean;
    private List<FindMoodsAuthorBean.DataBean.AuthorsBean> authorsBeanList;

    private FindMayBeLikeBean.DataBean.ArticlesBean articlesMayBeLikeBean;
    private List<FindMayBeLikeBean.DataBean.ArticlesBean> articlesMayBeLikeList;

    private Context context;
    private LayoutInflater inflater;
    private ArticlePresenter artPresenter;
    /**
     * Stays null until setOnItemClickListener is called. The whole-row click is wired only when a
     * listener is set, but the author-info click handlers below call it without a check, so it
     * must be set before those areas are tapped.
     */
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    /**
     * View type codes returned by getItemViewType and switched on when creating and binding.
     * TYPE_WENZHANG covers both the hot short rows and the suggested rows, which share one layout.
     */
    private static final int TYPE_TITLE = 0;
    private static final int TYPE_WENZHANG = 1;
    private static final int TYPE_WENJI = 2;
    private static final int TYPE_RENQIZUOZHE = 3;
    /**
     * These hold the last chip inflated by the category and tag code and are overwritten for every
     * chip, so they only ever point at the most recent one.
     */
    private RelativeLayout categories_item;
    private RelativeLayout tags_item;
    TextView tv_tags;
    TextView tv_category;
    /**
     * Each is replaced by the current collect's own list when a chip container is filled.
     */
    private List<String> categories = new ArrayList<>();
    private List<String> tags = new ArrayList<>();


    /**
     * The presenter is created with this adapter as its view, so follow results from addAttention
     * come back to the callbacks at the end of the class.
     */
    public FindListviewAdapter(Context context) {
        this.context = context;
        artPresenter = new ArticlePresenter(this);
        inflater = LayoutInflater.from(context);
    }

    /**
     * Stores the list by reference and calls notifyDataSetChanged so that counts and types are
     * recomputed. The new empty bean only occupies the cursor field until the next bind replaces
     * it.
     */
    public void setFindHotShortArticleData (List<FindHotShortArticleBean.DataBean.ArticlesBean> articlesHotShortList){
        this.articlesHotShortList = articlesHotShortList;
        articlesHotShortBean = new FindHotShortArticleBean.DataBean.ArticlesBean();
        notifyDataSetChanged();
    }
    /**
     * The suggested list is read only while logged in: getItemCount ignores it otherwise, and
     * getItemViewType never reaches its rows.
     */
    public void setFindMayBeLikeData(List<FindMayBeLikeBean.DataBean.ArticlesBean> articlesMayBeLikeList){
        this.articlesMayBeLikeList = articlesMayBeLikeList;
        articlesMayBeLikeBean = new FindMayBeLikeBean.DataBean.ArticlesBean();
        notifyDataSetChanged();
    }

    public void setFindHotLongArticleData (List<FindHotLongArticleBean.DataBean.CollectsBean> articlesHotLongList){
        this.articlesHotLongList = articlesHotLongList;
        articlesHotLongBean = new FindHotLongArticleBean.DataBean.CollectsBean();
        notifyDataSetChanged();
        }
    public void setFindAuthorData (List<FindMoodsAuthorBean.DataBean.AuthorsBean> authorsBeanList){
        this.authorsBeanList = authorsBeanList;
        authorsBean = new FindMoodsAuthorBean.DataBean.AuthorsBean();
        notifyDataSetChanged();
        }

    /**
     * The id is just the position, so a row's id changes whenever earlier sections grow or shrink.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        // Login state is re-read from SharedPreferenceDb on every call, so the row count follows a
        // login change at the next layout pass.
        SharedPreferenceDb mShared=new SharedPreferenceDb(context);
        boolean isLogin=mShared.getIsLogin();
        // When logged in there are four heading rows plus all four lists; when logged out there
        // are three headings and no suggestions. For example, with 3 short, 2 long, 4 authors and
        // 5 suggested items this gives 18 rows (0–17) logged in and 12 rows (0–11) logged out.
        if(isLogin){
            return  articlesHotShortList.size()+4+articlesHotLongList.size()+authorsBeanList.size()+articlesMayBeLikeList.size();
        }else {
            return articlesHotShortList.size()+3+articlesHotLongList.size()+authorsBeanList.size();
        }

    }

    /**
     * viewType comes from getItemViewType and is one of the four constants. Each layout is
     * inflated against the parent without attaching, as RecyclerView requires.
     */
    @Override
    public ViewHolderHotarticle onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = null;
        if (viewType == TYPE_TITLE) {
            view = inflater.inflate(R.layout.find_listitem_title, parent, false);
        } else if (viewType == TYPE_WENZHANG) {
            view = inflater.inflate(R.layout.frm_hotarticle_item, parent, false);
        } else if (viewType == TYPE_WENJI) {
            view = inflater.inflate(R.layout.frm_hotcollect_item, parent, false);
        } else if (viewType == TYPE_RENQIZUOZHE) {
            view = inflater.inflate(R.layout.find_listitem_author, parent, false);
        }
        // Every layout goes into the same holder class. Fields whose ids the chosen layout does
        // not contain stay null, so each bind branch touches only its own layout's fields.
        ViewHolderHotarticle hotarticle = new ViewHolderHotarticle(view);
        return hotarticle;
    }

    @Override
    public void onBindViewHolder(final ViewHolderHotarticle holderHotarticle, int position) {
        // Keeps this holder out of RecyclerView's reuse pool, so the chip containers below, which
        // are filled only while empty, are not carried over to a different collect.
        holderHotarticle.setIsRecyclable(false);
        switch (getItemViewType(position)) {
            case TYPE_TITLE:
                // With 3 short, 2 long and 4 authors, the headings sit at positions 0, 4, 7 and
                // 12. Only the last one, the suggestions heading, hides its title image.
                if (position == 0) {
                    holderHotarticle.mTitleText.setText("热门短篇");
                    holderHotarticle.mTitleImage.setVisibility(View.VISIBLE);
                } else if (position == articlesHotShortList.size() + 1) {
                    holderHotarticle.mTitleText.setText("热门长篇");
                    holderHotarticle.mTitleImage.setVisibility(View.VISIBLE);
                } else if (position == articlesHotShortList.size() + 1 + articlesHotLongList.size() + 1) {
                    holderHotarticle.mTitleText.setText("人气作者");
                    holderHotarticle.mTitleImage.setVisibility(View.VISIBLE);
                } else if (position == articlesHotShortList.size() + 1 + articlesHotLongList.size() + 1 +authorsBeanList.size()+1){
                    holderHotarticle.mTitleText.setText("你可能喜欢");
                    holderHotarticle.mTitleImage.setVisibility(View.GONE);
                }
                break;
            case TYPE_WENZHANG:
                // TYPE_WENZHANG covers two ranges: positions before the second heading are hot
                // short articles, and positions after the fourth heading are suggestions.
                if (position < articlesHotShortList.size() + 1) {
                    // The first heading occupies position 0, so the short list index is position −
                    // 1; position 3 gives index 2.
                    articlesHotShortBean = articlesHotShortList.get(position - 1);
                    if (articlesHotShortList != null && !articlesHotShortList.isEmpty()) {
                        // An empty head image URL shows the logo. Glide.clear first cancels any
                        // pending load into the view, so an earlier request cannot later overwrite
                        // the logo.
                        if (articlesHotShortBean.getAuthor().getHead_img().equals("")) {
                            Glide.clear(holderHotarticle.hotarticleUserhead);
                            holderHotarticle.hotarticleUserhead.setImageResource(R.mipmap.logo);
                        } else {
                            Glide.with(context).load(articlesHotShortBean.getAuthor().getHead_img()).placeholder(R.mipmap.image_default).crossFade().into(holderHotarticle.hotarticleUserhead);
                        }

                        // An empty title background hides the cover image instead of loading it.
                        if (articlesHotShortBean.getTitle_bg().equals("")) {
                            holderHotarticle.hotarticleTu1.setVisibility(View.GONE);
                        } else {
                            holderHotarticle.hotarticleTu1.setVisibility(View.VISIBLE);
                            Glide.with(context).load(articlesHotShortBean.getTitle_bg()).placeholder(R.mipmap.image_default).crossFade().into(holderHotarticle.hotarticleTu1);
                        }
                        long articleUpdateTime = articlesHotShortBean.getUpdated_time();
                        // The update time is handed to DateUtils as its decimal string form.
                        String time = DateUtils.getStandardDate(articleUpdateTime + "");
                        boolean flag = articlesHotShortBean.getAuthor().is_vip();
                        if (!flag) {
                            holderHotarticle.hotaticleIsVip.setVisibility(View.GONE);
                        } else {
                            holderHotarticle.hotaticleIsVip.setVisibility(View.VISIBLE);
                        }
                        holderHotarticle.hotarticleUsername.setText(articlesHotShortBean.getAuthor().getNick_name());
                        holderHotarticle.hotarticleTime.setText(time);
                        holderHotarticle.hotarticleTitle.setText(articlesHotShortBean.getTitle());
                        holderHotarticle.hotarticleContent.setText(articlesHotShortBean.getContent());
                        holderHotarticle.hotarticleReadcount.setText(articlesHotShortBean.getRead_count() + "");
                        holderHotarticle.hotarticleLikecount.setText(articlesHotShortBean.getLike_count() + "");
                        holderHotarticle.hotarticleCommentcount.setText(articlesHotShortBean.getComment_count() + "");
                        holderHotarticle.hotarticleAwardcount.setText(articlesHotShortBean.getAward_count() + "");
                        holderHotarticle.articleLinearlayout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The handler passes the layout position minus two, so a row at
                                // layout position 5 reports 3. The same offset of two is used in
                                // every section.
                                int position = holderHotarticle.getLayoutPosition() - 1 - 1;

                                mOnItemClickListener.onUserinfoClick(position);
                            }
                        });

                    }
                } else{
                    // Suggested rows start after the fourth heading. With temp = 12 (3 short, 2
                    // long, 4 authors), position 13 maps to suggestion index 0.
                    if (position > articlesHotShortList.size() + 1 + articlesHotLongList.size() + 1 +authorsBeanList.size()+1) {
                        int temp = articlesHotShortList.size() + 1 + articlesHotLongList.size() + 1 +authorsBeanList.size()+1;

                        articlesMayBeLikeBean = articlesMayBeLikeList.get(position - temp -1);
                        if (articlesMayBeLikeList != null && !articlesMayBeLikeList.isEmpty()) {
                            if (articlesMayBeLikeBean.getAuthor().getHead_img().equals("")) {
                                Glide.clear(holderHotarticle.hotarticleUserhead);
                                holderHotarticle.hotarticleUserhead.setImageResource(R.mipmap.logo);
                            } else {
                                Glide.with(context).load(articlesMayBeLikeBean.getAuthor().getHead_img()).placeholder(R.mipmap.image_default).crossFade().into(holderHotarticle.hotarticleUserhead);
                            }

                            if (articlesMayBeLikeBean.getTitle_bg().equals("")) {
                                holderHotarticle.hotarticleTu1.setVisibility(View.GONE);
                            } else {
                                holderHotarticle.hotarticleTu1.setVisibility(View.VISIBLE);
                                Glide.with(context).load(articlesMayBeLikeBean.getTitle_bg()).placeholder(R.mipmap.image_default).crossFade().into(holderHotarticle.hotarticleTu1);
                            }
                            long articleUpdateTime = articlesMayBeLikeBean.getUpdated_time();
                            String time = DateUtils.getStandardDate(articleUpdateTime + "");
                            boolean flag = articlesMayBeLikeBean.getAuthor().is_vip();
                            if (!flag) {
                                holderHotarticle.hotaticleIsVip.setVisibility(View.GONE);
                            } else {
                                holderHotarticle.hotaticleIsVip.setVisibility(View.VISIBLE);
                            }
                            holderHotarticle.hotarticleUsername.setText(articlesMayBeLikeBean.getAuthor().getNick_name());
                            holderHotarticle.hotarticleTime.setText(time);
                            holderHotarticle.hotarticleTitle.setText(articlesMayBeLikeBean.getTitle());
                            holderHotarticle.hotarticleContent.setText(articlesMayBeLikeBean.getContent());
                            holderHotarticle.hotarticleReadcount.setText(articlesMayBeLikeBean.getRead_count() + "");
                            holderHotarticle.hotarticleLikecount.setText(articlesMayBeLikeBean.getLike_count() + "");
                            holderHotarticle.hotarticleCommentcount.setText(articlesMayBeLikeBean.getComment_count() + "");
                            holderHotarticle.hotarticleAwardcount.setText(articlesMayBeLikeBean.getAward_count() + "");

                            holderHotarticle.articleLinearlayout.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    int position = holderHotarticle.getLayoutPosition() - 1 - 1;

                                    mOnItemClickListener.onUserinfoClick(position);
                                }
                            });

                        }
                    }
                }
                break;
            case TYPE_WENJI:
                // temp is the position of the second heading, so long-collect indices start one
                // past it. With 3 short articles, position 5 gives 5 − 4 − 1 = 0.
                int temp = articlesHotShortList.size() + 1;
                articlesHotLongBean = articlesHotLongList.get(position - temp - 1);
                // Category chips are added only when the container has no children yet, so binding
                // the same holder again does not duplicate them.
                if(articlesHotLongBean.getCategories().size()>0){

                    holderHotarticle.ll_hotcollect_categories.setVisibility(View.VISIBLE);
                            if (holderHotarticle.ll_hotcollect_categories.getChildCount() == 0){
                                categories = articlesHotLongBean.getCategories();
                                RelativeLayout rel_main = new RelativeLayout(context);
                                RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                                lp.addRule(RelativeLayout.CENTER_IN_PARENT);
                                rel_main.setLayoutParams(lp);
                                categories_item = (RelativeLayout) inflater.inflate(R.layout.article_categories_item,null);
                                tv_category = (TextView) categories_item.findViewById(R.id.tv_artcategories_item);
                                rel_main.addView(categories_item);
                                // addCategories adds one chip per category, in list order.
                                for(int j = 0;j<categories.size();j++){
                                    addCategories(categories.get(j),holderHotarticle.ll_hotcollect_categories,inflater);
                                }
                                // The container is stored as a tag on itself, keyed by a string
                                // resource id.
                                holderHotarticle.ll_hotcollect_categories.setTag(R.string.recommendCategory,holderHotarticle.ll_hotcollect_categories);
                            }else{
                                // The tag holds the same container stored above, so this
                                // assignment leaves the field pointing at the view it already
                                // held.
                                holderHotarticle.ll_hotcollect_categories = (WordWrapView) holderHotarticle.ll_hotcollect_categories.getTag(R.string.recommendCategory);
                            }
                        }else if(articlesHotLongBean.getCategories().size()==0){
                            holderHotarticle.ll_hotcollect_categories.setVisibility(View.GONE);
                        }
                        // Tags follow the same fill-once rule as categories, under their own tag
                        // key.
                        if(articlesHotLongBean.getTags().size()>0){
                            holderHotarticle.ll_hotcollect_tags.setVisibility(View.VISIBLE);
                            if(holderHotarticle.ll_hotcollect_tags.getChildCount() == 0){
                                tags = articlesHotLongBean.getTags();
                                RelativeLayout rel_main = new RelativeLayout(context);
                                RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                                lp.addRule(RelativeLayout.CENTER_IN_PARENT);
                                rel_main.setLayoutParams(lp);
                                tags_item = (RelativeLayout) inflater.inflate(R.layout.tag_item_show,null);
                                tv_tags = (TextView) tags_item.findViewById(R.id.tv_tagshow_info);
                                rel_main.addView(tags_item);
                                for(int k = 0;k<tags.size();k++){
                                    addTags(tags.get(k),holderHotarticle.ll_hotcollect_tags,inflater);
                                }
                                holderHotarticle.ll_hotcollect_tags.setTag(R.string.recommendTags,holderHotarticle.ll_hotcollect_tags);

                            }else{
                                holderHotarticle.ll_hotcollect_tags = (WordWrapView) holderHotarticle.ll_hotcollect_tags.getTag(R.string.recommendTags);
                            }
                        }else if(articlesHotLongBean.getTags().size()==0){
                            holderHotarticle.ll_hotcollect_tags.setVisibility(View.GONE);
                        }
                // Unlike the article rows, the collect's head image uses the logo as its
                // placeholder while loading.
                if (articlesHotLongBean.getAuthor().getHead_img().equals("")) {
                    Glide.clear(holderHotarticle.hotcellectUserhead);
                    holderHotarticle.hotcellectUserhead.setImageResource(R.mipmap.logo);
                } else {
                    Glide.with(context).load(articlesHotLongBean.getAuthor().getHead_img()).placeholder(R.mipmap.logo).crossFade().into(holderHotarticle.hotcellectUserhead);
                }
                Glide.with(context).load(articlesHotLongBean.getTitle_bg()).placeholder(R.mipmap.image_default).crossFade().into(holderHotarticle.hotcellectTu1);

                // Only "ongoing" and "over" are recognised. Any other status leaves the circle
                // image and state text as the layout defines them.
                if (articlesHotLongBean.getSerial_status().equals("ongoing")) {
                    holderHotarticle.hotarticleCircle.setImageResource(R.mipmap.lianzai_circle);
                    holderHotarticle.hotcollectState.setText("连载中");
                } else if (articlesHotLongBean.getSerial_status().equals("over")) {
                    holderHotarticle.hotarticleCircle.setImageResource(R.mipmap.over_circle);
                    holderHotarticle.hotcollectState.setText("已完结");
                }
                // The VIP badge is both shown and given its image here, rather than relying on the
                // layout's default.
                if (articlesHotLongBean.getAuthor().is_vip()) {
                    holderHotarticle.hotcellectVip.setVisibility(View.VISIBLE);
                    holderHotarticle.hotcellectVip.setImageResource(R.mipmap.vip_head);
                } else {
                    holderHotarticle.hotcellectVip.setVisibility(View.GONE);
                }
                long articleUpdateTime = articlesHotLongBean.getUpdated_time();
                String time = DateUtils.getStandardDate(articleUpdateTime + "");
                holderHotarticle.hotcellectUsername.setText(articlesHotLongBean.getAuthor().getNick_name());
                holderHotarticle.hotcellectTime.setText(time);
                holderHotarticle.hotcellectTitle.setText(articlesHotLongBean.getTitle());
                holderHotarticle.hotcellectContent.setText(articlesHotLongBean.getContent());
                // Both counts are numbers shown as text by appending an empty string.
                holderHotarticle.hotarticleArticlecount.setText(articlesHotLongBean.getChapter_count() + "");
                holderHotarticle.hotcollectFavoritecount.setText(articlesHotLongBean.getFavorite_count() + "");
                holderHotarticle.collectLinearlayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The same minus-two position offset is passed here for collect rows.
                        int position = holderHotarticle.getLayoutPosition() - 1 - 1;

                        mOnItemClickListener.onUserinfoClick(position);
                    }
                });
                break;
            case TYPE_RENQIZUOZHE:
                // authorCount is the position of the third heading. With 3 short and 2 long items,
                // position 8 gives author index 8 − 7 − 1 = 0.
                int authorCount = articlesHotShortList.size()+1+articlesHotLongList.size()+1;
                authorsBean = authorsBeanList.get(position - authorCount-1);
                // the author bound to this row, kept for the follow button
                final FindMoodsAuthorBean.DataBean.AuthorsBean rowAuthor = authorsBean;
                if(authorsBean.getHead_img().equals("")){
                    Glide.clear(holderHotarticle.authorIcon);
                    holderHotarticle.authorIcon.setImageResource(R.mipmap.logo);
                }else{
                    Glide.with(context).load(authorsBean.getHead_img()).placeholder(R.mipmap.logo).crossFade().into(holderHotarticle.authorIcon);
                }
                // Mutual following shows the mutual icon, otherwise a nonzero isfollowing shows the
                // followed icon, and zero shows the follow icon.
                if((authorsBean.getIsfollower()!=0)&&(authorsBean.getIsfollowing()!=0)){
                    holderHotarticle.authorBtn.setImageResource(R.mipmap.follower_eachother);
                }else if (authorsBean.getIsfollowing()!=0){
                    holderHotarticle.authorBtn.setImageResource(R.mipmap.attention_already);
                }else if(authorsBean.getIsfollowing()==0){
                    holderHotarticle.authorBtn.setImageResource(R.mipmap.attention_add);
                }
                // The handler reads rowAuthor rather than authorsBean, because that field is
                // reassigned whenever another author row binds.
                holderHotarticle.authorBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        artPresenter.addAttention(rowAuthor.getUser_id(),context);//转到关注中

                        // The button switches to the followed icon and stops accepting clicks as
                        // soon as the request is sent, without waiting for any result callback.
                        holderHotarticle.authorBtn.setImageResource(R.mipmap.attention_already);
                        holderHotarticle.authorBtn.setClickable(false);
                    }
                });
                // An empty signature hides the text view, so no blank line is left in the row.
                if(authorsBean.getSignature().equals("")){
                    holderHotarticle.authorContent.setVisibility(View.GONE);
                }else{
                    holderHotarticle.authorContent.setVisibility(View.VISIBLE);
                    holderHotarticle.authorContent.setText(authorsBean.getSignature());
                }

                holderHotarticle.authorName.setText(authorsBean.getNick_name());
                break;
        }

        // The whole-row click is attached only if a listener exists at bind time. A listener set
        // later takes effect for rows bound after that.
        if (mOnItemClickListener != null) {
            //为ItemView设置监听器
            holderHotarticle.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The row click reports the layout position minus two, for example 6 becomes
                    // 4, with no per-section adjustment.
                    int position = holderHotarticle.getLayoutPosition() - 1 - 1;
                    mOnItemClickListener.onItemClick(holderHotarticle.itemView, position);
                }
            });
        }

    }

    /**
     * Wraps one inflated category chip in a RelativeLayout with wrap-content size, centred in its
     * parent, and appends it to the word-wrapping container. Because the chip is inflated without
     * a parent, the layout params on its XML root are not applied. The chip fields are overwritten
     * on each call.
     */
    private void addCategories(String categories,WordWrapView ll,LayoutInflater inflater){

            RelativeLayout rel_main = new RelativeLayout(context);
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            lp.addRule(RelativeLayout.CENTER_IN_PARENT);
            rel_main.setLayoutParams(lp);
            categories_item = (RelativeLayout) inflater.inflate(R.layout.article_categories_item,null);
            tv_category = (TextView) categories_item.findViewById(R.id.tv_artcategories_item);
            tv_category.setText(categories);
            rel_main.addView(categories_item);
            ll.addView(rel_main);

    }
    /**
     * Builds one tag chip the same way as addCategories, from the tag layout, and appends it to
     * the given container.
     */
    private void addTags(String tags,WordWrapView ll,LayoutInflater inflater){

            RelativeLayout rel_main = new RelativeLayout(context);
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            lp.addRule(RelativeLayout.CENTER_IN_PARENT);
            rel_main.setLayoutParams(lp);
            tags_item = (RelativeLayout) inflater.inflate(R.layout.tag_item_show,null);
            tv_tags = (TextView) tags_item.findViewById(R.id.tv_tagshow_info);
            tv_tags.setText(tags);
            rel_main.addView(tags_item);
            ll.addView(rel_main);


    }

    /**
     * 设置item的监听事件的接口
     */
    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    /**
     * Positions are matched against running sums. With S short, L long and A authors: 0 is a
     * heading, 1..S are short articles, S+1 is a heading, up to S+L+1 are collects, S+L+2 is a
     * heading, up to S+L+A+2 are authors, S+L+A+3 is the last heading, and everything after it is
     * a suggestion.
     */
    @Override
    public int getItemViewType(int position) {
        int type;
        if (position == 0) {
            type = TYPE_TITLE;
        } else if (position < articlesHotShortList.size() + 1) {
            type = TYPE_WENZHANG;
        } else if (position == articlesHotShortList.size() + 1) {
            type = TYPE_TITLE;
        } else if (position < articlesHotShortList.size() + 1 + articlesHotLongList.size() + 1) {
            type = TYPE_WENJI;
        } else if (position == articlesHotShortList.size() + 1 + articlesHotLongList.size() + 1) {
            type = TYPE_TITLE;
        } else if (position < articlesHotShortList.size() + 1 + articlesHotLongList.size() + 1 +authorsBeanList.size() + 1) {
            type = TYPE_RENQIZUOZHE;
        } else if (position == articlesHotShortList.size() + 1 + articlesHotLongList.size() + 1 +authorsBeanList.size() + 1) {
            type = TYPE_TITLE;
        } else {
            type = TYPE_WENZHANG;
        }
        return type;
    }

    /**
     * These ArticleInfoView callbacks are required by the interface, and every one here is empty,
     * so presenter results reach this adapter and are ignored.
     */
    @Override
    public void getArticleInfos(NewArticleBean artBean) {
    }

    @Override
    public void updateLikeInfo(ArticleLikeBean artLikeBean) {

    }

    @Override
    public void updateFavoriteInfo(ArticleFavoriteBean artFavoriteBean) {

    }

    @Override
    public void artReportSuccess(ReportBean reportBean) {

    }

    /**
     * The follow result is not used; the author row already switched its icon when the button was
     * tapped.
     */
    @Override
    public void addAttentionSuccess(FollowingSuccessBean attBean) {

    }

    @Override
    public void awardResult(AwardSuccessBean awardSuccessBean) {

    }

    @Override
    public void deleteArtSuccess(ReportBean reportBean) {

    }

    @Override
    public void getAllAwardList(AwardListBean awardListBean) {

    }

    @Override
    public void cancelFollowing(FollowingSuccessBean followingSuccessBean) {

    }


    /**
     * One holder class covers every row type. Its fields are grouped by the layout that supplies
     * them, and only the group for the inflated layout is non-null.
     */
    class ViewHolderHotarticle extends RecyclerView.ViewHolder {
        private ImageView authorIcon;
        private ImageView authorBtn;
        private TextView authorContent;
        private TextView authorName;

        private ImageView hotcellectUserhead;
        private ImageView hotcellectTu1;
        private ImageView hotarticleCircle;
        private TextView hotcellectUsername;
        private ImageView hotcellectVip;
        private TextView hotcellectTime;
        private TextView hotcellectTitle;
        private TextView hotcollectState;
        private TextView hotcellectContent;
        private TextView hotarticleArticlecount;
        private TextView hotcollectFavoritecount;

        private ImageView hotarticleUserhead;
        private ImageView hotarticleTu1;
        private TextView hotarticleUsername;
        private TextView hotarticleTime;
        private TextView hotarticleTitle;
        private TextView hotarticleContent;
        private TextView hotarticleReadcount;
        private TextView hotarticleLikecount;
        private TextView hotarticleCommentcount;
        private TextView hotarticleAwardcount;
        private ImageView hotaticleIsVip;

        private TextView mTitleText;        //标题组件
        private ImageView mTitleImage;
        /**
         * These two click targets are the author-info areas of article and collect rows, wired in
         * onBindViewHolder.
         */
        private LinearLayout articleLinearlayout;
        private LinearLayout collectLinearlayout;
        /**
         * The collect rows' tag and category containers are filled with chips in onBindViewHolder.
         * The article-row containers are only looked up here.
         */
        public WordWrapView ll_hotcollect_tags;
        public WordWrapView ll_hotcollect_categories;
        public WordWrapView ll_hotarticle_categories;
        public WordWrapView ll_hotarticle_tags;

        /**
         * Every id from all four layouts is looked up regardless of the layout passed in.
         * findViewById returns null for ids that layout lacks.
         */
        public ViewHolderHotarticle(View view) {
            super(view);
            //authorlistitem
            authorIcon = (ImageView) view.findViewById(R.id.find_listitem_authoricon);
            authorBtn = (ImageView) view.findViewById(R.id.find_listitem_authorattention);
            authorContent = (TextView) view.findViewById(R.id.find_listitem_authorcontent);
            authorName = (TextView) view.findViewById(R.id.find_listitem_authorname);

            //hotcollect_item
            hotcellectUserhead = (ImageView) view.findViewById(R.id.iv_hotcollect_userhead);
            hotcellectTu1 = (ImageView) view.findViewById(R.id.iv_hotcollect_tu1);
            hotarticleCircle = (ImageView) view.findViewById(R.id.iv_hotarticle_circle);
            hotcellectUsername = (TextView) view.findViewById(R.id.tv_hotcollect_username);
            hotcellectVip = (ImageView) view.findViewById(R.id.iv_hotcollect_vip);
            hotcellectTime = (TextView) view.findViewById(R.id.tv_hotcollect_time);
            hotcellectTitle = (TextView) view.findViewById(R.id.tv_hotcollect_title);
            hotcollectState = (TextView) view.findViewById(R.id.tv_hotcollect_state);
            hotcellectContent = (TextView) view.findViewById(R.id.tv_hotcollect_content);
            hotarticleArticlecount = (TextView) view.findViewById(R.id.tv_hotcollect_articlecount);
            hotcollectFavoritecount = (TextView) view.findViewById(R.id.tv_hotcollect_favoritecount);

            //article_item
            hotarticleUserhead = (ImageView) view.findViewById(R.id.iv_hotarticle_userhead);
            hotarticleTu1 = (ImageView) view.findViewById(R.id.iv_hotarticle_tu1);
            hotarticleUsername = (TextView) view.findViewById(R.id.tv_hotarticle_username);
            hotarticleTime = (TextView) view.findViewById(R.id.tv_hotarticle_time);
            hotarticleTitle = (TextView) view.findViewById(R.id.tv_hotarticle_title);
            hotarticleContent = (TextView) view.findViewById(R.id.tv_hotarticle_content);
            hotarticleReadcount = (TextView) view.findViewById(R.id.tv_hotarticle_readcount);
            hotarticleLikecount = (TextView) view.findViewById(R.id.tv_hotarticle_likecount);
            hotarticleCommentcount = (TextView) view.findViewById(R.id.tv_hotarticle_commentcount);
            hotarticleAwardcount = (TextView) view.findViewById(R.id.tv_hotarticle_awardcount);
            hotaticleIsVip = (ImageView) view.findViewById(R.id.iv_hotarticle_isvip);

            mTitleText = (TextView) view.findViewById(R.id.find_listitem_titlename);
            mTitleImage = (ImageView) view.findViewById(R.id.find_listitem_titleimage);
            articleLinearlayout = (LinearLayout) view.findViewById(R.id.ll_hotarticle_userinfo);
            collectLinearlayout = (LinearLayout) view.findViewById(R.id.lv_hotcollect_linearlayout);
            ll_hotcollect_tags = (WordWrapView)view.findViewById(R.id.ll_frmhotcollect_tags);
            ll_hotcollect_categories = (WordWrapView) view.findViewById(R.id.ll_frmhotcollect_categories);
            ll_hotarticle_categories = (WordWrapView) view.findViewById(R.id.ll_hotarticle_categories);
            ll_hotarticle_tags = (WordWrapView) view.findViewById(R.id.ll_hotarticle_tags);
        }
    }
}
