/*
 * Grid adapter for the award popup. Each AwardItemBean becomes a cell with its price, a head image
 * and a coin icon that Glide loads from resource ids, and a border that marks the selected cell.
 * State 1 shows the border and state 0 hides it, so selection changes by editing the beans' state
 * and redrawing the grid. Cells are inflated once and reused through a holder kept in the view's
 * tag.
 */
package com.zalritia.xiaocaomei.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zalritia.xiaocaomei.R;
import com.zalritia.xiaocaomei.bean.AwardItemBean;
import com.zalritia.xiaocaomei.widget.AwardIcon;

import java.util.List;

/**
 * 赞赏弹出框的gridview adapter
 */

public class AwardGvAdapter extends BaseAdapter {
    private List<AwardItemBean> awardItemBeen;
    private LayoutInflater mInflater;
    private Context mContext;

    public AwardGvAdapter(Context mContext, List<AwardItemBean> awardItemBeen) {
        this.mContext = mContext;
        // The list is kept by reference, so state changes made by the caller show on the next
        // getView.
        this.awardItemBeen = awardItemBeen;
        mInflater = LayoutInflater.from(mContext);
    }
    @Override
    public int getCount() {
        return awardItemBeen.size();
    }

    @Override
    public Object getItem(int position) {
        return awardItemBeen.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        // A fresh cell inflates award_popitem and caches its views. A recycled cell gets its
        // holder back from the tag.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = mInflater.inflate(R.layout.award_popitem, null);
            holder.award_coin = (ImageView) convertView.findViewById(R.id.iv_award_coin);
            holder.iv_awarditem_border = (ImageView) convertView.findViewById(R.id.iv_awarditem_border);
            holder.ll_awarditem_main = (LinearLayout) convertView.findViewById(R.id.ll_awarditem_main);
            holder.iv_award_head = (AwardIcon) convertView.findViewById(R.id.iv_award_head);
            holder.tv_award_priceone = (TextView) convertView.findViewById(R.id.tv_award_priceone);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Appending "" makes the price text. A bare int passed to setText would be taken as a
        // string resource id.
        holder.tv_award_priceone.setText(awardItemBeen.get(position).getAwardPrice()+"");
        // Wrapping the value in Integer.valueOf makes Glide load it as a drawable resource id,
        // with the logo shown until it appears.
        Glide.with(mContext).load(Integer.valueOf(awardItemBeen.get(position).getAwardHead())).placeholder(R.drawable.logo).crossFade().into(holder.iv_award_head);

        // The coin icon is loaded the same way, with the default coin image as its placeholder.
        Glide.with(mContext).load(Integer.valueOf(awardItemBeen.get(position).getAwardIcon())).placeholder(R.mipmap.award_coin).crossFade().into(holder.award_coin);

        // A state other than 0 or 1 leaves the border as the reused cell last had it.
        if (awardItemBeen.get(position).getState() == 0) {
            holder.iv_awarditem_border.setVisibility(View.GONE);
        } else if (awardItemBeen.get(position).getState() == 1) {
            holder.iv_awarditem_border.setVisibility(View.VISIBLE);
        }
        return convertView;
    }


    /**
     * Holds a cell's views. ll_awarditem_main is looked up but not used in getView.
     */
    class ViewHolder {
        ImageView award_coin;
        AwardIcon iv_award_head;
        ImageView iv_awarditem_border;
        LinearLayout ll_awarditem_main;
        TextView tv_award_priceone;
    }
}
