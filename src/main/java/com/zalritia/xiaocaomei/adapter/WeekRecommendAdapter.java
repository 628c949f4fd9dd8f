/*
 * Binds a list of weekly-recommendation items to rows of the hotcollect_item layout in a
 * RecyclerView. The caller supplies the list through setWeekBeans, and optionally a click
 * listener, before rows are bound. onCreateViewHolder inflates a row and the ViewHolder caches its
 * child views. onBindViewHolder then fills those views from the item at that position, loading
 * remote images into them with Glide. The list and the listener are shared state read on every
 * bind, so both must be set before the RecyclerView asks for items.
 */
package com.zalritia.xiaocaomei.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zalritia.xiaocaomei.R;
import com.zalritia.xiaocaomei.bean.WeekRecommendBean;
import com.zalritia.xiaocaomei.model.OnRecyclerViewItemClickListener;
import com.zalritia.xiaocaomei.utils.DateUtils;

import java.util.List;

public class WeekRecommendAdapter extends RecyclerView.Adapter<WeekRecommendAdapter.ViewHolder> {
    /**
     * Item list read by getItemCount and onBindViewHolder; it stays null until setWeekBeans is
     * called.
     */
    private List<WeekRecommendBean.DataBean.ItemsBean> weekBeans;
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;
    /**
     * Context passed to Glide.with for each image load in onBindViewHolder.
     */
    private Context mContext;

    public WeekRecommendAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * Stores the given list by reference and does not notify the adapter, so the caller must
     * trigger a refresh, for example notifyDataSetChanged, after replacing it.
     */
    public void setWeekBeans(List<WeekRecommendBean.DataBean.ItemsBean> weekBeans) {
        this.weekBeans = weekBeans;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent is still
        // passed so the root's layout params are resolved against it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.hotcollect_item, parent, false);
        ViewHolder vh = new ViewHolder(view);
        return vh;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        holder.tv_hotcollect_username.setText(weekBeans.get(position).getAuthor().getNick_name());
        holder.tv_hotcollect_title.setText(weekBeans.get(position).getTitle());
        // updated_time is turned into a String by concatenation with an empty string before
        // DateUtils formats it.
        String time = DateUtils.getStandardDate("" + weekBeans.get(position).getUpdated_time());
        holder.tv_hotcollect_time.setText(time);
        // Only "ongoing" and "over" set the status text and icon; any other value leaves whatever
        // the recycled holder last showed.
        if (weekBeans.get(position).getSerial_status().equals("ongoing")) {
            holder.hotcollect_lianzai_state.setText("连载中");
            holder.iv_hotcollect_state.setImageResource(R.mipmap.collect_ongoing);
        }else if (weekBeans.get(position).getSerial_status().equals("over")) {
            holder.hotcollect_lianzai_state.setText("已完结");
            holder.iv_hotcollect_state.setImageResource(R.mipmap.collect_over);
        }
        holder.tv_hotcollect_content.setText(weekBeans.get(position).getContent());
        holder.tv_hotcollect_articlecount.setText("" + weekBeans.get(position).getChapter_count());
        holder.tv_hotcollect_favoritecount.setText(""+weekBeans.get(position).getFavorite_count());

        // For an empty head image URL, any pending Glide request on this view is cleared first, so
        // a load started for an earlier row in a recycled holder cannot later replace the logo.
        if (weekBeans.get(position).getAuthor().getHead_img().equals("")) {
            Glide.clear(holder.hotcollect_userhead);
            holder.hotcollect_userhead.setImageResource(R.mipmap.logo);
        } else {
            Glide.with(mContext).load(weekBeans.get(position).getAuthor().getHead_img()).placeholder(R.mipmap.logo).crossFade().into(holder.hotcollect_userhead);
        }

        // The title background follows the same rule: an empty URL shows the default image, and
        // any other URL is loaded by Glide with that image as the placeholder.
        if (weekBeans.get(position).getTitle_bg().equals("")) {
            holder.iv_hotcollect_titlebg.setImageResource(R.mipmap.image_default);
        } else if (!weekBeans.get(position).getTitle_bg().equals("")) {
            Glide.with(mContext).load(weekBeans.get(position).getTitle_bg()).placeholder(R.mipmap.image_default).crossFade().into(holder.iv_hotcollect_titlebg);
        }
        // VIP authors get the badge made visible and set; everyone else gets it hidden with GONE,
        // so both branches reset a recycled holder.
        if (weekBeans.get(position).getAuthor().getIs_vip()) {
            holder.iv_hotcollect_vip.setVisibility(View.VISIBLE);
            holder.iv_hotcollect_vip.setImageResource(R.mipmap.vip_head);
        }else if (!weekBeans.get(position).getAuthor().getIs_vip()) {
            holder.iv_hotcollect_vip.setVisibility(View.GONE);
        }

        // Only "author" shows the signed badge; any other title hides it.
        if (weekBeans.get(position).getAuthor().getTitle().equals("author")) {
            holder.iv_hotcollects_signed.setVisibility(View.VISIBLE);
        } else {
            holder.iv_hotcollects_signed.setVisibility(View.GONE);
        }
        // 如果设置了回调，则设置点击事件
        if (mOnItemClickListener != null) {
            // The handler is attached at bind time, so rows bound before setOnItemClickListener
            // has no handler until they are bound again.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The reported index is the holder's current layout position minus one; a row
                    // at layout position 3 reaches the listener as 2.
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
        // Requires setWeekBeans to have been called first; a null list makes this call throw.
        return weekBeans.size();
    }

    /**
     * Looks up each child view once when the row is created, so every bind reuses these references
     * instead of searching the view tree.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView hotcollect_userhead;
        ImageView iv_hotcollect_vip;
        ImageView iv_hotcollect_titlebg;
        ImageView iv_hotcollect_state;
        TextView tv_hotcollect_username;
        TextView tv_hotcollect_time;
        TextView hotcollect_lianzai_state;
        TextView tv_hotcollect_title;
        TextView tv_hotcollect_content;
        TextView tv_hotcollect_articlecount;
        TextView tv_hotcollect_favoritecount;
        ImageView iv_hotcollects_signed;

        public ViewHolder(View itemView) {
            super(itemView);
            hotcollect_userhead = (ImageView) itemView.findViewById(R.id.hotcollect_userhead);
            iv_hotcollect_vip = (ImageView) itemView.findViewById(R.id.iv_hotcollect_vip);
            iv_hotcollect_titlebg = (ImageView) itemView.findViewById(R.id.iv_hotcollect_titlebg);
            iv_hotcollect_state = (ImageView) itemView.findViewById(R.id.iv_hotcollect_state);
            tv_hotcollect_username = (TextView) itemView.findViewById(R.id.tv_hotcollect_username);
            tv_hotcollect_time = (TextView) itemView.findViewById(R.id.tv_hotcollect_time);
            hotcollect_lianzai_state = (TextView) itemView.findViewById(R.id.hotcollect_lianzai_state);
            tv_hotcollect_title = (TextView) itemView.findViewById(R.id.tv_hotcollect_title);
            tv_hotcollect_content = (TextView) itemView.findViewById(R.id.tv_hotcollect_content);
            tv_hotcollect_articlecount = (TextView) itemView.findViewById(R.id.tv_hotcollect_articlecount);
            tv_hotcollect_favoritecount = (TextView) itemView.findViewById(R.id.tv_hotcollect_favoritecount);
            iv_hotcollects_signed = (ImageView) itemView.findViewById(R.id.iv_hotcollects_signed);
        }
    }
}
