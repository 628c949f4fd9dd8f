/*
 * RecyclerView adapter for the blacklist. Each row shows an avatar, a nickname and a remove
 * button, and a tap on remove passes that row's user id and position to
 * OnRecyclerViewItemClickListener. setBlackListContent replaces the list and refreshes every row.
 * Both the list and the listener must be set first: getItemCount reads the list's size, and the
 * click handler calls the listener with no null check.
 */
package com.zalritia.xiaocaomei.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zalritia.xiaocaomei.R;
import com.zalritia.xiaocaomei.bean.BlackListBean;

import java.util.List;

/**
 * recyclerview 适配器
 */

public class BlackListAdapter extends RecyclerView.Adapter<BlackListAdapter.ViewHolder>{
    private List<BlackListBean.DataBean.BlackList> mList;
    private LayoutInflater mInflater;
    private Context context;
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;


    public BlackListAdapter(Context context) {
        this.context = context;
        mInflater = LayoutInflater.from(context);
    }

    /**
     * Keeps the given list by reference and rebinds all rows. A null list makes getItemCount
     * throw.
     */
    public void setBlackListContent(List<BlackListBean.DataBean.BlackList> m) {
        this.mList = m;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.blacklist_item, parent,false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder mHodler, final int position) {
        // An empty or null avatar shows the logo.
        if (mList.get(position).getHead_img() == null || mList.get(position).getHead_img().equals("")) {
            // Clearing cancels any Glide load still pending on this recycled view, so an old
            // avatar cannot arrive later and replace the logo.
            Glide.clear(mHodler.mBlackImage);
            mHodler.mBlackImage.setImageResource(R.mipmap.logo);
        } else {
            Glide.with(context).load(mList.get(position).getHead_img()).placeholder(R.mipmap.logo).crossFade().into(mHodler.mBlackImage);
        }
        mHodler.mBlackText.setText(mList.get(position).getNick_name());
        // The remove icon is set on every bind, so reused rows always show it.
        mHodler.mBlackBtn.setImageResource(R.mipmap.removeblack);

        // The user id is read at bind time, so the click reports the row as it was when bound.
        final String userid = mList.get(position).getUser_id();

        mHodler.mBlackBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is the bound one. If the list changes without a rebind, it can
                // differ from the row's current index.
                mOnItemClickListener.onDeleteBlackListClick(userid, position);
            }
        });
    }

    @Override
    public long getItemId(int position) {
        // Item ids are the positions themselves, so they change when rows move.
        return position;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView mBlackImage;
        private TextView mBlackText;
        private ImageView mBlackBtn;

        public ViewHolder(View view) {
            super(view);
            mBlackImage = (ImageView) view.findViewById(R.id.blacklist_item_icon);
            mBlackText = (TextView) view.findViewById(R.id.blacklist_item_name);
            mBlackBtn = (ImageView) view.findViewById(R.id.blacklist_item_remove);
        }
    }

    /**
     * Implemented by the screen that handles removal. It receives the user id and bound position
     * of the row whose remove button was tapped.
     */
    public interface OnRecyclerViewItemClickListener {
        void onDeleteBlackListClick(String UserId, int position);
    }

    /**
     * This replaces any earlier listener. Rows that are already bound read the field at click
     * time, so they use the new one.
     */
    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener){
        mOnItemClickListener = listener;
    }
}
