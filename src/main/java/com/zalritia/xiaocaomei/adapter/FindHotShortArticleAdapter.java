/*
 * Binds short articles to RecyclerView cards. Each card shows the author avatar and name, an
 * optional cover image, a VIP mark, the relative update time, title, text, and read, like, comment
 * and award counts. setFindHotShortArticleContent supplies the list and triggers a refresh;
 * getItemCount reads it with no null check, so it must be set first. When setOnItemClickListener
 * was called before binding, a tap on the card goes to onItemClick and a tap on the author row
 * goes to onUserinfoClick. Both receive the layout position minus one.
 */
package com.zalritia.xiaocaomei.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zalritia.xiaocaomei.R;
import com.zalritia.xiaocaomei.bean.FindAllShortArticleBean;
import com.zalritia.xiaocaomei.model.OnRecyclerViewItemClickListener;
import com.zalritia.xiaocaomei.utils.DateUtils;

import java.util.List;

public class FindHotShortArticleAdapter extends RecyclerView.Adapter<FindHotShortArticleAdapter.ViewHolderHotarticle> {
	private Context context;
	private LayoutInflater inflater;
	private List<FindAllShortArticleBean.DataBean.ArticlesBean> mList;
	private OnRecyclerViewItemClickListener mOnItemClickListener = null;

	public FindHotShortArticleAdapter(Context context) {
		this.context = context;
		inflater = LayoutInflater.from(context);
	}

	public void setFindHotShortArticleContent(List<FindAllShortArticleBean.DataBean.ArticlesBean> mList) {
		this.mList = mList;
		notifyDataSetChanged();
	}


	@Override
	public ViewHolderHotarticle onCreateViewHolder(ViewGroup viewGroup, int i) {
		View convertView = inflater.inflate(R.layout.frm_hotarticle_item, viewGroup, false);
		ViewHolderHotarticle viewHolderHotarticle = new ViewHolderHotarticle(convertView);
		return viewHolderHotarticle;
	}

	public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
		mOnItemClickListener = listener;
	}

	@Override
	public void onBindViewHolder(final ViewHolderHotarticle holderHotarticle, int i) {
		//头像
		if (mList.get(i).getAuthor().getHead_img().equals("")) {
			// Clearing first stops a pending Glide load from overwriting the logo on this recycled
			// view.
			Glide.clear(holderHotarticle.hotarticleUserhead);
			holderHotarticle.hotarticleUserhead.setImageResource(R.mipmap.logo);
		} else {
			Glide.with(context).load(mList.get(i).getAuthor()
					.getHead_img()).placeholder(R.mipmap.logo).crossFade()
					.into(holderHotarticle.hotarticleUserhead);
		}
		//配图
		if (mList.get(i).getTitle_bg().equals("")) {
			// An empty cover URL hides the image; the other branch makes it visible again, because
			// the holder may have been hidden by an earlier bind.
			holderHotarticle.hotarticleTu1.setVisibility(View.GONE);
		} else {
			holderHotarticle.hotarticleTu1.setVisibility(View.VISIBLE);
			Glide.with(context).load(mList.get(i)
					.getTitle_bg()).placeholder(R.mipmap.logo).crossFade().into(holderHotarticle.hotarticleTu1);
		}
		//vip
		if (!mList.get(i).getAuthor().is_vip()) {
			// Both branches set visibility explicitly, so recycled holders never keep the previous
			// row's VIP state.
			holderHotarticle.hotarticleIsVip.setVisibility(View.GONE);
		} else {
			holderHotarticle.hotarticleIsVip.setVisibility(View.VISIBLE);
		}
		//时间
		String time = DateUtils.getStandardDate(mList.get(i).getUpdated_time()
				+ "");
		holderHotarticle.hotarticleUsername.setText(mList.get(i).getAuthor().getNick_name());//名称
		holderHotarticle.hotarticleTime.setText(time);//时间
		holderHotarticle.hotarticleTitle.setText(mList.get(i).getTitle());//标题
		holderHotarticle.hotarticleContent.setText(mList.get(i).getContent());//内容
		// Each number is turned into a string first, because TextView.setText(int) would treat it
		// as a string resource id.
		holderHotarticle.hotarticleReadcount.setText(mList.get(i).getRead_count() + "");//点击数
		holderHotarticle.hotarticleLikecount.setText(mList.get(i).getLike_count() + "");//喜爱数
		holderHotarticle.hotarticleCommentcount.setText(mList.get(i).getComment_count() + "");//评论数
		holderHotarticle.hotarticleAwardcount.setText(mList.get(i).getAward_count() + "");//打赏数
		// Without a listener registered before this bind, the card and the author row get no click
		// handlers at all.
		if (mOnItemClickListener != null) {
			holderHotarticle.itemView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					// The callback gets the layout position minus one: layout position 5 reports
					// 4, and layout position 0 reports -1.
					int position = holderHotarticle.getLayoutPosition() - 1;
					mOnItemClickListener.onItemClick(holderHotarticle.itemView, position);
				}
			});
			holderHotarticle.articleLinearlayout.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					int position = holderHotarticle.getLayoutPosition() - 1;
					mOnItemClickListener.onUserinfoClick(position);
				}
			});
		}
	}


	@Override
	public int getItemCount() {
		// Throws if called before setFindHotShortArticleContent has supplied a list.
		return mList.size();
	}

	/**
	 * Looks up each child view once when the holder is created; onBindViewHolder only writes to
	 * these fields.
	 */
	class ViewHolderHotarticle extends RecyclerView.ViewHolder {
		private ImageView hotarticleUserhead;
		private ImageView hotarticleTu1;
		private TextView hotarticleUsername;
		private TextView hotarticleTime;
		private TextView hotarticleTitle;
		private TextView hotarticleContent;
		private TextView hotarticleReadcount;
		private TextView hotarticleLikecount;
		private TextView hotarticleCommentcount;
		private TextView hotarticleAwardcount;
		private ImageView hotarticleIsVip;
		private LinearLayout articleLinearlayout;


		public ViewHolderHotarticle(View view) {
			super(view);
			hotarticleUserhead = (ImageView) view.findViewById(R.id
					.iv_hotarticle_userhead);
			hotarticleTu1 = (ImageView) view.findViewById(R.id.iv_hotarticle_tu1);
			hotarticleUsername = (TextView) view.findViewById(R.id
					.tv_hotarticle_username);
			hotarticleTime = (TextView) view.findViewById(R.id.tv_hotarticle_time);
			hotarticleTitle = (TextView) view.findViewById(R.id.tv_hotarticle_title);
			hotarticleContent = (TextView) view.findViewById(R.id
					.tv_hotarticle_content);
			hotarticleReadcount = (TextView) view.findViewById(R.id
					.tv_hotarticle_readcount);
			hotarticleLikecount = (TextView) view.findViewById(R.id
					.tv_hotarticle_likecount);
			hotarticleCommentcount = (TextView) view.findViewById(R.id
					.tv_hotarticle_commentcount);
			hotarticleAwardcount = (TextView) view.findViewById(R.id
					.tv_hotarticle_awardcount);
			hotarticleIsVip = (ImageView) view.findViewById(R.id.iv_hotarticle_isvip);
			articleLinearlayout = (LinearLayout) view.findViewById(R.id
					.ll_hotarticle_userinfo);
		}
	}
}
