/*
 * Binds chapter entries of a CollectDirectorBean to RecyclerView rows that show the title,
 * formatted time, word count and a VIP mark for paid chapters. The list arrives through
 * setChapterTableContent, which also triggers a full refresh, and row clicks go to an optional
 * OnRecyclerViewItemClickListener.
 */
package com.zalritia.xiaocaomei.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalritia.xiaocaomei.R;
import com.zalritia.xiaocaomei.bean.CollectDirectorBean;
import com.zalritia.xiaocaomei.model.OnRecyclerViewItemClickListener;
import com.zalritia.xiaocaomei.utils.DateUtils;

import java.util.List;

public class ReadMenuAdapter extends RecyclerView.Adapter<ReadMenuAdapter.ViewHodler> {
    private Context context;
    private LayoutInflater mInflater;
    /**
     * This stays null until setChapterTableContent is called, and getItemCount calls size() on it,
     * so the list must be supplied before the RecyclerView asks for items.
     */
    private List<CollectDirectorBean.DataBean.TablesBean> tablesBeen;
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    public ReadMenuAdapter(Context context) {
        this.context = context;
        mInflater = LayoutInflater.from(context);
    }

    public void setChapterTableContent(List<CollectDirectorBean.DataBean.TablesBean> tablesBeen) {
        this.tablesBeen = tablesBeen;
        notifyDataSetChanged();
    }

    @Override
    public ViewHodler onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.read_menu_item, parent, false);
        ViewHodler viewHodler = new ViewHodler(view);
        return viewHodler;
    }

    @Override
    public void onBindViewHolder(final ViewHodler holder, int position) {
        holder.textTitle.setText(tablesBeen.get(position).getTitle());
        // The time value is concatenated into a string before DateUtils.getTime formats it.
        String time =  DateUtils.getTime("" + tablesBeen.get(position).getTime());
        holder.textTime.setText(time);
        holder.textWordNumber.setText(tablesBeen.get(position).getWord_count() + "字");
        String status = tablesBeen.get(position).getStatus();   //获取当前内容的状态
        // free and purchased chapters hide the VIP icon, and charge shows it with vip_head; any
        // other status leaves the icon as the recycled holder had it.
        if (status.equals("free")) {
            holder.imageVip.setVisibility(View.GONE);
        } else if (status.equals("purchased")) { //已经购买的
            holder.imageVip.setVisibility(View.GONE);
        } else if (status.equals("charge")) {    //VIP标志可见
            holder.imageVip.setVisibility(View.VISIBLE);
            holder.imageVip.setImageResource(R.mipmap.vip_head);
        }

        // The listener must be set before rows bind, because rows bound earlier get no click
        // handler until they are bound again.
        if (mOnItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The layout position is read at click time rather than the bound position,
                    // then reduced by one, so a row at layout position 4 reports 3 to the
                    // listener.
                    int position = holder.getLayoutPosition() - 1;
                    mOnItemClickListener.onItemClick(holder.itemView, position);
                }
            });
        }
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        return tablesBeen.size();
    }

    public class ViewHodler extends RecyclerView.ViewHolder {
        private TextView textTitle;
        private TextView textTime;
        private TextView textWordNumber;
        private ImageView imageVip;

        public ViewHodler(View itemView) {
            super(itemView);
            textTitle = (TextView) itemView.findViewById(R.id.read_menu_item_title);
            textTime = (TextView) itemView.findViewById(R.id.read_menu_item_time);
            textWordNumber = (TextView) itemView.findViewById(R.id.read_menu_item_wordnumber);
            imageVip = (ImageView) itemView.findViewById(R.id.read_menu_item_vip);
        }
    }


}
