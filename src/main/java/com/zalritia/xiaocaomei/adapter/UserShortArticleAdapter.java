/*
 * Shows a user's short articles as RecyclerView rows. Each row has read, like and comment counts,
 * a title, content, an update time and an optional cover image. setUserShortArticleContent swaps
 * in the list and refreshes everything; until then getItemCount reports zero. A row click listener
 * is attached during binding only if one was registered first, and it reports the holder's layout
 * position minus one.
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
import com.zalritia.xiaocaomei.bean.MineArticleInfoBean;
import com.zalritia.xiaocaomei.model.OnRecyclerViewItemClickListener;
import com.zalritia.xiaocaomei.utils.DateUtils;

import java.util.List;

/**
 * 短文的adapter
 */
public class UserShortArticleAdapter extends RecyclerView.Adapter<UserShortArticleAdapter.ViewHodler> {
    private Context context;
    private LayoutInflater inflater;
    /**
     * Kept by reference. It stays null until set, and getItemCount treats null as an empty list.
     */
    private List<MineArticleInfoBean.DataBean.ArticlesBean> articleBeenList;
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    public UserShortArticleAdapter(Context context){
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    public void setUserShortArticleContent(List<MineArticleInfoBean.DataBean.ArticlesBean> articleBeenList){
        this.articleBeenList = articleBeenList;
        notifyDataSetChanged();
    }

    @Override
    public ViewHodler onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.frm_hotarticle_item, parent, false);
        ViewHodler hodler = new ViewHodler(view);
        return hodler;
    }

    @Override
    public void onBindViewHolder(final ViewHodler viewHolder, int position) {
        // The counts are joined with an empty string so setText gets text; a bare int would go to
        // TextView's resource-id overload instead.
        viewHolder.tv_hotarticle_readcount.setText(articleBeenList.get(position).getRead_count()+"");
        viewHolder.tv_hotarticle_likecount.setText(articleBeenList.get(position).getLike_count()+"");
        viewHolder.tv_hotarticle_commentcount.setText(articleBeenList.get(position).getComment_count()+"");
        viewHolder.tv_hotarticle_title.setText(articleBeenList.get(position).getTitle());
        viewHolder.tv_hotarticle_content.setText(articleBeenList.get(position).getContent());
        // updated_time is turned into a string before DateUtils.getStandardDate formats it for
        // display.
        String time = DateUtils.getStandardDate(articleBeenList.get(position).getUpdated_time()+"");
        viewHolder.tv_hotarticle_time.setText(time);
        Log.i("images", articleBeenList.get(position).getTitle_bg());
        // An empty title_bg hides the cover. Otherwise the cover is made visible again, because a
        // recycled holder may still be GONE from an earlier row. It is then loaded with the
        // default image as placeholder.
        if (articleBeenList.get(position).getTitle_bg().equals("")){
            viewHolder.iv_hotarticle_tu1.setVisibility(View.GONE);
        }else{
            viewHolder.iv_hotarticle_tu1.setVisibility(View.VISIBLE);
            Glide.with(context).load(articleBeenList.get(position).getTitle_bg()).placeholder(R.mipmap.image_default).crossFade().into(viewHolder.iv_hotarticle_tu1);
        }
        if (mOnItemClickListener != null) {
            // The listener captures the holder and reads its position at click time, so a row at
            // layout position 5 reports 4.
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int position = viewHolder.getLayoutPosition()-1;
                    mOnItemClickListener.onItemClick(viewHolder.itemView, position);
                }
            });
        }


    }

    /**
     * Only rows bound after this call get a click listener, so register it before supplying data.
     */
    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return articleBeenList==null?0:articleBeenList.size();
    }

    /**
     * Finds each row view once when the row is inflated, so binding does not repeat findViewById.
     */
    class ViewHodler extends RecyclerView.ViewHolder{
        public TextView tv_hotarticle_username ;
        public TextView tv_hotarticle_readcount ;
        public TextView tv_hotarticle_likecount ;
        public TextView tv_hotarticle_awardcount ;
        public TextView tv_hotarticle_commentcount ;
        public TextView tv_hotarticle_time ;
        public TextView tv_hotarticle_title ;
        public TextView tv_hotarticle_content ;
        public ImageView iv_hotarticle_tu1 ;
        private ImageView iv_hotarticle_userhead;

        public ViewHodler(View view) {
            super(view);
            tv_hotarticle_username = (TextView) view.findViewById(R.id.tv_hotarticle_username);
            tv_hotarticle_readcount = (TextView) view.findViewById(R.id.tv_hotarticle_readcount);
            tv_hotarticle_likecount = (TextView) view.findViewById(R.id.tv_hotarticle_likecount);
            tv_hotarticle_awardcount = (TextView) view.findViewById(R.id.tv_hotarticle_awardcount);
            tv_hotarticle_commentcount = (TextView) view.findViewById(R.id.tv_hotarticle_commentcount);
            tv_hotarticle_time = (TextView) view.findViewById(R.id.tv_hotarticle_time);
            tv_hotarticle_title = (TextView) view.findViewById(R.id.tv_hotarticle_title);
            tv_hotarticle_content = (TextView) view.findViewById(R.id.tv_hotarticle_content);
            iv_hotarticle_tu1 = (ImageView) view.findViewById(R.id.iv_hotarticle_tu1);
            iv_hotarticle_userhead = (ImageView) view.findViewById(R.id.iv_hotarticle_userhead);
        }
    }



}
