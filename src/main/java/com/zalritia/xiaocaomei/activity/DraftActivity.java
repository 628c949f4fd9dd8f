/*
 * Shows the user's saved drafts in a list and lets each row be edited, deleted or published. The
 * presenter loads drafts and calls addDraft, which builds the adapter and registers the row
 * callbacks. Each delete or send request records its bean in a pending queue. When the presenter
 * reports back through deleteDraft or sendDraft, the oldest queued bean is removed from the shared
 * drafts list and the list is refreshed. A successful send then opens the published article.
 */
package com.zalritia.xiaocaomei.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalritia.xiaocaomei.R;
import com.zalritia.xiaocaomei.adapter.DraftAdapter;
import com.zalritia.xiaocaomei.bean.AllDraftBean;
import com.zalritia.xiaocaomei.bean.PublishArtSuccessBean;
import com.zalritia.xiaocaomei.bean.ReportBean;
import com.zalritia.xiaocaomei.presenter.DraftPresenter;
import com.zalritia.xiaocaomei.view.DraftView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DraftActivity extends BaseActivity implements DraftView {
    @Bind(R.id.iv_shortartinfo_back)
    ImageView ivShortartinfoBack;
    @Bind(R.id.lv_draft)
    ListView lvDraft;

    /**
     * Backing list shared with the adapter; rows are added and removed here, then
     * notifyDataSetChanged redraws them.
     */
    private List<AllDraftBean.DataBean.DraftsBean> drafts=new ArrayList<>();
    private DraftAdapter adapter;
    private DraftPresenter draftPresenter=new DraftPresenter(this);
    private String draft_id;
    private int mPosition;
    private List<Integer>categories=new ArrayList<>();
    /**
     * FIFO queues: each request appends its bean, and each response removes the oldest entry.
     * Beans are matched to responses by arrival order, not by id.
     */
    private List<AllDraftBean.DataBean.DraftsBean> pendingDeletes=new ArrayList<>();
    private List<AllDraftBean.DataBean.DraftsBean> pendingSends=new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.draft);
        ButterKnife.bind(this);

        // The request starts before initView, but the adapter and row callbacks exist only after
        // addDraft runs.
        draftPresenter.getDraft(getApplicationContext());

        initView();

    }

    private void initView() {

        lvDraft.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intentBianji = new Intent(DraftActivity.this, PublishArticleArticleActivity.class);
                Bundle bundle = new Bundle();
                // The cast requires the draft bean to implement Serializable; otherwise a
                // ClassCastException is thrown when a row is tapped.
                bundle.putSerializable("article", (Serializable) drafts.get(position));
                intentBianji.putExtras(bundle);
                intentBianji.putExtra("type", 2);
                intentBianji.putExtra("editor", 0);
                startActivity(intentBianji);
            }
        });

    }

    @OnClick(R.id.iv_shortartinfo_back)
    public void onClick() {

        finish();

    }

    @Override
    public void addDraft(List<AllDraftBean.DataBean.DraftsBean> draftsBeen) {
        // An empty result leaves drafts unchanged, but the adapter is still created so the list is
        // attached.
        if (draftsBeen.size()>0){
            drafts.addAll(draftsBeen);
        }

        // Each call builds a new adapter over the same drafts list, so beans added by earlier
        // calls stay visible.
        adapter=new DraftAdapter(getApplicationContext());
        adapter.setDraftBeanList(drafts);
        lvDraft.setAdapter(adapter);

        adapter.deleteDraft(new DraftAdapter.DraftItem() {
            @Override
            public void deleteDraft(String s,int position) {
                Log.i("tags","draftid："+s);
                mPosition=position;
                // The bean is queued, not the index, so a later removal still works after other
                // rows have shifted. For example, if rows 2 and then 0 are deleted, each response
                // removes its own object.
                pendingDeletes.add(drafts.get(position));
                draftPresenter.deleteDraft(getApplicationContext(),s);
            }

            @Override
            public void sendDraft(AllDraftBean.DataBean.DraftsBean bean,int position) {
                draft_id=bean.getDraft_id();
                mPosition=position;
                pendingSends.add(drafts.get(position));
                // Cleared on every send, so categories from a previous draft are never carried
                // into this request.
                categories.clear();
                for(int i=0;i<bean.getCategories().size();i++){
                    categories.add(Integer.valueOf(bean.getCategories().get(i).getCategory_id()));
                }
                draftPresenter.sendDraft(getApplicationContext(),bean.getTitle(),bean.getContent(),bean.getTitle_bg(),bean.getTags(),bean.getDraft_id(),categories);
            }
        });
    }


    @Override
    public void deleteDraft(ReportBean bean) {

        if (!pendingDeletes.isEmpty()) {
            // remove(Object) deletes the matching bean wherever it now sits. An empty queue skips
            // removal, but the list is still refreshed and the toast still shows.
            drafts.remove(pendingDeletes.remove(0));
        }
        adapter.notifyDataSetChanged();
        Toast.makeText(getApplicationContext(),bean.getData().getMessage(),Toast.LENGTH_LONG).show();

    }

    @Override
    public void sendDraft(PublishArtSuccessBean bean) {

        // The sent draft leaves the list before the activity opens the article whose id the
        // response returned.
        if (!pendingSends.isEmpty()) {
            drafts.remove(pendingSends.remove(0));
        }
        adapter.notifyDataSetChanged();
        Intent intent=new Intent(DraftActivity.this, ArticleInfoActivity.class);
        intent.putExtra("article_id",bean.getData().getArticle_id());
        startActivity(intent);

    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
