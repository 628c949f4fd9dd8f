/*
 * Shows a list of trade records as rows of a BaseAdapter-backed list, reusing each row's child
 * views through a ViewHolder kept in the row's tag. The caller supplies the list with
 * setTradesBeen, and getCount, getItem and getView all read that same list, so it must be set
 * before the adapter is attached. getView fills the time and status text, then picks one of two
 * row layouts from the trade type. recharge and vip show the recharge panels with money and fee.
 * award and chapter show the give panels with an amount, a title and a verb.
 */
package com.zalritia.xiaocaomei.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalritia.xiaocaomei.R;
import com.zalritia.xiaocaomei.bean.RecordsBean;
import com.zalritia.xiaocaomei.utils.DateUtils;

import java.util.List;

public class RecordsAdapter extends BaseAdapter {
    private Context mContext;
    private LayoutInflater mInflater;
    /**
     * Held as given and not copied; setTradesBeen does not call notifyDataSetChanged, so the
     * caller must trigger the refresh after replacing it.
     */
    private List<RecordsBean.DataBean.TradesBean> tradesBeen;
    public RecordsAdapter(Context mContext){
        this.mContext = mContext;
        mInflater = LayoutInflater.from(mContext);
    }

    public void setTradesBeen(List<RecordsBean.DataBean.TradesBean> tradesBeen) {
        this.tradesBeen = tradesBeen;
    }

    @Override
    public int getCount() {
        // Throws until setTradesBeen has been called, since the field starts null.
        return tradesBeen.size();
    }

    @Override
    public Object getItem(int i) {
        return tradesBeen.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The row position doubles as its id, so an id follows the position, not the trade, when
        // the list changes.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        // A null view means no recycled row is available, so a fresh one is inflated and its
        // children are looked up once; otherwise the holder stored in the tag is reused.
        if (view == null){
            holder = new ViewHolder();
            // Inflated without a parent view; the returned row is attached by the list itself.
            view = mInflater.inflate(R.layout.records_item,null);
            holder.tv_records_time = ((TextView) view.findViewById(R.id.tv_records_createtime));
            holder.tv_records_givecount = ((TextView) view.findViewById(R.id.tv_records_givecount));
            holder.tv_records_rechargemoney = ((TextView) view.findViewById(R.id.tv_records_rechargemoney));
            holder.tv_records_state = ((TextView) view.findViewById(R.id.tv_records_state));
            holder.ll_records_recharge = (LinearLayout) view.findViewById(R.id.ll_records_recharge);
            holder.tv_records_rechargecount = ((TextView) view.findViewById(R.id.tv_records_rechargecount));
            holder.ll_records_give = (LinearLayout) view.findViewById(R.id.ll_records_give);
            holder.ll_records_rechargeinfo = (LinearLayout) view.findViewById(R.id.ll_records_rechargeinfo);
            holder.ll_records_giveinfo = (LinearLayout) view.findViewById(R.id.ll_records_giveinfo);
            holder.tv_records_title = (TextView) view.findViewById(R.id.tv_records_title);
            holder.tv_records_givestate = (TextView) view.findViewById(R.id.tv_records_givestate);

            // Storing the holder on the row is what lets the else branch skip every findViewById
            // call on recycled rows.
            view.setTag(holder);
        }else{
            holder = (ViewHolder) view.getTag();
        }
        //将时间戳转为日期字符串
        String time = DateUtils.getStrTime(tradesBeen.get(i).getCreated_time());
        holder.tv_records_time.setText(time);

        // A status outside the three cases, or null, leaves the state text as this recycled row
        // last showed it.
        if (tradesBeen.get(i).getStatus() != null){
            switch ( tradesBeen.get(i).getStatus()){
                case "success":
                    holder.tv_records_state.setText("交易成功");
                    break;
                case "notpay":
                    holder.tv_records_state.setText("未支付");
                    break;
                case "process":
                    holder.tv_records_state.setText("处理中");
                    break;
            }
        }
        // getTrade_type must not be null here. recharge and vip take identical branches: recharge
        // panels shown, give panels hidden. A type outside the four cases leaves every panel's
        // visibility and text from the row's previous bind.
        if (tradesBeen.get(i).getTrade_type().equals("recharge")){
            holder.ll_records_recharge.setVisibility(View.VISIBLE);
            holder.ll_records_give.setVisibility(View.GONE);
            holder.ll_records_rechargeinfo.setVisibility(View.VISIBLE);
            holder.ll_records_giveinfo.setVisibility(View.GONE);
            holder.tv_records_rechargecount.setText(tradesBeen.get(i).getMoney());
            holder.tv_records_rechargemoney.setText(tradesBeen.get(i).getFee());
        }else if (tradesBeen.get(i).getTrade_type().equals("vip")){
            holder.ll_records_recharge.setVisibility(View.VISIBLE);
            holder.ll_records_give.setVisibility(View.GONE);
            holder.ll_records_rechargeinfo.setVisibility(View.VISIBLE);
            holder.ll_records_giveinfo.setVisibility(View.GONE);
            holder.tv_records_rechargecount.setText(tradesBeen.get(i).getMoney());
            holder.tv_records_rechargemoney.setText(tradesBeen.get(i).getFee());
        }else if (tradesBeen.get(i).getTrade_type().equals("award")){
            holder.ll_records_recharge.setVisibility(View.GONE);
            holder.ll_records_give.setVisibility(View.VISIBLE);
            holder.ll_records_rechargeinfo.setVisibility(View.GONE);
            holder.ll_records_giveinfo.setVisibility(View.VISIBLE);
            holder.tv_records_givecount.setText(""+tradesBeen.get(i).getMoney());
            holder.tv_records_title.setText(tradesBeen.get(i).getArticle_title());
            holder.tv_records_givestate.setText("赠送");
        }else if (tradesBeen.get(i).getTrade_type().equals("chapter")){
            holder.ll_records_recharge.setVisibility(View.GONE);
            holder.ll_records_give.setVisibility(View.VISIBLE);
            holder.ll_records_rechargeinfo.setVisibility(View.GONE);
            holder.ll_records_giveinfo.setVisibility(View.VISIBLE);
            holder.tv_records_givestate.setText("购买");
            holder.tv_records_title.setText(tradesBeen.get(i).getCollect_title());
            holder.tv_records_givecount.setText(""+tradesBeen.get(i).getMoney());
        }

        return view;
    }

    /**
     * Holds one inflated row's looked-up children, created once per inflated row, so recycled rows
     * skip findViewById.
     */
    class ViewHolder{
        TextView tv_records_time;
        TextView tv_records_givecount;
        TextView tv_records_rechargemoney;
        TextView tv_records_state;
        TextView tv_records_rechargecount;
         LinearLayout ll_records_recharge;
         LinearLayout ll_records_give;
         LinearLayout ll_records_giveinfo;
         LinearLayout ll_records_rechargeinfo;
        TextView tv_records_title,tv_records_givestate;
    }
}
