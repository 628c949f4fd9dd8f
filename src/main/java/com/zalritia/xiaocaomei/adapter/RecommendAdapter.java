/*
 * Binds recommended items, either single articles or collections, to RecyclerView cards showing
 * author info, counts, update time, a cover image and wrapped lists of categories and tags.
 * setmData swaps in the list and refreshes, and onBindViewHolder fills each card, choosing the
 * collection or article corner by whether the item has a collect_id. addCategories and addTags add
 * one chip per string to a WordWrapView. Images load through Glide, and Glide.clear runs before a
 * default drawable is set so that an older request cannot overwrite it on a recycled view. Taps on
 * the card and on the author area are forwarded to an optional listener.
 */
package com.zalritia.xiaocaomei.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zalritia.xiaocaomei.R;
import com.zalritia.xiaocaomei.bean.Recommend_itemInfo;
import com.zalritia.xiaocaomei.model.OnRecyclerViewItemClickListener;
import com.zalritia.xiaocaomei.utils.DateUtils;
import com.zalritia.xiaocaomei.utils.DensityUtils;
import com.zalritia.xiaocaomei.widget.WordWrapView;

import java.util.ArrayList;
import java.util.List;

/**
 * recyclerview适配器
 */
public class RecommendAdapter extends RecyclerView.Adapter<RecommendAdapter.ViewHolder> {
    /**
     * These are scratch references that addCategories and addTags overwrite on every call, so they
     * point only at the last chip inflated and carry no per-row state.
     */
    TextView tv_category;
    private RelativeLayout categories_item;
    private RelativeLayout tags_item;
    TextView tv_tags;

    //====================================view

    public static class ViewHolder extends RecyclerView.ViewHolder {
        //======================收藏文章字段
        //用户名
        public TextView tv_recommend_username;
        //阅读量
        public TextView tv_recommend_readcount;
        //点赞数
        public TextView tv_recommend_likecount;
        //赞赏数
        public TextView tv_recommend_awardcount;
        //评论数
        public TextView tv_recommend_commentcount;
        //更新时间
        public TextView tv_recommend_time;
        //文章名称
        public TextView tv_recommend_title;
        //文章简介
        public TextView tv_recommend_content;
        //文章或收藏首图
        public ImageView iv_recommend_tu1;
        //用户头像
        public ImageView recommend_userhead;
        //分类列表
        public WordWrapView ll_recommend_categories;
        //标签列表
        public WordWrapView ll_recommend_tags;

        public LinearLayout ll_recommend_userinfo;
        //    V标记
        public ImageView iv_recommend_vip;
        //连载收藏状态
        public RelativeLayout rel_hotitem_state;
        //热门单篇或收藏右下角状态
        public RelativeLayout rel_hotitem_article;
        //收藏右下角状态
        public RelativeLayout rel_hotitem_collect;
        //收藏收藏人数
        public TextView tv_hotitem_favoritecount;
        //收藏文章数
        public TextView tv_hotitem_articlecount;
        //连载状态
        public TextView lianzai_circle;
//            认证标识
        public ImageView iv_recommend_signed;
        //        推荐用于标识收藏状态
        public ImageView iv_recommend_state;

        /**
         * Every child view is looked up once when the card is created, so binding only sets
         * content on these cached references.
         */
        public ViewHolder(View view) {
            super(view);
//                    收藏文章
            tv_recommend_username = (TextView) view.findViewById(R.id.tv_recommend_username);
            tv_recommend_readcount = (TextView) view.findViewById(R.id.tv_recommend_readcount);
            tv_recommend_likecount = (TextView) view.findViewById(R.id.tv_recommend_likecount);
            tv_recommend_awardcount=(TextView)view.findViewById(R.id.tv_recommend_awardcount);
            tv_recommend_commentcount = (TextView) view.findViewById(R.id.tv_recommend_commentcount);
            tv_recommend_time = (TextView) view.findViewById(R.id.tv_recommend_time);
            tv_recommend_title = (TextView) view.findViewById(R.id.tv_recommend_title);
            tv_recommend_content = (TextView) view.findViewById(R.id.tv_recommend_content);
            iv_recommend_tu1 = (ImageView) view.findViewById(R.id.iv_recommend_tu1);
            rel_hotitem_state = (RelativeLayout) view.findViewById(R.id.rel_hotitem_state);
            rel_hotitem_article = (RelativeLayout) view.findViewById(R.id.rel_hotitem_article);
            rel_hotitem_collect = (RelativeLayout) view.findViewById(R.id.rel_hotitem_collect);
            tv_hotitem_favoritecount = (TextView) view.findViewById(R.id.tv_hotitem_favoritecount);
            tv_hotitem_articlecount = (TextView) view.findViewById(R.id.tv_hotitem_articlecount);
            recommend_userhead = (ImageView) view.findViewById(R.id.recommend_userhead);
            ll_recommend_categories = (WordWrapView) view.findViewById(R.id.ll_recommend_categories);
            ll_recommend_userinfo = (LinearLayout) view.findViewById(R.id.ll_recommend_userinfo);
            iv_recommend_vip = (ImageView) view.findViewById(R.id.iv_recommend_vip);
            lianzai_circle = (TextView) view.findViewById(R.id.lianzai_circle);
            ll_recommend_tags = (WordWrapView) view.findViewById(R.id.ll_recommend_tags);
            iv_recommend_signed = (ImageView) view.findViewById(R.id.iv_recommend_signed);
            iv_recommend_state = (ImageView) view.findViewById(R.id.iv_recommend_state);

        }
    }

//===========================================ViewHolder view

    public List<Recommend_itemInfo.DataBean.ItemsBean> datas = new ArrayList<>();
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;
    /**
     * These hold the categories or tags of the item bound most recently; onBindViewHolder
     * reassigns them for each item before its chips are added.
     */
    private List<String> categories = new ArrayList<>();
    private List<String> tags = new ArrayList<>();
    /**
     * Taken from the constructor's context and used for chips; the cards themselves are inflated
     * from the parent's context in onCreateViewHolder.
     */
    private LayoutInflater inflater;


    private Context context;

    public RecommendAdapter(Context context) {
        this.context = context;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * datas starts as an empty ArrayList, so the adapter shows nothing until this replaces the
     * list reference and redraws every row.
     */
    public void setmData(List<Recommend_itemInfo.DataBean.ItemsBean> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup
                .getContext()).inflate(R.layout.item, viewGroup, false);
        ViewHolder vh = new ViewHolder(view);
        return vh;
    }


    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int position) {
        Log.i("tags","collect_id:"+datas.size());

//      启用认证标识
        if (!datas.get(position).getAuthor().getTitle().equals("author")){
            viewHolder.iv_recommend_signed.setVisibility(View.GONE);
        }else if (datas.get(position).getAuthor().getTitle().equals("author")){
            viewHolder.iv_recommend_signed.setVisibility(View.VISIBLE);
        }

        String nickname=datas.get(position).getAuthor().getNick_name();
        // Nicknames longer than seven characters are cut to their first seven, so a ten-character
        // name shows only characters 0 to 6.
        if (nickname.length()<=7){
            viewHolder.tv_recommend_username.setText(nickname);
        }else if (nickname.length()>7){
            nickname=nickname.substring(0,7);
            viewHolder.tv_recommend_username.setText(nickname);
        }


        //      用户信息部分
        viewHolder.tv_recommend_readcount.setText("" + datas.get(position).getRead_count());
        // Each count is concatenated to an empty string so it is set as text, the same as the read
        // count above.
        viewHolder.tv_recommend_likecount.setText("" + datas.get(position).getLike_count());
        viewHolder.tv_recommend_awardcount.setText(""+datas.get(position).getAward_count());
        viewHolder.tv_recommend_commentcount.setText("" + datas.get(position).getComment_count());
        //      文章简介部分
        viewHolder.tv_recommend_title.setText(datas.get(position).getTitle());
        viewHolder.tv_recommend_content.setText(datas.get(position).getContent());

//      获取并格式化时间


        String time = DateUtils.getStandardDate("" + datas.get(position).getUpdated_time());
        // DateUtils.getStandardDate receives the update time as a string, and its result is shown
        // unchanged.
        viewHolder.tv_recommend_time.setText(time);


//      集合页判断
        if (datas.get(position).getCollect_id() != null) {
            viewHolder.rel_hotitem_state.setVisibility(View.VISIBLE);
            viewHolder.rel_hotitem_article.setVisibility(View.GONE);
            viewHolder.rel_hotitem_collect.setVisibility(View.VISIBLE);


            viewHolder.tv_hotitem_articlecount.setText("" + datas.get(position).getChapter_count());
            viewHolder.tv_hotitem_favoritecount.setText("" + datas.get(position).getFavorite_count());

//          定义imageview高度

            final int imgHeight = DensityUtils.dpTopx(context, 270.0F);

            // The image's current params are copied with zero margins, wrapped as RelativeLayout
            // params and given the height from DensityUtils.dpTopx(context, 270.0F); both branches
            // set the same height, so a recycled card keeps no height from the other kind.
            ViewGroup.MarginLayoutParams margin9 = new ViewGroup.MarginLayoutParams(viewHolder.iv_recommend_tu1.getLayoutParams());
            margin9.setMargins(0, 0, 0, 0);

            final RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(margin9);
//                    设置图片高度
            params.height = imgHeight;
            viewHolder.iv_recommend_tu1.setLayoutParams(params);


//            连载状态标识
            if (datas.get(position).getSerial_status().equals("ongoing")) {
                viewHolder.lianzai_circle.setText("连载中");
                viewHolder.iv_recommend_state.setImageResource(R.mipmap.collect_ongoing);
            } else if (datas.get(position).getSerial_status().equals("over")) {
                viewHolder.lianzai_circle.setText("已完结");
                viewHolder.iv_recommend_state.setImageResource(R.mipmap.collect_over);
            }
        } else if (datas.get(position).getCollect_id() == null) {

//      单篇首页判断
            ViewGroup.MarginLayoutParams margin9 = new ViewGroup.MarginLayoutParams(viewHolder.iv_recommend_tu1.getLayoutParams());
            margin9.setMargins(0, 0, 0, 0);
            //      定义imageview高度
            int imgHeight = DensityUtils.dpTopx(context, 270.0F);
            Log.i("tags", "heights：" + imgHeight);

            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(margin9);
//                    设置图片高度
            params.height = imgHeight;
            viewHolder.iv_recommend_tu1.setLayoutParams(params);

            viewHolder.rel_hotitem_state.setVisibility(View.GONE);
            viewHolder.rel_hotitem_article.setVisibility(View.VISIBLE);
            viewHolder.rel_hotitem_collect.setVisibility(View.GONE);
        }


        //      头像或文章首图判断
        if (datas.get(position).getTitle_bg().equals("")) {
            if (datas.get(position).getArticle_id() != null) {
                viewHolder.iv_recommend_tu1.setVisibility(View.GONE);

            } else if (datas.get(position).getCollect_id() != null) {
                viewHolder.iv_recommend_tu1.setVisibility(View.VISIBLE);
                // Clearing Glide's request on this view first keeps an earlier load for a previous
                // item from replacing the default drawable after recycling.
                Glide.clear(viewHolder.iv_recommend_tu1);
                viewHolder.iv_recommend_tu1.setImageResource(R.drawable.collect_default);

            }


        } else if (!datas.get(position).getTitle_bg().equals("")) {
            viewHolder.iv_recommend_tu1.setVisibility(View.VISIBLE);
            Glide.with(context).load(datas.get(position).getTitle_bg())
                    .placeholder(R.drawable.collect_default)
                    .crossFade().into(viewHolder.iv_recommend_tu1);
        }

        // The avatar follows the same pattern: an empty head_img clears Glide and shows logo, and
        // otherwise the URL loads with logo as the placeholder.
        if (datas.get(position).getAuthor().getHead_img().equals("")) {
            Glide.clear(viewHolder.recommend_userhead);
            viewHolder.recommend_userhead.setImageResource(R.drawable.logo);
        } else if (!datas.get(position).getAuthor().getHead_img().equals("")) {
            Glide.with(context).load(datas.get(position).getAuthor().getHead_img())
                    .placeholder(R.drawable.logo)
                    .crossFade().into(viewHolder.recommend_userhead);
        }

//      vip标识
        if (datas.get(position).getAuthor().isIs_vip()) {
            viewHolder.iv_recommend_vip.setVisibility(View.VISIBLE);
        } else if (datas.get(position).getAuthor().isIs_vip() == false) {
            viewHolder.iv_recommend_vip.setVisibility(View.GONE);
        }

//        分类显示
        if (datas.get(position).getCategories().size() > 0) {
            viewHolder.ll_recommend_categories.setVisibility(View.VISIBLE);
            viewHolder.ll_recommend_categories.removeAllViews();
            if (viewHolder.ll_recommend_categories.getChildCount() == 0) {
                categories = datas.get(position).getCategories();
                RelativeLayout rel_main = new RelativeLayout(context);
                RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                lp.addRule(RelativeLayout.CENTER_IN_PARENT);
                rel_main.setLayoutParams(lp);

                categories_item = (RelativeLayout) inflater.inflate(R.layout.article_categories_item, null);
                tv_category = (TextView) categories_item.findViewById(R.id.tv_artcategories_item);


                rel_main.addView(categories_item);
                for (int index = 0; index < categories.size(); index++) {
                    addCategories(categories.get(index), viewHolder.ll_recommend_categories, inflater);
                }
//                将分类列表存储起来，用于下次判断是否获取新数据
                viewHolder.ll_recommend_categories.setTag(R.string.recommendCategory, viewHolder.ll_recommend_categories);
            } else {
                viewHolder.ll_recommend_categories = (WordWrapView) viewHolder.ll_recommend_categories.getTag(R.string.recommendCategory);

            }

        } else if (datas.get(position).getCategories().size() == 0) {

            viewHolder.ll_recommend_categories.setVisibility(View.GONE);
        }


//      标签显示
        if (datas.get(position).getTags().size() > 0) {
            viewHolder.ll_recommend_tags.setVisibility(View.VISIBLE);
            viewHolder.ll_recommend_tags.removeAllViews();
            if (viewHolder.ll_recommend_tags.getChildCount() == 0) {
                tags = datas.get(position).getTags();
                RelativeLayout rel_main = new RelativeLayout(context);
                RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                lp.addRule(RelativeLayout.CENTER_IN_PARENT);
                rel_main.setLayoutParams(lp);

                tags_item = (RelativeLayout) inflater.inflate(R.layout.tag_item_show, null);
                tv_tags = (TextView) tags_item.findViewById(R.id.tv_tagshow_info);


                rel_main.addView(tags_item);
                for (int index = 0; index < tags.size(); index++) {
                    addTags(tags.get(index), viewHolder.ll_recommend_tags, inflater);
                }
//                将标签列表存储起来，用于下次判断是否获取新数据
                viewHolder.ll_recommend_tags.setTag(R.string.recommendTags, viewHolder.ll_recommend_tags);
            } else {
                viewHolder.ll_recommend_tags = (WordWrapView) viewHolder.ll_recommend_tags.getTag(R.string.recommendTags);

            }

        } else if (datas.get(position).getTags().size() == 0) {
            viewHolder.ll_recommend_tags.setVisibility(View.GONE);
        }


//       点击事件
        if (mOnItemClickListener != null) {
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time and reduced by two, so a card at layout
                    // position 5 reports 3 to onItemClick.
                    int position = viewHolder.getLayoutPosition() - 2;
                    mOnItemClickListener.onItemClick(viewHolder.itemView, position);
                }
            });

            viewHolder.ll_recommend_userinfo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The author area reports the same shifted position, but to onUserinfoClick,
                    // so the listener can tell a profile tap from a card tap.
                    int position = viewHolder.getLayoutPosition() - 2;
                    mOnItemClickListener.onUserinfoClick(position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        mOnItemClickListener = listener;
    }


    /**
     * 分类添加，用于显示在精选-收藏首页item中
     */
    private void addCategories(String category, WordWrapView ll, LayoutInflater inflater) {
        // Each chip is wrapped in a new wrap-content RelativeLayout centred with CENTER_IN_PARENT,
        // and the wrapper, not the inflated item, is added to the WordWrapView.
        RelativeLayout rel_main = new RelativeLayout(context);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        lp.addRule(RelativeLayout.CENTER_IN_PARENT);
        rel_main.setLayoutParams(lp);

        // The item is inflated with a null root, so it has no parent until rel_main.addView
        // attaches it.
        categories_item = (RelativeLayout) inflater.inflate(R.layout.article_categories_item, null);
        tv_category = (TextView) categories_item.findViewById(R.id.tv_artcategories_item);
        tv_category.setText(category);

        rel_main.addView(categories_item);

        ll.addView(rel_main);
    }

    /**
     * 标签添加，用于显示在精选-收藏首页item中
     */
    private void addTags(String category, WordWrapView ll, LayoutInflater inflater) {
        // Builds a tag chip the same way addCategories builds a category chip, but from
        // tag_item_show; the parameter named category holds the tag text.
        RelativeLayout rel_main = new RelativeLayout(context);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        lp.addRule(RelativeLayout.CENTER_IN_PARENT);
        rel_main.setLayoutParams(lp);

        tags_item = (RelativeLayout) inflater.inflate(R.layout.tag_item_show, null);
        tv_tags = (TextView) tags_item.findViewById(R.id.tv_tagshow_info);
        tv_tags.setText(category);

        rel_main.addView(tags_item);

        // Chips are appended after any existing children, so callers clear the WordWrapView first
        // to avoid duplicates.
        ll.addView(rel_main);
    }


}
