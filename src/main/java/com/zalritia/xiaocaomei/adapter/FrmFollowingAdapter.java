/*
 * Binds a list of feed items to RecyclerView rows that show the author's name, avatar and VIP
 * badge, several counts, a title, content, update time, an optional title image, and chips for
 * categories and tags. An item with a collect id shows the collect layout with article and
 * favorite counts; an item without one shows the article layout. Category and tag chips are
 * rebuilt on each bind: the row's WordWrapView is emptied, and addCategories or addTags appends
 * one inflated chip per name. Taps on the row or its user-info block go to the listener set
 * through setOnItemClickListener, which receives the holder's layout position minus one.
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
import com.zalritia.xiaocaomei.bean.FrmFollowingBean;
import com.zalritia.xiaocaomei.model.OnRecyclerViewItemClickListener;
import com.zalritia.xiaocaomei.utils.DateUtils;
import com.zalritia.xiaocaomei.utils.DensityUtils;
import com.zalritia.xiaocaomei.widget.WordWrapView;

import java.util.ArrayList;
import java.util.List;

public class FrmFollowingAdapter extends RecyclerView.Adapter<FrmFollowingAdapter.ViewHolder> {
    private Context context;
    /**
     * Holds the caller's list as given. It must be non-null, since getItemCount reads its size.
     */
    public List<FrmFollowingBean.DataBean.ItemsBean> datas = null;
    /**
     * 有返回建议的分类名字的集合
     */
    private List<String> categories = new ArrayList<>();
    /**
     * 有返回建议的标签名字的集合
     */
    private List<String> tags = new ArrayList<>();
    /**
     * Inflater from the context's system service, used only for the category and tag chips; row
     * layouts are inflated with the parent's context.
     */
    private LayoutInflater inflater;
    /**
     * These chip views, and the two text fields below, are overwritten by each addCategories or
     * addTags call, so they only ever refer to the most recently built chip.
     */
    private RelativeLayout categories_item;
    private RelativeLayout tags_item;
    TextView tv_category;
    TextView tv_tags;
    public FrmFollowingAdapter(Context context, List<FrmFollowingBean.DataBean.ItemsBean> datas) {
        this.context = context;
        this.datas = datas;

        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.frm_following_item, parent, false);
        ViewHolder vh = new ViewHolder(view);
        return vh;
    }

    @Override
    public  void onBindViewHolder(final ViewHolder viewHolder, final int position) {
        viewHolder.tv_frmfollowing_username.setText(datas.get(position).getAuthor().getNick_name());
        // Counts are appended to an empty string so setText receives a CharSequence; passing an
        // int would make TextView treat it as a resource id.
        viewHolder.tv_frmfollowing_readcount.setText(datas.get(position).getRead_count() + "");
        viewHolder.tv_frmfollowing_likecount.setText(datas.get(position).getLike_count() + "");
        viewHolder.tv_frmfollowing_commentcount.setText(datas.get(position).getComment_count() + "");
        viewHolder.tv_frmfollowing_title.setText(datas.get(position).getTitle());
        viewHolder.tv_frmfollowing_content.setText(datas.get(position).getContent());
        // The update time is turned into a string and formatted by DateUtils.getStandardDate
        // before it is shown.
        String time = DateUtils.getStandardDate(datas.get(position).getUpdated_time() + "");
        viewHolder.tv_frmfollowing_time.setText(time);
        Log.i("tags", "FrmFollowing colloctId：" + datas.get(position).getCollect_id());
        // Visibility is set in both branches because recycled holders keep the last row's state.
        if (datas.get(position).getAuthor().getIs_vip()) {
            viewHolder.iv_frmfollowing_vip.setVisibility(View.VISIBLE);
        } else if (!datas.get(position).getAuthor().getIs_vip()) {
            viewHolder.iv_frmfollowing_vip.setVisibility(View.GONE);
        }
        // A non-null collect id shows the state and collect panels with the article and favorite
        // counts, and hides the article panel; a null id gives the opposite.
        if (datas.get(position).getCollect_id() != null) {
            viewHolder.rel_frmfollowing_state.setVisibility(View.VISIBLE);
            viewHolder.rel_frmfollowing_article.setVisibility(View.GONE);
            viewHolder.rel_frmfollowing_collect.setVisibility(View.VISIBLE);
            viewHolder.tv_frmfollowing_articlecount.setText(datas.get(position).getArticle_count() + "");
            viewHolder.tv_frmfollowing_favoritecount.setText(datas.get(position).getFavorite_count() + "");
        } else if (datas.get(position).getCollect_id() == null) {
            viewHolder.rel_frmfollowing_state.setVisibility(View.GONE);
            viewHolder.rel_frmfollowing_article.setVisibility(View.VISIBLE);
            viewHolder.rel_frmfollowing_collect.setVisibility(View.GONE);
        }
        //用户头像
        if (datas.get(position).getAuthor().getHead_img().equals("")) {
            // Glide.clear stops any avatar load still pending on this recycled view, so an earlier
            // row's image cannot replace the default logo.
            Glide.clear(viewHolder.frm_following_userhead);
            viewHolder.frm_following_userhead.setImageResource(R.drawable.logo);
        } else if (!datas.get(position).getAuthor().getHead_img().equals("")) {
            // When an avatar URL exists, the title image also gets a fixed height from
            // DensityUtils.dpTopx for 270, plus zero margins, before the avatar loads.
            int imgHeight = DensityUtils.dpTopx(context, 270);
            Log.i("tags", "imgHeight：" + imgHeight);
            // Building from the current params keeps their width; the margins are then zeroed and
            // the height is replaced.
            RelativeLayout.MarginLayoutParams margin9 = new RelativeLayout.MarginLayoutParams(viewHolder.iv_frmfollowing_tu1
                    .getLayoutParams());
            margin9.setMargins(0, 0, 0, 0);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(margin9);
            params.height = imgHeight;
            viewHolder.iv_frmfollowing_tu1.setLayoutParams(params);
            Glide.with(context)
                    .load(datas.get(position).getAuthor().getHead_img())
                    .placeholder(R.drawable.logo)
                    .crossFade()
                    .into(viewHolder.frm_following_userhead);
        }
        //文章的题图
        if (datas.get(position).getTitle_bg().equals("")) {
            // An empty title-image URL hides the image entirely; the URL must not be null, since
            // equals is called on it.
            viewHolder.iv_frmfollowing_tu1.setVisibility(View.GONE);
        } else if (!datas.get(position).getTitle_bg().equals("")) {
            viewHolder.iv_frmfollowing_tu1.setVisibility(View.VISIBLE);
            // image_default shows while the title image downloads.
            Glide.with(context)
                    .load(datas.get(position).getTitle_bg())
                    .placeholder(R.mipmap.image_default)
                    .crossFade()
                    .into(viewHolder.iv_frmfollowing_tu1);
        }
        // Listeners are attached only when one is registered at bind time, so
        // setOnItemClickListener must run before the rows bind.
        if (mOnItemClickListener != null) {
            //为ItemView设置监听器
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at tap time from the holder's layout position and
                    // shifted down by one, so a row at layout position 3 is reported as 2.
                    int position = viewHolder.getLayoutPosition() - 1;
                    mOnItemClickListener.onItemClick(viewHolder.itemView, position);
                }
            });
            viewHolder.ll_following_userinfo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = viewHolder.getLayoutPosition() - 1;
                    // The user-info block reports the same shifted position, through
                    // onUserinfoClick.
                    mOnItemClickListener.onUserinfoClick(position);
                }
            });
        }
        //文章推荐分类显示
        if (datas.get(position).getCategories().size() > 0) {
            // Categories must not be null. The chips of an earlier row are removed first, so each
            // bind shows the row's own.
            viewHolder.ll_following_categories.setVisibility(View.VISIBLE);
            viewHolder.ll_following_categories.removeAllViews();
            if(viewHolder.ll_following_categories.getChildCount()==0){
                // The row's list is stored in the shared field, which after any bind holds the
                // categories of the last row bound with categories.
                categories = datas.get(position).getCategories();
                RelativeLayout rel_main = new RelativeLayout(context);
                RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
                lp.addRule(RelativeLayout.CENTER_IN_PARENT);
                rel_main.setLayoutParams(lp);
                categories_item = (RelativeLayout) inflater.inflate(R.layout.article_categories_item, null);
                tv_category = (TextView) categories_item.findViewById(R.id.tv_artcategories_item);
                rel_main.addView(categories_item);
                // One chip per name, appended in list order, so duplicate names give duplicate
                // chips.
                for (int i = 0; i < categories.size(); i++) {
                    addCategories(categories.get(i), viewHolder.ll_following_categories, inflater);
                }
                // The view is stored as a tag on itself under the recommendCategory key.
                viewHolder.ll_following_categories.setTag(R.string.recommendCategory, viewHolder.ll_following_categories);
            }else{
                viewHolder.ll_following_categories = (WordWrapView) viewHolder.ll_following_categories.getTag(R.string.recommendCategory);
            }
        } else if (datas.get(position).getCategories().size() == 0) {
            // An empty list hides the category area; chips from an earlier row stay inside it but
            // are not shown.
            viewHolder.ll_following_categories.setVisibility(View.GONE);
        }

        Log.i("tags", "categoryss：" + datas.get(position).getTags().size());
        if (datas.get(position).getTags().size() > 0) {
            // Same rule as for categories: tags must not be null, and each bind shows the row's
            // own chips.
            viewHolder.ll_following_tags.setVisibility(View.VISIBLE);
            viewHolder.ll_following_tags.removeAllViews();
            if(viewHolder.ll_following_tags.getChildCount()==0){
                // Tags go through the same steps as categories, using the tag chip layout and the
                // recommendTags key.
                tags = datas.get(position).getTags();
                RelativeLayout rel_main = new RelativeLayout(context);
                RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
                lp.addRule(RelativeLayout.CENTER_IN_PARENT);
                rel_main.setLayoutParams(lp);
                tags_item = (RelativeLayout) inflater.inflate(R.layout.tag_item_show, null);
                tv_tags = (TextView) tags_item.findViewById(R.id.tv_tagshow_info);
                rel_main.addView(tags_item);
                for (int i = 0; i < tags.size(); i++) {
                    addTags(tags.get(i),viewHolder.ll_following_tags, inflater);
                }
                viewHolder.ll_following_tags.setTag(R.string.recommendTags, viewHolder.ll_following_tags);
            }else{
                viewHolder.ll_following_tags = (WordWrapView) viewHolder.ll_following_tags.getTag(R.string.recommendTags);
            }

        } else if (datas.get(position).getTags().size() == 0) {
            // No tags hides the tag area, leaving any earlier chips inside it.
            viewHolder.ll_following_tags.setVisibility(View.GONE);
        }

    }

    /**
     * 添加分类标签
     */
    private void addCategories(String category, WordWrapView ll, LayoutInflater inflater) {
        // Each chip is wrapped in a wrap-content RelativeLayout centered in its parent and then
        // appended to the given view. Because it is inflated with a null root, the layout_
        // attributes on the chip's root element are not applied.
        RelativeLayout rel_main = new RelativeLayout(context);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.addRule(RelativeLayout.CENTER_IN_PARENT);
        rel_main.setLayoutParams(lp);
        categories_item = (RelativeLayout) inflater.inflate(R.layout.article_categories_item, null);
        tv_category = (TextView) categories_item.findViewById(R.id.tv_artcategories_item);
        tv_category.setText(category);
        rel_main.addView(categories_item);
        ll.addView(rel_main);
    }

    /**
     * Builds a tag chip the same way addCategories builds a category chip, from the tag_item_show
     * layout, and appends it to the given view.
     */
    private void addTags(String category,WordWrapView ll, LayoutInflater inflater) {
        RelativeLayout rel_main = new RelativeLayout(context);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.addRule(RelativeLayout.CENTER_IN_PARENT);
        rel_main.setLayoutParams(lp);
        tags_item = (RelativeLayout) inflater.inflate(R.layout.tag_item_show, null);
        tv_tags = (TextView) tags_item.findViewById(R.id.tv_tagshow_info);
        tv_tags.setText(category);
        rel_main.addView(tags_item);
        ll.addView(rel_main);

    }



    /**
     * 用来描述点击事件
     */
    private OnRecyclerViewItemClickListener mOnItemClickListener;

    /**
     * A listener set here reaches only rows bound after this call, since onBindViewHolder checks
     * for it when each row binds.
     */
    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    /**
     * Finds each child view once per inflated row; onBindViewHolder only writes values into these
     * references.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tv_frmfollowing_username;
        public TextView tv_frmfollowing_readcount;
        public TextView tv_frmfollowing_likecount;
        public TextView tv_frmfollowing_commentcount;
        public TextView tv_frmfollowing_awardcount;
        public TextView tv_frmfollowing_time;
        public TextView tv_frmfollowing_title;
        public TextView tv_frmfollowing_content;
        public ImageView iv_frmfollowing_tu1;
        public RelativeLayout rel_frmfollowing_state;
        public RelativeLayout rel_frmfollowing_article;
        public RelativeLayout rel_frmfollowing_collect;
        public TextView tv_frmfollowing_favoritecount;
        public TextView tv_frmfollowing_articlecount;
        private ImageView frm_following_userhead;
        private LinearLayout ll_following_userinfo;
        private ImageView iv_frmfollowing_vip;
        public WordWrapView ll_following_tags;
        public WordWrapView ll_following_categories;

        public ViewHolder(View view) {
            super(view);
            tv_frmfollowing_username = (TextView) view.findViewById(R.id.tv_frmfollowing_username);
            tv_frmfollowing_readcount = (TextView) view.findViewById(R.id.tv_frmfollowing_readcount);
            tv_frmfollowing_likecount = (TextView) view.findViewById(R.id.tv_frmfollowing_likecount);
            tv_frmfollowing_commentcount = (TextView) view.findViewById(R.id.tv_frmfollowing_commentcount);
            tv_frmfollowing_awardcount = (TextView) view.findViewById(R.id.tv_frmfollowing_awardcount);
            tv_frmfollowing_time = (TextView) view.findViewById(R.id.tv_frmfollowing_time);
            tv_frmfollowing_title = (TextView) view.findViewById(R.id.tv_frmfollowing_title);
            tv_frmfollowing_content = (TextView) view.findViewById(R.id.tv_frmfollowing_content);
            iv_frmfollowing_tu1 = (ImageView) view.findViewById(R.id.iv_frmfollowing_tu1);
            rel_frmfollowing_state = (RelativeLayout) view.findViewById(R.id.rel_frmfollowing_state);
            rel_frmfollowing_article = (RelativeLayout) view.findViewById(R.id.rel_frmfollowing_article);
            rel_frmfollowing_collect = (RelativeLayout) view.findViewById(R.id.rel_frmfollowing_collect);
            tv_frmfollowing_favoritecount = (TextView) view.findViewById(R.id.tv_frmfollowing_favoritecount);
            tv_frmfollowing_articlecount = (TextView) view.findViewById(R.id.tv_frmfollowing_articlecount);
            frm_following_userhead = (ImageView) view.findViewById(R.id.frm_following_userhead);
            ll_following_userinfo = (LinearLayout) view.findViewById(R.id.ll_following_userinfo);
            iv_frmfollowing_vip = (ImageView) view.findViewById(R.id.iv_frmfollowing_vip);
            ll_following_tags = (WordWrapView) view.findViewById(R.id.ll_following_tags);
            ll_following_categories = (WordWrapView) view.findViewById(R.id.ll_following_categories);

        }
    }
}
