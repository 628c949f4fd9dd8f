/*
 * Shows a user's long-form collections as RecyclerView rows. Each row has an optional cover image,
 * an update time, title, serial status, content and favorite count, plus two chip containers for
 * categories and tags. setUserLongArticleContent swaps in the list and refreshes everything. Each
 * bind then empties both containers and adds one inflated chip per string through addCategories
 * and addTags. Those helpers also write the newest chip and its text view into adapter fields, so
 * that state is shared across all rows.
 */
package com.zalritia.xiaocaomei.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zalritia.xiaocaomei.R;
import com.zalritia.xiaocaomei.bean.UserLongArticleBean;
import com.zalritia.xiaocaomei.model.OnRecyclerViewItemClickListener;
import com.zalritia.xiaocaomei.utils.DateUtils;
import com.zalritia.xiaocaomei.widget.WordWrapView;

import java.util.ArrayList;
import java.util.List;

public class UserLongArticleAdapter extends RecyclerView.Adapter<UserLongArticleAdapter.ViewHodler> {
    private Context context;
    private LayoutInflater inflater;
    /**
     * Kept by reference. getItemCount calls size() on it, so it must be set before the
     * RecyclerView first queries the count.
     */
    private List<UserLongArticleBean.DataBean.CollectsBean> collectBeenList;

    private OnRecyclerViewItemClickListener mOnItemClickListener = null;
    /**
     * Both lists are reassigned on each bind to the bound row's own lists, which the chip loops
     * then iterate, so they hold the lists of whichever row was bound last.
     */
    private List<String> categories = new ArrayList<>();
    private List<String> tags = new ArrayList<>();
    /**
     * Overwritten by every chip built, both in onBindViewHolder and in the helpers. They only ever
     * point at the most recently inflated category or tag chip.
     */
    private RelativeLayout categories_item,tags_item;
    TextView tv_category, tv_tags;

    public UserLongArticleAdapter(Context context){
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    public void setUserLongArticleContent(List<UserLongArticleBean.DataBean.CollectsBean> collectBeenList){
        this.collectBeenList = collectBeenList;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    @Override
    public ViewHodler onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.frm_hotcollect_item, parent, false);
        final ViewHodler viewHodler = new ViewHodler(view);
        return viewHodler;
    }

    @Override
    public void onBindViewHolder(final ViewHodler hodlerHotCellect, final int position) {
        // A null title_bg hides the cover. Any other value goes to Glide.
        if (collectBeenList.get(position).getTitle_bg() == null){
            hodlerHotCellect.hotcellectTu1.setVisibility(View.GONE);
        }else {
            // Visibility is set back explicitly because a recycled holder may still be GONE from
            // an earlier row.
            hodlerHotCellect.hotcellectTu1.setVisibility(View.VISIBLE);
            Glide.with(context).load(collectBeenList.get(position).getTitle_bg()).placeholder(R.mipmap.image_default).crossFade().into(hodlerHotCellect.hotcellectTu1);
        }
        hodlerHotCellect.hotarticleCircle.setImageResource(R.drawable.lianzai_circle);
        // updated_time is turned into a string by concatenation, then DateUtils.getStandardDate
        // produces the text shown.
        String time = DateUtils.getStandardDate(collectBeenList.get(position).getUpdated_time()+"");
        hodlerHotCellect.hotcellectTime.setText(time);
        hodlerHotCellect.hotcellectTitle.setText(collectBeenList.get(position).getTitle());
        hodlerHotCellect.hotcollectState.setText(collectBeenList.get(position).getSerial_status());
        hodlerHotCellect.hotcellectContent.setText(collectBeenList.get(position).getContent());
        hodlerHotCellect.hotcollectFavoritecount.setText(collectBeenList.get(position).getFavorite_count());

        // A non-empty category list shows the container. An empty one only hides it and leaves the
        // old chips inside, which the next non-empty bind clears.
        if (collectBeenList.get(position).getCategories().size()>0){

            hodlerHotCellect.ll_hotcollect_categories.setVisibility(View.VISIBLE);
            // Without clearing, a recycled holder would keep the previous row's chips and append
            // this row's after them.
            hodlerHotCellect.ll_hotcollect_categories.removeAllViews();
            //给"精心推荐"容器添加
            if (hodlerHotCellect.ll_hotcollect_categories.getChildCount() == 0) {
                // The container is emptied above, so the chips are rebuilt from this row's
                // categories each time the holder is bound.
                categories=collectBeenList.get(position).getCategories();
                //添加分类标签
                RelativeLayout rel_main = new RelativeLayout(context);
                RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                lp.addRule(RelativeLayout.CENTER_IN_PARENT);
                rel_main.setLayoutParams(lp);
                categories_item = (RelativeLayout) inflater.inflate(R.layout.article_categories_item, null);
                tv_category = (TextView) categories_item.findViewById(R.id.tv_artcategories_item);

                rel_main.addView(categories_item);

                for (int i = 0; i < categories.size(); i++) {
                    // For categories ["A", "B"] this appends two wrapped chips, A then B, in list
                    // order.
                    addCategories(categories.get(i), hodlerHotCellect.ll_hotcollect_categories,inflater);
                }
                // Stores the container in its own view tag under the recommendCategory key.
                hodlerHotCellect.ll_hotcollect_categories.setTag(R.string.recommendCategory,hodlerHotCellect.ll_hotcollect_categories);
            } else {
                hodlerHotCellect.ll_hotcollect_categories = (WordWrapView) hodlerHotCellect.ll_hotcollect_categories.getTag(R.string.recommendCategory);
            }
        }else if (collectBeenList.get(position).getCategories().size()==0){
            hodlerHotCellect.ll_hotcollect_categories.setVisibility(View.GONE);
        }
        Log.i("tags", "categoryss：" + collectBeenList.get(position).getTags().size());
        // Tags follow the same show, clear and rebuild steps as categories, with their own
        // container, layout and tag key.
        if (collectBeenList.get(position).getTags().size()>0){

            hodlerHotCellect.ll_hotcollect_tags.setVisibility(View.VISIBLE);
            hodlerHotCellect.ll_hotcollect_tags.removeAllViews();
            //给"精心推荐"容器添加
            if (hodlerHotCellect.ll_hotcollect_tags.getChildCount() == 0) {
                tags=collectBeenList.get(position).getTags();
                //添加标签
                RelativeLayout rel_main = new RelativeLayout(context);
                RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                lp.addRule(RelativeLayout.CENTER_IN_PARENT);
                rel_main.setLayoutParams(lp);
                tags_item = (RelativeLayout) inflater.inflate(R.layout.tag_item_show, null);
                tv_tags = (TextView) tags_item.findViewById(R.id.tv_tagshow_info);

                rel_main.addView(tags_item);

                for (int i = 0; i < tags.size(); i++) {
                    // Appends one tag chip per string, in list order.
                    addTags(tags.get(i), hodlerHotCellect.ll_hotcollect_tags,inflater);
                }
                hodlerHotCellect.ll_hotcollect_tags.setTag(R.string.recommendTags,hodlerHotCellect.ll_hotcollect_tags);
            } else {
                hodlerHotCellect.ll_hotcollect_tags = (WordWrapView) hodlerHotCellect.ll_hotcollect_tags.getTag(R.string.recommendTags);
            }


        }else if (collectBeenList.get(position).getTags().size()==0){

            hodlerHotCellect.ll_hotcollect_tags.setVisibility(View.GONE);
        }

    }
    /**
     * Builds one category chip. It inflates article_categories_item, sets the category text, and
     * wraps the chip in a wrap_content RelativeLayout whose params centre it. It then appends the
     * wrapper to the end of ll. It also leaves categories_item and tv_category pointing at this
     * new chip.
     */
    private void addCategories(String category, WordWrapView ll, LayoutInflater inflater) {

        RelativeLayout rel_main = new RelativeLayout(context);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.addRule(RelativeLayout.CENTER_IN_PARENT);
        rel_main.setLayoutParams(lp);
        categories_item = (RelativeLayout) inflater.inflate(R.layout.article_categories_item, null);
        tv_category = (TextView) categories_item.findViewById(R.id.tv_artcategories_item);
        tv_category.setText(category);

        rel_main.addView(categories_item);
        ll.addView(rel_main);

    }

    /**
     * Works the same way as addCategories but uses the tag_item_show layout and its
     * tv_tagshow_info text view. The category parameter carries the tag text here.
     */
    private void addTags(String category, WordWrapView ll, LayoutInflater inflater) {

        RelativeLayout rel_main = new RelativeLayout(context);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.addRule(RelativeLayout.CENTER_IN_PARENT);

        rel_main.setLayoutParams(lp);

        tags_item = (RelativeLayout) inflater.inflate(R.layout.tag_item_show, null);
        tv_tags = (TextView) tags_item.findViewById(R.id.tv_tagshow_info);
        tv_tags.setText(category);
        rel_main.addView(tags_item);
        ll.addView(rel_main);

    }

    @Override
    public int getItemCount() {
        // Reads size() directly, so the list must already be set.
        return collectBeenList.size();
    }

    /**
     * Looks up the row views once per inflated row. The two public WordWrapView containers are
     * emptied and refilled on every bind.
     */
    class ViewHodler extends RecyclerView.ViewHolder{
        private ImageView hotcellectUserhead,hotcellectTu1,hotarticleCircle ;
        private TextView hotcellectUsername, hotcellectTime, hotcellectTitle, hotcollectState, hotcellectContent,
                hotarticleArticlecount, hotcollectFavoritecount;
        public WordWrapView ll_hotcollect_tags, ll_hotcollect_categories;
        public ViewHodler(View view) {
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
            ll_hotcollect_tags = (WordWrapView) view.findViewById(R.id.ll_hotcollect_tags);
            ll_hotcollect_categories = (WordWrapView) view.findViewById(R.id.ll_hotcollect_categories);
        }
    }


}
