/*
 * Supplies a BaseAdapter for a list of recharge amount options, each row showing a title, an
 * amount, an optional benefit layout and a selection background taken from a MyPurseRechargeBean.
 * Rows are recycled through a ViewHolder stored as the row's tag, so each row's views are looked
 * up once, when it is inflated.
 */
package com.zalritia.xiaocaomei.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalritia.xiaocaomei.R;
import com.zalritia.xiaocaomei.bean.MyPurseRechargeBean;

import java.util.List;

public class MyPurseRechargeAdapter extends BaseAdapter {
    /**
     * 充值界面金额列表适配器
     */
    private Context mContext;
    /**
     * The list is kept by reference; getCount and getView read it directly, so changes to it
     * appear after notifyDataSetChanged.
     */
    private List<MyPurseRechargeBean> rechargeBeens;
    LayoutInflater inflater;

    public MyPurseRechargeAdapter(Context mContext, List<MyPurseRechargeBean> rechargeBeens) {
        this.mContext = mContext;
        this.rechargeBeens = rechargeBeens;
        inflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getCount() {
        return rechargeBeens.size();
    }

    @Override
    public Object getItem(int position) {
        return rechargeBeens.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Item ids are simply positions, so an id follows the slot rather than the bean when the
        // list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A null convertView means there is no recycled row; the new row gets a holder cached in
        // its tag, which the else branch reads back on later calls.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.mypurse_recharge_item,null);
            holder.rel_purse_benefit = (RelativeLayout) convertView.findViewById(R.id.rel_purse_benefit);
            holder.tv_purse_money = (TextView) convertView.findViewById(R.id.tv_purse_money);
            holder.tv_purse_title = (TextView) convertView.findViewById(R.id.tv_purse_title);
            holder.iv_recharge_bg = (ImageView) convertView.findViewById(R.id.iv_recharge_bg);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.tv_purse_title.setText(rechargeBeens.get(position).getTitle());
        // The money value is concatenated to an empty string so it is passed to setText as text.
        holder.tv_purse_money.setText("" + rechargeBeens.get(position).getMoney());
        // Both visibility states are set on every call because a recycled row still carries the
        // previous item's state; benefit true shows the benefit layout, false removes it with
        // GONE.
        if (rechargeBeens.get(position).getBenefit()){
            holder.rel_purse_benefit.setVisibility(View.VISIBLE);
        }else if(rechargeBeens.get(position).getBenefit()==false){
            holder.rel_purse_benefit.setVisibility(View.GONE);
        }

        // A bean with isClick true shows the background image and the others hide it, which marks
        // the chosen amount.
        if (rechargeBeens.get(position).isClick()){
            holder.iv_recharge_bg.setVisibility(View.VISIBLE);
        }else if(rechargeBeens.get(position).isClick()==false){
            holder.iv_recharge_bg.setVisibility(View.GONE);
        }

        return convertView;
    }

    class ViewHolder {
        RelativeLayout rel_purse_benefit;
        TextView tv_purse_title;
        TextView tv_purse_money;
        ImageView iv_recharge_bg;
    }
}
