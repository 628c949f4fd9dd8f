/*
 * Binds weekly recommended collections into RecyclerView rows built from hotcollect_item. Each row
 * shows the author's name, avatar and VIP badge, plus the title, background image, update time,
 * serial status, content, and article and favorite counts. The owner sets the items with
 * setWeekBeans and may set a CollectRecommend callback. onCreateViewHolder inflates a row and
 * caches its views, and onBindViewHolder copies one item's fields into them. The list must be set
 * before the count is requested, and the callback before rows are bound.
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
import com.zalritia.xiaocaomei.utils.DateUtils;

import java.util.List;

public class RecommendAwardAdapter extends RecyclerView.Adapter<RecommendAwardAdapter.ViewHolder> {
    private Context mContext;
    private List<WeekRecommendBean.DataBean.ItemsBean> weekBeans;
    /**
     * Callback for a row tap, given the tapped view and the item's index in weekBeans.
     */
    public interface CollectRecommend{
        public void onCollectItemClick(View view,int postion);
    }
    private CollectRecommend collectRecommend;
    public RecommendAwardAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Keeps the given list reference. Call notifyDataSetChanged afterwards so that rows already
     * bound are refreshed.
     */
    public void setWeekBeans(List<WeekRecommendBean.DataBean.ItemsBean> weekBeans) {
        this.weekBeans = weekBeans;
    }
    @Override
    public RecommendAwardAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.hotcollect_item, parent, false);
        ViewHolder vh = new ViewHolder(view);
        return vh;
    }

    @Override
    public void onBindViewHolder(RecommendAwardAdapter.ViewHolder holder, final int position) {
       holder.tv_hotcollect_username.setText(weekBeans.get(position).getAuthor().getNick_name());
       holder.tv_hotcollect_title.setText(weekBeans.get(position).getTitle());
        // Turns the update timestamp into a string by concatenating it with the empty string,
        // passes it to DateUtils.getStandardDate, and shows whatever text comes back.
        String time = DateUtils.getStandardDate(weekBeans.get(position).getUpdated_time() + "");
        holder.tv_hotcollect_time.setText(time);
        holder.hotcollect_lianzai_state.setText(weekBeans.get(position).getSerial_status());
        holder.tv_hotcollect_content.setText(weekBeans.get(position).getContent());
        // Counts are made into strings because TextView.setText(int) would read a bare int as a
        // string resource id. A count of 12 therefore shows as "12".
        holder.tv_hotcollect_articlecount.setText(weekBeans.get(position).getArticle_count() + "");
        holder.tv_hotcollect_favoritecount.setText(weekBeans.get(position).getFavorite_count() + "");
        if (weekBeans.get(position).getAuthor().getHead_img().equals("")) {
            // Clears any pending Glide request on the recycled avatar view before setting the
            // logo, so a late image from an earlier row cannot overwrite it.
            Glide.clear(holder.hotcollect_userhead);
            holder.hotcollect_userhead.setImageResource(R.mipmap.logo);
        } else {
            Glide.with(mContext).load(weekBeans.get(position).getAuthor().getHead_img()).placeholder(R.mipmap.logo).crossFade().into(holder.hotcollect_userhead);
        }
        // An empty background URL shows the logo directly. Any other value is loaded by Glide,
        // with image_default as the placeholder until it arrives.
        if (weekBeans.get(position).getTitle_bg().equals("")) {
            holder.iv_hotcollect_titlebg.setImageResource(R.mipmap.logo);
        } else {
            Glide.with(mContext).load(weekBeans.get(position).getTitle_bg()).placeholder(R.mipmap.image_default).crossFade().into(holder.iv_hotcollect_titlebg);
        }
        // VIP visibility is set on both branches because a recycled row keeps whatever state the
        // previous item left.
        if (weekBeans.get(position).getAuthor().getIs_vip()) {
            holder.iv_hotcollect_vip.setVisibility(View.VISIBLE);
            holder.iv_hotcollect_vip.setImageResource(R.mipmap.vip_head);
        } else if (!weekBeans.get(position).getAuthor().getIs_vip()) {
            holder.iv_hotcollect_vip.setVisibility(View.GONE);
        }
        // The callback is attached only if it was set before this bind. Rows bound earlier get no
        // click handler until they are rebound.
        if(collectRecommend!=null){
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Reports the position captured at bind time, which stays accurate only while
                    // the row is not moved without being rebound.
                    collectRecommend.onCollectItemClick(view,position);
                }
            });
        }

    }
    public void setCollectRecommend(CollectRecommend collectRecommend){
        this.collectRecommend=collectRecommend;
    }

    @Override
    public int getItemCount() {
        // weekBeans starts null, so setWeekBeans must run before the RecyclerView asks for the
        // count.
        return weekBeans.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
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
        }

        TextView tv_hotcollect_username, tv_hotcollect_time, hotcollect_lianzai_state, tv_hotcollect_title, tv_hotcollect_content, tv_hotcollect_articlecount, tv_hotcollect_favoritecount;
        ImageView hotcollect_userhead, iv_hotcollect_vip, iv_hotcollect_titlebg, iv_hotcollect_state;

    }


}
