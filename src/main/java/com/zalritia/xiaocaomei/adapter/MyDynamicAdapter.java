/*
 * Binds a list of activity entries to RecyclerView rows. Each row shows who acted, when, an
 * avatar, a label for what happened and, depending on the entry's numeric type code, a title line
 * and a comment block. setNewsBeen stores the list and triggers a full rebind, and
 * onBindViewHolder reads one entry per position and branches on its type. The nickname and avatar
 * given to the constructor are used for entries that carry no user object. Holders are recycled,
 * so each type branch sets its own label and visibilities, and anything a branch leaves unset
 * keeps its value from the row's previous use.
 */
package com.zalritia.xiaocaomei.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zalritia.xiaocaomei.R;
import com.zalritia.xiaocaomei.bean.DynamicInfoBean;
import com.zalritia.xiaocaomei.utils.DateUtils;

import java.util.List;

/**
 * 我的动态的adapter
 */

public class MyDynamicAdapter extends RecyclerView.Adapter<MyDynamicAdapter.ViewHolder> {

    /**
     * Used only as the Glide context for avatar loads; inflation takes the parent's context
     * instead.
     */
    private Context mContext;
    /**
     * Starts null, so setNewsBeen must supply a list before the RecyclerView queries getItemCount,
     * which calls size() on it directly.
     */
    private List<DynamicInfoBean.DataBean.NewsBean> newsBeen;
    /**
     * Fallback name for entries whose news user is null; when this is null too, the fixed name 小草莓
     * is shown.
     */
    private String nickname;
    /**
     * Fallback avatar URL for entries whose news user is null; when it is null, the bundled logo
     * drawable is shown.
     */
    private String headimg;


    public MyDynamicAdapter(Context mContext,String nickname,String headimg) {
        this.mContext = mContext;
        this.nickname = nickname;
        this.headimg = headimg;
    }

    /**
     * Stores the caller's list reference itself; notifyDataSetChanged then makes the RecyclerView
     * rebind every visible row from it, with no per-item animations.
     */
    public void setNewsBeen(List<DynamicInfoBean.DataBean.NewsBean> news) {
        this.newsBeen = news;
        notifyDataSetChanged();
    }

    @Override
    public MyDynamicAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against parent with attachToRoot false gives the row the parent's layout
        // params while leaving attachment to the RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.mine_dynamic_item, parent, false);
        ViewHolder vh = new ViewHolder(view);
        return vh;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // Name: the entry's own user comes first. If that user exists but its nick name is null,
        // the text view is not touched and keeps the name from the holder's earlier row.
        if (newsBeen.get(position).getNews_user() != null){
            //昵称
            if (newsBeen.get(position).getNews_user().getNick_name() != null){
                holder.tv_dynamic_nickname.setText(newsBeen.get(position).getNews_user().getNick_name());

            }
        }else if (newsBeen.get(position).getNews_user() == null){
            // With no user on the entry, the constructor nickname is used, or 小草莓 when that
            // nickname is null.
            if (nickname == null){
                holder.tv_dynamic_nickname.setText("小草莓");
            }else if (!nickname.equals("") || nickname != null){
                holder.tv_dynamic_nickname.setText(""+nickname);
            }
        }

        //时间
        String time = DateUtils.getStrTime(""+newsBeen.get(position).getCreate_time());
            // create_time is concatenated onto an empty string so DateUtils.getStrTime receives it
            // as text; the time is set for every entry, whatever its type.
            holder.tv_dynamic_time.setText(time);

        // Avatar: same precedence as the name, with the entry's user first and then the
        // constructor headimg.
        if (newsBeen.get(position).getNews_user() != null){
            if (newsBeen.get(position).getNews_user().getHead_img() == null || newsBeen.get(position).getNews_user().getHead_img().equals("")){
                // Glide.clear cancels any load still pending for this recycled view, so an earlier
                // row's avatar cannot arrive later and replace the logo.
                Glide.clear(holder.iv_dynamic_userhead);
                holder.iv_dynamic_userhead.setImageResource(R.drawable.logo);
            }else if (!newsBeen.get(position).getNews_user().getHead_img().equals("")){
                // The logo shows as a placeholder until the image loads, and then the image
                // cross-fades in.
                Glide.with(mContext)
                        .load(newsBeen.get(position).getNews_user().getHead_img())
                        .placeholder(R.drawable.logo)
                        .crossFade()
                        .into(holder.iv_dynamic_userhead);
            }
        }else if (newsBeen.get(position).getNews_user() == null){
            if (headimg != null){
                Glide.with(mContext)
                        .load(headimg)
                        .placeholder(R.drawable.logo)
                        .crossFade()
                        .into(holder.iv_dynamic_userhead);
            }else if (headimg == null){
                holder.iv_dynamic_userhead.setImageResource(R.drawable.logo);
            }
        }

        //评论
        if (newsBeen.get(position).getType() == 1){
                // Type 1 is a comment entry: the only one here that shows the comment text block,
                // and besides type 12 the only one that shows the comment icon.
                holder.iv_dynamic_comment.setVisibility(View.VISIBLE);

            // The referenced item is picked in a fixed order: article, then collection, then the
            // comment being replied to, and only the first non-null one labels the row. With none
            // of them, the title is hidden and the type label stays as the recycled row had it.
            if (newsBeen.get(position).getRefer_article() == null && newsBeen.get(position).getRefer_collect() == null && newsBeen.get(position).getRefer_comment() == null){
                holder.tv_dynamic_title.setVisibility(View.GONE);
            }else if (newsBeen.get(position).getRefer_article() != null){
                   // Label: commented on your article.
                   holder.tv_dynamic_type.setText("评论了您的文章");
                // A null or empty title hides the title line; any other title is shown.
                if (newsBeen.get(position).getRefer_article().getTitle() == null || newsBeen.get(position).getRefer_article().getTitle().equals("")){
                    holder.tv_dynamic_title.setVisibility(View.GONE);
                }else if (newsBeen.get(position).getRefer_article().getTitle() != null || !newsBeen.get(position).getRefer_article().getTitle().equals("")){
                    holder.tv_dynamic_title.setVisibility(View.VISIBLE);

                    holder.tv_dynamic_title.setText(newsBeen.get(position).getRefer_article().getTitle());
                }
            }else if (newsBeen.get(position).getRefer_collect() != null){
                // Label: commented on your collection.
                holder.tv_dynamic_type.setText("评论了您的文集");
                if (newsBeen.get(position).getRefer_collect().getTitle() == null || (newsBeen.get(position).getRefer_collect().getTitle().equals(""))){
                    holder.tv_dynamic_title.setVisibility(View.GONE);
                }else if (newsBeen.get(position).getRefer_collect().getTitle() != null || !newsBeen.get(position).getRefer_collect().getTitle().equals("")){
                    holder.tv_dynamic_title.setVisibility(View.VISIBLE);

                    holder.tv_dynamic_title.setText(newsBeen.get(position).getRefer_collect().getTitle());
                }
            }else if (newsBeen.get(position).getRefer_comment() != null){
                // Label: commented on your comment. The title line then shows that comment's text
                // instead of a title.
                holder.tv_dynamic_type.setText("评论了您的评论");
                if (newsBeen.get(position).getRefer_comment().getContent() == null || newsBeen.get(position).getRefer_comment().getContent().equals("")){
                    holder.tv_dynamic_title.setVisibility(View.GONE);
                }else if (newsBeen.get(position).getRefer_comment().getContent() != null || !newsBeen.get(position).getRefer_comment().getContent().equals("")){
                    holder.tv_dynamic_title.setVisibility(View.VISIBLE);

                    holder.tv_dynamic_title.setText(newsBeen.get(position).getRefer_comment().getContent());
                }
            }



           //评论的内容
            if (newsBeen.get(position).getNews_comment().getContent() == null || newsBeen.get(position).getNews_comment().getContent().equals("")){
                // The entry's own comment text fills the content block, which is hidden when that
                // text is null or empty. getNews_comment() is read here without a null check, so
                // type 1 entries need a news_comment object.
                holder.ll_dynamic_content.setVisibility(View.GONE);
            }else{
                holder.tv_dynamic_comment.setText(newsBeen.get(position).getNews_comment().getContent());
                holder.ll_dynamic_content.setVisibility(View.VISIBLE);
            }

        } else if (newsBeen.get(position).getType() == 2){
            // Type 2, likes: neither the comment icon nor the content block is shown. The article
            // wins over the collection when both are present; with neither, the label and title
            // keep the recycled row's state.
            holder.iv_dynamic_comment.setVisibility(View.GONE);
            holder.ll_dynamic_content.setVisibility(View.GONE);
              if (newsBeen.get(position).getRefer_article() != null || newsBeen.get(position).getRefer_collect() != null){
                  if (newsBeen.get(position).getRefer_article() != null){
                      holder.tv_dynamic_type.setText("赞了您的文章");
                      // Here only a null article title hides the line, so an empty title is shown
                      // as an empty line; a collection title is hidden when it is null or empty.
                      if (newsBeen.get(position).getRefer_article().getTitle() == null){
                          holder.tv_dynamic_title.setVisibility(View.GONE);
                      }else if (newsBeen.get(position).getRefer_article().getTitle() != null || !newsBeen.get(position).getRefer_article().getTitle().equals("")){
                          holder.tv_dynamic_title.setVisibility(View.VISIBLE);

                          holder.tv_dynamic_title.setText(newsBeen.get(position).getRefer_article().getTitle());
                      }
                  }else if (newsBeen.get(position).getRefer_collect() != null){
                      holder.tv_dynamic_type.setText("赞了您的文集");
                      if (newsBeen.get(position).getRefer_collect().getTitle() == null || newsBeen.get(position).getRefer_collect().getTitle().equals("")){
                          holder.tv_dynamic_title.setVisibility(View.GONE);
                      }else {
                          holder.tv_dynamic_title.setVisibility(View.VISIBLE);

                          holder.tv_dynamic_title.setText(newsBeen.get(position).getRefer_collect().getTitle());
                      }
                  }
              }
        }else if (newsBeen.get(position).getType() == 3){
            // Type 3, tips: same article-before-collection rule as likes, with the tip labels.
            holder.ll_dynamic_content.setVisibility(View.GONE);
            holder.iv_dynamic_comment.setVisibility(View.GONE);
            if (newsBeen.get(position).getRefer_article() != null || newsBeen.get(position).getRefer_collect() != null){
                if (newsBeen.get(position).getRefer_article() != null){
                    holder.tv_dynamic_type.setText("打赏了您的文章");
                    // In this branch only a null title hides the line; every non-null title, empty
                    // ones included, is shown.
                    if (newsBeen.get(position).getRefer_article().getTitle() == null){
                        holder.tv_dynamic_title.setVisibility(View.GONE);
                    }else if (newsBeen.get(position).getRefer_article().getTitle() != null || !newsBeen.get(position).getRefer_article().getTitle().equals("")){
                        holder.tv_dynamic_title.setVisibility(View.VISIBLE);

                        holder.tv_dynamic_title.setText(newsBeen.get(position).getRefer_article().getTitle());
                    }
                }else if (newsBeen.get(position).getRefer_collect() != null){
                    holder.tv_dynamic_type.setText("打赏了您的文集");
                    if (newsBeen.get(position).getRefer_collect().getTitle() == null){
                        holder.tv_dynamic_title.setVisibility(View.GONE);
                    }else if (newsBeen.get(position).getRefer_collect().getTitle() != null || !newsBeen.get(position).getRefer_collect().getTitle().equals("")){
                        holder.tv_dynamic_title.setVisibility(View.VISIBLE);

                        holder.tv_dynamic_title.setText(newsBeen.get(position).getRefer_collect().getTitle());
                    }
                }
            }
        }else if (newsBeen.get(position).getType() == 4){
            // Type 4, favourited: only an article reference is read, and the label is set even
            // when that reference is missing.
            holder.tv_dynamic_type.setText("收藏了您的文章");
            holder.iv_dynamic_comment.setVisibility(View.GONE);
            holder.ll_dynamic_content.setVisibility(View.GONE);
             if (newsBeen.get(position).getRefer_article() != null){
                 if (newsBeen.get(position).getRefer_article().getTitle() == null){
                     holder.tv_dynamic_title.setVisibility(View.GONE);
                 }else if (newsBeen.get(position).getRefer_article().getTitle() != null || !newsBeen.get(position).getRefer_article().getTitle().equals("")){
                     holder.tv_dynamic_title.setVisibility(View.VISIBLE);

                     holder.tv_dynamic_title.setText(newsBeen.get(position).getRefer_article().getTitle());
                 }
             }
        }else if (newsBeen.get(position).getType() == 5){
            // Type 5, follows: a label only, with the title, icon and content all hidden.
            holder.tv_dynamic_type.setText("关注了您");
            holder.iv_dynamic_comment.setVisibility(View.GONE);
            holder.tv_dynamic_title.setVisibility(View.GONE);
            holder.ll_dynamic_content.setVisibility(View.GONE);
        }else if (newsBeen.get(position).getType() == 10){
            // Type 10: a fixed label for the user's own serial, with no title line.
            holder.tv_dynamic_type.setText("您发表了长篇连载");
            holder.tv_dynamic_title.setVisibility(View.GONE);
            holder.iv_dynamic_comment.setVisibility(View.GONE);
            holder.ll_dynamic_content.setVisibility(View.GONE);
        }else if (newsBeen.get(position).getType() == 11){
            // Type 11: the title comes from the entry's own article, not a referenced one. A
            // missing article leaves the title line in its recycled state.
            holder.tv_dynamic_type.setText("您发表了短篇文章");
            holder.iv_dynamic_comment.setVisibility(View.GONE);
            if (newsBeen.get(position).getNews_article() != null){

                if (newsBeen.get(position).getNews_article().getTitle() == null){
                    holder.tv_dynamic_title.setVisibility(View.GONE);
                }else if (newsBeen.get(position).getNews_article().getTitle() != null || !newsBeen.get(position).getNews_article().getTitle().equals("")){
                    holder.tv_dynamic_title.setVisibility(View.VISIBLE);

                    holder.tv_dynamic_title.setText(newsBeen.get(position).getNews_article().getTitle());
                }
            }
            holder.ll_dynamic_content.setVisibility(View.GONE);
        }else if (newsBeen.get(position).getType() == 12){
            // Type 12 puts the comment text in the title line, not in tv_dynamic_comment. The
            // content block is hidden.
            holder.iv_dynamic_comment.setVisibility(View.VISIBLE);
            // The label is set before the null check, so an entry without a news_comment still
            // gets it, while its title line keeps the recycled state.
            holder.tv_dynamic_type.setText("您发表了评论");
            if (newsBeen.get(position).getNews_comment() != null){
                if (newsBeen.get(position).getNews_comment().getContent() == null){
                    holder.tv_dynamic_title.setVisibility(View.GONE);
                }else if (newsBeen.get(position).getNews_comment().getContent() != null || !newsBeen.get(position).getNews_comment().getContent().equals("")){
                    holder.tv_dynamic_title.setVisibility(View.VISIBLE);

                    holder.tv_dynamic_title.setText(newsBeen.get(position).getNews_comment().getContent());
                }
            }
            holder.ll_dynamic_content.setVisibility(View.GONE);
        }else if (newsBeen.get(position).getType() == 13){
            // Type 13: a short "liked" label followed by the article or collection title, with the
            // article first. The icon and content block are hidden after the title is decided.
            holder.tv_dynamic_type.setText("赞了");
            if (newsBeen.get(position).getRefer_article() != null || newsBeen.get(position).getRefer_collect() != null){
                if (newsBeen.get(position).getRefer_article() != null){
                    if (newsBeen.get(position).getRefer_article().getTitle() == null){
                        holder.tv_dynamic_title.setVisibility(View.GONE);
                    }else if (newsBeen.get(position).getRefer_article().getTitle() != null || !newsBeen.get(position).getRefer_article().getTitle().equals("")){
                        holder.tv_dynamic_title.setVisibility(View.VISIBLE);

                        holder.tv_dynamic_title.setText(newsBeen.get(position).getRefer_article().getTitle());
                    }
                }else if (newsBeen.get(position).getRefer_collect() != null){
                    if (newsBeen.get(position).getRefer_collect().getTitle() == null){
                        holder.tv_dynamic_title.setVisibility(View.GONE);
                    }else if (newsBeen.get(position).getRefer_collect().getTitle() != null || !newsBeen.get(position).getRefer_collect().getTitle().equals("")){
                        holder.tv_dynamic_title.setVisibility(View.VISIBLE);

                        holder.tv_dynamic_title.setText(newsBeen.get(position).getRefer_collect().getTitle());
                    }
                }
            }
            holder.iv_dynamic_comment.setVisibility(View.GONE);
            holder.ll_dynamic_content.setVisibility(View.GONE);
        }else if (newsBeen.get(position).getType() == 14){
            // Type 14: the tipping counterpart of type 13, with the same title rules.
            holder.tv_dynamic_type.setText("打赏了");
            holder.iv_dynamic_comment.setVisibility(View.GONE);
            holder.ll_dynamic_content.setVisibility(View.GONE);
            if (newsBeen.get(position).getRefer_article() != null || newsBeen.get(position).getRefer_collect() != null){
                if (newsBeen.get(position).getRefer_article() != null){
                    if (newsBeen.get(position).getRefer_article().getTitle() == null){
                        holder.tv_dynamic_title.setVisibility(View.GONE);
                    }else if (newsBeen.get(position).getRefer_article().getTitle() != null || !newsBeen.get(position).getRefer_article().getTitle().equals("")){
                        holder.tv_dynamic_title.setVisibility(View.VISIBLE);

                        holder.tv_dynamic_title.setText(newsBeen.get(position).getRefer_article().getTitle());
                    }
                }else if (newsBeen.get(position).getRefer_collect() != null){
                    if (newsBeen.get(position).getRefer_collect().getTitle() == null){
                        holder.tv_dynamic_title.setVisibility(View.GONE);
                    }else if (newsBeen.get(position).getRefer_collect().getTitle() != null || !newsBeen.get(position).getRefer_collect().getTitle().equals("")){
                        holder.tv_dynamic_title.setVisibility(View.VISIBLE);

                        holder.tv_dynamic_title.setText(newsBeen.get(position).getRefer_collect().getTitle());
                    }
                }
            }
        }else if (newsBeen.get(position).getType() == 15){
            holder.iv_dynamic_comment.setVisibility(View.GONE);

            if (newsBeen.get(position).getRefer_article() != null || newsBeen.get(position).getRefer_collect() != null){
                // The article label is set first and replaced by the collection label when only a
                // collection is present, so the label always matches the reference that fills the
                // title.
                holder.tv_dynamic_type.setText("您收藏了文章");
                if (newsBeen.get(position).getRefer_article() != null){
                    if (newsBeen.get(position).getRefer_article().getTitle() == null){
                        holder.tv_dynamic_title.setVisibility(View.GONE);
                    }else if (newsBeen.get(position).getRefer_article().getTitle() != null || !newsBeen.get(position).getRefer_article().getTitle().equals("")){
                        holder.tv_dynamic_title.setVisibility(View.VISIBLE);

                        holder.tv_dynamic_title.setText(newsBeen.get(position).getRefer_article().getTitle());
                    }
                }else if (newsBeen.get(position).getRefer_collect() != null){
                    holder.tv_dynamic_type.setText("您收藏了文集");
                    if (newsBeen.get(position).getRefer_collect().getTitle() == null){
                        holder.tv_dynamic_title.setVisibility(View.GONE);
                    }else if (newsBeen.get(position).getRefer_collect().getTitle() != null || !newsBeen.get(position).getRefer_collect().getTitle().equals("")){
                        holder.tv_dynamic_title.setVisibility(View.VISIBLE);

                        holder.tv_dynamic_title.setText(newsBeen.get(position).getRefer_collect().getTitle());
                    }
                }
            }
            holder.ll_dynamic_content.setVisibility(View.GONE);
        }else if (newsBeen.get(position).getType() == 16){
            // Type 16: a fixed label, with all optional parts hidden. A type code not listed in
            // this chain falls through with only the name, time and avatar updated, so every
            // visibility keeps the recycled row's values.
            holder.tv_dynamic_type.setText("您关注了");
            holder.tv_dynamic_title.setVisibility(View.GONE);

            holder.iv_dynamic_comment.setVisibility(View.GONE);
            holder.ll_dynamic_content.setVisibility(View.GONE);
        }




    }

    @Override
    public int getItemCount() {

        return newsBeen.size();
    }

    /**
     * Looks up every child view once when the row is inflated, so binding reuses these references
     * instead of searching the view tree each time.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{
        ImageView iv_dynamic_userhead;
        TextView tv_dynamic_nickname;
        TextView tv_dynamic_time;
        TextView tv_dynamic_type;
        TextView tv_dynamic_title;
        TextView tv_dynamic_comment;
        LinearLayout ll_dynamic_content;
        LinearLayout ll_dynamic_infos;
        LinearLayout ll_dynamic_comment;
        ImageView iv_dynamic_comment;


        public ViewHolder(View itemView) {
            super(itemView);
            iv_dynamic_userhead = (ImageView) itemView.findViewById(R.id.iv_dynamic_userhead);
            tv_dynamic_nickname = (TextView) itemView.findViewById(R.id.tv_dynamic_nickname);
            tv_dynamic_time = (TextView) itemView.findViewById(R.id.tv_dynamic_time);
            tv_dynamic_type = (TextView) itemView.findViewById(R.id.tv_dynamic_type);
            tv_dynamic_title = (TextView) itemView.findViewById(R.id.tv_dynamic_title);
            tv_dynamic_comment = (TextView) itemView.findViewById(R.id.tv_dynamic_comment);
            ll_dynamic_content = (LinearLayout) itemView.findViewById(R.id.ll_dynamic_content);
            ll_dynamic_infos = (LinearLayout) itemView.findViewById(R.id.ll_dynamic_infos);
            ll_dynamic_comment = (LinearLayout) itemView.findViewById(R.id.ll_dynamic_comment);
            iv_dynamic_comment = (ImageView) itemView.findViewById(R.id.iv_dynamic_comment);
        }
    }

}
