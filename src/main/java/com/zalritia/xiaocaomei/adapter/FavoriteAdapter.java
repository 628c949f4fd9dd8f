/*
 * Binds favorite entries to RecyclerView rows using the same item layout as the detail list,
 * showing author, counters, title, body, relative time, avatar and cover. Entries with a collect
 * id render as collections with chapter and favorite counts and a serial-status label, and the
 * rest render as articles. When there is no cover URL, the fallback depends on whether the entry
 * has an article id or a collect id. setmData swaps the list without a redraw, and a click
 * listener registered before binding reports the tapped row's position.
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
import com.zalritia.xiaocaomei.bean.Fbean;
import com.zalritia.xiaocaomei.model.OnRecyclerViewItemClickListener;
import com.zalritia.xiaocaomei.utils.DateUtils;

import java.util.ArrayList;
import java.util.List;

public class FavoriteAdapter extends RecyclerView.Adapter<FavoriteAdapter.ViewHolder> {

    private Context mContext;
    /**
     * Replaced by reference in setmData, and getItemCount returns its size.
     */
    private List<Fbean.DataBean.FavoritesBean> favoriteBeans = new ArrayList<>();
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    public FavoriteAdapter(Context mContext) {
        this.mContext = mContext;
    }


    /**
     * Does not call notifyDataSetChanged, so the caller must refresh the adapter after replacing
     * the list.
     */
    public void setmData(List<Fbean.DataBean.FavoritesBean> favoriteBean) {
        this.favoriteBeans = favoriteBean;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the adapter's context and attachToRoot false, so RecyclerView attaches the
        // row.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item, parent, false);
        ViewHolder vh = new ViewHolder(view);
        return vh;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        holder.tv_recommend_username.setText(favoriteBeans.get(position).getAuthor().getNick_name());
        holder.tv_recommend_readcount.setText(favoriteBeans.get(position).getRead_count() + "");
        holder.tv_recommend_likecount.setText(favoriteBeans.get(position).getLike_count() + "");
        holder.tv_recommend_awardcount.setText(favoriteBeans.get(position).getAward_count() + "");
        holder.tv_recommend_commentcount.setText(favoriteBeans.get(position).getComment_count() + "");
        holder.tv_recommend_title.setText(favoriteBeans.get(position).getTitle());
        holder.tv_recommend_content.setText(favoriteBeans.get(position).getContent());
        String date0 = favoriteBeans.get(position).getUpdated_time() + "";
        String time = DateUtils.getStandardDate(date0);

        // An empty avatar URL clears any pending Glide load on this recycled view and shows the
        // logo. A non-empty URL loads with image_default as placeholder rather than the logo.
        if (favoriteBeans.get(position).getAuthor().getHead_img().equals("")) {
            Glide.clear(holder.recommend_userhead);
            holder.recommend_userhead.setImageResource(R.mipmap.logo);


        } else if (!favoriteBeans.get(position).getAuthor().getHead_img().equals("")) {
            Glide.with(mContext).load(favoriteBeans.get(position).getAuthor().getHead_img()).
                    placeholder(R.mipmap.image_default).
                    crossFade().into(holder.recommend_userhead);


        }
        Log.i("tags", "FavoriteAdapter content：" + favoriteBeans.get(position).getContent());

        // Visibility is set in both branches because holders are recycled between collection and
        // article rows. For collections, the article-count view shows chapter_count, not
        // article_count.
        if (favoriteBeans.get(position).getCollect_id() != null) {
            holder.rel_hotitem_state.setVisibility(View.VISIBLE);
            holder.rel_hotitem_article.setVisibility(View.GONE);
            holder.rel_hotitem_collect.setVisibility(View.VISIBLE);
            holder.tv_hotitem_articlecount.setText(favoriteBeans.get(position).getChapter_count() + "");
            holder.tv_hotitem_favoritecount.setText(favoriteBeans.get(position).getFavorite_count() + "");
            // ongoing and over are the only statuses mapped to labels. Any other value leaves the
            // label's previous text in place.
            if (favoriteBeans.get(position).getSerial_status().equals("ongoing")) {
                holder.lianzai_circle.setText("连载中");
            } else if (favoriteBeans.get(position).getSerial_status().equals("over")) {
                holder.lianzai_circle.setText("已完结");
            }
        } else if (favoriteBeans.get(position).getCollect_id() == null) {
            holder.rel_hotitem_state.setVisibility(View.GONE);
            holder.rel_hotitem_article.setVisibility(View.VISIBLE);
            holder.rel_hotitem_collect.setVisibility(View.GONE);
        }
        holder.tv_recommend_time.setText(time);
        Log.i("images", favoriteBeans.get(position).getTitle_bg());
        // With no cover URL the result depends on the ids. An entry with an article id hides the
        // image, an entry with only a collect id shows image_default, and an entry with neither
        // keeps the visibility left by the previous bind.
        if (favoriteBeans.get(position).getTitle_bg().equals("")) {

            if (favoriteBeans.get(position).getArticle_id() != null) {
                holder.iv_recommend_tu1.setVisibility(View.GONE);
            } else if (favoriteBeans.get(position).getCollect_id() != null) {
                holder.iv_recommend_tu1.setVisibility(View.VISIBLE);
                holder.iv_recommend_tu1.setImageResource(R.mipmap.image_default);
            }


        } else if (!favoriteBeans.get(position).getTitle_bg().equals("")) {

            // A non-empty URL always shows the image and loads it with image_default as
            // placeholder.
            holder.iv_recommend_tu1.setVisibility(View.VISIBLE);
            Glide.with(mContext).load(favoriteBeans.get(position).getTitle_bg()).
                    placeholder(R.mipmap.image_default).
                    crossFade().into(holder.iv_recommend_tu1);


        }
        // The handler is attached only if a listener was set before this bind.
        if (mOnItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time and shifted down by one, so layout
                    // position 1 is reported as 0.
                    int position = holder.getLayoutPosition() - 1;
                    mOnItemClickListener.onItemClick(holder.itemView, position);
                }
            });
        }

    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return favoriteBeans.size();
    }

    /**
     * Inner holder that caches child views once per row. lianzai_circle carries the serial-status
     * label.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tv_recommend_username, tv_recommend_readcount, tv_recommend_likecount,
                tv_recommend_awardcount, tv_recommend_commentcount, tv_recommend_time, tv_recommend_title,
                tv_recommend_content, tv_hotitem_favoritecount, tv_hotitem_articlecount;


        public RelativeLayout rel_hotitem_state, rel_hotitem_article, rel_hotitem_collect;
        public ImageView iv_recommend_tu1, recommend_userhead; // 图片控件
        public TextView lianzai_circle;

        public ViewHolder(View view) {
            super(view);
            tv_recommend_username = (TextView) view.findViewById(R.id.tv_recommend_username);
            tv_recommend_readcount = (TextView) view.findViewById(R.id.tv_recommend_readcount);
            tv_recommend_likecount = (TextView) view.findViewById(R.id.tv_recommend_likecount);
            tv_recommend_awardcount = (TextView) view.findViewById(R.id.tv_recommend_awardcount);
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
            lianzai_circle = (TextView) view.findViewById(R.id.lianzai_circle);

        }
    }
}
