/*
 * Shows one user's articles as RecyclerView rows in which every row carries the same author name,
 * avatar, author badge and VIP badge, given once to the constructor, while the article list and
 * the isMine flag come later through setmData. onCreateViewHolder inflates a row and ViewHolde
 * caches its views. onBindViewHolder fills the author part, then the counts, title, body, time and
 * cover image from the article, then rebuilds the category and tag chip rows through addCategories
 * and addTags. Row clicks go to the OnRecyclerViewItemClickListener, if one was set before the row
 * was bound.
 */
package com.zalritia.xiaocaomei.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zalritia.xiaocaomei.R;
import com.zalritia.xiaocaomei.bean.MineArticleInfoBean;
import com.zalritia.xiaocaomei.db.SharedPreferenceDb;
import com.zalritia.xiaocaomei.model.OnRecyclerViewItemClickListener;
import com.zalritia.xiaocaomei.utils.DateUtils;
import com.zalritia.xiaocaomei.utils.DensityUtils;
import com.zalritia.xiaocaomei.widget.WordWrapView;

import java.util.ArrayList;
import java.util.List;

public class MineArticleAdapter extends RecyclerView.Adapter<MineArticleAdapter.ViewHolde> {
    private Context context;
    /**
     * Holds the rows to show. getItemCount reads it with no null check, so setmData has to run
     * before the adapter is attached to a RecyclerView.
     */
    public List<MineArticleInfoBean.DataBean.ArticlesBean> mintArticles;
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;
    /**
     * The chip fields that follow are overwritten by each addCategories or addTags call, so they
     * refer only to the chip built most recently, in any row.
     */
    private RelativeLayout categories_item;
    private RelativeLayout tags_item;
    private LayoutInflater inflater;
    TextView tv_category;
    TextView tv_tags;
    /**
     * Replaced by the category list of the article bound most recently; tags below works the same
     * way.
     */
    private List<String> categories = new ArrayList<>();
    private List<String> tags = new ArrayList<>();
    private String nickname, headImg, userTitle;
    private boolean vipState;
    /**
     * Picks the avatar source in onBindViewHolder: 1 uses the stored user head, 0 uses headImg.
     * Any other value leaves a recycled row's avatar as it was.
     */
    private int isMine = 0;

    /**
     * The author values are shared by all rows, so they must match the owner of the list passed to
     * setmData later.
     */
    public MineArticleAdapter(Context context, String nickname, String headImg, String userTitle, boolean vipState) {
        this.context = context;
        this.notifyDataSetChanged();
        this.inflater = LayoutInflater.from(context);
        this.nickname = nickname;
        this.headImg = headImg;
        this.userTitle = userTitle;
        this.vipState = vipState;
    }

    /**
     * Only stores the list and flag, without notifying, so the caller calls notifyDataSetChanged
     * afterwards to redraw rows that are already bound.
     */
    public void setmData(List<MineArticleInfoBean.DataBean.ArticlesBean> mintArticles, int isMine) {
        this.mintArticles = mintArticles;
        this.isMine = isMine;
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    @Override
    public ViewHolde onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false lets the row's layout params resolve against
        // the RecyclerView, which attaches the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.frm_hotarticle_item, parent, false);
        ViewHolde vh = new ViewHolde(view);
        return vh;
    }

    @Override
    public void onBindViewHolder(final ViewHolde viewHolder, int position) {
    /*用户名，配图，用户头像，时间，标题，内容，阅读量，点赞量，评论量*/
        if (nickname.equals("")) {
            // An empty nickname falls back to the name kept in SharedPreferenceDb.
            viewHolder.tv_hotarticle_username.setText(new SharedPreferenceDb(context).getNickName());
        } else if (!nickname.equals("")) {
            viewHolder.tv_hotarticle_username.setText(nickname);
        }

        // "author" shows the badge and an empty title hides it. Any other title leaves the
        // visibility that a recycled row already had.
        if (userTitle.equals("author")) {
            viewHolder.iv_hotarticle_signed.setVisibility(View.VISIBLE);
        } else if (userTitle.equals("")) {
            viewHolder.iv_hotarticle_signed.setVisibility(View.GONE);
        }

        if (vipState){
            viewHolder.iv_hotarticle_isvip.setVisibility(View.VISIBLE);
        } else  if (!vipState){
            viewHolder.iv_hotarticle_isvip.setVisibility(View.GONE);
        }
        // Concatenating with an empty string makes each count into text, so a numeric count is not
        // taken by the setText overload that expects a resource id.
        viewHolder.tv_hotarticle_readcount.setText(mintArticles.get(position).getRead_count() + "");
        viewHolder.tv_hotarticle_likecount.setText(mintArticles.get(position).getLike_count() + "");
        viewHolder.tv_hotarticle_commentcount.setText(mintArticles.get(position).getComment_count() + "");
        viewHolder.tv_hotarticle_title.setText(mintArticles.get(position).getTitle());

        viewHolder.tv_hotarticle_content.setText(mintArticles.get(position).getContent());

        // The update time is turned into a string before DateUtils formats it for display.
        String time = DateUtils.getStandardDate(mintArticles.get(position).getUpdated_time() + "");
        viewHolder.tv_hotarticle_time.setText(time);

        /*判断该条热门有没有配图，有的话显示，没有的话隐藏*/
        int imgHeight = DensityUtils.dpTopx(context, 270f);
        // The new params keep the width and height of the image's current params but with all
        // margins at zero, then the height is set to 270 dp in pixels. This runs on every bind,
        // even when the image is then hidden.
        ViewGroup.MarginLayoutParams margin9 = new ViewGroup.MarginLayoutParams(viewHolder.iv_hotarticle_tu1.getLayoutParams());
        margin9.setMargins(0, 0, 0, 0);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(margin9);
        params.height = imgHeight;

        viewHolder.iv_hotarticle_tu1.setLayoutParams(params);
        // An empty title_bg hides the cover image, and any other value is loaded by Glide with the
        // default placeholder shown until it arrives.
        if (mintArticles.get(position).getTitle_bg().equals("")) {
            viewHolder.iv_hotarticle_tu1.setVisibility(View.GONE);
        } else {
            viewHolder.iv_hotarticle_tu1.setVisibility(View.VISIBLE);
            Glide.with(context)
                    .load(mintArticles.get(position).getTitle_bg())
                    .placeholder(R.mipmap.image_default)
                    .crossFade()
                    .into(viewHolder.iv_hotarticle_tu1);
        }

        if (isMine == 1) {
            // A new SharedPreferenceDb is created for the read, and Glide shows the logo until the
            // stored head image loads.
            Glide.with(context).load(new SharedPreferenceDb(context).getUserHead()).placeholder(R.mipmap.logo).crossFade().into(viewHolder.iv_hotarticle_userhead);
        } else if (isMine == 0) {
            if (headImg.equals("")) {
                // With no head URL the logo is set directly, and no Glide request is made.
                viewHolder.iv_hotarticle_userhead.setImageResource(R.mipmap.logo);
            } else {
                Glide.with(context).load(headImg).placeholder(R.mipmap.logo).crossFade().into(viewHolder.iv_hotarticle_userhead);
            }
        }
        // Category chips are built anew on each bind, the earlier row's removed first. An article
        // with no categories hides the row.
        if (mintArticles.get(position).getCategories().size() > 0) {
            // Categories are checked first with size() > 0 and then with size() == 0, so exactly
            // one of the two branches runs for any list that is not null.
            viewHolder.ll_hotarticle_categories.setVisibility(View.VISIBLE);
            viewHolder.ll_hotarticle_categories.removeAllViews();
            if (viewHolder.ll_hotarticle_categories.getChildCount() == 0) {
                categories = mintArticles.get(position).getCategories();
                RelativeLayout rel_main = new RelativeLayout(context);
                RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                lp.addRule(RelativeLayout.CENTER_IN_PARENT);
                rel_main.setLayoutParams(lp);
                categories_item = (RelativeLayout) inflater.inflate(R.layout.article_categories_item, null);
                tv_category = (TextView) categories_item.findViewById(R.id.tv_artcategories_item);
                rel_main.addView(categories_item);
                for (int i = 0; i < categories.size(); i++) {
                    addCategories(categories.get(i), viewHolder.ll_hotarticle_categories, inflater);
                }
                viewHolder.ll_hotarticle_categories.setTag(R.string.recommendCategory, viewHolder.ll_hotarticle_categories);
            } else {
                viewHolder.ll_hotarticle_categories = (WordWrapView) viewHolder.ll_hotarticle_categories.getTag(R.string.recommendCategory);
            }
        } else if (mintArticles.get(position).getCategories().size() == 0) {
            // Only the visibility changes here. The chips from the previous article stay in the
            // hidden row until a later bind clears them.
            viewHolder.ll_hotarticle_categories.setVisibility(View.GONE);
        }

         /*显示星球标签*/
        Log.i("tags", "categoryss：" + mintArticles.get(position).getTags().size());
        // Tags follow the same rule as categories: chips are built anew on each bind, and an
        // empty tag list hides the row.
        if (mintArticles.get(position).getTags().size() > 0) {
            // Tags follow the same removal and rebuild steps as categories, using tag_item_show
            // for each chip.
            viewHolder.ll_hotarticle_tags.setVisibility(View.VISIBLE);
            viewHolder.ll_hotarticle_tags.removeAllViews();
            if (viewHolder.ll_hotarticle_tags.getChildCount() == 0) {
                tags = mintArticles.get(position).getTags();
                RelativeLayout rel_main = new RelativeLayout(context);
                RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                lp.addRule(RelativeLayout.CENTER_IN_PARENT);
                rel_main.setLayoutParams(lp);
                tags_item = (RelativeLayout) inflater.inflate(R.layout.tag_item_show, null);
                tv_tags = (TextView) tags_item.findViewById(R.id.tv_tagshow_info);
                rel_main.addView(tags_item);
                for (int i = 0; i < tags.size(); i++) {
                    addTags(tags.get(i), viewHolder.ll_hotarticle_tags, inflater);
                }
                viewHolder.ll_hotarticle_tags.setTag(R.string.recommendTags, viewHolder.ll_hotarticle_tags);
            } else {
                viewHolder.ll_hotarticle_tags = (WordWrapView) viewHolder.ll_hotarticle_tags.getTag(R.string.recommendTags);
            }
        } else if (mintArticles.get(position).getTags().size() == 0) {
            viewHolder.ll_hotarticle_tags.setVisibility(View.GONE);
        }

        /*item被点击时，动态获取位置*/
        if (mOnItemClickListener != null) {
            // A new listener replaces the old one on each bind. Rows bound while
            // mOnItemClickListener was null keep whatever listener they had before.
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is read at click time rather than captured at bind time, so it
                    // follows later moves. The reported value is the layout position less one, so
                    // layout position 3 reports 2.
                    final int position = viewHolder.getLayoutPosition() - 1;
                    mOnItemClickListener.onItemClick(viewHolder.itemView, position);
                }
            });
        }

    }

    /*将服务器数据显示到文章分类布局*/
    private void addCategories(String categories, WordWrapView ll, LayoutInflater inflater) {
        // Each chip is wrapped in its own centered RelativeLayout, and the wrapper is what is
        // added to the WordWrapView.
        RelativeLayout rel_main = new RelativeLayout(context);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        lp.addRule(RelativeLayout.CENTER_IN_PARENT);
        rel_main.setLayoutParams(lp);

        // Inflating with a null root means the chip's own root layout params from the XML are not
        // applied, and the wrapper sizes it as wrap-content.
        categories_item = (RelativeLayout) inflater.inflate(R.layout.article_categories_item, null);
        tv_category = (TextView) categories_item.findViewById(R.id.tv_artcategories_item);
        tv_category.setText(categories);
        rel_main.addView(categories_item);
        ll.addView(rel_main);
    }

    /*显示星球标签*/
    private void addTags(String categories, WordWrapView ll, LayoutInflater inflater) {
        // Builds a tag chip the same way addCategories builds a category chip, using the tag
        // layout and its text view.
        RelativeLayout rel_main = new RelativeLayout(context);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        lp.addRule(RelativeLayout.CENTER_IN_PARENT);
        rel_main.setLayoutParams(lp);

        tags_item = (RelativeLayout) inflater.inflate(R.layout.tag_item_show, null);
        tv_tags = (TextView) tags_item.findViewById(R.id.tv_tagshow_info);
        tv_tags.setText(categories);
        rel_main.addView(tags_item);
        ll.addView(rel_main);
    }

    @Override
    public int getItemCount() {
        // Throws if setmData has not supplied a list yet.
        return mintArticles.size();
    }

    /**
     * Looks up every row view once when the holder is made, so later binds reuse the lookups.
     * ll_hotarticle_categories and ll_hotarticle_tags can be replaced by onBindViewHolder from the
     * tag it stores on them.
     */
    public static class ViewHolde extends RecyclerView.ViewHolder {

        public TextView tv_hotarticle_username;
        public TextView tv_hotarticle_readcount;
        public TextView tv_hotarticle_likecount;
        public TextView tv_hotarticle_awardcount;
        public TextView tv_hotarticle_commentcount;
        public TextView tv_hotarticle_time;
        public TextView tv_hotarticle_title;
        public TextView tv_hotarticle_content;
        public ImageView iv_hotarticle_tu1;
        private ImageView iv_hotarticle_userhead;
        public WordWrapView ll_hotarticle_categories;
        public WordWrapView ll_hotarticle_tags;
        public ImageView iv_hotarticle_signed;

        ImageView iv_hotarticle_isvip;

        public ViewHolde(View view) {
            super(view);
            tv_hotarticle_username = (TextView) view.findViewById(R.id.tv_hotarticle_username);
            tv_hotarticle_readcount = (TextView) view.findViewById(R.id.tv_hotarticle_readcount);
            tv_hotarticle_likecount = (TextView) view.findViewById(R.id.tv_hotarticle_likecount);
            tv_hotarticle_awardcount = (TextView) view.findViewById(R.id.tv_hotarticle_awardcount);
            tv_hotarticle_commentcount = (TextView) view.findViewById(R.id.tv_hotarticle_commentcount);
            tv_hotarticle_time = (TextView) view.findViewById(R.id.tv_hotarticle_time);
            tv_hotarticle_title = (TextView) view.findViewById(R.id.tv_hotarticle_title);
            tv_hotarticle_content = (TextView) view.findViewById(R.id.tv_hotarticle_content);
            iv_hotarticle_tu1 = (ImageView) view.findViewById(R.id.iv_hotarticle_tu1);
            iv_hotarticle_userhead = (ImageView) view.findViewById(R.id.iv_hotarticle_userhead);
            ll_hotarticle_categories = (WordWrapView) view.findViewById(R.id.ll_hotarticle_categories);
            ll_hotarticle_tags = (WordWrapView) view.findViewById(R.id.ll_hotarticle_tags);
            iv_hotarticle_signed = (ImageView) view.findViewById(R.id.iv_hotarticle_signed);
            iv_hotarticle_isvip= (ImageView) view.findViewById(R.id.iv_hotarticle_isvip);
        }
    }
}
