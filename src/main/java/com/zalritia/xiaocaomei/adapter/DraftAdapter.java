/*
 * Supplies draft rows to an AdapterView, each showing the draft's title, body, formatted update
 * time and optional cover image, with delete and resend buttons. Views are reused through a holder
 * stored in each row's tag. Button taps go to a DraftItem callback registered through deleteDraft,
 * which receives the draft and the position the row was drawn at. The list is set without a
 * redraw, so callers refresh the view themselves.
 */
package com.zalritia.xiaocaomei.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zalritia.xiaocaomei.R;
import com.zalritia.xiaocaomei.bean.AllDraftBean;
import com.zalritia.xiaocaomei.utils.DateUtils;

import java.util.List;

public class DraftAdapter extends BaseAdapter {
    private LayoutInflater mInflater;
    private Context mContext;
    /**
     * Null until setDraftBeanList runs. getCount reads its size, so it must be set before the
     * adapter is queried.
     */
    private List<AllDraftBean.DataBean.DraftsBean> draftBeanList;
    private DraftItem draftItem;

    public DraftAdapter(Context mContext) {
        this.mContext = mContext;
        this.mInflater = LayoutInflater.from(mContext);

    }

    /**
     * Stores the list by reference and does not call notifyDataSetChanged.
     */
    public void setDraftBeanList(List<AllDraftBean.DataBean.DraftsBean> draftBeanList) {

        this.draftBeanList = draftBeanList;
    }

    @Override
    public int getCount() {
        return draftBeanList.size();
    }

    @Override
    public Object getItem(int i) {
        return draftBeanList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so ids are not stable across list changes.
        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        final ViewHolder holder;
        // A new row is inflated and its views looked up only when there is no recycled view.
        // Otherwise the holder saved in the tag is reused.
        if (view == null) {
            holder = new ViewHolder();
            view = mInflater.inflate(R.layout.draft_item, null);
            holder.tv_draft_title = (TextView) view.findViewById(R.id.tv_draft_title);
            holder.tv_draft_content = (TextView) view.findViewById(R.id.tv_draft_content);
            holder.tv_draft_updatetime = (TextView) view.findViewById(R.id.tv_draft_updatetime);
            holder.iv_draft_titlebg = (ImageView) view.findViewById(R.id.iv_draft_titlebg);
            holder.iv_draft_delete = (ImageView) view.findViewById(R.id.iv_draft_delete);
            holder.iv_draft_resend = (ImageView) view.findViewById(R.id.iv_draft_resend);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        holder.tv_draft_title.setText(draftBeanList.get(i).getTitle());
        holder.tv_draft_content.setText(draftBeanList.get(i).getContent());

        String date0 = draftBeanList.get(i).getUpdated_time() + "";
        String time = DateUtils.getStandardDate(date0);
        holder.tv_draft_updatetime.setText(time);
        // An empty title_bg hides the cover. Otherwise the cover is shown and loaded with the logo
        // mipmap as placeholder.
        if (draftBeanList.get(i).getTitle_bg().equals("")) {
            holder.iv_draft_titlebg.setVisibility(View.GONE);
        } else if (!draftBeanList.get(i).getTitle_bg().equals("")) {
            holder.iv_draft_titlebg.setVisibility(View.VISIBLE);
            Glide.with(mContext).load(draftBeanList.get(i).getTitle_bg()).
                    placeholder(R.mipmap.logo).
                    crossFade().into(holder.iv_draft_titlebg);
        }
        // Both listeners capture i, the position at draw time. A tap therefore reports that
        // position and the draft at that index in the current list.
        if (draftItem != null) {
            holder.iv_draft_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    draftItem.deleteDraft(draftBeanList.get(i).getDraft_id(), i);
                }
            });
        }
        if (draftItem != null) {
            holder.iv_draft_resend.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    draftItem.sendDraft(draftBeanList.get(i), i);
                }
            });
        }
        return view;
    }

    /**
     * Registers the callback for both the delete and resend buttons. Rows drawn before this call
     * have no button listeners until they are drawn again.
     */
    public void deleteDraft(DraftItem draftItem) {
        this.draftItem = draftItem;
    }

    /**
     * deleteDraft receives only the draft id and position, while sendDraft receives the whole
     * draft.
     */
    public interface DraftItem {
        void deleteDraft(String draftId, int position);

        void sendDraft(AllDraftBean.DataBean.DraftsBean draftsBean, int position);
    }

    class ViewHolder {
        TextView tv_draft_title, tv_draft_content, tv_draft_updatetime;
        ImageView iv_draft_titlebg, iv_draft_delete, iv_draft_resend;
    }
}
