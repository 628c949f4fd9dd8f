/*
 * RecyclerView adapter for an article's comments. It binds each comment's nickname, content, time,
 * like count and like state, avatar and reply labels, and sends taps to two optional listeners. A
 * tap on the whole row goes to OnCommentItemClick with the article id, comment id and nickname.
 * Like, delete and report taps go to OnCommentItemClickListener. A like tap updates the bean and
 * the row at once before the listener is told, so the screen changes without a rebind. The delete
 * icon shows only on comments whose author id equals the uid stored in SharedPreferenceDb. Both
 * listeners must be set before rows bind, because handlers are attached only when they are
 * non-null.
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
import com.zalritia.xiaocaomei.bean.ArticleCommentBean;
import com.zalritia.xiaocaomei.db.SharedPreferenceDb;
import com.zalritia.xiaocaomei.model.OnCommentItemClick;
import com.zalritia.xiaocaomei.model.OnCommentItemClickListener;
import com.zalritia.xiaocaomei.utils.DateUtils;

import java.util.List;

/**
 * 文章详情评论区fragment的recyclerview的adapter
 */

public class ArticleCommentAdapter extends RecyclerView.Adapter<ArticleCommentAdapter.ViewHolde> {
    private Context mContext;
    /**
     * This list is public and kept by reference. getItemCount and every bind read it live, so
     * outside changes need a notify call before the list redraws.
     */
    public List<ArticleCommentBean.DataBean.CommentsBean> artComments;
    private OnCommentItemClickListener onCommentClickListener = null;
    private OnCommentItemClick onCommentItemClick = null;

    /**
     * 构造器
     * @param mContext
     * @param artComments    评论列表
     */
    public ArticleCommentAdapter(Context mContext, List<ArticleCommentBean.DataBean.CommentsBean> artComments) {
        this.mContext = mContext;
        this.artComments = artComments;
    }

    @Override
    public ArticleCommentAdapter.ViewHolde onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.artcomment_item, parent, false);
        ViewHolde vh = new ViewHolde(view);
        return vh;
    }

    @Override
    public void onBindViewHolder(final ArticleCommentAdapter.ViewHolde holder, final int position) {
        Log.i("tags", "ReferId:" +artComments.get(position).getRefer_id());
        // A non-null refer_id marks a reply. It shows the reply labels and fills the referred name
        // from this comment's own author nickname. A null refer_id hides all three labels, which
        // also resets recycled rows.
        if (artComments.get(position).getRefer_id() != null) {
            holder.tv_artcomment_refer.setVisibility(View.VISIBLE);
            holder.tv_artcomment_refername.setText(artComments.get(position).getAuthor().getNick_name());
            holder.tv_artcomment_dian.setVisibility(View.VISIBLE);
            holder.tv_artcomment_refername.setVisibility(View.VISIBLE);
        } else if (artComments.get(position).getRefer_id() == null) {
            holder.tv_artcomment_refer.setVisibility(View.GONE);
            holder.tv_artcomment_dian.setVisibility(View.GONE);
            holder.tv_artcomment_refername.setVisibility(View.GONE);
        }

        // An empty nickname shows "匿名". A null nickname would throw here, because equals is called
        // on it.
        if (!artComments.get(position).getAuthor().getNick_name().equals("")) {
            holder.tv_artcomment_nickname.setText(artComments.get(position).getAuthor().getNick_name());
        } else if (artComments.get(position).getAuthor().getNick_name().equals("")) {
            holder.tv_artcomment_nickname.setText("匿名");
        }
        // The empty-content branch still sets "" so a recycled row does not keep the previous
        // comment's text.
        if (!artComments.get(position).getContent().equals("")) {
            holder.tv_artcomment_content.setText(artComments.get(position).getContent());
        } else if (artComments.get(position).getContent().equals("")) {
            holder.tv_artcomment_content.setText("");
        }
        // created_time is passed straight to DateUtils.getStrMonthTime, and its result is shown as
        // is.
        String time = DateUtils.getStrMonthTime(artComments.get(position).getCreated_time());
        holder.tv_artcomment_time.setText(time);
        // Appending "" turns the int into text. Passing the int alone to setText would be read as
        // a string resource id.
        holder.tv_artcomment_likecount.setText(artComments.get(position).getLike_count() + "");
        // An empty head_img URL shows the logo. Otherwise Glide loads the URL and uses the logo as
        // the placeholder.
        if (!artComments.get(position).getAuthor().getHead_img().equals("")) {
            Glide.with(mContext).load(artComments.get(position).getAuthor().getHead_img()).placeholder(R.mipmap.logo).crossFade().into(holder.iv_artcomment_head);
        } else {
            holder.iv_artcomment_head.setImageResource(R.mipmap.logo);
        }

        // SharedPreferenceDb is created twice per bind here. The delete icon shows only when the
        // author id equals the stored uid, and a null author id would throw.
        if (artComments.get(position).getAuthor().getUser_id().equals(new SharedPreferenceDb(mContext).getUId())) {
            holder.iv_artcomment_delete.setVisibility(View.VISIBLE);
        } else if (!artComments.get(position).getAuthor().getUser_id().equals(new SharedPreferenceDb(mContext).getUId())) {
            holder.iv_artcomment_delete.setVisibility(View.GONE);
        }
        // The icon follows the bean's is_like, so the toggle made in the like handler below
        // survives a later rebind.
        if (artComments.get(position).isIs_like()) {
            holder.iv_comment_like.setImageResource(R.mipmap.comment_like_already);
        } else if (!artComments.get(position).isIs_like()) {
            holder.iv_comment_like.setImageResource(R.mipmap.comment_like_default);
        }

        // The handlers use the position captured when the row was bound, not the holder's current
        // adapter position.
        if (onCommentItemClick != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onCommentItemClick.onCommentItemClick(holder.itemView, artComments.get(position).getArticle_id(), artComments.get(position).getComment_id(), artComments.get(position).getAuthor().getNick_name());
                }
            });
        }


        //设置监听器
        if (onCommentClickListener != null) {
            // The like handler is attached only when OnCommentItemClickListener is set, and a
            // later bind replaces it.
            holder.ll_artcomment_like.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Toggles the tapped row's bean, icon and count: liked with 5 likes shows 4.
                    ArticleCommentBean.DataBean.CommentsBean comment = artComments.get(position);
                    boolean isLike = comment.isIs_like();
                    comment.setIs_like(!isLike);
                    comment.setLike_count(comment.getLike_count() + (isLike ? -1 : 1));
                    holder.iv_comment_like.setImageResource(isLike ? R.mipmap.comment_like_default : R.mipmap.comment_like_already);
                    holder.tv_artcomment_likecount.setText(comment.getLike_count() +"");
                    // The listener gets is_like as it was before the tap, which picks like or
                    // unlike, together with the bound position.
                    onCommentClickListener.onItemClick(holder.ll_artcomment_like, position, isLike, comment.getComment_id());
                }
            });
            // This passes the comment id and the bound position. The adapter itself does not
            // remove the row from artComments.
            holder.iv_artcomment_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onCommentClickListener.onDeleteClick(artComments.get(position).getComment_id(), position);
                }
            });
            // Report sends only the comment id, with no position, and the row itself does not
            // change.
            holder.iv_artcomment_report.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onCommentClickListener.onReportClick(artComments.get(position).getComment_id());
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return artComments.size();
    }

    /**
     * Looks up each row's views once per inflated item. Some fields, such as the referId text, are
     * found here but not used in onBindViewHolder.
     */
    public static class ViewHolde extends RecyclerView.ViewHolder {
        public TextView tv_artcomment_nickname;     //评论者的昵称
        public ImageView iv_artcomment_head;        //评论者的头像
        public TextView tv_artcomment_time;         //评论时间
        public TextView tv_artcomment_content;      //评论的内容
        public TextView tv_artcomment_louzhu;       //楼主
        public LinearLayout ll_artcomment_like;
        public TextView tv_artcomment_likecount;
        public ImageView iv_artcomment_delete;
        public TextView tv_artcomment_dian;
        public TextView tv_artcomment_refername;
        public TextView tv_artcomment_refer;
        public TextView tv_artcomment_referId;
        public ImageView iv_comment_like;    //点赞
        public ImageView iv_artcomment_report;

        public ViewHolde(View itemView) {
            super(itemView);
            tv_artcomment_nickname = (TextView) itemView.findViewById(R.id.tv_artcomment_nickname);
            iv_artcomment_head = (ImageView) itemView.findViewById(R.id.iv_artcomment_head);
            tv_artcomment_time = (TextView) itemView.findViewById(R.id.tv_artcomment_time);
            tv_artcomment_content = (TextView) itemView.findViewById(R.id.tv_artcomment_content);
            tv_artcomment_louzhu = (TextView) itemView.findViewById(R.id.tv_artcomment_louzhu);
            ll_artcomment_like = (LinearLayout) itemView.findViewById(R.id.ll_artcomment_like);
            tv_artcomment_likecount = (TextView) itemView.findViewById(R.id.tv_artcomment_likecount);
            iv_comment_like = (ImageView) itemView.findViewById(R.id.iv_comment_like);
            iv_artcomment_delete = (ImageView) itemView.findViewById(R.id.iv_artcomment_delete);
            tv_artcomment_dian = (TextView) itemView.findViewById(R.id.tv_artcomment_dian);
            tv_artcomment_refer = (TextView) itemView.findViewById(R.id.tv_artcomment_refer);
            tv_artcomment_refername = (TextView) itemView.findViewById(R.id.tv_artcomment_refername);
            tv_artcomment_referId = (TextView) itemView.findViewById(R.id.tv_artcomment_referId);
            iv_artcomment_report = (ImageView) itemView.findViewById(R.id.iv_artcomment_report);
        }
    }

    /**
     * This must be called before rows bind. Rows that are already bound keep the handlers they
     * were given.
     */
    public void setOnCommentClickListener(OnCommentItemClickListener onCommentClickListener) {
        this.onCommentClickListener = onCommentClickListener;
    }
    /**
     * As with the other listener, rows that are already bound get no row-tap handler until they
     * are bound again.
     */
    public void setOnCommentItemClick(OnCommentItemClick onCommentItemClick) {
        this.onCommentItemClick = onCommentItemClick;
    }
}
