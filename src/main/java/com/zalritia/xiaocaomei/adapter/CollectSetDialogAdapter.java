/*
 * Backs a dialog list of selectable states, where each row shows a title; state 1 marks the row
 * selected with a check icon and highlight text color, and state 0 shows it unselected in dark
 * text. The list given to the constructor is held by reference and read on every count and bind.
 */
package com.zalritia.xiaocaomei.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalritia.xiaocaomei.R;
import com.zalritia.xiaocaomei.bean.CollectSetStateBean;

import java.util.List;

public class CollectSetDialogAdapter extends BaseAdapter
{
    private Context mContext;
    private LayoutInflater mInflater;
    private List<CollectSetStateBean> stateBeen;

    /**
     * Stores the caller's list directly, so the caller must call notifyDataSetChanged after
     * changing selection states for the rows to update.
     */
    public CollectSetDialogAdapter(Context mContext,List<CollectSetStateBean> datas)
    {
        this.mContext = mContext;
        this.mInflater = LayoutInflater.from(mContext);
        stateBeen = datas;
    }

    @Override
    public int getCount() {
        return stateBeen.size();
    }

    @Override
    public Object getItem(int i) {
        return stateBeen.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup)
    {
        ViewHolder viewHolder;
        if(view==null)
        {
            viewHolder = new ViewHolder();
            // Inflated without a parent and only when no recycled row is offered; otherwise the
            // holder is taken from the tag.
            view = mInflater.inflate(R.layout.collectset_dialog_item,null);
            viewHolder.tv_state=(TextView)view.findViewById(R.id.tv_collectset_statetitle);
            viewHolder.iv_select=(ImageView)view.findViewById(R.id.iv_collectset_select);
            view.setTag(viewHolder);
        }
        else
        {
            viewHolder = (ViewHolder)view.getTag();
        }
        viewHolder.tv_state.setText(stateBeen.get(i).getTitle());
        // Only 0 and 1 are handled; any other state leaves the icon and color of whatever item the
        // recycled row showed last.
        if(stateBeen.get(i).getState()==1)
        {
            viewHolder.iv_select.setVisibility(View.VISIBLE);
            viewHolder.tv_state.setTextColor(Color.parseColor("#fa7299"));
        }
        else if(stateBeen.get(i).getState()==0)
        {
            viewHolder.iv_select.setVisibility(View.GONE);
            viewHolder.tv_state.setTextColor(Color.parseColor("#333333"));
        }

        return view;
    }
    /**
     * Caches the title and check icon for reuse across rebinds.
     */
    class ViewHolder
    {
        TextView tv_state;
        ImageView iv_select;
    }
}
