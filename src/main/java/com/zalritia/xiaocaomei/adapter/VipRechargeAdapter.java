/*
 * Backs an AdapterView list of VIP recharge options. Each row shows the month label, bonus count
 * and price, plus a selected or unselected marker taken from the bean's isClick flag. Rows are
 * inflated once and reused through a ViewHolder stored in the view's tag.
 */
package com.zalritia.xiaocaomei.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalritia.xiaocaomei.R;
import com.zalritia.xiaocaomei.bean.VipBean;

import java.util.ArrayList;
import java.util.List;

public class VipRechargeAdapter extends BaseAdapter {
    private LayoutInflater mInflater;
    private List<VipBean> mData = new ArrayList<>();
    private Context mContext;

    public VipRechargeAdapter(Context mContext, List<VipBean> mData) {
        this.mContext = mContext;
        // Keeps the caller's list itself, so isClick changes made on its beans show the next time
        // getView runs.
        this.mData = mData;
        mInflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public Object getItem(int i) {
        return mData.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder = null;
        // A null view means nothing can be recycled. The row is inflated, its children are cached
        // in a new holder, and the holder is stored as the tag. A reused view gets its holder back
        // from the tag.
        if (view ==null){
            viewHolder = new ViewHolder();
            view = mInflater.inflate(R.layout.myvip_item,null);
            viewHolder.tv_myvip_mouthcount = (TextView) view.findViewById(R.id.tv_myvip_mouthcount);
            viewHolder.tv_myvip_givecount = (TextView) view.findViewById(R.id.tv_myvip_givecount);
            viewHolder.tv_myvip_moneycount = (TextView) view.findViewById(R.id.tv_myvip_moneycount);

            viewHolder.iv_myvip_selected = (ImageView) view.findViewById(R.id.iv_myvip_selected);
            view.setTag(viewHolder);
        }else {
            viewHolder = (ViewHolder) view.getTag();
        }

        viewHolder.tv_myvip_mouthcount.setText(mData.get(i).getMouth());

        // Joining with "" passes text; a bare int would be read as a string resource id.
        viewHolder.tv_myvip_givecount.setText(mData.get(i).getGiveCount()+"");
        viewHolder.tv_myvip_moneycount.setText(mData.get(i).getPrice()+"");

        // Every row sets one of the two marker images, so a recycled view never keeps the previous
        // row's marker.
        if (mData.get(i).isClick()){
            viewHolder.iv_myvip_selected.setImageResource(R.mipmap.vip_selected);
        }else if (!mData.get(i).isClick()){
            viewHolder.iv_myvip_selected.setImageResource(R.mipmap.vip_unselected);
        }


        return view;
    }

    class ViewHolder{
        TextView tv_myvip_mouthcount;
        TextView tv_myvip_givecount;
        TextView tv_myvip_moneycount;
        ImageView iv_myvip_selected;

    }

}
