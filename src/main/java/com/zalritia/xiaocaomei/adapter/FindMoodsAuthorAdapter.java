/*
 * Binds a list of authors to RecyclerView rows with avatar, name, optional signature and a follow
 * button. The button image reflects the two follow flags. setFindMoodsAuthorList supplies the list
 * and refreshes the view. A listener set through setOnItemClickListener receives row taps through
 * onItemClick and follow-button taps through onUserinfoClick. Both pass the layout position minus
 * one.
 */
package com.zalritia.xiaocaomei.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zalritia.xiaocaomei.R;
import com.zalritia.xiaocaomei.bean.FindMoodsAuthorBean;
import com.zalritia.xiaocaomei.model.OnRecyclerViewItemClickListener;

import java.util.List;

public class FindMoodsAuthorAdapter extends RecyclerView.Adapter<FindMoodsAuthorAdapter.ViewHodlerAuthor> {
	private Context context;
	private LayoutInflater inflater;
	private List<FindMoodsAuthorBean.DataBean.AuthorsBean> mList;
	private OnRecyclerViewItemClickListener mOnItemClickListener = null;

	public FindMoodsAuthorAdapter(Context context) {
		this.context = context;
		inflater = LayoutInflater.from(context);
	}

	public void setFindMoodsAuthorList(List<FindMoodsAuthorBean.DataBean.AuthorsBean> mList) {
		this.mList = mList;
		notifyDataSetChanged();
	}


	@Override
	public ViewHodlerAuthor onCreateViewHolder(ViewGroup viewGroup, int i) {
		View convertView = inflater.inflate(R.layout.find_listitem_author, viewGroup, false);
		ViewHodlerAuthor viewHodlerAuthor = new ViewHodlerAuthor(convertView);
		return viewHodlerAuthor;
	}

	@Override
	public void onBindViewHolder(final ViewHodlerAuthor hodlerAuthor, int i) {
		if (mList.get(i).getHead_img().equals("")) {
			// Clear any pending Glide request on the recycled view before setting the logo, or a
			// late load could replace it.
			Glide.clear(hodlerAuthor.authorIcon);
			hodlerAuthor.authorIcon.setImageResource(R.mipmap.logo);
		} else {
			Glide.with(context).load(mList.get(i).getHead_img()).placeholder(R.mipmap.logo).crossFade().into
					(hodlerAuthor.authorIcon);
		}
		// Logs the following flag at error level on every bind.
		Log.e("===", "==" + mList.get(i).getIsfollowing());
		// Both flags nonzero shows the mutual icon; only isfollowing nonzero shows
		// already-following; isfollowing zero shows the add icon. For example, isfollower 1 with
		// isfollowing 0 shows attention_add.
		if (mList.get(i).getIsfollower()!=0 && mList.get(i).getIsfollowing()!=0){
			hodlerAuthor.authorBtn.setImageResource(R.mipmap.follower_eachother);
		}else if(mList.get(i).getIsfollowing()!=0){
			hodlerAuthor.authorBtn.setImageResource(R.mipmap.attention_already);
		}else if (mList.get(i).getIsfollowing()==0){
			hodlerAuthor.authorBtn.setImageResource(R.mipmap.attention_add);
		}

		// An empty signature hides the text view, and a non-empty one makes it visible again for
		// recycled rows.
		if (mList.get(i).getSignature().equals("")) {
			hodlerAuthor.authorContent.setVisibility(View.GONE);
		} else {
			hodlerAuthor.authorContent.setVisibility(View.VISIBLE);
			hodlerAuthor.authorContent.setText(mList.get(i).getSignature());
		}
		hodlerAuthor.authorName.setText(mList.get(i).getNick_name());
		if (mOnItemClickListener != null) {
			hodlerAuthor.itemView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					int position = hodlerAuthor.getLayoutPosition() - 1;
					mOnItemClickListener.onItemClick(hodlerAuthor.itemView, position);
				}
			});
			// The follow button reports to onUserinfoClick, not to a separate follow callback,
			// with the same shifted position.
			hodlerAuthor.authorBtn.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					// Layout position 2 reports 1, and the first row reports -1.
					int position = hodlerAuthor.getLayoutPosition() - 1;
					mOnItemClickListener.onUserinfoClick(position);
				}
			});
		}
	}


	public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
		mOnItemClickListener = listener;
	}

	@Override
	public long getItemId(int i) {
		// Ids equal positions, so an id does not follow an author when the list changes.
		return i;
	}


	@Override
	public int getItemCount() {
		// No null check; setFindMoodsAuthorList must run before the RecyclerView asks for a count.
		return mList.size();
	}

	/**
	 * Looks up the four child views once when the holder is created; binding writes only to these
	 * fields.
	 */
	class ViewHodlerAuthor extends RecyclerView.ViewHolder {
		private ImageView authorIcon;
		private ImageView authorBtn;
		private TextView authorContent;
		private TextView authorName;

		public ViewHodlerAuthor(View view) {
			super(view);
			authorIcon = (ImageView) view.findViewById(R.id.find_listitem_authoricon);
			authorBtn = (ImageView) view.findViewById(R.id.find_listitem_authorattention);
			authorContent = (TextView) view.findViewById(R.id.find_listitem_authorcontent);
			authorName = (TextView) view.findViewById(R.id.find_listitem_authorname);
		}
	}

}
