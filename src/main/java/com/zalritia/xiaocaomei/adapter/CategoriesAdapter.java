/*
 * Backs a category list whose rows each show a title, a head icon and a selection mark driven by
 * the bean's state. The constructor stores the caller's list by reference without copying it, and
 * every count and bind reads that same list, so changes the caller makes to it show up once the
 * hosting view refreshes.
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
import com.zalritia.xiaocaomei.bean.CategoriesItemBean;

import java.util.List;

public class CategoriesAdapter extends BaseAdapter
{
    private Context mContext;
    private List<CategoriesItemBean> mData;
    private LayoutInflater mInflater;

    public CategoriesAdapter(Context mContext,List<CategoriesItemBean> mData)
    {
        this.mContext = mContext;
        this.mData = mData;
        this.mInflater = LayoutInflater.from(mContext);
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
        // The row position doubles as the item id, so an id follows the position rather than the
        // category if the list is reordered.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // Title, icon and selection mark are bound for every row, new or recycled.
        ViewHolder viewHolder;
        if(view==null)
        {
            viewHolder=new ViewHolder();
            // The row is inflated without a parent, so it is created only when no recycled view is
            // passed in; recycled rows reuse the holder stored in the tag.
            view = mInflater.inflate(R.layout.categories_item,null);
            viewHolder.tv_categories_title=(TextView)view.findViewById(R.id.tv_categories_title);
            viewHolder.iv_categories_select=(ImageView)view.findViewById(R.id.iv_categories_select);
            viewHolder.iv_categories_head=(ImageView)view.findViewById(R.id.iv_categories_head);
            view.setTag(viewHolder);
        }
        else
        {
            viewHolder=(ViewHolder)view.getTag();
        }
        viewHolder.tv_categories_title.setText(mData.get(i).getTitle());
        viewHolder.iv_categories_head.setImageResource(mData.get(i).getIv_head());
        // State 1 shows the selection mark and state 0 hides it; any other value sets neither, so
        // a recycled row keeps the visibility left by the item it last showed.
        if(mData.get(i).getState()==1)
        {
            viewHolder.iv_categories_select.setVisibility(View.VISIBLE);
        }
        else if(mData.get(i).getState()==0)
        {
            viewHolder.iv_categories_select.setVisibility(View.GONE);
        }
        return view;
    }

    /**
     * Caches the three row views once per inflated row so rebinding skips the view lookups.
     */
    class ViewHolder
    {
        TextView tv_categories_title;
        ImageView iv_categories_select;
        ImageView iv_categories_head;
    }
}
