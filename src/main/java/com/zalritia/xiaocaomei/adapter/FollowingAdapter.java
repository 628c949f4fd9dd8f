/*
 * Feeds a RecyclerView with rows for followed users, each showing nickname, optional signature,
 * two counts, VIP and author badges, a follow-state icon and an avatar. Callers pass a list to
 * setFollowings, which replaces the list the adapter reads from and redraws the rows;
 * onBindViewHolder then reads each row's fields from that list by position. Taps go to an
 * OnRecyclerViewItemClickListener registered through setOnFollowingClick: the follow icon reports
 * the user id and position, and the rest of the row reports only the user id. The list starts
 * empty, so no rows show until data arrives.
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
import com.zalritia.xiaocaomei.bean.FollowingBean;

import java.util.ArrayList;
import java.util.List;

public class FollowingAdapter extends RecyclerView.Adapter<FollowingAdapter.ViewHolder> implements View.OnClickListener{
    private Context mContext;
    /**
     * Starts as an empty list so getItemCount returns 0 before any data is set; setFollowings
     * swaps in the caller's list reference.
     */
    private List<FollowingBean.DataBean.FollowingsBean> followings = new ArrayList<FollowingBean.DataBean.FollowingsBean>();

    public FollowingAdapter(Context mContext){
        this.mContext = mContext;
    }
    /**
     * The list must not be null, since its size is logged before it is stored.
     * notifyDataSetChanged makes every visible row bind again against the new list.
     */
    public void setFollowings(List<FollowingBean.DataBean.FollowingsBean> followings) {
        Log.i("tags","followings："+followings.size());
        this.followings = followings;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.mine_following_item, parent, false);
        // The adapter's own onClick is registered here; onBindViewHolder replaces it with a
        // listener that calls onItemClick, but only when a listener is set.
        view.setOnClickListener(this);
        ViewHolder vh = new ViewHolder(view);
        return vh;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder,final int position) {
        Log.i("tags","FollowingAdapter："+followings.size());
        // The branches below set each view both ways, because holders are recycled and would
        // otherwise keep the state of the row they showed before.
        holder.tv_following_nickname.setText(followings.get(position).getNick_name());
        // An empty signature hides the line with GONE, so it takes no space; the signature must
        // not be null, since equals is called on it.
        if(!followings.get(position).getSignature().equals("")){
            holder.tv_following_signature.setVisibility(View.VISIBLE);
            holder.tv_following_signature.setText(followings.get(position).getSignature());
        }else if(followings.get(position).getSignature().equals("")){
            holder.tv_following_signature.setVisibility(View.GONE);
        }
        holder.tv_following_followercount.setText(followings.get(position).getFollowing_count());
        holder.tv_following_fensicount.setText(followings.get(position).getFollower_count());
        if(followings.get(position).getIs_vip()){
            holder.iv_following_vip.setVisibility(View.VISIBLE);
        }else if(!followings.get(position).getIs_vip()){
            holder.iv_following_vip.setVisibility(View.GONE);
        }
        // is_follower together with is_following shows the mutual icon; every other row in this
        // list of followed users shows the followed icon.
        if(followings.get(position).getIs_follower()&&!followings.get(position).getIs_following()){
            holder.iv_following_isfollowing.setImageResource(R.mipmap.attention_already);
        }else if(followings.get(position).getIs_follower()&&followings.get(position).getIs_following()){
            holder.iv_following_isfollowing.setImageResource(R.mipmap.follower_eachother);
        }else{
            holder.iv_following_isfollowing.setImageResource(R.mipmap.attention_already);
        }
        // Only the exact title "author" shows the signed badge; any other value, including a
        // different letter case, hides it.
        if(followings.get(position).getTitle().equals("author")){
            holder.iv_following_signed.setVisibility(View.VISIBLE);
        }else{
            holder.iv_following_signed.setVisibility(View.GONE);
        }
        // Glide.clear cancels any load still pending on this recycled view, so an earlier row's
        // avatar cannot arrive after the default logo is set.
        if(followings.get(position).getHead_img().equals("")){
            Glide.clear(holder.iv_following_userhead);
            holder.iv_following_userhead.setImageResource(R.drawable.logo);
        }else if(!followings.get(position).getHead_img().equals("")){
            Glide.with(mContext)
                    .load(followings.get(position).getHead_img())
                    .placeholder(R.drawable.logo)
                    .crossFade()
                    .into(holder.iv_following_userhead);
        }
        // This listener is set on every bind, so its null check runs at tap time; the position it
        // reports is the one captured when the row was bound.
        holder.iv_following_isfollowing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onFollowingClick!=null){
                    onFollowingClick.onFollowingicClick(followings.get(position).getUser_id(),position);
                }
            }
        });
        // The row listener is attached only if a listener is already registered at bind time; rows
        // bound before setOnFollowingClick keep the adapter's empty onClick.
        if(onFollowingClick!=null){
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onFollowingClick.onItemClick(followings.get(position).getUser_id());
                }
            });
        }
    }

    /**
     * Tap callback: onFollowingicClick is for the follow icon and also gets the row's position,
     * while onItemClick is for the rest of the row.
     */
    public interface OnRecyclerViewItemClickListener {
        void onFollowingicClick(String userId,int position);
        void onItemClick(String userId);
    }
    private OnRecyclerViewItemClickListener onFollowingClick=null;
    public void setOnFollowingClick(OnRecyclerViewItemClickListener listener){
        this.onFollowingClick=listener;
    }
    @Override
    public void onClick(View v) {

    }

    @Override
    public int getItemCount() {
        return followings.size();
    }

    //---------------------------------------------------viewHolder------------------------------
    class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tv_following_nickname;
        public TextView tv_following_signature;
        public TextView tv_following_followercount;
        public TextView tv_following_fensicount;
        public ImageView iv_following_vip;
        public ImageView iv_following_isfollowing;
        public ImageView iv_following_signed;
        private ImageView iv_following_userhead;

        /**
         * Looks up each child view once when a row is inflated, so binding only writes values into
         * these cached references.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            tv_following_nickname = (TextView) itemView.findViewById(R.id.tv_following_nickname);
            tv_following_signature = (TextView) itemView.findViewById(R.id.tv_following_signature);
            tv_following_followercount = (TextView) itemView.findViewById(R.id.tv_following_followercount);
            tv_following_fensicount = (TextView) itemView.findViewById(R.id.tv_following_fensicount);
            iv_following_vip = (ImageView) itemView.findViewById(R.id.iv_following_vip);
            iv_following_isfollowing = (ImageView) itemView.findViewById(R.id.iv_following_isfollowing);
            iv_following_signed = (ImageView)itemView.findViewById(R.id.iv_following_signed);
            iv_following_userhead = (ImageView)itemView.findViewById(R.id.iv_following_userhead);
        }
    }
}
