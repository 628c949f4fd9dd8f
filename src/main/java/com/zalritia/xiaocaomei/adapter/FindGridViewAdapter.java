/*
 * Fills a grid with category cells, each showing a title and an image loaded through Glide, dimmed
 * to half opacity. The adapter starts with no list, so the grid is empty until setmData hands it
 * one and triggers a refresh. Each cell keeps its looked-up views in a holder stored in the view's
 * tag, so a recycled cell is only rebound and not searched again.
 */
package com.zalritia.xiaocaomei.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zalritia.xiaocaomei.R;
import com.zalritia.xiaocaomei.bean.FindClassifyBean;

import java.util.List;

public class FindGridViewAdapter extends BaseAdapter{
	private List<FindClassifyBean.DataBean.CateGories> mList;
	private LayoutInflater inflater;
	private Context context;
	
	public FindGridViewAdapter(Context context){
		this.mList = mList;
		this.context = context;
		inflater = LayoutInflater.from(context);
	}
	
	public void setmData(List<FindClassifyBean.DataBean.CateGories> mList){
		this.mList = mList;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		int count = 0;
		// A null or empty list both leave count at 0, so the grid can be shown safely before
		// setmData is called.
		if(mList!= null && mList.size() > 0){
			count = mList.size();
		}
		return count;
	}

	@Override
	public Object getItem(int position) {
		// No bounds or null check here; callers must stay within getCount.
		return mList.get(position);

	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHodler viewHodler = null;
		// Inflate and look up the child views only for a new cell; a recycled convertView already
		// carries its holder in the tag.
		if(convertView == null){
			convertView = inflater.inflate(R.layout.find_gridview_item, null);
			viewHodler = new ViewHodler();
			viewHodler.imageView = (ImageView) convertView.findViewById(R.id.find_gridview_image);
			viewHodler.textView = (TextView) convertView.findViewById(R.id.find_gridview_text);
			convertView.setTag(viewHodler);
		}else{
			viewHodler = (ViewHodler) convertView.getTag();
		}
		viewHodler.textView.setText(mList.get(position).getTitle());
		Glide.with(context).load(mList.get(position).getImage()).placeholder(R.mipmap.flash_bg).crossFade().into(viewHodler.imageView);
		// Alpha is set on every bind, so recycled cells stay dimmed like new ones.
		viewHodler.imageView.setAlpha(0.5f);
		return convertView;
	}
	
	class ViewHodler{
		private ImageView imageView;
		private TextView textView;
	}

}
