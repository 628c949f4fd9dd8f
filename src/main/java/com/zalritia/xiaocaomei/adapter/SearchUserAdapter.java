/*
 * Shows user search results as RecyclerView rows, each with an avatar, nickname, signature and a
 * follow-state icon. setSearchUserContent swaps in the user list and refreshes everything, and
 * each bind then fills one row from the UserBean at that position. Click handling is attached
 * during binding, and only if a listener was registered before. The row and the follow icon both
 * report the holder's layout position minus one.
 */
package com.zalritia.xiaocaomei.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zalritia.xiaocaomei.R;
import com.zalritia.xiaocaomei.bean.SearchBean;
import com.zalritia.xiaocaomei.model.OnRecyclerViewItemClickListener;

import java.util.List;

/**
 * Description:作者Adapter的Adapter
 */
public class SearchUserAdapter extends RecyclerView.Adapter<SearchUserAdapter.ViewHodler> {
    private Context context;
    private LayoutInflater inflater;
    /**
     * Kept by reference. getItemCount calls size() on it, so it must be set before the
     * RecyclerView first asks for the count.
     */
    private List<SearchBean.DataBean.UserBean> userBeenList;
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;
    public SearchUserAdapter(Context context){
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    public void setSearchUserContent(List<SearchBean.DataBean.UserBean> userBeenList){
        this.userBeenList = userBeenList;
        notifyDataSetChanged();
    }

    @Override
    public ViewHodler onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.find_listitem_author,parent,false);
        ViewHodler hodler = new ViewHodler(view);
        return hodler;
    }

    /**
     * The follow icon comes from two flags. If isfollower and isfollowing are both nonzero, the
     * row shows the mutual icon. If only isfollowing is nonzero, it shows the followed icon. If
     * isfollowing is zero, it shows the add icon, whatever isfollower is. For example,
     * isfollower=1 and isfollowing=0 gives the add icon. The branches cover every flag pair, so a
     * recycled row always gets its icon replaced.
     */
    @Override
    public void onBindViewHolder(final ViewHodler hodlerAuthor, int i) {
        //0:未关注 1：已关注
        if (userBeenList.get(i).getIsfollower()!=0 && userBeenList.get(i).getIsfollowing()!=0) {
            hodlerAuthor.authorBtn.setImageResource(R.mipmap.follower_eachother);
        } else if (userBeenList.get(i).getIsfollowing()!=0){
            hodlerAuthor.authorBtn.setImageResource(R.mipmap.attention_already);
        } else if (userBeenList.get(i).getIsfollowing()==0){
            hodlerAuthor.authorBtn.setImageResource(R.mipmap.attention_add);
        }
        if (userBeenList.get(i).getHead_img().equals("")){
            // Cancels any Glide load still pending on this recycled view, so an earlier row's
            // avatar cannot replace the logo set next.
            Glide.clear(hodlerAuthor.authorIcon);
            hodlerAuthor.authorIcon.setImageResource(R.mipmap.logo);
        }else{
            Glide.with(context).load(userBeenList.get(i).getHead_img()).placeholder(R.mipmap.logo).crossFade().into(hodlerAuthor.authorIcon);
        }
        hodlerAuthor.authorContent.setText(userBeenList.get(i).getSignature());
        hodlerAuthor.authorName.setText(userBeenList.get(i).getNick_name());

        // Item添加点击事件
        if (mOnItemClickListener != null) {
            // The listener captures the holder, not the bound index, so the position is read when
            // the click happens.
            hodlerAuthor.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A row laid out at position 3 reports 2.
                    int position = hodlerAuthor.getLayoutPosition()-1;
                    mOnItemClickListener.onItemClick(hodlerAuthor.itemView, position);
                }
            });

            // Taps on the follow icon go to onUserinfoClick, not onItemClick.
            hodlerAuthor.authorBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int position = hodlerAuthor.getLayoutPosition()-1;
                    mOnItemClickListener.onUserinfoClick(position);
                }
            });
        }
    }

    // Item添加点击监听器
    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        // Only rows bound after this call get listeners, so register it before supplying data.
        mOnItemClickListener = listener;
    }


    @Override
    public int getItemCount() {
        return userBeenList.size();
    }

    class ViewHodler extends RecyclerView.ViewHolder{
        private ImageView authorIcon,authorBtn ;
        private TextView authorContent,authorName;
        public ViewHodler(View view) {
            super(view);
            authorIcon = (ImageView) view.findViewById(R.id.find_listitem_authoricon);
            authorBtn = (ImageView) view.findViewById(R.id.find_listitem_authorattention);
            authorContent = (TextView) view.findViewById(R.id.find_listitem_authorcontent);
            authorName = (TextView) view.findViewById(R.id.find_listitem_authorname);
        }
    }



}
