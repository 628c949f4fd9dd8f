/*
 * List adapter that draws each DialogBean as a row with its info text and a state icon: state 1
 * shows the selected mark and state 0 the unselected one. Rows are inflated once and then reused
 * through a holder kept in the view's tag. The caller's list is held by reference, so edits to it
 * appear after the list view redraws.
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
import com.zalritia.xiaocaomei.bean.DialogBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 详情菜单栏
 */

public class AlertInfoAdapter extends BaseAdapter {
    private List<DialogBean> mData = new ArrayList<>();
    private LayoutInflater mInflater;
    private Context mContext;
    private int clicks;

    public AlertInfoAdapter(Context context, List<DialogBean> maps) {
        this.mContext = context;
        // This replaces the empty list set at the declaration with the caller's list. A null list
        // would make getCount throw.
        mData = maps;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public Object getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHoder holder = null;
        // A fresh row is inflated and its views are looked up once. A recycled row gets its holder
        // back from the tag.
        if (convertView == null) {
            holder = new ViewHoder();
            convertView = mInflater.inflate(R.layout.dialog_item, null);
            holder.tv_dialog_info = (TextView) convertView.findViewById(R.id.tv_dialog_info);
            holder.tv_dialog_state = (ImageView) convertView.findViewById(R.id.tv_dialog_state);

            convertView.setTag(holder);
        } else {
            holder = (ViewHoder) convertView.getTag();
        }

        // A state other than 0 or 1 sets no image, so the row keeps whatever icon its reused view
        // last showed.
        if (mData.get(position).getState() == 1) {
            holder.tv_dialog_state.setImageResource(R.mipmap.dialog_selected);
        } else if (mData.get(position).getState() == 0) {
            holder.tv_dialog_state.setImageResource(R.mipmap.dialog_unselected);
        }

        holder.tv_dialog_info.setText(mData.get(position).getInfo());

        return convertView;
    }


    /**
     * Caches the row's text and icon views so getView does not call findViewById on every redraw.
     */
    class ViewHoder {
        TextView tv_dialog_info;
        ImageView tv_dialog_state;
    }
}
