/*
 * Shows follower profiles in a RecyclerView, one row per entry. Each row has a shortened nickname,
 * a signature, two counts, VIP and author badges, a follow-state icon and an avatar.
 * setFollowersBeen swaps in a list and rebinds all rows, and onBindViewHolder reads the entry at
 * each position. An optional FollowerClick, set through setFollowerClick, receives the row
 * position when a row is tapped.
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
import com.zalritia.xiaocaomei.bean.FollowerBean;

import java.util.ArrayList;
import java.util.List;

public class MyFollowerAdapter extends RecyclerView.Adapter<MyFollowerAdapter.ViewHolder> {

    /**
     * Starts as an empty list so getItemCount returns 0 until data arrives.
     */
    private List<FollowerBean.DataBean.FollowersBean> followers = new ArrayList<>();

    private Context mContext;
    private FollowerClick followerClick = null;

    public MyFollowerAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Stores the caller's list itself. It must not be null, since getItemCount calls size() on it.
     */
    public void setFollowersBeen(List<FollowerBean.DataBean.FollowersBean> followersBeen) {
        this.followers = followersBeen;
        notifyDataSetChanged();
    }

    @Override
    public MyFollowerAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflates with the constructor context; attachToRoot is false because the RecyclerView
        // adds the row itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.myfollower_item, parent, false);
        MyFollowerAdapter.ViewHolder vh = new MyFollowerAdapter.ViewHolder(view);
        return vh;
    }

    @Override
    public void onBindViewHolder(MyFollowerAdapter.ViewHolder holder, final int position) {
        //昵称
        String nickname = followers.get(position).getNick_name();
        // Names longer than seven characters are cut to their first seven; for example, a
        // ten-character name keeps characters 0 to 6. getNick_name() must not be null here.
        if (nickname.length() > 7){
            nickname = nickname.substring(0,7);
        }
            holder.tv_follower_nickname.setText(nickname);
        //个人简介
        if (!followers.get(position).getSignature().equals("")){
            // The signature line is shown only for a non-empty signature, and the signature itself
            // must not be null, since equals is called on it.
            holder.tv_follower_signature.setVisibility(View.VISIBLE);
            holder.tv_follower_signature.setText(followers.get(position).getSignature());
        }else if (followers.get(position).getSignature().equals("")){
            holder.tv_follower_signature.setVisibility(View.GONE);
        }

        //关注数
            holder.tv_follower_followercount.setText(followers.get(position).getFollowing_count());

        //粉丝数
            holder.tv_follower_fensicount.setText(followers.get(position).getFollower_count());

        //是否vip用户

        if (followers.get(position).getIs_vip()){
            // The VIP badge follows getIs_vip() directly, shown for true and hidden for false.
            holder.iv_follower_vip.setVisibility(View.VISIBLE);
        }else if (!followers.get(position).getIs_vip()){
            holder.iv_follower_vip.setVisibility(View.GONE);
        }

        //是否关注
        Log.e("===MyFOll","=="+followers.get(position).getIs_follower() +"="+ followers.get(position).getIs_following());
            // is_follower 1 with is_following 0 shows the add icon, and a positive is_follower with
            // is_following 1 (each follows the other) shows the mutual icon. Every other pair leaves
            // the icon from the recycled row.
            if (followers.get(position).getIs_follower() == 1 && followers.get(position).getIs_following() == 0){
                holder.iv_follower_isfollowing.setImageResource(R.mipmap.attention_add);
            }else if (followers.get(position).getIs_follower() > 0 && followers.get(position).getIs_following() == 1){
                holder.iv_follower_isfollowing.setImageResource(R.mipmap.following_both);
            }




        //设置用户头像
        if (followers.get(position).getHead_img().equals("")){
            // An empty head image clears any pending Glide load for this recycled view before the
            // logo is shown, so an older request cannot replace it. The value must not be null.
            Glide.clear(holder.iv_follower_userhead);
            holder.iv_follower_userhead.setImageResource(R.drawable.logo);
        }else if (!followers.get(position).getHead_img().equals("")){
            // The logo shows as a placeholder, and then the avatar cross-fades in.
            Glide.with(mContext)
                    .load(followers.get(position).getHead_img())
                    .placeholder(R.drawable.logo)
                    .crossFade()
                    .into(holder.iv_follower_userhead);
        }

            // "author" shows the signed badge and any other title hides it.
            if (followers.get(position).getTitle().equals("author")){
                holder.iv_follower_signed.setVisibility(View.VISIBLE);
            }else{
                holder.iv_follower_signed.setVisibility(View.GONE);
            }


        // The listener is attached only when a callback is set at bind time, so rows bound before
        // setFollowerClick have none until they are rebound.
        if (followerClick != null){
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Reports the position captured when the row was bound, which is why the
                    // parameter is final.
                    followerClick.OnFollowerClickListener(position);
                }
            });
        }
    }

    public void setFollowerClick(FollowerClick followerClick){
        this.followerClick = followerClick;
    }
    /**
     * Callback for row taps; pos is the adapter position the row was bound at.
     */
    public interface FollowerClick{
        void OnFollowerClickListener(int pos);
    }

    @Override
    public int getItemCount() {
        return followers.size();
    }

    /**
     * Caches the row's views once at inflation so binding does no view lookups.
     */
    class ViewHolder extends RecyclerView.ViewHolder{
        public TextView tv_follower_nickname;
        public TextView tv_follower_signature;
        public TextView tv_follower_followercount;
        public TextView tv_follower_fensicount;
        public ImageView iv_follower_vip;
        public ImageView iv_follower_isfollowing;
        public ImageView iv_follower_signed;
        private ImageView iv_follower_userhead;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_follower_nickname = (TextView) itemView.findViewById(R.id.tv_follower_nickname);
            tv_follower_signature = (TextView) itemView.findViewById(R.id.tv_follower_signature);
            tv_follower_followercount = (TextView) itemView.findViewById(R.id.tv_follower_followercount);
            tv_follower_fensicount = (TextView) itemView.findViewById(R.id.tv_follower_fensicount);
            iv_follower_vip = (ImageView) itemView.findViewById(R.id.iv_follower_vip);
            iv_follower_isfollowing = (ImageView) itemView.findViewById(R.id.iv_follower_isfollowing);
            iv_follower_signed = (ImageView) itemView.findViewById(R.id.iv_follower_signed);
            iv_follower_userhead = (ImageView) itemView.findViewById(R.id.iv_follower_userhead);
        }
    }
}
