package com.zalritia.xiaocaomei.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zalritia.xiaocaomei.db.UserInfo;

import java.util.List;

/**
 * ListView adapter for the search history: one row per stored query, showing its content. The row
 * is a plain TextView built in code.
 */
public class SearchListviewAdapter extends BaseAdapter {
    private List<UserInfo> userInfos;
    private Context mContext;

    /**
     * Holds the list by reference, so the rows follow it after notifyDataSetChanged.
     */
    public SearchListviewAdapter(List<UserInfo> userInfos, Context mContext) {
        this.userInfos = userInfos;
        this.mContext = mContext;
    }

    @Override
    public int getCount() {
        return userInfos.size();
    }

    @Override
    public Object getItem(int position) {
        return userInfos.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView tv_content;
        if (convertView == null) {
            tv_content = new TextView(mContext);
            tv_content.setTextSize(15);
            tv_content.setTextColor(Color.parseColor("#333333"));
            tv_content.setPadding(30, 25, 30, 25);
            tv_content.setSingleLine(true);
        } else {
            tv_content = (TextView) convertView;
        }
        tv_content.setText(userInfos.get(position).getContent());
        return tv_content;
    }
}
