/*
 * Binds a list of favorite entries to RecyclerView rows built from the shared item layout. Each
 * row shows the author, counters, title, body, relative time, cover and avatar images, and a row
 * of category tags. A caller replaces the whole list through setmData, which also redraws every
 * row, and may register a click listener that is attached during binding. Entries with a collect
 * id switch the row to a collection look with article and favorite counts, and the rest keep the
 * article look. Images load through Glide with the logo drawable as placeholder.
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
import com.zalritia.xiaocaomei.bean.Fbean;
import com.zalritia.xiaocaomei.model.OnRecyclerViewItemClickListener;
import com.zalritia.xiaocaomei.utils.DateUtils;

import java.util.ArrayList;
import java.util.List;

public class DetailFavoriteAdapter extends RecyclerView.Adapter<DetailFavoriteAdapter.ViewHolder> {
    private Context context;
    private String nickname, headImg;
    /**
     * Public and replaced wholesale by setmData. getItemCount reads its size, so it must not be
     * null while the adapter is attached.
     */
    public List<Fbean.DataBean.FavoritesBean> datas = new ArrayList<>();
    /**
     * Stays null until setOnItemClickListener is called, and rows bound while it is null get no
     * click handler.
     */
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;
    private LayoutInflater inflater;
    /**
     * Holds only the category view inflated last. Each bind overwrites it, so it carries no
     * per-row state.
     */
    private RelativeLayout categories_item;
    /**
     * Reassigned to the current entry's category list during binding. Like categories_item, it is
     * scratch state shared by every row.
     */
    private List<String> categories = new ArrayList<>();

    public DetailFavoriteAdapter(Context context, String nickname, String headImg) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.nickname = nickname;
        this.headImg = headImg;
    }

    /**
     * Keeps the caller's list by reference rather than copying it, then redraws every row. Later
     * changes to that list show up only after another notify.
     */
    public void setmData(List<Fbean.DataBean.FavoritesBean> datas) {

        this.datas = datas;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false, so RecyclerView attaches the row itself while the
        // parent still supplies layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item, parent, false);
        ViewHolder vh = new ViewHolder(view);
        return vh;
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, int position) {
        viewHolder.tv_recommend_username.setText(datas.get(position).getAuthor().getNick_name());
        viewHolder.tv_recommend_readcount.setText(datas.get(position).getRead_count() + "");
        viewHolder.tv_recommend_likecount.setText(datas.get(position).getLike_count() + "");
        viewHolder.tv_recommend_awardcount.setText(datas.get(position).getAward_count() + "");
        viewHolder.tv_recommend_commentcount.setText(datas.get(position).getComment_count() + "");
        viewHolder.tv_recommend_title.setText(datas.get(position).getTitle());
        viewHolder.tv_recommend_content.setText(datas.get(position).getContent());
        // updated_time is turned into a string and formatted by DateUtils.getStandardDate. The
        // result is set on the time view further down.
        String date0 = datas.get(position).getUpdated_time() + "";
        String time = DateUtils.getStandardDate(date0);

        // Both visibility states are set in each branch because a holder may be recycled from a
        // row of the other kind. Only the collect-id branch writes the article and favorite
        // counts.
        if (datas.get(position).getCollect_id() != null) {
            viewHolder.rel_hotitem_state.setVisibility(View.VISIBLE);
            viewHolder.rel_hotitem_article.setVisibility(View.GONE);
            viewHolder.rel_hotitem_collect.setVisibility(View.VISIBLE);
            viewHolder.tv_hotitem_articlecount.setText(datas.get(position).getArticle_count() + "");
            viewHolder.tv_hotitem_favoritecount.setText(datas.get(position).getFavorite_count() + "");
        } else if (datas.get(position).getCollect_id() == null) {
            viewHolder.rel_hotitem_state.setVisibility(View.GONE);
            viewHolder.rel_hotitem_article.setVisibility(View.VISIBLE);
            viewHolder.rel_hotitem_collect.setVisibility(View.GONE);
        }

        // The VIP badge is shown exactly when the author's is_vip flag is true.
        if (datas.get(position).getAuthor().isIs_vip()) {
            viewHolder.iv_recommend_vip.setVisibility(View.VISIBLE);
        } else if (!datas.get(position).getAuthor().isIs_vip()) {
            viewHolder.iv_recommend_vip.setVisibility(View.GONE);
        }

        // The signed badge appears only when the author's title equals "author" exactly, and any
        // other title hides it.
        if (datas.get(position).getAuthor().getTitle().equals("author")) {
            viewHolder.iv_recommend_signed.setVisibility(View.VISIBLE);
        } else {
            viewHolder.iv_recommend_signed.setVisibility(View.GONE);
        }

        viewHolder.tv_recommend_time.setText(time);
        Log.i("imagess", datas.get(position).getTitle_bg() + "/s");
        // An empty title_bg hides the cover. Any other value makes the cover visible and loads it
        // with the logo as placeholder.
        if (datas.get(position).getTitle_bg().equals("")) {
            viewHolder.iv_recommend_tu1.setVisibility(View.GONE);

        } else if (!datas.get(position).getTitle_bg().equals("")) {


            viewHolder.iv_recommend_tu1.setVisibility(View.VISIBLE);

            Glide.with(context).load(datas.get(position).getTitle_bg()).placeholder(R.drawable.logo).
                    crossFade().into(viewHolder.iv_recommend_tu1);
        }


        // For an empty avatar URL, Glide.clear cancels any load still pending for this recycled
        // view before the logo is set, so an earlier row's image cannot land here later.
        if (datas.get(position).getAuthor().getHead_img().equals("")) {
            Glide.clear(viewHolder.recommend_userhead);
            viewHolder.recommend_userhead.setImageResource(R.drawable.logo);


        } else if (!datas.get(position).getAuthor().getHead_img().equals("")) {
            Glide.with(context).load(datas.get(position).getAuthor().getHead_img()).placeholder(R.drawable.logo).
                    crossFade().into(viewHolder.recommend_userhead);


        }
        // A new centred wrapper and category item are built for each category on every bind, so
        // no view is shared between rows, and a row without categories shows none.
        viewHolder.ll_recommend_categories.removeAllViews();
        if (datas.get(position).getCategories().size() > 0) {
            categories = datas.get(position).getCategories();
            for (int i = 0; i < categories.size(); i++) {
                // Wrapper params use WRAP_CONTENT with CENTER_IN_PARENT, so each tag is sized to
                // its text and centred inside its wrapper.
                final RelativeLayout rel_main = new RelativeLayout(context);
                RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams
                        (RelativeLayout.LayoutParams.WRAP_CONTENT,
                                RelativeLayout.LayoutParams.WRAP_CONTENT);
                lp.addRule(RelativeLayout.CENTER_IN_PARENT);
                rel_main.setLayoutParams(lp);
                // Inflated with a null parent, so the item's root layout params from XML are not
                // applied and the wrapper decides placement.
                categories_item = (RelativeLayout) inflater.inflate(R.layout.article_categories_item, null);
                TextView tv_category = (TextView) categories_item.findViewById(R.id.tv_artcategories_item);
                rel_main.addView(categories_item);
                tv_category.setText(categories.get(i));
                viewHolder.ll_recommend_categories.addView(rel_main);
            }


        }

        // The listener is captured only if one is set when the row binds. Setting it later affects
        // only rows bound afterwards.
        if (mOnItemClickListener != null) {
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time, not bind time, and is reported one less
                    // than the layout position: a tap on the row at layout position 3 reports 2.
                    int position = viewHolder.getLayoutPosition() - 1;
                    Log.i("tags", "position：" + position);
                    mOnItemClickListener.onItemClick(viewHolder.itemView, position);
                }
            });
        }
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    /**
     * Looks up every child view once when the row is created, so binding does not repeat
     * findViewById.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tv_recommend_username, tv_recommend_readcount, tv_recommend_likecount,
                tv_recommend_awardcount, tv_recommend_commentcount, tv_recommend_time, tv_recommend_title,
                tv_recommend_content, tv_hotitem_favoritecount, tv_hotitem_articlecount;


        public RelativeLayout rel_hotitem_state, rel_hotitem_article, rel_hotitem_collect;
        public ImageView iv_recommend_tu1, recommend_userhead, iv_recommend_vip, iv_recommend_signed; // 图片控件


        public LinearLayout ll_recommend_categories;

        public ViewHolder(View view) {
            super(view);
            tv_recommend_username = (TextView) view.findViewById(R.id.tv_recommend_username);
            tv_recommend_readcount = (TextView) view.findViewById(R.id.tv_recommend_readcount);
            tv_recommend_likecount = (TextView) view.findViewById(R.id.tv_recommend_likecount);
            tv_recommend_awardcount = (TextView) view.findViewById(R.id.tv_recommend_awardcount);
            tv_recommend_commentcount = (TextView) view.findViewById(R.id.tv_recommend_commentcount);
            tv_recommend_time = (TextView) view.findViewById(R.id.tv_recommend_time);
            tv_recommend_title = (TextView) view.findViewById(R.id.tv_recommend_title);
            tv_recommend_content = (TextView) view.findViewById(R.id.tv_recommend_content);
            iv_recommend_tu1 = (ImageView) view.findViewById(R.id.iv_recommend_tu1);
            rel_hotitem_state = (RelativeLayout) view.findViewById(R.id.rel_hotitem_state);
            rel_hotitem_article = (RelativeLayout) view.findViewById(R.id.rel_hotitem_article);
            rel_hotitem_collect = (RelativeLayout) view.findViewById(R.id.rel_hotitem_collect);
            tv_hotitem_favoritecount = (TextView) view.findViewById(R.id.tv_hotitem_favoritecount);
            tv_hotitem_articlecount = (TextView) view.findViewById(R.id.tv_hotitem_articlecount);
            recommend_userhead = (ImageView) view.findViewById(R.id.recommend_userhead);
            ll_recommend_categories = (LinearLayout) view.findViewById(R.id.ll_recommend_categories);
            iv_recommend_vip = (ImageView) view.findViewById(R.id.iv_recommend_vip);
            iv_recommend_signed = (ImageView) view.findViewById(R.id.iv_recommend_signed);

        }


    }
}
