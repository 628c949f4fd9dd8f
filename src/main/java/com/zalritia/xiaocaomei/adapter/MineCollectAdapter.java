/*
 * Feeds a RecyclerView with a user's collections, one card per CollectsBean inflated from
 * hotcollect_item. The owner's nickname, head image URL, title and VIP flag are fixed at
 * construction and drawn the same way on every card. setmCollectInfos supplies the row list and
 * the isMine switch that picks where the head image comes from. onBindViewHolder fills each
 * recycled holder, resetting state an earlier row may have left, and rebuilds category and tag
 * chips through addCategories and addTags. A listener registered through setCollectRecommend or
 * setOnItemClickListener receives the tapped view and its position.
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
import com.zalritia.xiaocaomei.bean.UserCollectBean;
import com.zalritia.xiaocaomei.db.SharedPreferenceDb;
import com.zalritia.xiaocaomei.utils.DateUtils;
import com.zalritia.xiaocaomei.utils.DensityUtils;
import com.zalritia.xiaocaomei.widget.WordWrapView;

import java.util.ArrayList;
import java.util.List;

public class MineCollectAdapter extends RecyclerView.Adapter<MineCollectAdapter.ViewHolder> {

    private Context mContext;
    private LayoutInflater inflater;
    /**
     * Starts empty so getItemCount returns 0 before setmCollectInfos is called; the list passed
     * later is held by reference, so the adapter reads whatever the caller's list holds at bind
     * time.
     */
    private List<UserCollectBean.DataBean.CollectsBean> mCollectInfos=new ArrayList<>();
    private CollectRecommend collectRecommend;
    /**
     * Scratch references overwritten by every chip inflation in addCategories, addTags and
     * onBindViewHolder; they only point at the most recently inflated chip and carry no per-row
     * state.
     */
    private RelativeLayout categories_item;
    private RelativeLayout tags_item;
    TextView tv_category,tv_tags;
    /**
     * Reassigned to the current row's list on each bind that has entries, so between binds it
     * reflects the last row bound rather than any fixed position.
     */
    private List<String> categories=new ArrayList<String>();
    private List<String> tags=new ArrayList<String>();
    /**
     * 1 loads the head stored in SharedPreferenceDb, 0 loads headImg; any other value leaves the
     * head image as the recycled view last had it.
     */
    private int isMine=0;
    /**
     * All three strings must be non-null because onBindViewHolder calls equals on them directly;
     * an empty nickname makes every card show the stored nickname instead.
     */
    private String nickname,headImg,title;
    private boolean vipState;

    /**
     * Looks up each child view once per inflated card so binding does not repeat findViewById; the
     * two WordWrapView fields are not final and onBindViewHolder can reassign them.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder{
        //我的收藏
        ImageView hotcollect_userhead;//用户头像
        ImageView iv_hotcollect_vip;//用户是否是vip
        ImageView iv_hotcollect_titlebg;//收藏封面
        ImageView iv_hotcollect_state;//是否完结
        TextView tv_hotcollect_username;//用户昵称
        TextView tv_hotcollect_time;//更新的时间
        TextView hotcollect_lianzai_state;//连载状态
        TextView tv_hotcollect_title;//收藏标题
        TextView tv_hotcollect_content;//收藏内容
        TextView tv_hotcollect_articlecount;//收藏下的文章数
        TextView tv_hotcollect_favoritecount;//收藏下的文章喜欢的总数
        WordWrapView ll_hotcollect_categories;//收藏下的分类目录
        WordWrapView ll_hotcollect_tags;//收藏下的标签
        ImageView iv_hotcollects_signed;
        public ViewHolder(View itemView) {
            super(itemView);
            hotcollect_userhead=(ImageView)itemView.findViewById(R.id.hotcollect_userhead);
            iv_hotcollect_vip=(ImageView)itemView.findViewById(R.id.iv_hotcollect_vip);
            iv_hotcollect_titlebg=(ImageView)itemView.findViewById(R.id.iv_hotcollect_titlebg);
            iv_hotcollect_state=(ImageView)itemView.findViewById(R.id.iv_hotcollect_state);
            tv_hotcollect_username=(TextView)itemView.findViewById(R.id.tv_hotcollect_username);
            tv_hotcollect_time=(TextView)itemView.findViewById(R.id.tv_hotcollect_time);
            hotcollect_lianzai_state=(TextView)itemView.findViewById(R.id.hotcollect_lianzai_state);
            tv_hotcollect_title=(TextView)itemView.findViewById(R.id.tv_hotcollect_title);
            tv_hotcollect_content=(TextView)itemView.findViewById(R.id.tv_hotcollect_content);
            tv_hotcollect_articlecount=(TextView)itemView.findViewById(R.id.tv_hotcollect_articlecount);
            tv_hotcollect_favoritecount=(TextView)itemView.findViewById(R.id.tv_hotcollect_favoritecount);
            ll_hotcollect_categories=(WordWrapView)itemView.findViewById(R.id.ll_hotcollect_categories);
            ll_hotcollect_tags=(WordWrapView)itemView.findViewById(R.id.ll_hotcollect_tags);
            iv_hotcollects_signed=(ImageView)itemView.findViewById(R.id.iv_hotcollects_signed);
        }
    }
    //构造
    public MineCollectAdapter(Context mContext,String nickname,String headImg,String title,boolean vipState){
        this.mContext=mContext;
        // Kept for addCategories and addTags, which inflate chips from it; onCreateViewHolder
        // inflates cards from the parent's context instead.
        inflater=(LayoutInflater)mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.nickname=nickname;
        this.headImg=headImg;
        this.title=title;
        this.vipState=vipState;
        }

    //设置Adapter中需要操作的数据集

    public void setmCollectInfos(List<UserCollectBean.DataBean.CollectsBean> mCollectInfos,int isMine) {
        // Replaces the list wholesale and redraws every row; later edits to the caller's list
        // appear only after another notify call.
        this.mCollectInfos = mCollectInfos;
        this.isMine=isMine;
        notifyDataSetChanged();
    }

    //创建要展示item的View
    @Override
    public MineCollectAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false for attachToRoot lets RecyclerView add the card itself while the parent's
        // layout params still apply to the card's root.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.hotcollect_item,parent,false);
        MineCollectAdapter.ViewHolder vh = new MineCollectAdapter.ViewHolder(view);
        return vh;
    }



    //绑定要展示item的数据
    @Override
    public void onBindViewHolder(MineCollectAdapter.ViewHolder holder,int position) {
        //设置用户昵称
        if (nickname.equals("")){
            holder.tv_hotcollect_username.setText(new SharedPreferenceDb(mContext).getNickName());  //用户登录后的个人中心文章集页面
        }else if (!nickname.equals("")){
            holder.tv_hotcollect_username.setText(nickname); //未登录用户、登录用户看他人的主页信息和文章集
        }

        // Every field below is read from mCollectInfos.get(position); RecyclerView binds only
        // positions from 0 to getItemCount() - 1.
        holder.tv_hotcollect_title.setText(mCollectInfos.get(position).getTitle());
        // The updated time is turned into a String by concatenation before DateUtils formats it
        // for display.
        String time = DateUtils.getStandardDate(mCollectInfos.get(position).getUpdated_time()+"");
        holder.tv_hotcollect_time.setText(time);
        //设置是否连载
        holder.hotcollect_lianzai_state.setText("");
        holder.iv_hotcollect_state.setImageDrawable(null);
        if (mCollectInfos.get(position).getSerial_status()!=null&&!mCollectInfos.get(position).getSerial_status().equals("")){
            if (mCollectInfos.get(position).getSerial_status().equals("ongoing")){
                holder.hotcollect_lianzai_state.setText("连载中");
                holder.iv_hotcollect_state.setImageResource(R.mipmap.collect_ongoing);
            }else if (mCollectInfos.get(position).getSerial_status().equals("over")){
                holder.hotcollect_lianzai_state.setText("已完结");
                holder.iv_hotcollect_state.setImageResource(R.mipmap.collect_over);
            }
        }

        holder.tv_hotcollect_content.setText(mCollectInfos.get(position).getContent());
        // Concatenating with an empty string makes a CharSequence, so setText shows the count as
        // text rather than treating a number as a resource id.
        holder.tv_hotcollect_articlecount.setText(mCollectInfos.get(position).getChapter_count()+"");
        holder.tv_hotcollect_favoritecount.setText(mCollectInfos.get(position).getFavorite_count()+"");
        if (isMine==1){
            //Glide将本地存储的头像url加载到头像
            Glide.with(mContext)
                    .load(new SharedPreferenceDb(mContext).getUserHead())
                    .placeholder(R.mipmap.logo)
                    .crossFade()
                    .into(holder.hotcollect_userhead);
        }else if (isMine==0){//加载传入的头像url，为空时显示默认头像
            // An empty headImg shows the logo with no Glide request; otherwise the logo is only
            // the placeholder while the URL loads.
            if (headImg.equals("")){
                holder.hotcollect_userhead.setImageResource(R.mipmap.logo);
            }else {
                Glide.with(mContext)
                        .load(headImg)
                        .placeholder(R.mipmap.logo)
                        .crossFade()
                        .into(holder.hotcollect_userhead);
            }
        }

        // The signed badge is hidden for an empty title and shown only for exactly "author"; any
        // other title keeps whatever visibility the recycled view had.
        if (title.equals("")){
            holder.iv_hotcollects_signed.setVisibility(View.GONE);
        }else if (title.equals("author")){
            holder.iv_hotcollects_signed.setVisibility(View.VISIBLE);
        }

        //设置收藏集的封面Item
        //先将ImageView的params重新设置
        ViewGroup.MarginLayoutParams margin = new ViewGroup.MarginLayoutParams(holder.iv_hotcollect_titlebg.getLayoutParams());
        //setMargins(int left, int top, int right, int bottom)
        margin.setMargins(0,0,0,0);
        //根据手机分辨率将dp转化为px
        int imgHeight = DensityUtils.dpTopx(mContext,270);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(margin);
        // Fixing the height here gives every cover the same 270dp box whatever the source image's
        // size, and the zero margins are carried over from the copied params.
        layoutParams.height = imgHeight;
        holder.iv_hotcollect_titlebg.setLayoutParams(layoutParams);
        // getTitle_bg must be non-null; an empty string loads the bundled default image and any
        // other value is handed to Glide as the image source.
        if (mCollectInfos.get(position).getTitle_bg().equals("")){
            //默认图片
            Glide.with(mContext)
                    .load(R.mipmap.image_default)
                    .placeholder(R.mipmap.image_default)
                    .crossFade()
                    .into(holder.iv_hotcollect_titlebg);
        }else if (!mCollectInfos.get(position).getTitle_bg().equals("")){
            Glide.with(mContext)
                    .load(mCollectInfos.get(position).getTitle_bg())
                    .placeholder(R.mipmap.image_default)
                    .crossFade()
                    .into(holder.iv_hotcollect_titlebg);
        }

        // vipState belongs to the adapter, so every card shows the same badge; GONE also frees the
        // badge's layout space instead of leaving a blank gap.
        if (vipState){
            holder.iv_hotcollect_vip.setVisibility(View.VISIBLE);
            holder.iv_hotcollect_vip.setImageResource(R.mipmap.vip_head);
        }else if (!vipState){
            holder.iv_hotcollect_vip.setVisibility(View.GONE);
        }

        //为每一个item设置点击监听
        if (collectRecommend!=null){
            // Attached only when a listener was set before this bind, so setting one later affects
            // only rows bound afterwards; the position passed on click is the one captured at bind
            // time, not re-read when tapped.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    collectRecommend.onCollectItemClick(view,position);
                }
            });
        }

        //显示文章分类目录，在此设置item属性
        //如果WordWrapView中没有子view的话
        if(mCollectInfos.get(position).getCategories().size() > 0){
            holder.ll_hotcollect_categories.setVisibility(View.VISIBLE);
            // The chips of an earlier row are removed first, so each bind shows the row's own.
            holder.ll_hotcollect_categories.removeAllViews();
            if (holder.ll_hotcollect_categories.getChildCount() == 0) {
                categories=mCollectInfos.get(position).getCategories();
                RelativeLayout rel_main  = new RelativeLayout(mContext);
                RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams
                        (RelativeLayout.LayoutParams.WRAP_CONTENT,
                                RelativeLayout.LayoutParams.WRAP_CONTENT);
                lp.addRule(RelativeLayout.CENTER_IN_PARENT); //居中显示
                rel_main.setLayoutParams(lp);
                categories_item = (RelativeLayout) inflater.inflate(R.layout.article_categories_item, null);
                tv_category=(TextView)categories_item.findViewById(R.id.tv_artcategories_item);
                rel_main.addView(categories_item);
                for (int i=0;i<categories.size();i++){
                    addCategories(categories.get(i),holder.ll_hotcollect_categories,inflater);
                }
                //View的setTag方法，可以为View绑定任何类型的数据，供程序的后续处理使用
                holder.ll_hotcollect_categories.setTag(R.string.recommendCategory, holder.ll_hotcollect_categories);
            } else {
                holder.ll_hotcollect_categories = (WordWrapView) holder.ll_hotcollect_categories.getTag(R.string.recommendCategory);
            }

        }else if (mCollectInfos.get(position).getCategories().size() == 0){
                holder.ll_hotcollect_categories.setVisibility(View.GONE);
        }


        //显示文章标签，在此设置item属性
        //如果WordWrapView中没有子view的话
        Log.i("tags","categoryss："+mCollectInfos.get(position).getTags().size());
        // Same flow as the categories block: three tags give three tag_item_show chips in list
        // order, and an empty list hides the view. getTags must be non-null.
        if(mCollectInfos.get(position).getTags().size() > 0){
            holder.ll_hotcollect_tags.setVisibility(View.VISIBLE);
            // As with categories, each bind shows the row's own tag chips.
            holder.ll_hotcollect_tags.removeAllViews();
            if (holder.ll_hotcollect_tags.getChildCount() == 0) {
                tags=mCollectInfos.get(position).getTags();
                RelativeLayout rel_main  = new RelativeLayout(mContext);
                RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams
                        (RelativeLayout.LayoutParams.WRAP_CONTENT,
                                RelativeLayout.LayoutParams.WRAP_CONTENT);
                lp.addRule(RelativeLayout.CENTER_IN_PARENT); //居中显示
                rel_main.setLayoutParams(lp);
                tags_item = (RelativeLayout) inflater.inflate(R.layout.tag_item_show, null);
                tv_tags=(TextView)tags_item.findViewById(R.id.tv_tagshow_info);
                rel_main.addView(tags_item);
                for (int i=0;i<tags.size();i++){
                    addTags(tags.get(i),holder.ll_hotcollect_tags,inflater);
                }
                //View的setTag方法，可以为View绑定任何类型的数据，供程序的后续处理使用
                //再次绑定时已有子view，直接从标签中取出，不再重复添加标签
                holder.ll_hotcollect_tags.setTag(R.string.recommendTags, holder.ll_hotcollect_tags);
            } else {
                holder.ll_hotcollect_tags = (WordWrapView) holder.ll_hotcollect_tags.getTag(R.string.recommendTags);
            }
        }
        else if (mCollectInfos.get(position).getTags().size() == 0){
            holder.ll_hotcollect_tags.setVisibility(View.GONE);
        }



    }

    //封装item点击接口
    public interface CollectRecommend{
        /**
         * position is the adapter index captured when the card was bound, so callers can use it to
         * index the list they passed to setmCollectInfos.
         */
        void onCollectItemClick(View view,int position);
    }

    //设置item点击监听器
    public void setCollectRecommend(CollectRecommend collectRecommend){
        // setCollectRecommend and setOnItemClickListener write the same field, so whichever is
        // called last wins; neither call rebinds rows that are already shown.
        this.collectRecommend = collectRecommend;
    }

    //显示文章分类目录
    private void addCategories(String categories, WordWrapView flowLayout, LayoutInflater inflater) {

            // Each category becomes its own wrapper RelativeLayout with wrap-content, centred
            // params, holding one inflated article_categories_item whose text is the category.
            RelativeLayout rel_main  = new RelativeLayout(mContext);
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams
                    (RelativeLayout.LayoutParams.WRAP_CONTENT,
                            RelativeLayout.LayoutParams.WRAP_CONTENT);
            lp.addRule(RelativeLayout.CENTER_IN_PARENT); //居中显示
            rel_main.setLayoutParams(lp);
            // Inflating with a null root drops the root layout attributes from the XML; addView
            // then gives the chip the wrapper's default parameters.
            categories_item = (RelativeLayout) inflater.inflate(R.layout.article_categories_item, null);
            tv_category=(TextView)categories_item.findViewById(R.id.tv_artcategories_item);
            tv_category.setText(categories);
            rel_main.addView(categories_item);
            // Appends rather than replaces, so the caller must clear the flow view first or chips
            // from an earlier bind would stay.
            flowLayout.addView(rel_main);

    }

    //显示文章标签
    private void addTags(String tag, WordWrapView flowLayout, LayoutInflater inflater) {

        // Mirrors addCategories, using tag_item_show and tv_tagshow_info for the chip and its
        // label.
        RelativeLayout rel_main  = new RelativeLayout(mContext);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams
                (RelativeLayout.LayoutParams.WRAP_CONTENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT);
        lp.addRule(RelativeLayout.CENTER_IN_PARENT); //居中显示
        rel_main.setLayoutParams(lp);
        tags_item = (RelativeLayout) inflater.inflate(R.layout.tag_item_show, null);
        tv_tags=(TextView)tags_item.findViewById(R.id.tv_tagshow_info);
        tv_tags.setText(tag);
        rel_main.addView(tags_item);
        // Appends to the flow view, so onBindViewHolder calls removeAllViews on the tag view
        // before looping.
        flowLayout.addView(rel_main);

    }

    //获取数据的数量
    @Override
    public int getItemCount() {
        // Counts the list last passed to setmCollectInfos, or the initial empty list, which gives
        // 0.
        return mCollectInfos.size();
    }

    //设置item点击监听器
    public void setOnItemClickListener(CollectRecommend onItemClickListener){
        // Alias of setCollectRecommend; both store the callback used by cards bound after the
        // call.
        this.collectRecommend =onItemClickListener;
    }
}
