/*
 * ListView adapter for a chapter list, where each row shows the title, the word count, the
 * formatted time and a status label chosen from the draft id and the status string. Only rejected
 * chapters and saved drafts show the delete button. setCollectDirectorBean replaces the list and
 * refreshes it. Row taps and delete taps are sent to a ChapterChange listener, which must be
 * registered before rows are bound, because binding checks for it once per call.
 */
package com.zalritia.xiaocaomei.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalritia.xiaocaomei.R;
import com.zalritia.xiaocaomei.bean.CollectDirectorBean;
import com.zalritia.xiaocaomei.utils.DateUtils;

import java.util.List;

public class CollectDirectAdapter extends BaseAdapter
{
    private Context mContext;
    private LayoutInflater mInflater;
    /**
     * Read by reference on every count and bind; it must be set before the ListView asks for
     * getCount.
     */
    private List<CollectDirectorBean.DataBean.TablesBean> collectDirectorBean;

    /**
     * Swaps the whole list and makes visible rows rebind at once.
     */
    public void setCollectDirectorBean(List<CollectDirectorBean.DataBean.TablesBean> collectDirectorBean) {
        this.collectDirectorBean = collectDirectorBean;
        notifyDataSetChanged();
    }

    public CollectDirectAdapter(Context mContext)
    {
        this.mContext = mContext;
        this.mInflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getCount() {
        return collectDirectorBean.size();
    }

    @Override
    public Object getItem(int i) {
        return collectDirectorBean.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        // A final copy of the index used for the time and word count; the click listeners capture
        // the final parameter i.
        final int position = i;
        ViewHolder viewHolder;
        if(view==null)
        {
            viewHolder = new ViewHolder();
            view = mInflater.inflate(R.layout.collectinfo_item,null);
            viewHolder.tv_collectinfo_font=(TextView)view.findViewById(R.id.tv_collectinfo_font);
            viewHolder.tv_collectinfo_title=(TextView)view.findViewById(R.id.tv_collectinfo_title);
            viewHolder.tv_collectinfod_state=(TextView)view.findViewById(R.id.tv_collectinfod_state);
            viewHolder.tv_collectinfo_updatetime=(TextView)view.findViewById(R.id.tv_collectinfo_updatetime);
            viewHolder.tv_collectinfo_delete=(TextView)view.findViewById(R.id.tv_collectinfo_delete);
            viewHolder.rel_collectinfo_label=(RelativeLayout)view.findViewById(R.id.rel_collectinfo_label);
            view.setTag(viewHolder);
        }
        else
        {
            viewHolder = (ViewHolder)view.getTag();
        }
        viewHolder.tv_collectinfo_title.setText(collectDirectorBean.get(i).getTitle());
        //审核状态
        if(collectDirectorBean.get(i).getDraft_id() == null &&
                 collectDirectorBean.get(i).getStatus().equals("unaudited"))
        {
            // The status branches apply only when the draft id is null: unaudited shows the
            // under-review label with no delete button.
            viewHolder.tv_collectinfod_state.setText("审核中");
            viewHolder.rel_collectinfo_label.setVisibility(View.VISIBLE);
            viewHolder.tv_collectinfo_delete.setVisibility(View.GONE);
        }
        else if(collectDirectorBean.get(i).getDraft_id() == null &&
                collectDirectorBean.get(i).getStatus().equals("reject"))
        {
            // A rejected chapter shows the not-passed label and is the one non-draft state that
            // shows delete.
            viewHolder.tv_collectinfod_state.setText("未通过");
            viewHolder.rel_collectinfo_label.setVisibility(View.VISIBLE);
            viewHolder.tv_collectinfo_delete.setVisibility(View.VISIBLE);
        }
        else if(collectDirectorBean.get(i).getDraft_id() == null &&
                collectDirectorBean.get(i).getStatus().equals("free"))
        {
            // A free chapter hides the whole label area and the delete button.
            viewHolder.tv_collectinfod_state.setText("");
            viewHolder.rel_collectinfo_label.setVisibility(View.GONE);
            viewHolder.tv_collectinfo_delete.setVisibility(View.GONE);
        }
        else if(collectDirectorBean.get(i).getDraft_id() == null &&
                collectDirectorBean.get(i).getStatus().equals("charge"))
        {
            // A chargeable chapter shows the paid-chapter label without delete.
            viewHolder.tv_collectinfod_state.setText("收费章节");
            viewHolder.rel_collectinfo_label.setVisibility(View.VISIBLE);
            viewHolder.tv_collectinfo_delete.setVisibility(View.GONE);
        }
        else if(collectDirectorBean.get(i).getDraft_id() == null &&
                collectDirectorBean.get(i).getStatus().equals("purchased"))
        {
            // A purchased chapter shows the purchased label without delete.
            viewHolder.tv_collectinfod_state.setText("已购买");
            viewHolder.rel_collectinfo_label.setVisibility(View.VISIBLE);
            viewHolder.tv_collectinfo_delete.setVisibility(View.GONE);
        }
        else if(!collectDirectorBean.get(i).getDraft_id().equals(""))
        {
            // This check is reached only with a non-null draft id, since all five status branches
            // require a null one; a non-empty id marks a saved draft, which shows both the label
            // and delete.
            viewHolder.tv_collectinfod_state.setText("存稿");
            viewHolder.rel_collectinfo_label.setVisibility(View.VISIBLE);
            viewHolder.tv_collectinfo_delete.setVisibility(View.VISIBLE);
        }
        else
        {
            // Reached only when the draft id is an empty string, which hides the label and the
            // delete button like a free chapter.
            viewHolder.tv_collectinfod_state.setText("");
            viewHolder.rel_collectinfo_label.setVisibility(View.GONE);
            viewHolder.tv_collectinfo_delete.setVisibility(View.GONE);
        }
        //转换成标准时间
        String time = DateUtils.getStandardDate(""+collectDirectorBean.get(position).getTime());
        // The time value is concatenated into a string and formatted by DateUtils.getStandardDate.
        viewHolder.tv_collectinfo_updatetime.setText(time);
        viewHolder.tv_collectinfo_font.setText(""+collectDirectorBean.get(position).getWord_count());
        // Without a listener at bind time the row gets no click handlers, so it stays inert until
        // it is rebound.
        if(chapterChange !=null)
        {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Reports the index captured at bind time, not a position looked up at tap
                    // time.
                    chapterChange.itemClick(i);
                }
            });
            // A final alias so the anonymous listener can reach this row's holder.
            final ViewHolder finalHolder = viewHolder;
            viewHolder.tv_collectinfo_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (collectDirectorBean.get(i).getDraft_id() == null &&
                            !collectDirectorBean.get(i).getStatus().equals("reject")) {
                        // Non-draft rows other than rejected ones are only made unclickable and
                        // never reach deleteChapter, while rejected and draft rows are forwarded;
                        // these match the rows where the delete button is visible.
                        finalHolder.tv_collectinfo_delete.setClickable(false);
                    } else {
                        finalHolder.tv_collectinfo_delete.setClickable(true);
                        chapterChange.deleteChapter(i);
                    }
                }
            });
        }
        return view;
    }

    class ViewHolder
    {
        TextView tv_collectinfo_font;
        TextView tv_collectinfo_title;
        TextView tv_collectinfod_state;
        TextView tv_collectinfo_updatetime;
        TextView tv_collectinfo_delete;
        RelativeLayout rel_collectinfo_label;
    }
    /**
     * Stays null until setChapterChangeListener is called, and binding skips all click wiring
     * while it is null.
     */
    private CollectDirectAdapter.ChapterChange chapterChange = null;

    public void setChapterChangeListener(CollectDirectAdapter.ChapterChange chapterChange) {
        this.chapterChange = chapterChange;
    }

    /**
     * Both callbacks receive the adapter index of the row, which matches the list passed to
     * setCollectDirectorBean.
     */
    public interface ChapterChange{
        void deleteChapter(int p);
        void itemClick(int p);
    }
}
