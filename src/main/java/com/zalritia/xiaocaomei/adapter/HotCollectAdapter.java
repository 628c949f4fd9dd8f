/*
 * Binds a list of collection records to RecyclerView rows built from frm_hotcollect_item. Each row
 * gets the author's name and avatar, the title, the content, favorite and article counts, a
 * formatted update time, signed and VIP badges, a cover image of fixed height, and rows of
 * category and tag chips. The context and the data list both arrive through the constructor, and
 * mData is read on every bind and by getItemCount. Click handlers are attached during binding only
 * if a listener was set through setOnItemClickListener before that bind, and they report indexes
 * two below the layout position.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zalritia.xiaocaomei.R;
import com.zalritia.xiaocaomei.bean.HotCollectBean;
import com.zalritia.xiaocaomei.model.OnRecyclerViewItemClickListener;
import com.zalritia.xiaocaomei.utils.DateUtils;
import com.zalritia.xiaocaomei.utils.DensityUtils;
import com.zalritia.xiaocaomei.widget.WordWrapView;

import java.util.ArrayList;
import java.util.List;

public class HotCollectAdapter  extends RecyclerView.Adapter<HotCollectAdapter.ViewHolde>{

    /**
     * Stays null until setOnItemClickListener runs; onBindViewHolder checks it on every bind.
     */
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;
    /**
     * Obtained once in the constructor and passed to addCategories and addTags for inflating
     * chips.
     */
    private LayoutInflater inflater;
    /**
     * Replaced on each bind by the bound item's own list before the chip loop reads it.
     */
    private List<String> categories = new ArrayList<String>();
    private List<String> tags = new ArrayList<String>();
    /**
     * Overwritten by each chip that is inflated, so they hold only the last chip built.
     */
    private RelativeLayout categories_item,tags_item;
    TextView tv_category,tv_tags;

    /**
     * Looks up each view of a collection row once by id when the row is created, so rebinds reuse
     * the same references.
     */
    public static class ViewHolde extends RecyclerView.ViewHolder{
        public TextView
                tv_hotcollect_time,tv_hotcollect_username,tv_hotcollect_state,tv_hotcollect_title,tv_hotcollect_content,tv_hotcollect_articlecount,
                tv_hotcollect_favoritecount;
        public ImageView iv_hotcollect_userhead,iv_hotarticle_circle,iv_hotcollect_tu1,iv_hotcollect_vip,iv_hotcollect_signed;
        public WordWrapView ll_hotcollect_tags,ll_hotcollect_categories;
        public LinearLayout lv_hotcollect_linearlayout;

        public ViewHolde(View itemView) {
            super(itemView);
            tv_hotcollect_time = (TextView)itemView.findViewById(R.id.tv_hotcollect_time);
            tv_hotcollect_username = (TextView)itemView.findViewById(R.id.tv_hotcollect_username);
            tv_hotcollect_state = (TextView)itemView.findViewById(R.id.tv_hotcollect_state);
            tv_hotcollect_title = (TextView)itemView.findViewById(R.id.tv_hotcollect_title);
            tv_hotcollect_content = (TextView)itemView.findViewById(R.id.tv_hotcollect_content);
            tv_hotcollect_articlecount = (TextView)itemView.findViewById(R.id.tv_hotcollect_articlecount);
            tv_hotcollect_favoritecount = (TextView)itemView.findViewById(R.id.tv_hotcollect_favoritecount);

            iv_hotcollect_userhead = (ImageView)itemView.findViewById(R.id.iv_hotcollect_userhead);
            iv_hotarticle_circle = (ImageView)itemView.findViewById(R.id.iv_hotarticle_circle);
            iv_hotcollect_tu1 = (ImageView)itemView.findViewById(R.id.iv_hotcollect_tu1);
            iv_hotcollect_vip = (ImageView)itemView.findViewById(R.id.iv_hotcollect_vip);

            ll_hotcollect_tags = (WordWrapView)itemView.findViewById(R.id.ll_frmhotcollect_tags);
            ll_hotcollect_categories = (WordWrapView)itemView.findViewById(R.id.ll_frmhotcollect_categories);
            lv_hotcollect_linearlayout = (LinearLayout)itemView.findViewById(R.id.lv_hotcollect_linearlayout);

            iv_hotcollect_signed = (ImageView)itemView.findViewById(R.id.iv_hotcollect_signed);
        }
    }
    private Context mContext;
    /**
     * The same list reference given to the constructor; no copy is made, so a caller changing it
     * must notify the adapter.
     */
    public List<HotCollectBean.DataBean.ItemsBean> mData;

    /**
     * The context serves row inflation, chip wrappers, Glide loads and the density conversion.
     */
    public HotCollectAdapter(Context mContext, List<HotCollectBean.DataBean.ItemsBean> mData) {
        this.mData=mData;
        this.mContext = mContext;
        inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public ViewHolde onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated against the parent without attaching it, leaving the attach to the
        // RecyclerView.
        View view = LayoutInflater.from(mContext).inflate(R.layout.frm_hotcollect_item, parent,false);
        ViewHolde vh = new ViewHolde(view);
        return vh;
    }

    @Override
    public void onBindViewHolder(final ViewHolde holder, final int position) {

        // The counts have "" appended so setText gets a String and not an int resource id.
        holder.tv_hotcollect_username.setText(mData.get(position).getAuthor().getNick_name());
        holder.tv_hotcollect_title.setText(mData.get(position).getTitle());
        holder.tv_hotcollect_favoritecount.setText(mData.get(position).getFavorite_count()+"");
        holder.tv_hotcollect_content.setText(mData.get(position).getContent()+"");
        holder.tv_hotcollect_articlecount.setText(mData.get(position).getArticle_count()+"");

        // Only "author" shows the badge. Every other title hides it.
        if (!mData.get(position).getAuthor().getTitle().equals("author")){
            holder.iv_hotcollect_signed.setVisibility(View.GONE);
        }
        else if (mData.get(position).getAuthor().getTitle().equals("author")){
            holder.iv_hotcollect_signed.setVisibility(View.VISIBLE);
        }

        // Both branches set visibility so a recycled row does not keep an earlier author's VIP
        // badge.
        if (mData.get(position).getAuthor().getIs_vip()==true){
            holder.iv_hotcollect_vip.setVisibility(View.VISIBLE);
        }else if (mData.get(position).getAuthor().getIs_vip()==false){
            holder.iv_hotcollect_vip.setVisibility(View.GONE);
        }
        // The update time is turned into a String and formatted by DateUtils.getStandardDate.
        String time = DateUtils.getStandardDate(mData.get(position).getUpdated_time() + "");
        holder.tv_hotcollect_time.setText(time);



         // The value DensityUtils.dpTopx returns for 270 becomes the cover's height in pixels.
         int imgHeight = DensityUtils.dpTopx(mContext, 270.0F);
         // The cover's current width and height are copied into new margin params with every
         // margin zeroed, then wrapped as RelativeLayout params carrying the fixed height; this
         // runs on every bind, so each recycled row gets the same size.
         ViewGroup.MarginLayoutParams margin9 =new ViewGroup.MarginLayoutParams(holder.iv_hotcollect_tu1.getLayoutParams());
         margin9.setMargins(0, 0, 0, 0);
         RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(margin9);
         params.height = imgHeight;
         holder.iv_hotcollect_tu1.setLayoutParams(params);
         // An empty title_bg shows image_default directly, and any other value loads through Glide
         // with that image as placeholder.
         if(mData.get(position).getTitle_bg().equals("")){
             holder.iv_hotcollect_tu1.setImageResource(R.mipmap.image_default);
         }else if(!mData.get(position).getTitle_bg().equals("")){
             Glide.with(mContext).load(mData.get(position).getTitle_bg()).placeholder(R.mipmap.image_default).crossFade().into(holder.iv_hotcollect_tu1);
         }

        // Glide.clear cancels any avatar load still pending into this recycled view before the
        // logo is set, so an earlier row's request cannot overwrite it.
        if(mData.get(position).getAuthor().getHead_img().equals("")){
            Glide.clear(holder.iv_hotcollect_userhead);
            holder.iv_hotcollect_userhead.setImageResource(R.mipmap.logo);
        }else{
            Glide.with(mContext).load(mData.get(position).getAuthor().getHead_img()).placeholder(R.mipmap.logo).crossFade().into(holder.iv_hotcollect_userhead);
        }


        // When an item has categories, its container is shown, cleared and refilled with one chip
        // per string, in list order.
        if (mData.get(position).getCategories().size() > 0) {
            holder.ll_hotcollect_categories.setVisibility(View.VISIBLE);
            // The container is cleared first, so each bind adds the current item's chips.
            holder.ll_hotcollect_categories.removeAllViews();
            if (holder.ll_hotcollect_categories.getChildCount() == 0) {
                categories = mData.get(position).getCategories();
                RelativeLayout rel_main = new RelativeLayout(mContext);
                RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
                lp.addRule(RelativeLayout.CENTER_IN_PARENT);
                rel_main.setLayoutParams(lp);
                categories_item = (RelativeLayout) inflater
                        .inflate(R.layout.article_categories_item, null);
                tv_category = (TextView) categories_item
                        .findViewById(R.id.tv_artcategories_item);
                rel_main.addView(categories_item);
                for (int i = 0; i < categories.size(); i++) {
                    addCategories(categories.get(i), holder.ll_hotcollect_categories, inflater);
                }
                // Stores the container under the recommendCategory key.
                holder.ll_hotcollect_categories.setTag(R.string.recommendCategory, holder.ll_hotcollect_categories);
            } else {
                holder.ll_hotcollect_categories = (WordWrapView) holder.ll_hotcollect_categories.getTag(R.string.recommendCategory);
            }
        } else if(mData.get(position).getCategories().size()==0){
            // An empty list only hides the container, without clearing it.
            holder.ll_hotcollect_categories.setVisibility(View.GONE);
        }


        Log.i("tags","categoryss："+mData.get(position).getTags().size());
        // Tags follow the same rules: hidden when empty, and cleared and refilled on each bind.
        if (mData.get(position).getTags().size() > 0) {
            // The tags container is shown, cleared and refilled with one chip per tag string.
            holder.ll_hotcollect_tags.setVisibility(View.VISIBLE);
            holder.ll_hotcollect_tags.removeAllViews();
            if (holder.ll_hotcollect_tags.getChildCount() == 0) {
                tags = mData.get(position).getTags();
                RelativeLayout rel_main = new RelativeLayout(mContext);
                RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
                lp.addRule(RelativeLayout.CENTER_IN_PARENT);
                rel_main.setLayoutParams(lp);
                tags_item = (RelativeLayout) inflater
                        .inflate(R.layout.tag_item_show, null);
                tv_tags = (TextView) tags_item
                        .findViewById(R.id.tv_tagshow_info);
                rel_main.addView(tags_item);
                for (int i = 0; i < tags.size(); i++) {
                    addTags(tags.get(i), holder.ll_hotcollect_tags, inflater);
                }
                holder.ll_hotcollect_tags.setTag(R.string.recommendTags, holder.ll_hotcollect_tags);
            } else {
                holder.ll_hotcollect_tags = (WordWrapView) holder.ll_hotcollect_tags.getTag(R.string.recommendTags);
            }
        } else if (mData.get(position).getTags().size() == 0) {
            holder.ll_hotcollect_tags.setVisibility(View.GONE);
        }

        // The handlers read the position from the holder when clicked, so they report the row's
        // current place and not the bind-time one.
        if(mOnItemClickListener != null){
            //将 ViewHolder 的 itemView 设置 onClick 监听事件
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The list's refresh header and the page's header come first, so layout
                    // position 2 is item 0.
                    int position = holder.getLayoutPosition()-2;
                    // 以 itemView 为参数回调 onItemClick 方法，让外部设定 onItemClick 内容
                    mOnItemClickListener.onItemClick(holder.itemView, position);
                }
            });

            // A tap on the author block reports onUserinfoClick with the same two-row shift, e.g.
            // layout position 5 gives item 3.
            holder.lv_hotcollect_linearlayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int position = holder.getLayoutPosition()-2;
                    mOnItemClickListener.onUserinfoClick(position);
                }
            });

        }
    }

    /**
     * Builds one category chip: inflates article_categories_item with a null root, sets its text,
     * wraps it in a new centered wrap_content RelativeLayout and appends that wrapper to the
     * container; it overwrites the shared categories_item and tv_category.
     */
    private void addCategories(String category, WordWrapView ll,
                               LayoutInflater inflater) {
        RelativeLayout rel_main = new RelativeLayout(mContext);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.addRule(RelativeLayout.CENTER_IN_PARENT);
        rel_main.setLayoutParams(lp);
        categories_item = (RelativeLayout) inflater.inflate(R.layout.article_categories_item, null);
        tv_category = (TextView) categories_item
                .findViewById(R.id.tv_artcategories_item);
        tv_category.setText(category);
        rel_main.addView(categories_item);
        ll.addView(rel_main);
    }

    /**
     * Same steps as addCategories using tag_item_show; the parameter named category holds the tag
     * text.
     */
    private void addTags(String category, WordWrapView ll,
                               LayoutInflater inflater) {
        RelativeLayout rel_main = new RelativeLayout(mContext);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.addRule(RelativeLayout.CENTER_IN_PARENT);
        rel_main.setLayoutParams(lp);
        tags_item = (RelativeLayout) inflater.inflate(R.layout.tag_item_show, null);
        tv_tags = (TextView) tags_item
                .findViewById(R.id.tv_tagshow_info);
        tv_tags.setText(category);
        rel_main.addView(tags_item);
        ll.addView(rel_main);
    }

    @Override
    public int getItemCount() {
        // Reads the size of the list from the constructor directly, so that list must not be null.
        return mData.size();
    }

    /**
     * Must be set before rows bind, since handlers are attached only during onBindViewHolder.
     */
    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener){
        mOnItemClickListener = listener;
    }
}
