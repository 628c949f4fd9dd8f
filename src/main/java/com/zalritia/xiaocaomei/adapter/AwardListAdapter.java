/*
 * List adapter for award ranking rows. It shows each TopsBean's nickname, count, award value and
 * avatar. It starts with no data: setDatas must be called before the list asks for a count, or
 * getCount throws on the null list. Rows are reused through a holder kept in the view's tag.
 */
package com.zalritia.xiaocaomei.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zalritia.xiaocaomei.R;
import com.zalritia.xiaocaomei.bean.AwardListBean;

import java.util.List;

/**
 * 赞赏列表适配器
 */

public class AwardListAdapter extends BaseAdapter {
    private List<AwardListBean.DataBean.TopsBean> datas;
    private LayoutInflater mInflater;
    private Context mContext;

    public AwardListAdapter(Context mContext) {
        this.mContext = mContext;
        mInflater = LayoutInflater.from(mContext);
    }

    /**
     * This only swaps the reference. The caller must call notifyDataSetChanged for the list to
     * redraw.
     */
    public void setDatas(List<AwardListBean.DataBean.TopsBean> datas) {
        this.datas = datas;
    }

    @Override
    public int getCount() {
        // Logs the size each time the list view asks for the count, which can happen many times
        // during layout.
        Log.i("tags", "getCount：" + datas.size());
        return datas.size();
    }

    @Override
    public Object getItem(int position) {
        return datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        Viewholder holder;
        if (convertView == null) {
            holder = new Viewholder();
            // Inflates with a null parent, and the row views are looked up once per new row.
            convertView = mInflater.inflate(R.layout.award_list_item, null);
            holder.tv_awardlist_nickname = (TextView) convertView.findViewById(R.id.tv_awardlist_nickname);
            holder.tv_awardlist_giftcount = (TextView) convertView.findViewById(R.id.tv_awardlist_giftcount);
            holder.tv_awardlist_sendcount = (TextView) convertView.findViewById(R.id.tv_awardlist_sendcount);
            holder.iv_awardlist_userhead = (ImageView) convertView.findViewById(R.id.iv_awardlist_userhead);
            convertView.setTag(holder);
        } else {
            holder = (Viewholder) convertView.getTag();
        }

        // The bean's count goes in the gift-count view and its award value in the send-count view.
        // Appending "" keeps setText from treating the ints as resource ids.
        holder.tv_awardlist_giftcount.setText(datas.get(position).getCount()+"");
        holder.tv_awardlist_sendcount.setText(datas.get(position).getAward()+"");
        holder.tv_awardlist_nickname.setText(datas.get(position).getNick_name());
        // A null or empty avatar URL shows the logo. Otherwise Glide loads the URL with the logo
        // as its placeholder.
        if (datas.get(position).getHead_img() != null && !datas.get(position).getHead_img().equals("")) {
            if (!datas.get(position).getHead_img().equals("")) {
                Glide.with(mContext).load(datas.get(position).getHead_img()).placeholder(R.drawable.logo).crossFade().into(holder.iv_awardlist_userhead);
            }
        } else {
            holder.iv_awardlist_userhead.setImageResource(R.drawable.logo);
        }
        return convertView;
    }

    /**
     * Caches one row's nickname, two count fields and avatar view.
     */
    class Viewholder {
        TextView tv_awardlist_nickname;
        TextView tv_awardlist_giftcount;
        TextView tv_awardlist_sendcount;
        ImageView iv_awardlist_userhead;
    }
}
