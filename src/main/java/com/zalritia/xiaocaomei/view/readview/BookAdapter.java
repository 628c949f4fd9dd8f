/*
 * Supplies reading-page content from a list of ReadBean entries. addItem replaces the whole list,
 * and getCount and getItem read from it. getView builds a fresh full-size TextView showing one
 * entry's content. When the list is empty, getView and content return an empty text instead of
 * indexing into the list.
 */
package com.zalritia.xiaocaomei.view.readview;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.zalritia.xiaocaomei.bean.ReadBean;

import java.util.ArrayList;
import java.util.List;

public class BookAdapter implements IAdapter {
	private Context mContext;
	private List<ReadBean> strList = new ArrayList<>();

	public BookAdapter(Context context) {
		this.mContext = context;
	}

	/**
	 * Replaces rather than appends, so only the latest list passed in is served.
	 */
	public void addItem(List<ReadBean> list){
		strList.clear();
		strList.addAll(list);
	}

	@Override
	public int getCount() {
		int count = strList.size();
		return count;
	}

	@Override
	public String getItem(int position){
		String text = strList.get(position).getContent();
		return text;
	}

	@Override
	public long getItemId(int position) {
		// The id is just the position, so ids shift whenever addItem swaps the list.
		return position;
	}

	@Override
	public View getView(int position) {
		TextView tv = new TextView(mContext);
		Log.e("=====strList",strList.size()+"=");
		if(strList.size() == 0 ){
			tv.setText("");
		}else{
		tv.setText(strList.get(position).getContent());
		tv.setTextColor(0xffffffff);
		tv.setTextColor(Color.BLACK);
			tv.setBackgroundColor(0xffffffff);
			tv.setTextSize(18);
			tv.setPadding(10, 10, 10, 10);
			tv.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
		}
		return tv;
	}

	/**
	 * Same empty-list rule as getView, but returns the raw text with no view built.
	 */
	public String content(int position){
		String content;
		if(strList.size() == 0 ){
			content = "";
		}else{
			content = strList.get(position).getContent();
		}
		return content;
	}
}
