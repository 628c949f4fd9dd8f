/*
 * Binds a list of article records to RecyclerView rows built from frm_hotarticle_item. Each row
 * gets the author's name and avatar, the read, like, award and comment counts, the title, the
 * body, a formatted time, badge icons, an optional cover image, and rows of category and tag
 * chips. Data arrives through setArticleData and lives in hotArtDatas, which both getItemCount and
 * onBindViewHolder read directly, so it must be set before the RecyclerView first asks for a
 * count. Click handlers are attached during binding only if a listener was set through
 * setOnItemClickListener before that bind.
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
import com.zalritia.xiaocaomei.bean.HotArticleBean;
import com.zalritia.xiaocaomei.model.OnRecyclerViewItemClickListener;
import com.zalritia.xiaocaomei.utils.DateUtils;
import com.zalritia.xiaocaomei.widget.WordWrapView;

import java.util.ArrayList;
import java.util.List;

public class HotArticleAdapter extends RecyclerView.Adapter<HotArticleAdapter.ViewHolde>{

    /**
     * Stays null until setOnItemClickListener runs; rows bound while it is null get no click
     * handlers until they are bound again.
     */
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;
    private Context context;
    /**
     * Reassigned on each bind to the bound item's own category list before the chip loop reads it,
     * so it only ever holds the most recently bound row's list.
     */
    private List<String> categories = new ArrayList<String>();
    private List<String> tags = new ArrayList<String>();
    /**
     * Holds the list passed to setArticleData as the same reference, and every bind reads it by
     * position.
     */
    public List<HotArticleBean.DataBean.ArticlesBean> hotArtDatas;
    /**
     * Overwritten by every chip that is inflated, so after a bind these hold only the last chip
     * built.
     */
    private RelativeLayout categories_item,tags_item;
    TextView tv_category,tv_tags;
    /**
     * Obtained once in the constructor and handed to addCategories and addTags for inflating chip
     * layouts.
     */
    private LayoutInflater inflater;

    /**
     * Looks up each view of a row once by id when the row is created, so repeated binds of a
     * recycled row reuse the same references.
     */
    public static class ViewHolde extends RecyclerView.ViewHolder{
        public TextView
                tv_hotarticle_username,tv_hotarticle_readcount,tv_hotarticle_likecount,
                tv_hotarticle_awardcount,tv_hotarticle_commentcount,tv_hotarticle_time,
                tv_hotarticle_title,tv_hotarticle_content;
        public ImageView
                iv_hotarticle_tu1,iv_hotarticle_signed;
        private ImageView iv_hotarticle_userhead;
        private LinearLayout ll_hotarticle_userinfo;
        private ImageView iv_hotarticle_isvip;
        public WordWrapView ll_hotarticle_categories,ll_hotarticle_tags;

        public ViewHolde(View view){
            super(view);
            tv_hotarticle_username=(TextView)view.findViewById(R.id.tv_hotarticle_username);
            tv_hotarticle_readcount = (TextView)view.findViewById(R.id.tv_hotarticle_readcount);
            tv_hotarticle_likecount = (TextView)view.findViewById(R.id.tv_hotarticle_likecount);
            tv_hotarticle_awardcount = (TextView)view.findViewById(R.id.tv_hotarticle_awardcount);
            tv_hotarticle_commentcount = (TextView)view.findViewById(R.id.tv_hotarticle_commentcount);
            tv_hotarticle_time = (TextView)view.findViewById(R.id.tv_hotarticle_time);
            tv_hotarticle_title = (TextView)view.findViewById(R.id.tv_hotarticle_title);
            tv_hotarticle_content = (TextView)view.findViewById(R.id.tv_hotarticle_content);
            iv_hotarticle_tu1 = (ImageView)view.findViewById(R.id.iv_hotarticle_tu1);
            iv_hotarticle_userhead = (ImageView)view.findViewById(R.id.iv_hotarticle_userhead);
            ll_hotarticle_userinfo = (LinearLayout) view.findViewById(R.id.ll_hotarticle_userinfo);
            iv_hotarticle_isvip = (ImageView) view.findViewById(R.id.iv_hotarticle_isvip);
            ll_hotarticle_categories = (WordWrapView) view.findViewById(R.id.ll_hotarticle_categories);
            ll_hotarticle_tags = (WordWrapView) view.findViewById(R.id.ll_hotarticle_tags);
            iv_hotarticle_signed = (ImageView) view.findViewById(R.id.iv_hotarticle_signed);
        }
    }

    /**
     * The context is kept for inflating rows and chips, creating chip wrappers, and Glide loads;
     * the data arrives separately through setArticleData.
     */
    public HotArticleAdapter(Context context) {
        this.context = context;
        notifyDataSetChanged();
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * The RecyclerView is not notified here, so the caller must notify it after setting or
     * changing the list.
     */
    public void setArticleData(List<HotArticleBean.DataBean.ArticlesBean> hotArtDatas) {
        this.hotArtDatas=hotArtDatas;
    }

    @Override
    public ViewHolde onCreateViewHolder(ViewGroup viewGroup, int i) {

        // Passing the parent with attachToRoot false lets the row's root layout params be resolved
        // against the RecyclerView, while the RecyclerView attaches the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.frm_hotarticle_item,viewGroup,false);
        final ViewHolde vh = new ViewHolde(view);
        return vh;
    }

    @Override
    public void onBindViewHolder(final ViewHolde viewHolder, final int position) {

        // Each field reads hotArtDatas.get(position); the numeric counts below get "" appended so
        // that setText receives a String and not an int, which TextView would treat as a resource
        // id.
        viewHolder.tv_hotarticle_username.setText(hotArtDatas.get(position).getAuthor().getNick_name());
        viewHolder.tv_hotarticle_readcount.setText(hotArtDatas.get(position).getRead_count() + "");
        viewHolder.tv_hotarticle_likecount.setText(hotArtDatas.get(position).getLike_count() + "");
        viewHolder.tv_hotarticle_awardcount.setText(hotArtDatas.get(position).getAward_count() + "");
        viewHolder.tv_hotarticle_commentcount.setText(hotArtDatas.get(position).getComment_count() + "");
        viewHolder.tv_hotarticle_title.setText(hotArtDatas.get(position).getTitle());
        viewHolder.tv_hotarticle_content.setText(hotArtDatas.get(position).getContent());

        // The update time is turned into a String and formatted by DateUtils.getStandardDate
        // before display.
        String time = DateUtils.getStandardDate(hotArtDatas.get(position).getUpdated_time() + "");
        viewHolder.tv_hotarticle_time.setText(time);
        Log.i("images", hotArtDatas.get(position).getAuthor().getHead_img());

        // Only "author" shows the badge. Any other title hides it, so a recycled view never
        // keeps an earlier row's visibility.
        if (hotArtDatas.get(position).getAuthor().getTitle().equals("")){
            viewHolder.iv_hotarticle_signed.setVisibility(View.GONE);
        }else if (hotArtDatas.get(position).getAuthor().getTitle().equals("author")){
            viewHolder. iv_hotarticle_signed.setVisibility(View.VISIBLE);
        }else {
            viewHolder.iv_hotarticle_signed.setVisibility(View.GONE);
        }

        // Both branches set visibility because a recycled row may arrive hidden or shown from an
        // earlier item; an empty title_bg hides the cover, and any other value shows it and loads
        // it through Glide with image_default as placeholder.
        if (hotArtDatas.get(position).getTitle_bg().equals("")){
            viewHolder.iv_hotarticle_tu1.setVisibility(View.GONE);
        }else {
            viewHolder.iv_hotarticle_tu1.setVisibility(View.VISIBLE);
            Glide.with(context).load(hotArtDatas.get(position).getTitle_bg()).placeholder(R.mipmap.image_default).crossFade().into(viewHolder.iv_hotarticle_tu1);
        }

        // Each case sets visibility explicitly, so a recycled row does not keep an earlier
        // author's VIP badge.
        if (hotArtDatas.get(position).getAuthor().isVip()==true){
            viewHolder.iv_hotarticle_isvip.setVisibility(View.VISIBLE);
        }else if (hotArtDatas.get(position).getAuthor().isVip()==false){
            viewHolder.iv_hotarticle_isvip.setVisibility(View.GONE);
        }

        // Glide.clear cancels any load still pending into this recycled view, so an earlier row's
        // avatar cannot arrive later and replace the logo.
        if (hotArtDatas.get(position).getAuthor().getHead_img().equals("")){
            Glide.clear(viewHolder.iv_hotarticle_userhead);
            viewHolder.iv_hotarticle_userhead.setImageResource(R.mipmap.logo);
        }else{
            Glide.with(context).load(hotArtDatas.get(position).getAuthor().getHead_img()).placeholder(R.mipmap.logo).crossFade().into(viewHolder.iv_hotarticle_userhead);
        }

        if(mOnItemClickListener != null){
            //将 ViewHolder 的 itemView 设置 onClick 监听事件
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is read from the holder at click time rather than from the
                    // bind-time value, so it follows later moves; one is subtracted, e.g. layout
                    // position 4 reports item 3.
                    int position = viewHolder.getLayoutPosition()-1;
                    // 以 itemView 为参数回调 onItemClick 方法，让外部设定 onItemClick 内容
                    mOnItemClickListener.onItemClick(viewHolder.itemView, position);
                }
            });
            // A tap on the author block reports onUserinfoClick with the same index shift as the
            // row click.
            viewHolder.ll_hotarticle_userinfo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int position = viewHolder.getLayoutPosition()-1;
                    mOnItemClickListener.onUserinfoClick(position);
                }
            });
        }

        // When an item has categories, its container is shown, cleared and refilled with one chip
        // per string.
        if (hotArtDatas.get(position).getCategories().size() > 0) {
            viewHolder.ll_hotarticle_categories.setVisibility(View.VISIBLE);
            // The chips of an earlier row are removed first, so each bind shows the row's own.
            viewHolder.ll_hotarticle_categories.removeAllViews();
            if (viewHolder.ll_hotarticle_categories.getChildCount() == 0) {
                categories = hotArtDatas.get(position).getCategories();
                RelativeLayout rel_main = new RelativeLayout(context);
                RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
                lp.addRule(RelativeLayout.CENTER_IN_PARENT);
                rel_main.setLayoutParams(lp);
                categories_item = (RelativeLayout) inflater.inflate(R.layout.article_categories_item, null);
                tv_category = (TextView) categories_item
                        .findViewById(R.id.tv_artcategories_item);
                rel_main.addView(categories_item);
                // Chips are added in list order, one per string, e.g. ["a","b"] gives two chips,
                // "a" then "b".
                for (int i = 0; i < categories.size(); i++) {
                    addCategories(categories.get(i), viewHolder.ll_hotarticle_categories, inflater);
                }
                // Stores the container under the recommendCategory key.
                viewHolder.ll_hotarticle_categories.setTag(R.string.recommendCategory, viewHolder.ll_hotarticle_categories);
            } else {
                viewHolder.ll_hotarticle_categories = (WordWrapView) viewHolder.ll_hotarticle_categories.getTag(R.string.recommendCategory);
            }
        } else if(hotArtDatas.get(position).getCategories().size()==0){
            // An empty list only hides the container; it is not cleared in this case.
            viewHolder.ll_hotarticle_categories.setVisibility(View.GONE);
        }

        Log.i("tags","categoryss："+hotArtDatas.get(position).getTags().size());
        // The tag container follows the same rules as categories: it is hidden when the list is
        // empty, and each bind shows the row's own chips.
        if (hotArtDatas.get(position).getTags().size() > 0) {
            viewHolder.ll_hotarticle_tags.setVisibility(View.VISIBLE);
            viewHolder.ll_hotarticle_tags.removeAllViews();
            if (viewHolder.ll_hotarticle_tags.getChildCount() == 0) {
                tags = hotArtDatas.get(position).getTags();
                RelativeLayout rel_main = new RelativeLayout(context);
                RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
                lp.addRule(RelativeLayout.CENTER_IN_PARENT);
                rel_main.setLayoutParams(lp);
                tags_item = (RelativeLayout) inflater.inflate(R.layout.tag_item_show, null);
                tv_tags = (TextView) tags_item
                        .findViewById(R.id.tv_tagshow_info);
                rel_main.addView(tags_item);
                for (int i = 0; i < tags.size(); i++) {
                    addTags(tags.get(i), viewHolder.ll_hotarticle_tags, inflater);
                }
                viewHolder.ll_hotarticle_tags.setTag(R.string.recommendTags, viewHolder.ll_hotarticle_tags);
            } else {
                viewHolder.ll_hotarticle_tags = (WordWrapView) viewHolder.ll_hotarticle_tags.getTag(R.string.recommendTags);
            }
        } else if (hotArtDatas.get(position).getTags().size() == 0) {
            viewHolder.ll_hotarticle_tags.setVisibility(View.GONE);
        }
    }

    /**
     * Builds one category chip: inflates article_categories_item, sets its text, wraps it in a new
     * centered wrap_content RelativeLayout and appends that wrapper to the given container; each
     * call also overwrites the shared categories_item and tv_category fields.
     */
    private void addCategories(String category, WordWrapView ll,
                               LayoutInflater inflater) {
        RelativeLayout rel_main = new RelativeLayout(context);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.addRule(RelativeLayout.CENTER_IN_PARENT);
        rel_main.setLayoutParams(lp);
        // Inflating with a null root means the chip's own root layout params are not applied, so
        // the wrapper's params are the ones the container receives.
        categories_item = (RelativeLayout) inflater.inflate(R.layout.article_categories_item, null);
        tv_category = (TextView) categories_item
                .findViewById(R.id.tv_artcategories_item);
        tv_category.setText(category);
        rel_main.addView(categories_item);
        ll.addView(rel_main);
    }

    /**
     * Same steps as addCategories but with the tag_item_show layout; the parameter called category
     * carries the tag text.
     */
    private void addTags(String category, WordWrapView ll,
                         LayoutInflater inflater) {
        RelativeLayout rel_main = new RelativeLayout(context);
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
        // Calls size() on hotArtDatas directly, so setArticleData must have run before the
        // RecyclerView lays out.
        return hotArtDatas.size();
    }

    /**
     * Should be called before rows bind, because handlers are attached only inside
     * onBindViewHolder.
     */
    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener){
        mOnItemClickListener = listener;
    }
}
