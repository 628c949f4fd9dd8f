/*
 * Feeds a RecyclerView with article search results. setSearchArticleContent swaps in the list and
 * refreshes, onCreateViewHolder inflates one row layout and caches its children in a holder, and
 * onBindViewHolder copies the article at each position into those children. Counts, title, body,
 * author name and a formatted update time are shown as text, while the cover and the author's head
 * image are loaded with Glide. When a click listener is registered, each bound row reports clicks
 * on the whole row and on its author area, passing a position one lower than the row's layout
 * position.
 */
package com.zalritia.xiaocaomei.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zalritia.xiaocaomei.R;
import com.zalritia.xiaocaomei.bean.SearchBean;
import com.zalritia.xiaocaomei.model.OnRecyclerViewItemClickListener;
import com.zalritia.xiaocaomei.utils.DateUtils;

import java.util.List;

public class SearchArticleAdapter extends RecyclerView.Adapter<SearchArticleAdapter.ViewHodler> {
    private Context context;
    /**
     * Null until setSearchArticleContent is first called; getItemCount treats that as zero rows.
     */
    private List<SearchBean.DataBean.ArticleBean> articleBeenList;
    private LayoutInflater inflater;
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    public SearchArticleAdapter(Context context){
        this.context = context;
        inflater = LayoutInflater.from(context);
    }
    public void setSearchArticleContent(List<SearchBean.DataBean.ArticleBean> articleBeenList){
        this.articleBeenList = articleBeenList;
        // Refreshes every row, since the new list may differ from the old one in both size and
        // content.
        notifyDataSetChanged();
    }
    @Override
    public ViewHodler onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against parent with attachToRoot false, so the row's own layout params apply
        // while RecyclerView does the attaching.
        View view = inflater.inflate(R.layout.frm_hotarticle_item, parent,false);
        ViewHodler hodler = new ViewHodler(view);
        return hodler;
    }

    @Override
    public void onBindViewHolder(final ViewHodler viewHolder, int position) {
        viewHolder.tv_hotarticle_username.setText(articleBeenList.get(position).getAuthor().getNick_name());
        viewHolder.tv_hotarticle_readcount.setText(""+articleBeenList.get(position).getRead_count());
        viewHolder.tv_hotarticle_likecount.setText(""+articleBeenList.get(position).getLike_count());
        viewHolder.tv_hotarticle_awardcount.setText(""+articleBeenList.get(position).getAward_count());
        viewHolder.tv_hotarticle_commentcount.setText(""+articleBeenList.get(position).getComment_count());
        viewHolder.tv_hotarticle_title.setText(articleBeenList.get(position).getTitle());
        viewHolder.tv_hotarticle_content.setText(articleBeenList.get(position).getContent());
        //将时间戳转为日期字符串
        String time = DateUtils.getStandardDate(""+articleBeenList.get(position).getUpdated_time());
        viewHolder.tv_hotarticle_time.setText(time);
        Log.i("images",articleBeenList.get(position).getTitle_bg());
        // An empty cover URL hides the image; any other value is loaded, with the default image
        // shown meanwhile. getTitle_bg must not be null here.
        if (articleBeenList.get(position).getTitle_bg().equals("")){
            viewHolder.iv_hotarticle_tu1.setVisibility(View.GONE);
        }else {
            viewHolder.iv_hotarticle_tu1.setVisibility(View.VISIBLE);
            Glide.with(context).load(articleBeenList.get(position).getTitle_bg())
                    .placeholder(R.mipmap.image_default)
                    .crossFade()
                    .into(viewHolder.iv_hotarticle_tu1);
        }

        //设置用户头像
        if (articleBeenList.get(position).getAuthor().getHead_img().equals("")){
            // Cancelling any load started on this recycled view in an earlier bind stops that load
            // from later replacing the logo set next.
            Glide.clear(viewHolder.iv_hotarticle_userhead);
            viewHolder.iv_hotarticle_userhead.setImageResource(R.mipmap.logo);
        }else {
            Glide.with(context).load(articleBeenList.get(position).getAuthor().getHead_img()).placeholder(R.mipmap.logo).crossFade().into(viewHolder.iv_hotarticle_userhead);
        }
        // Listeners are set only if one was registered before this bind, so setOnItemClickListener
        // should come before rows are bound; rows bound earlier get no click handling.
        if(mOnItemClickListener!=null) {
            //为ItemView设置监听器
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time rather than captured at bind, so it stays
                    // right after items move; subtracting one makes layout position 3 report index
                    // 2.
                    int position = viewHolder.getLayoutPosition()-1;
                    mOnItemClickListener.onItemClick(viewHolder.itemView,position);
                }
            });
            viewHolder.articleLinearlayout.setOnClickListener(new View.OnClickListener() {
               @Override
                public void onClick(View view){
                   // Same offset as the row click: layout position 1 reports 0, but to
                   // onUserinfoClick.
                   int position = viewHolder.getLayoutPosition()-1;
                   mOnItemClickListener.onUserinfoClick(position);
               }
            });
        }
    }
    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener){
        this.mOnItemClickListener = listener;
    }
    @Override

    public int getItemCount() {
        // Zero before any content is set, so the adapter can be attached to the list early.
        return articleBeenList == null?0:articleBeenList.size();
    }
    /**
     * Looks up each child of the inflated row once, so binding only assigns values.
     */
    class ViewHodler extends RecyclerView.ViewHolder{
        public TextView tv_hotarticle_username;
        public TextView tv_hotarticle_readcount;
        public TextView tv_hotarticle_likecount;
        public TextView tv_hotarticle_awardcount;
        public TextView tv_hotarticle_commentcount;
        public TextView tv_hotarticle_time;
        public TextView tv_hotarticle_title;
        public TextView tv_hotarticle_content;
        public ImageView iv_hotarticle_tu1;
        private ImageView iv_hotarticle_userhead;
        private LinearLayout articleLinearlayout;
        public ViewHodler(View view){
            super(view);
            tv_hotarticle_username  = (TextView) view.findViewById(R.id.tv_hotarticle_username);
            tv_hotarticle_readcount = (TextView) view.findViewById(R.id.tv_hotarticle_readcount);
            tv_hotarticle_likecount = (TextView) view.findViewById(R.id.tv_hotarticle_likecount);
            tv_hotarticle_awardcount = (TextView) view.findViewById(R.id.tv_hotarticle_awardcount);
            tv_hotarticle_commentcount = (TextView) view.findViewById(R.id.tv_hotarticle_commentcount);
            tv_hotarticle_time = (TextView) view.findViewById(R.id.tv_hotarticle_time);
            tv_hotarticle_title = (TextView) view.findViewById(R.id.tv_hotarticle_title);
            tv_hotarticle_content = (TextView) view.findViewById(R.id.tv_hotarticle_content);
            iv_hotarticle_tu1  = (ImageView) view.findViewById(R.id.iv_hotarticle_tu1);
            iv_hotarticle_userhead = (ImageView) view.findViewById(R.id.iv_hotarticle_userhead);
            articleLinearlayout = (LinearLayout) view.findViewById(R.id.ll_hotarticle_userinfo);
        }
    }

}
