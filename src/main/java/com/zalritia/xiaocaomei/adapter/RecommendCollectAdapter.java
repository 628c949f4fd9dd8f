/*
 * Binds hot collections into RecyclerView rows built from hotcollect_item. Each row shows the
 * author's name, avatar, VIP and signed badges, the title, content, chapter and favorite counts,
 * update time, an optional background image, and two wrapping rows of category and tag chips.
 * setItemsBeanList supplies the data, and setOnItemClickListener an optional listener for row taps
 * and author-area taps. When a row's category or tag list is non-empty, onBindViewHolder clears
 * that WordWrapView container and appends one inflated chip per string through addCategories or
 * addTags. Those helpers write into shared adapter fields, so the fields reflect only the most
 * recent chip built, not any particular row.
 */
package com.zalritia.xiaocaomei.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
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
import com.zalritia.xiaocaomei.widget.WordWrapView;

import java.util.ArrayList;
import java.util.List;

public class RecommendCollectAdapter extends RecyclerView.Adapter<RecommendCollectAdapter.ViewHolder> {
    private Context mContext;
    private List<HotCollectBean.DataBean.ItemsBean> itemsBeanList;
    /**
     * Scratch references to the category and tag lists of the row being bound. Each bind with a
     * non-empty list replaces them, so they hold the last such row's lists.
     */
    private List<String> categories=new ArrayList<String>();
    private List<String> tags=new ArrayList<String>();
    /**
     * The most recently inflated chip and its text view. addCategories and addTags overwrite these
     * for every chip, so they are not tied to any row.
     */
    TextView tv_category;
    TextView tv_tags;
    private RelativeLayout categories_item,tags_item;
    /**
     * Inflater taken from the system service in the constructor and reused for every chip.
     */
    private LayoutInflater inflater;
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;
    public RecommendCollectAdapter(Context mContext){
        this.mContext=mContext;
        this.notifyDataSetChanged();
        inflater=(LayoutInflater)mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    }
    /**
     * Keeps the reference as given and leaves refreshing to the caller. The list starts null, so
     * it must be set before getItemCount runs.
     */
    public void setItemsBeanList(List<HotCollectBean.DataBean.ItemsBean> itemsBeanList){
        this.itemsBeanList=itemsBeanList;
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.hotcollect_item, parent, false);
        ViewHolder vh = new ViewHolder(view);
        return vh;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int newPosition) {
        holder.tv_hotcollect_username.setText(itemsBeanList.get(newPosition).getAuthor().getNick_name());
        holder.tv_hotcollect_content.setText(itemsBeanList.get(newPosition).getContent());
        holder.tv_hotcollect_title.setText(itemsBeanList.get(newPosition).getTitle());
        // The chapter count is converted to a string so that TextView.setText(int) does not read
        // it as a resource id.
        holder.tv_hotcollect_articlecount.setText(itemsBeanList.get(newPosition).getChapter_count()+"");
        holder.tv_hotcollect_favoritecount.setText(itemsBeanList.get(newPosition).getFavorite_count());
        // "author" shows the signed badge and any other title hides it.
        if(!itemsBeanList.get(newPosition).getAuthor().getTitle().equals("author")){
            holder.iv_hotcollects_signed.setVisibility(View.GONE);
        }else if(itemsBeanList.get(newPosition).getAuthor().getTitle().equals("author")){
            holder.iv_hotcollects_signed.setVisibility(View.VISIBLE);
        }

        // Formats the update timestamp through DateUtils.getStrTime and shows the result
        // unchanged.
        String time = DateUtils.getStrTime(itemsBeanList.get(newPosition).getUpdated_time());
        holder.tv_hotcollect_time.setText(time);
        // An empty background URL hides the image view rather than showing a placeholder. Any
        // other value makes the view visible and loads the URL with the logo as placeholder.
        if(itemsBeanList.get(newPosition).getTitle_bg().equals("")){
            holder. iv_hotcollect_titlebg.setVisibility(View.GONE);
        }else if(!itemsBeanList.get(newPosition).getTitle_bg().equals("")){
            holder. iv_hotcollect_titlebg.setVisibility(View.VISIBLE);
            Glide.with(mContext).load(itemsBeanList.get(newPosition).getTitle_bg()).placeholder(R.drawable.logo).crossFade().into(holder.iv_hotcollect_titlebg);
        }
        if(itemsBeanList.get(newPosition).getAuthor().getHead_img().equals("")) {
              // Clears any pending Glide load on the recycled avatar view before showing the logo,
              // so an earlier row's image cannot replace it.
              Glide.clear(holder.hotcollect_userhead);
              holder.hotcollect_userhead.setImageResource(R.drawable.logo);
        }else if(!itemsBeanList.get(newPosition).getAuthor().getHead_img().equals("")){
            Glide.with(mContext).load(itemsBeanList.get(newPosition).getAuthor().getHead_img()).placeholder(R.drawable.logo).crossFade().into(holder.hotcollect_userhead);
        }
        // VIP visibility is set on both branches because recycled rows keep the previous item's
        // state.
        if(itemsBeanList.get(newPosition).getAuthor().getIs_vip()){
            holder.iv_hotcollect_vip.setVisibility(View.VISIBLE);
        }else if(!itemsBeanList.get(newPosition).getAuthor().getIs_vip()){
            holder.iv_hotcollect_vip.setVisibility(View.GONE);
        }    //添加标签
        // A non-empty category list shows the container and rebuilds its chips, and an empty list
        // hides it. For categories ["A", "B"], the loop below appends two wrapped chips in that
        // order.
        if((itemsBeanList.get(newPosition).getCategories()).size()>0){
            holder.ll_hotcollect_categories.setVisibility(View.VISIBLE);
            // A recycled holder's chips are removed first, so each bind shows the row's own.
            holder.ll_hotcollect_categories.removeAllViews();
            if(holder.ll_hotcollect_categories.getChildCount()==0){
                categories=itemsBeanList.get(newPosition).getCategories();
                RelativeLayout rel_main=new RelativeLayout(mContext);
                RelativeLayout.LayoutParams lp=new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                lp.addRule(RelativeLayout.CENTER_IN_PARENT);
                rel_main.setLayoutParams(lp);
                categories_item= (RelativeLayout) inflater.inflate(R.layout.article_categories_item,null);
                tv_category= (TextView) categories_item.findViewById(R.id.tv_artcategories_item);
                rel_main.addView(categories_item);               /* 为容器加个新的标签*/
                for(int i=0;i<categories.size();i++){
                    addCategories(categories.get(i),holder.ll_hotcollect_categories,inflater);
                }
                // The key is a string resource id because View.setTag(int, Object) accepts only
                // keys that are application resource ids.
                holder.ll_hotcollect_categories.setTag(R.string.recommendCategory,holder.ll_hotcollect_categories);
            }else {
                holder.ll_hotcollect_categories=(WordWrapView) holder.ll_hotcollect_categories.getTag(R.string.recommendCategory);
            }
        }else if((itemsBeanList.get(newPosition).getCategories()).size()==0){
            holder.ll_hotcollect_categories.setVisibility(View.GONE);
        }
        // Tags follow the same rule as categories, under their own tag key.
        if(itemsBeanList.get(newPosition).getTags().size()>0){
            holder.ll_hotcollect_tags.setVisibility(View.VISIBLE);
            holder.ll_hotcollect_tags.removeAllViews();
            if(holder.ll_hotcollect_tags.getChildCount()==0){
                tags=itemsBeanList.get(newPosition).getTags();
                RelativeLayout rel_main=new RelativeLayout(mContext);
                RelativeLayout.LayoutParams lp=new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                lp.addRule(RelativeLayout.CENTER_IN_PARENT);
                rel_main.setLayoutParams(lp);
                tags_item=(RelativeLayout)inflater.inflate(R.layout.tag_item_show,null);
                tv_tags=(TextView)tags_item.findViewById(R.id.tv_tagshow_info);
                rel_main.addView(tags_item);
                // Appends one chip per tag string in list order, so an item with three tags ends
                // with three children in the container.
                for(int i=0;i<tags.size();i++){
                    addTags(tags.get(i),holder.ll_hotcollect_tags,inflater);
                }
                holder.ll_hotcollect_tags.setTag(R.string.recommendTags,holder.ll_hotcollect_tags);
            }else {
                holder.ll_hotcollect_tags=(WordWrapView) holder.ll_hotcollect_tags.getTag(R.string.recommendTags);
            }
        }else if((itemsBeanList.get(newPosition).getTags()).size()==0){
            holder.ll_hotcollect_tags.setVisibility(View.GONE);
        }
        // Both listeners are attached only when one is registered at bind time. Each computes the
        // position at the moment of the tap.
        if(mOnItemClickListener!=null){
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Subtracts two from the layout position at tap time. A row at layout position
                    // 7 reports index 5.
                    int position=holder.getLayoutPosition()-2;
                    mOnItemClickListener.onItemClick(holder.itemView,position);
                }
            });
            // Taps on the author area go to onUserinfoClick instead of onItemClick, using the same
            // offset position.
            holder.ll_hotcollect_userinfo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int position=holder.getLayoutPosition()-2;
                    mOnItemClickListener.onUserinfoClick(position);
                }
            });
        }
    }
    /**
     * Builds one category chip and appends it to the given WordWrapView. The
     * article_categories_item layout is inflated without a parent, so its root drops its own
     * layout_ attributes. The chip's text is set, and it is wrapped in a WRAP_CONTENT
     * RelativeLayout centred in its parent before being added.
     */
    private void addCategories(String category,WordWrapView ll,LayoutInflater inflater){
        RelativeLayout rel_main=new RelativeLayout(mContext);
        RelativeLayout.LayoutParams lp=new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.addRule(RelativeLayout.CENTER_IN_PARENT);
        rel_main.setLayoutParams(lp);
        categories_item= (RelativeLayout) inflater.inflate(R.layout.article_categories_item,null);
        tv_category= (TextView) categories_item.findViewById(R.id.tv_artcategories_item);
        tv_category.setText(category);
        rel_main.addView(categories_item);               /* 为容器加个新的标签*/
        ll.addView(rel_main);
    }
    /**
     * Builds a chip the same way as addCategories, but from the tag_item_show layout and its
     * tv_tagshow_info text view. The parameter named category holds a tag string.
     */
    private void addTags(String category,WordWrapView ll,LayoutInflater inflater){
        RelativeLayout rel_main=new RelativeLayout(mContext);
        RelativeLayout.LayoutParams lp=new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.addRule(RelativeLayout.CENTER_IN_PARENT);
        rel_main.setLayoutParams(lp);
        tags_item=(RelativeLayout)inflater.inflate(R.layout.tag_item_show,null);
        tv_tags=(TextView)tags_item.findViewById(R.id.tv_tagshow_info);
        tv_tags.setText(category);
        rel_main.addView(tags_item);
        ll.addView(rel_main);
    }
    public void  setOnItemClickListener(OnRecyclerViewItemClickListener listener){
        this.mOnItemClickListener=listener;
    }

    @Override
    public int getItemCount() {
        // Throws until setItemsBeanList has been called, since itemsBeanList starts null.
        return itemsBeanList.size();
    }

    /**
     * Caches every child view of one hotcollect_item row so binding avoids repeated lookups.
     * ll_hotcollect_userinfo is the area whose taps go to onUserinfoClick.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
            tv_hotcollect_username = (TextView) itemView.findViewById(R.id.tv_hotcollect_username);
            tv_hotcollect_time = (TextView) itemView.findViewById(R.id.tv_hotcollect_time);
            hotcollect_lianzai_state = (TextView) itemView.findViewById(R.id.hotcollect_lianzai_state);
            tv_hotcollect_title = (TextView) itemView.findViewById(R.id.tv_hotcollect_title);
            tv_hotcollect_content = (TextView) itemView.findViewById(R.id.tv_hotcollect_content);
            tv_hotcollect_articlecount = (TextView) itemView.findViewById(R.id.tv_hotcollect_articlecount);
            tv_hotcollect_favoritecount = (TextView) itemView.findViewById(R.id.tv_hotcollect_favoritecount);
            hotcollect_userhead = (ImageView) itemView.findViewById(R.id.hotcollect_userhead);
            iv_hotcollect_vip = (ImageView) itemView.findViewById(R.id.iv_hotcollect_vip);
            iv_hotcollect_titlebg = (ImageView) itemView.findViewById(R.id.iv_hotcollect_titlebg);
            iv_hotcollect_state = (ImageView) itemView.findViewById(R.id.iv_hotcollect_state);
            ll_hotcollect_tags = (WordWrapView) itemView.findViewById(R.id.ll_hotcollect_tags);
            ll_hotcollect_categories = (WordWrapView) itemView.findViewById(R.id.ll_hotcollect_categories);
            ll_hotcollect_userinfo=(LinearLayout)itemView.findViewById(R.id.ll_hotcollect_userinfo);
            iv_hotcollects_signed=(ImageView)itemView.findViewById(R.id.iv_hotcollects_signed);
        }
        TextView tv_hotcollect_username, tv_hotcollect_time, hotcollect_lianzai_state, tv_hotcollect_title, tv_hotcollect_content, tv_hotcollect_articlecount, tv_hotcollect_favoritecount;
        ImageView hotcollect_userhead, iv_hotcollect_vip, iv_hotcollect_titlebg, iv_hotcollect_state,iv_hotcollects_signed;
        WordWrapView ll_hotcollect_tags, ll_hotcollect_categories;
        LinearLayout ll_hotcollect_userinfo;
    }

}
