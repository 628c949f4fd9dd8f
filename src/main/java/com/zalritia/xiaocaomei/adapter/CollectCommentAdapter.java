/*
 * ListView adapter for article comments, where each row shows the nickname with an anonymous
 * fallback, the content, the creation time, the like count, the avatar and a reference label when
 * the comment has a refer id. A delete icon appears only on the current user's own comments, and
 * the like icon reflects whether the comment is liked. setCommentsBeen only stores the list and
 * does not refresh, so the caller must set it before the ListView queries getCount and must notify
 * the adapter itself after replacing it.
 */
package com.zalritia.xiaocaomei.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zalritia.xiaocaomei.R;
import com.zalritia.xiaocaomei.bean.ArticleCommentBean;
import com.zalritia.xiaocaomei.db.SharedPreferenceDb;
import com.zalritia.xiaocaomei.utils.DateUtils;

import java.util.List;

public class CollectCommentAdapter extends BaseAdapter
{
    private Context mContext;
    private LayoutInflater mInflater;
    /**
     * Held by reference; every count and bind reads it directly.
     */
    private List<ArticleCommentBean.DataBean.CommentsBean> commentsBeen;

    /**
     * Stores the list without calling notifyDataSetChanged, unlike the setters in the other
     * adapters.
     */
    public void setCommentsBeen(List<ArticleCommentBean.DataBean.CommentsBean> commentsBeen) {
        this.commentsBeen = commentsBeen;
    }

    public CollectCommentAdapter(Context mContext)
    {
        this.mContext = mContext;
        this.mInflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getCount() {
        return commentsBeen.size();
    }

    @Override
    public Object getItem(int i) {
        return commentsBeen.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        if(view==null)
        {
            viewHolder = new ViewHolder();
            // Inflated without a parent, and only when no recycled row is passed in; recycled rows
            // reuse the holder from the tag.
            view = mInflater.inflate(R.layout.artcomment_item,null);
            viewHolder.tv_artcomment_nickname=(TextView)view.findViewById(R.id.tv_artcomment_nickname);
            viewHolder.tv_artcomment_time=(TextView)view.findViewById(R.id.tv_artcomment_time);
            viewHolder.tv_artcomment_content=(TextView)view.findViewById(R.id.tv_artcomment_content);
            //userlouzhu
            viewHolder.tv_artcomment_louzhu=(TextView)view.findViewById(R.id.tv_artcomment_louzhu);
            viewHolder.tv_artcomment_likecount=(TextView)view.findViewById(R.id.tv_artcomment_likecount);
            viewHolder.tv_artcomment_refer=(TextView)view.findViewById(R.id.tv_artcomment_refer);
            viewHolder.tv_artcomment_refername=(TextView)view.findViewById(R.id.tv_artcomment_refername);
            //dian
            viewHolder.tv_artcomment_dian=(TextView)view.findViewById(R.id.tv_artcomment_dian);
            //referId
            viewHolder.tv_artcomment_referId=(TextView)view.findViewById(R.id.tv_artcomment_referId);
            viewHolder.iv_artcomment_delete=(ImageView)view.findViewById(R.id.iv_artcomment_delete);
            viewHolder.iv_artcomment_head=(ImageView)view.findViewById(R.id.iv_artcomment_head);
            viewHolder.iv_artcomment_report=(ImageView)view.findViewById(R.id.iv_artcomment_report);
            viewHolder.iv_comment_like=(ImageView)view.findViewById(R.id.iv_comment_like);
            viewHolder.ll_artcomment_like=(LinearLayout)view.findViewById(R.id.ll_artcomment_like);
            view.setTag(viewHolder);
        }
        else
        {
            viewHolder =(ViewHolder)view.getTag();
        }


        //设置评论数据
        if(commentsBeen.get(i).getRefer_id()!=null)
        {
            // A non-null refer id shows the reference label, the separator and the name, and the
            // name text is taken from this comment's own author object.
            viewHolder.tv_artcomment_refer.setVisibility(View.VISIBLE);
            viewHolder.tv_artcomment_refername.setText(commentsBeen.get(i).getAuthor().getNick_name());
            viewHolder.tv_artcomment_dian.setVisibility(View.VISIBLE);
            viewHolder.tv_artcomment_refername.setVisibility(View.VISIBLE);
        }
        else if(commentsBeen.get(i).getRefer_id()==null)
        {
            // With no refer id, all three reference views are hidden and the name text keeps its
            // previous value, which is never seen.
            viewHolder.tv_artcomment_refer.setVisibility(View.GONE);
            viewHolder.tv_artcomment_dian.setVisibility(View.GONE);
            viewHolder.tv_artcomment_refername.setVisibility(View.GONE);
        }
        // An empty nickname is shown as the fixed label 匿名, meaning anonymous.
        if(!commentsBeen.get(i).getAuthor().getNick_name().equals(""))
        {
            viewHolder.tv_artcomment_nickname.setText(commentsBeen.get(i).getAuthor().getNick_name());
        }
        else if(commentsBeen.get(i).getAuthor().getNick_name().equals(""))
        {
            viewHolder.tv_artcomment_nickname.setText("匿名");
        }
        // Empty content is still set explicitly to empty text, so a recycled row does not keep the
        // previous comment's content.
        if(!commentsBeen.get(i).getContent().equals(""))
        {
            viewHolder.tv_artcomment_content.setText(commentsBeen.get(i).getContent());
        }
        else if(commentsBeen.get(i).getContent().equals(""))
        {
            viewHolder.tv_artcomment_content.setText("");
        }

        //创建时间转换
        String time = DateUtils.getStrMonthTime(""+commentsBeen.get(i).getCreated_time());
        // The creation time is concatenated into a string and then formatted by
        // DateUtils.getStrMonthTime.
        viewHolder.tv_artcomment_time.setText(time);

        //likecount
        viewHolder.tv_artcomment_likecount.setText(""+commentsBeen.get(i).getLike_count());
        // With an empty avatar URL the logo is set directly; without this step a recycled row
        // would keep the previous author's avatar, since Glide is not called for that row.
        if(!commentsBeen.get(i).getAuthor().getHead_img().equals(""))
        {
            Glide.with(mContext).load(commentsBeen.get(i).getAuthor().getHead_img()).placeholder(R.mipmap.logo).crossFade().into(viewHolder.iv_artcomment_head);
        }
        else
        {
            viewHolder.iv_artcomment_head.setImageResource(R.mipmap.logo);
        }
        // The delete icon shows only when the author's user id matches the uid stored in
        // SharedPreferenceDb, and a new store object is created for each comparison.
        if(commentsBeen.get(i).getAuthor().getUser_id().equals(new SharedPreferenceDb(mContext).getUId()))
        {
            viewHolder.iv_artcomment_delete.setVisibility(View.VISIBLE);
        }
        else if(!commentsBeen.get(i).getAuthor().getUser_id().equals(new SharedPreferenceDb(mContext).getUId()))
        {
            viewHolder.iv_artcomment_delete.setVisibility(View.GONE);
        }
        // Both liked states set an icon, so recycled rows never keep the wrong one.
        if(commentsBeen.get(i).isIs_like())
        {
            viewHolder.iv_comment_like.setImageResource(R.mipmap.comment_like_already);
        }
        else if(!commentsBeen.get(i).isIs_like())
        {
            viewHolder.iv_comment_like.setImageResource(R.mipmap.comment_like_default);
        }
        return view;
    }
    /**
     * Holds the row's views, looked up once at inflation and reused on every rebind of that row.
     */
    class ViewHolder
    {
        public TextView tv_artcomment_nickname;
        public TextView tv_artcomment_time;
        public TextView tv_artcomment_content;
        public TextView tv_artcomment_louzhu;
        public TextView tv_artcomment_likecount;
        public TextView tv_artcomment_refer;
        public TextView tv_artcomment_refername;
        public TextView tv_artcomment_dian;
        public TextView tv_artcomment_referId;
        public ImageView iv_artcomment_delete;
        public ImageView iv_artcomment_report;
        public ImageView iv_comment_like;
        public ImageView iv_artcomment_head;
        public LinearLayout ll_artcomment_like;
    }
}
