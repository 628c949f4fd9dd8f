/*
 * Binds a list of recommended authors into RecyclerView rows built from recommend_author_item,
 * showing each author's nickname, optional signature, avatar and VIP badge. The owner supplies the
 * list through setAuthorsBeanList and may register a click listener. onCreateViewHolder inflates a
 * row and caches its views in ViewHolder, and onBindViewHolder fills those views from the list
 * entry at the given position. The list must be set before the RecyclerView asks for the item
 * count, and the listener must be set before rows are bound for them to be clickable.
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
import com.zalritia.xiaocaomei.bean.RecommendAuthorBean;
import com.zalritia.xiaocaomei.model.OnRecyclerViewItemClickListener;

import java.util.List;

public class RecommendAuthorAdapter extends RecyclerView.Adapter<RecommendAuthorAdapter.ViewHolder> {
    private Context mContext;
    private List<RecommendAuthorBean.DataBean.AuthorsBean> authorsBeanList;
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;
    public RecommendAuthorAdapter(Context mContext){
        this.mContext=mContext;
    }
    /**
     * Keeps the list reference as given without notifying the adapter, so the caller must trigger
     * a refresh after replacing it.
     */
    public void setAuthorsBeanList(List<RecommendAuthorBean.DataBean.AuthorsBean> authorsBeanList){
        this.authorsBeanList=authorsBeanList;

    }

    @Override
    public RecommendAuthorAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.recommend_author_item,parent,false);
        ViewHolder vh=new ViewHolder(view);
        return vh;
    }

    @Override
    public void onBindViewHolder(RecommendAuthorAdapter.ViewHolder holder, final int position) {
        holder.tv_recommend_author_nickname.setText(authorsBeanList.get(position).getNick_name());
        // Every branch sets the signature's visibility because holders are recycled: otherwise a
        // row with no signature would keep the VISIBLE state and text left by an earlier row. Null
        // and empty strings both count as no signature.
        if(!(authorsBeanList.get(position).getSignature()==null)) {
            if(!(authorsBeanList.get(position).getSignature().equals(""))){
                holder.tv_recommend_author_signature.setText(authorsBeanList.get(position).getSignature());
                holder.tv_recommend_author_signature.setVisibility(View.VISIBLE);
            }else {
                holder.tv_recommend_author_signature.setVisibility(View.GONE);
            }
        }else {
            holder.tv_recommend_author_signature.setVisibility(View.GONE);
        }
        if ((authorsBeanList.get(position).getHead_img()).equals("")) {
            // Cancels any Glide load still pending on this recycled ImageView, so an avatar
            // requested for an earlier row cannot arrive later and replace the logo.
            Glide.clear(holder.iv_recommend_author_userhead);
            holder.iv_recommend_author_userhead.setImageResource(R.mipmap.logo);
        } else {
            Glide.with(mContext).load(authorsBeanList.get(position).getHead_img()).placeholder(R.mipmap.logo).crossFade().into(holder.iv_recommend_author_userhead);
        }
        if (authorsBeanList.get(position).getIs_vip()) {
            holder.iv_recommend_author_vip.setVisibility(View.VISIBLE);
            holder.iv_recommend_author_vip.setImageResource(R.mipmap.vip_head);
        } else if (!authorsBeanList.get(position).getIs_vip()) {
            holder.iv_recommend_author_vip.setVisibility(View.GONE);
        }
        // The click handler is attached only when a listener is already registered at bind time.
        // Rows bound before setOnItemClickListener stay without one until they are rebound.
        if(mOnItemClickListener!=null){
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Reads the layout position when the row is tapped, not at bind time, and
                    // subtracts one. A row at layout position 4 reports index 3 to the listener.
                    int position=holder.getLayoutPosition()-1;
                    mOnItemClickListener.onItemClick(holder.itemView,position);
                }
            });
        }

    }
    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener){
        this.mOnItemClickListener=listener;
    }
    @Override
    public int getItemCount() {
        // The list field starts out null, so this throws if it runs before setAuthorsBeanList.
        return authorsBeanList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
            iv_recommend_author_userhead = (ImageView) itemView.findViewById(R.id.iv_recommend_author_userhead);
            iv_recommend_author_signed = (ImageView) itemView.findViewById(R.id.iv_recommend_author_signed);
            iv_recommend_author_vip = (ImageView) itemView.findViewById(R.id.iv_recommend_author_vip);
            tv_recommend_author_nickname = (TextView) itemView.findViewById(R.id.tv_recommend_author_nickname);
            tv_recommend_author_signature = (TextView) itemView.findViewById(R.id.tv_recommend_author_signature);
        }
        TextView tv_recommend_author_signature,tv_recommend_author_nickname;
        ImageView iv_recommend_author_userhead,iv_recommend_author_signed,iv_recommend_author_vip;
    }


}
