/*
 * RecyclerView adapter for a list of short articles, where each row shows the author avatar, an
 * optional cover image, a VIP badge, the formatted update time, the title, the body text and four
 * counters. setFindHotShortArticleContent swaps in a whole new list and triggers a full rebind;
 * getItemCount reads that list directly, so it has to be set before the RecyclerView asks for a
 * count. Clicks go to an OnRecyclerViewItemClickListener registered through
 * setOnItemClickListener, and only rows bound after it is registered get click handlers.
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
import com.zalritia.xiaocaomei.bean.FindHotShortArticleBean;
import com.zalritia.xiaocaomei.model.OnRecyclerViewItemClickListener;
import com.zalritia.xiaocaomei.utils.DateUtils;

import java.util.List;

public class ClassifyShortArticleAdapter extends RecyclerView.Adapter<ClassifyShortArticleAdapter.ViewHolderHotarticle> {
    private Context context;
    private LayoutInflater inflater;

    /**
     * While this is null, onBindViewHolder attaches no click handlers at all.
     */
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;
    //接收value并刷新页面
    private List<FindHotShortArticleBean.DataBean.ArticlesBean> mList;
    /**
     * Replaces the list reference rather than merging into it, and notifyDataSetChanged makes
     * every visible row rebind against the new list.
     */
    public void setFindHotShortArticleContent(List<FindHotShortArticleBean.DataBean.ArticlesBean> mList){
        this.mList = mList;
        notifyDataSetChanged();
    }

    //创建子项并保存实例
    class ViewHolderHotarticle extends RecyclerView.ViewHolder{
        //声明实例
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
        /**
         * The author info block is a separate click target from the whole row and reports through
         * onUserinfoClick.
         */
        private LinearLayout articleLinearLayout;

        /**
         * The lookups run once per created holder, so later binds only set values on the cached
         * views.
         */
        public ViewHolderHotarticle(View view) {
            super(view);
            //缓存子项布局里的控件实例
            hotarticleUserhead = (ImageView) view.findViewById(R.id.iv_hotarticle_userhead);
            hotarticleTu1 = (ImageView) view.findViewById(R.id.iv_hotarticle_tu1);
            hotarticleUsername = (TextView) view.findViewById(R.id.tv_hotarticle_username);
            hotarticleTime = (TextView) view.findViewById(R.id.tv_hotarticle_time);
            hotarticleTitle = (TextView) view.findViewById(R.id.tv_hotarticle_title);
            hotarticleContent = (TextView) view.findViewById(R.id.tv_hotarticle_content);
            hotarticleReadcount = (TextView) view.findViewById(R.id.tv_hotarticle_readcount);
            hotarticleLikecount = (TextView) view.findViewById(R.id.tv_hotarticle_likecount);
            hotarticleCommentcount = (TextView) view.findViewById(R.id.tv_hotarticle_commentcount);
            hotarticleAwardcount = (TextView) view.findViewById(R.id.tv_hotarticle_awardcount);
            hotarticleIsVip = (ImageView) view.findViewById(R.id.iv_hotarticle_isvip);
            articleLinearLayout = (LinearLayout) view.findViewById(R.id.ll_hotarticle_userinfo);
        }
    }



    public ClassifyShortArticleAdapter(Context context){
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    //RecyclerView的创建方法
    @Override
    public ViewHolderHotarticle onCreateViewHolder(ViewGroup parent, int viewType) {
        //创建实例 ：布局的加载 frm_hotarticle_item布局
        View view = inflater.inflate(R.layout.frm_hotarticle_item,parent,false);
        //创建子布局holder实例
        ViewHolderHotarticle holder = new ViewHolderHotarticle(view);
        return holder;
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener){
        this.mOnItemClickListener = listener;
    }

    /**
     * Every toggle below sets visibility in both directions, because a recycled holder still
     * carries the avatar, cover and badge state of the article it showed before.
     */
    @Override
    public void onBindViewHolder(final ViewHolderHotarticle holderHotarticle, int position) {

        // An empty avatar URL hides the avatar view instead of loading it; a set one shows it.
        if(mList.get(position).getAuthor().getHead_img().equals("")){
            holderHotarticle.hotarticleUserhead.setVisibility(View.GONE);
        }else{
            holderHotarticle.hotarticleUserhead.setVisibility(View.VISIBLE);
            Glide.with(context).load(mList.get(position).getAuthor().getHead_img()).placeholder(R.mipmap.logo).crossFade().into(holderHotarticle.hotarticleUserhead);
        }

        // An empty cover URL hides the cover image instead of loading it; a set one shows it.
        if(mList.get(position).getTitle_bg().equals("")){
            holderHotarticle.hotarticleTu1.setVisibility(View.GONE);
        }else{
            holderHotarticle.hotarticleTu1.setVisibility(View.VISIBLE);
            Glide.with(context).load(mList.get(position).getTitle_bg()).placeholder(R.mipmap.logo).crossFade().into(holderHotarticle.hotarticleTu1);
        }

        // The VIP badge is visible only when the author's is_vip flag is true.
        if(!mList.get(position).getAuthor().is_vip()){
            holderHotarticle.hotarticleIsVip.setVisibility(View.GONE);
        }else{
            holderHotarticle.hotarticleIsVip.setVisibility(View.VISIBLE);
        }
        //Updated_time时间转换为标准时间
        String time = DateUtils.getStandardDate("" + mList.get(position).getUpdated_time());
        // The update time is turned into a string by concatenation before
        // DateUtils.getStandardDate formats it for display.
        holderHotarticle.hotarticleUsername.setText(mList.get(position).getAuthor().getNick_name());
        holderHotarticle.hotarticleTime.setText(time);
        holderHotarticle.hotarticleTitle.setText(mList.get(position).getTitle());
        holderHotarticle.hotarticleContent.setText(mList.get(position).getContent());
        // Each counter is concatenated with an empty string so setText receives text; passing the
        // bare int would call the overload that treats the number as a string resource id.
        holderHotarticle.hotarticleReadcount.setText(""+mList.get(position).getRead_count());
        holderHotarticle.hotarticleLikecount.setText(""+mList.get(position).getLike_count());
        holderHotarticle.hotarticleCommentcount.setText(""+mList.get(position).getComment_count());
        holderHotarticle.hotarticleAwardcount.setText(""+mList.get(position).getAward_count());

        //调用页面跳转
        if (mOnItemClickListener != null){
            // A new listener is created on each bind and replaces the one left on a recycled view.
            holderHotarticle.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is read at click time from the holder rather than captured at
                    // bind, then reduced by one, so a row at layout position 3 reports 2 to the
                    // listener.
                    int position = holderHotarticle.getLayoutPosition()-1;
                    mOnItemClickListener.onItemClick(holderHotarticle.itemView,position);
                }
            });
            // The info block has its own click listener, so a tap inside it is consumed there and
            // calls onUserinfoClick, not the row's onItemClick.
            holderHotarticle.articleLinearLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = holderHotarticle.getLayoutPosition()-1;
                    mOnItemClickListener.onUserinfoClick(position);
                }
            });
        }
    }

    @Override
    public int getItemCount(){
        // Reads the list directly, so the list must already be set when the RecyclerView first
        // measures.
        return mList.size();
    }

}
