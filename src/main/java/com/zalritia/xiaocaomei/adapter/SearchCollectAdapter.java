/*
 * Feeds a RecyclerView with collection search results, one row per collection, after
 * setSearchCollectContent hands it the list. Binding loads the author head image and cover through
 * Glide, sets a serial-state icon and label, fills the text fields, and rebuilds two wrapping chip
 * rows, one for categories and one for tags, by clearing them and adding one inflated chip per
 * string. addCategories and addTags build those chips and leave the last chip they made in adapter
 * fields shared by all rows. Click listeners, when registered before binding, report the row's
 * layout position minus one for row clicks and author-area clicks.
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
import com.zalritia.xiaocaomei.bean.SearchCollectBean;
import com.zalritia.xiaocaomei.model.OnRecyclerViewItemClickListener;
import com.zalritia.xiaocaomei.utils.DateUtils;
import com.zalritia.xiaocaomei.widget.WordWrapView;

import java.util.ArrayList;
import java.util.List;

public class SearchCollectAdapter extends RecyclerView.Adapter<SearchCollectAdapter.ViewHodler>{
    private Context context;
    /**
     * Set by setSearchCollectContent; getItemCount reads its size directly, so content must be set
     * before the adapter is attached to a list.
     */
    private List<SearchCollectBean.DataBean.CollectsBean> collectBeenList;
    private LayoutInflater inflater;
    /**
     * Shared by every row: addCategories and addTags overwrite these for each chip, so after a
     * bind they hold the last chip inflated, not any particular row's.
     */
    private RelativeLayout categories_item;
    private RelativeLayout tags_item;
    TextView tv_category;
    TextView tv_tags;
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;
    /**
     * Reassigned during binding to the bound row's own categories and tags lists, so these empty
     * starting lists are replaced by the first row that has any.
     */
    private List<String> categories = new ArrayList<>();
    private List<String> tags = new ArrayList<>();
    public SearchCollectAdapter(Context context){
        this.context = context;
        inflater = LayoutInflater.from(context);
    }
    public void setSearchCollectContent(List<SearchCollectBean.DataBean.CollectsBean>  collectBeenList){
        this.collectBeenList = collectBeenList;
        // Refreshes all rows because the new list can change both size and contents.
        this.notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener){
        this.mOnItemClickListener = listener;
    }

    @Override
    public ViewHodler onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against parent but not attached, leaving the attaching to RecyclerView.
        View view = inflater.inflate(R.layout.frm_hotcollect_item,parent,false);
        ViewHodler viewHodler = new ViewHodler(view);
        return viewHodler;
    }

    @Override
    public void onBindViewHolder(final ViewHodler hodlerHotCellect, int position) {
        //设置用户头像
        if (collectBeenList.get(position).getAuthor().getHead_img()==null){
            // Reached when the head image is null; loading the logo through Glide, rather than
            // setting it directly, makes this request replace any earlier load on the recycled
            // view.
            Glide.with(context).load(R.mipmap.logo).placeholder(R.mipmap.logo).crossFade().into(hodlerHotCellect.hotcellectUserhead);
        }else {
            Glide.with(context).load(collectBeenList.get(position).getAuthor().getHead_img())
                    .placeholder(R.mipmap.logo)
                    .crossFade()
                    .into(hodlerHotCellect.hotcellectUserhead);
        }

        //设置头图
        if (collectBeenList.get(position).getTitle_bg() == null){
            // Reached when the cover is null; only null hides it, so an empty string still goes to
            // Glide.
            hodlerHotCellect.hotcellectTu1.setVisibility(View.GONE);
        }else {
            hodlerHotCellect.hotcellectTu1.setVisibility(View.VISIBLE);
            Glide.with(context).load(collectBeenList.get(position).getTitle_bg())
                    .placeholder(R.mipmap.image_default)
                    .crossFade()
                    .into(hodlerHotCellect.hotcellectTu1);
        }

        //设置连载状态
        if (collectBeenList.get(position).getSerial_status().equals("ongoing")){
           // Reached for ongoing; over sets its own icon and label, and any other status leaves
           // both as this recycled row last showed them. getSerial_status must not be null.
           hodlerHotCellect.hotarticleCircle.setImageResource(R.mipmap.lianzai_circle);
           hodlerHotCellect.hotcollectState.setText("连载中");
        }else if (collectBeenList.get(position).getSerial_status().equals("over")){
           hodlerHotCellect.hotarticleCircle.setImageResource(R.mipmap.over_circle);
           hodlerHotCellect.hotcollectState.setText("已完结");
        }

        hodlerHotCellect.hotcellectUsername.setText(collectBeenList.get(position).getAuthor().getNick_name());
        //将时间戳转为日期字符串
        String time = DateUtils.getStandardDate(""+collectBeenList.get(position).getUpdated_time());
        hodlerHotCellect.hotcellectTime.setText(time);
        hodlerHotCellect.hotcellectTitle.setText(collectBeenList.get(position).getTitle());
        hodlerHotCellect.hotcellectContent.setText(collectBeenList.get(position).getContent());
        hodlerHotCellect.hotarticleArticlecount.setText(""+collectBeenList.get(position).getChapter_count());
        hodlerHotCellect.hotcollectFavoritecount.setText(""+collectBeenList.get(position).getFavorite_count());

        // A row with categories shows the chip area and builds it fresh, so two categories give
        // two chips in list order. Zero categories hide the area; getCategories must not be null.
        if (collectBeenList.get(position).getCategories().size() > 0){
            hodlerHotCellect.ll_hotcollect_categories.setVisibility(View.VISIBLE);
            // The chips of an earlier bind are removed first, so each bind shows the row's own.
            hodlerHotCellect.ll_hotcollect_categories.removeAllViews();
            if (hodlerHotCellect.ll_hotcollect_categories.getChildCount() == 0) {
                // Points the shared field at this row's list, replacing whatever an earlier bind
                // left there.
                categories = collectBeenList.get(position).getCategories();
                RelativeLayout rel_main = new RelativeLayout(context);
                RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                lp.addRule(RelativeLayout.CENTER_IN_PARENT);
                rel_main.setLayoutParams(lp);
                categories_item = ((RelativeLayout) inflater.inflate(R.layout.article_categories_item, null));
                tv_category = (TextView) categories_item.findViewById(R.id.tv_artcategories_item);
                rel_main.addView(categories_item);
                // One addCategories call per string, each appending a wrapped chip to this row's
                // WordWrapView.
                for (int i = 0;i < categories.size();i++) {
                    addCategories(categories.get(i),hodlerHotCellect.ll_hotcollect_categories, inflater);
                }
                hodlerHotCellect.ll_hotcollect_categories.setTag(R.string.recommendCategory, hodlerHotCellect.ll_hotcollect_categories);
            }else {
                hodlerHotCellect.ll_hotcollect_categories = (WordWrapView) hodlerHotCellect.ll_hotcollect_categories.getTag(R.string.recommendCategory);
            }
        }else if (collectBeenList.get(position).getCategories().size() == 0){
            hodlerHotCellect.ll_hotcollect_categories.setVisibility(View.GONE);
        }
        Log.i("tags","categoryss："+collectBeenList.get(position).getTags().size());
        // Tags follow the same rule as categories: cleared and rebuilt with one chip per tag, so
        // three tags give three chips, or hidden when the list is empty; getTags must not be null.
        if (collectBeenList.get(position).getTags().size() > 0) {
            hodlerHotCellect.ll_hotcollect_tags.setVisibility(View.VISIBLE);
            hodlerHotCellect.ll_hotcollect_tags.removeAllViews();
            if (hodlerHotCellect.ll_hotcollect_tags.getChildCount() == 0) {
                // As with categories, the shared tags field now refers to this row's list.
                tags = collectBeenList.get(position).getTags();
                RelativeLayout rel_main = new RelativeLayout(context);
                RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                lp.addRule(RelativeLayout.CENTER_IN_PARENT);
                rel_main.setLayoutParams(lp);
                tags_item = ((RelativeLayout) inflater.inflate(R.layout.tag_item_show, null));
                tv_tags = (TextView) tags_item.findViewById(R.id.tv_tagshow_info);
                rel_main.addView(tags_item);
                for (int i = 0; i < tags.size(); i++) {
                    addTags(tags.get(i), hodlerHotCellect.ll_hotcollect_tags, inflater);
                }
                hodlerHotCellect.ll_hotcollect_tags.setTag(R.string.recommendTags, hodlerHotCellect.ll_hotcollect_tags);
            } else {
                hodlerHotCellect.ll_hotcollect_tags = (WordWrapView) hodlerHotCellect.ll_hotcollect_tags.getTag(R.string.recommendTags);
            }
        }else if (collectBeenList.get(position).getTags().size() == 0){
            hodlerHotCellect.ll_hotcollect_tags.setVisibility(View.GONE);
        }
        // Listeners are attached only when one was registered before this bind; a listener set
        // later reaches only rows bound after that.
        if(mOnItemClickListener!=null) {
            //为ItemView设置监听器
            hodlerHotCellect.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Read at click time, so moves since binding are reflected; layout position 4
                    // reports 3.
                    int position = hodlerHotCellect.getLayoutPosition()-1;
                    mOnItemClickListener.onItemClick(hodlerHotCellect.itemView,position);
                }
            });
            hodlerHotCellect.collectLinearlayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = hodlerHotCellect.getLayoutPosition()-1;
                    // Author-area clicks use the same minus-one offset but go to onUserinfoClick
                    // instead of onItemClick.
                    mOnItemClickListener.onUserinfoClick(position);
                }
            });
        }
    }
    /**
     * Wraps a freshly inflated category chip in a centred, wrap_content RelativeLayout and appends
     * the wrapper to ll, so the wrapper rather than the chip is the child the WordWrapView lays
     * out. The chip and its text view are also stored in the shared fields, overwriting the
     * previous chip.
     */
    private void addCategories(String category,WordWrapView ll,LayoutInflater inflater){
            RelativeLayout rel_main = new RelativeLayout(context);
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.addRule(RelativeLayout.CENTER_IN_PARENT);
            rel_main.setLayoutParams(lp);
            categories_item = ((RelativeLayout) inflater.inflate(R.layout.article_categories_item, null));
            tv_category = (TextView) categories_item.findViewById(R.id.tv_artcategories_item);

            tv_category.setText(category);
            rel_main.addView(categories_item);
            ll.addView(rel_main);

    }

    /**
     * Builds a tag chip the same way as addCategories but from tag_item_show; the string parameter
     * named category holds the tag text.
     */
    private void addTags(String category,WordWrapView ll,LayoutInflater inflater){
        RelativeLayout rel_main = new RelativeLayout(context);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.addRule(RelativeLayout.CENTER_IN_PARENT);
        rel_main.setLayoutParams(lp);
        tags_item = ((RelativeLayout) inflater.inflate(R.layout.tag_item_show, null));
        tv_tags = (TextView) tags_item.findViewById(R.id.tv_tagshow_info);

        tv_tags.setText(category);
        rel_main.addView(tags_item);
        ll.addView(rel_main);

}
    @Override
    public int getItemCount() {
        // Throws until setSearchCollectContent has supplied a list, since the field starts null.
        return collectBeenList.size();
    }
    /**
     * Caches the row's child views.
     */
    class ViewHodler extends RecyclerView.ViewHolder{
        private ImageView hotcellectUserhead;
        private ImageView hotcellectTu1;
        private ImageView hotarticleCircle;
        private TextView hotcellectUsername;
        private TextView hotcellectTime;
        private TextView hotcellectTitle;
        private TextView hotcollectState;
        private TextView hotcellectContent;
        private TextView hotarticleArticlecount;
        private TextView hotcollectFavoritecount;
        /**
         * Public containers that binding clears and then fills with chip wrappers.
         */
        public WordWrapView ll_hotcollect_tags;
        public WordWrapView ll_hotcollect_categories;
        private LinearLayout collectLinearlayout;
        public ViewHodler(View view){
            super(view);
            hotcellectUserhead = (ImageView) view.findViewById(R.id.iv_hotcollect_userhead);
            hotcellectTu1 = (ImageView) view.findViewById(R.id.iv_hotcollect_tu1);
            hotarticleCircle = (ImageView) view.findViewById(R.id.iv_hotarticle_circle);
            hotcellectUsername = (TextView) view.findViewById(R.id.tv_hotcollect_username);
            hotcellectTime = (TextView) view.findViewById(R.id.tv_hotcollect_time);
            hotcellectTitle = (TextView) view.findViewById(R.id.tv_hotcollect_title);
            hotcollectState = (TextView) view.findViewById(R.id.tv_hotcollect_state);
            hotcellectContent = (TextView) view.findViewById(R.id.tv_hotcollect_content);
            hotarticleArticlecount = (TextView) view.findViewById(R.id.tv_hotcollect_articlecount);
            hotcollectFavoritecount = (TextView) view.findViewById(R.id.tv_hotcollect_favoritecount);
            ll_hotcollect_tags = (WordWrapView) view.findViewById(R.id.ll_frmhotcollect_tags);
            ll_hotcollect_categories = (WordWrapView) view.findViewById(R.id.ll_frmhotcollect_categories);
            collectLinearlayout = (LinearLayout) view.findViewById(R.id.lv_hotcollect_linearlayout);
        }
    }
}
