/*
 * Binds a list of serialized long-article collections to RecyclerView cards. Each card shows the
 * author avatar, cover, serial status, relative update time, VIP badge, title, text, chapter count
 * and favorite count. setFindHotLongArticleContent supplies the list and refreshes the view. It
 * must run before the RecyclerView asks for a count, because getItemCount reads the list directly.
 * A listener passed to setOnItemClickListener is attached during binding. It receives the layout
 * position minus one for a tap on the card or on the author area. addCategories and addTags build
 * centered label chips inside a WordWrapView.
 */
package com.zalritia.xiaocaomei.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zalritia.xiaocaomei.R;
import com.zalritia.xiaocaomei.bean.FindHotLongArticleBean;
import com.zalritia.xiaocaomei.model.OnRecyclerViewItemClickListener;
import com.zalritia.xiaocaomei.utils.DateUtils;
import com.zalritia.xiaocaomei.widget.WordWrapView;

import java.util.ArrayList;
import java.util.List;

public class FindHotLongArticleAdapter extends RecyclerView.Adapter<FindHotLongArticleAdapter.ViewHodlerHotCellect> {
	private List<FindHotLongArticleBean.DataBean.CollectsBean> mList;
	private OnRecyclerViewItemClickListener mOnItemClickListener = null;
	/**
	 * Hold the chip most recently inflated by addCategories or addTags; each call overwrites them.
	 */
	private RelativeLayout categories_item;
	private RelativeLayout tags_item;
	TextView tv_category;
	TextView tv_tags;
	private Context context;
	private LayoutInflater inflater;
	private List<String> categories = new ArrayList<String>();
	private List<String> tags = new ArrayList<String>();

	public FindHotLongArticleAdapter(Context context) {
		this.context = context;
		inflater = LayoutInflater.from(context);
	}

	public void setFindHotLongArticleContent(List<FindHotLongArticleBean.DataBean.CollectsBean> collectsBeanList) {
		this.mList = collectsBeanList;
		notifyDataSetChanged();
	}

	@Override
	public ViewHodlerHotCellect onCreateViewHolder(ViewGroup viewGroup, int i) {
		View convertView = inflater.inflate(R.layout.frm_hotcollect_item, viewGroup, false);
		ViewHodlerHotCellect viewHodlerHotCellect = new ViewHodlerHotCellect(convertView);
		return viewHodlerHotCellect;
	}

	public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
		mOnItemClickListener = listener;
	}

	@Override
	public void onBindViewHolder(final ViewHodlerHotCellect hodlerHotCellect, int i) {
		// 头像
		if (mList.get(i).getAuthor().getHead_img().equals("")) {
			// Cancel any Glide load still aimed at this recycled view, so an older request cannot
			// replace the logo later.
			Glide.clear(hodlerHotCellect.hotcellectUserhead);
			hodlerHotCellect.hotcellectUserhead.setImageResource(R.mipmap.logo);
		} else {
			Glide.with(context).load(mList.get(i).getAuthor()
					.getHead_img()).placeholder(R.mipmap.logo).crossFade().into(hodlerHotCellect.hotcellectUserhead);
		}
		// 大图
		Glide.with(context).load(
				mList.get(i).getTitle_bg()).placeholder(R.mipmap.flash_bg).crossFade().into(hodlerHotCellect.hotcellectTu1);
		// 是否连载
		if (mList.get(i).getSerial_status().equals("ongoing")) {
			// Only "ongoing" and "over" are handled; any other status leaves the circle and label
			// as an earlier bind set them.
			hodlerHotCellect.hotarticleCircle.setImageResource(R.mipmap.lianzai_circle);
			hodlerHotCellect.hotcollectState.setText("连载中");
		} else if (mList.get(i).getSerial_status().equals("over")) {
			hodlerHotCellect.hotarticleCircle.setImageResource(R.mipmap.over_circle);
			hodlerHotCellect.hotcollectState.setText("已完结");
		}
		// 时间
		String time = DateUtils.getStandardDate(mList.get(i).getUpdated_time()+"");
		// vip标志
		if (mList.get(i).getAuthor().is_vip()) {
			// The badge is shown here and hidden in the other branch, because a recycled holder
			// may still carry the previous author's state.
			hodlerHotCellect.imageVip.setVisibility(View.VISIBLE);
			hodlerHotCellect.imageVip.setImageResource(R.mipmap.vip_head);
		} else {
			hodlerHotCellect.imageVip.setVisibility(View.GONE);
		}
		// Counts are joined with "" so that setText gets a string; setText with an int would look
		// the number up as a resource id.
		hodlerHotCellect.hotcellectUsername.setText(mList.get(i).getAuthor().getNick_name());//名称
		hodlerHotCellect.hotcellectTime.setText(time);//时间
		hodlerHotCellect.hotcellectTitle.setText(mList.get(i).getTitle());//标题
		hodlerHotCellect.hotcellectContent.setText(mList.get(i).getContent());//内容
		hodlerHotCellect.hotarticleArticlecount.setText(mList.get(i).getChapter_count() + "");//文章总数
		hodlerHotCellect.hotcollectFavoritecount.setText(mList.get(i).getFavorite_count() + "");//收藏数
		// Listeners are attached only when one was registered before binding; registering later
		// affects only cards bound afterwards.
		if (mOnItemClickListener != null) {
			hodlerHotCellect.itemView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					// The reported position is shifted down by one: a card at layout position 3
					// reports 2, and one at layout position 0 reports -1.
					int position = hodlerHotCellect.getLayoutPosition() - 1;
					mOnItemClickListener.onItemClick(hodlerHotCellect.itemView, position);

				}
			});
			hodlerHotCellect.collectLinearlayout.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					int position = hodlerHotCellect.getLayoutPosition() - 1;
					// A tap on the author area goes to onUserinfoClick instead of onItemClick,
					// using the same shifted position.
					mOnItemClickListener.onUserinfoClick(position);
				}
			});
		}
	}

	// 自定义分类布局
	private void addCategories(String category, WordWrapView ll, LayoutInflater inflater) {
		// Wraps an inflated category chip in a wrap-content RelativeLayout centered in its parent
		// and appends it to the given WordWrapView, one chip per call.
		RelativeLayout rel_main = new RelativeLayout(context);
		RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		lp.addRule(RelativeLayout.CENTER_IN_PARENT);
		rel_main.setLayoutParams(lp);

		categories_item = (RelativeLayout) inflater.inflate(R.layout.article_categories_item, null);
		//分类名称
		tv_category = (TextView) categories_item.findViewById(R.id.tv_artcategories_item);
		tv_category.setText(category);
		rel_main.addView(categories_item);
		ll.addView(rel_main);
	}

	// 自定义标签布局
	private void addTags(String category, WordWrapView ll, LayoutInflater inflater) {
		// Builds a tag chip the same way as addCategories, from the tag_item_show layout; the
		// parameter named category carries the tag text.
		RelativeLayout rel_main = new RelativeLayout(context);
		RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		lp.addRule(RelativeLayout.CENTER_IN_PARENT);
		rel_main.setLayoutParams(lp);

		tags_item = (RelativeLayout) inflater.inflate(R.layout.tag_item_show, null);
		//标签名称
		tv_tags = (TextView) tags_item.findViewById(R.id.tv_tagshow_info);
		tv_tags.setText(category);
		rel_main.addView(tags_item);
		ll.addView(rel_main);
	}

	@Override
	public long getItemId(int i) {
		// Ids are just positions, so they change whenever items move.
		return i;
	}


	@Override
	public int getItemCount() {
		// No null check: calling this before the list is set throws, so the list must be supplied
		// first.
		return mList.size();
	}

	/**
	 * Caches every child view once per inflation so binding does no lookups; the two WordWrapView
	 * fields are public, the rest private.
	 */
	class ViewHodlerHotCellect extends RecyclerView.ViewHolder {
		private ImageView hotcellectUserhead;
		private ImageView hotcellectTu1;
		private ImageView hotarticleCircle;
		private TextView hotcellectUsername;
		private TextView hotcellectTime;
		private TextView hotcellectTitle;
		private TextView hotcollectState;
		private TextView hotcellectContent;
		private TextView hotarticleArticlecount;
		private TextView hotcollectFavoritecount;
		public WordWrapView ll_hotcollect_tags;
		public WordWrapView ll_hotcollect_categories;
		private ImageView imageVip;
		private LinearLayout collectLinearlayout;

		public ViewHodlerHotCellect(View view) {
			super(view);
			hotcellectUserhead = (ImageView) view.findViewById(R.id.iv_hotcollect_userhead);
			hotcellectTu1 = (ImageView) view.findViewById(R.id.iv_hotcollect_tu1);
			hotarticleCircle = (ImageView) view.findViewById(R.id.iv_hotarticle_circle);
			hotcellectUsername = (TextView) view.findViewById(R.id.tv_hotcollect_username);
			hotcellectTime = (TextView) view.findViewById(R.id.tv_hotcollect_time);
			hotcellectTitle = (TextView) view.findViewById(R.id.tv_hotcollect_title);
			hotcollectState = (TextView) view.findViewById(R.id.tv_hotcollect_state);
			hotcellectContent = (TextView) view.findViewById(R.id.tv_hotcollect_content);
			hotarticleArticlecount = (TextView) view.findViewById(R.id.tv_hotcollect_articlecount);
			hotcollectFavoritecount = (TextView) view.findViewById(R.id.tv_hotcollect_favoritecount);
			ll_hotcollect_tags = (WordWrapView) view.findViewById(R.id.ll_hotcollect_tags);
			ll_hotcollect_categories = (WordWrapView) view.findViewById(R.id.ll_hotcollect_categories);
			imageVip = (ImageView) view.findViewById(R.id.iv_hotcollect_vip);
			collectLinearlayout = (LinearLayout) view.findViewById(R.id.lv_hotcollect_linearlayout);
		}
	}
}
