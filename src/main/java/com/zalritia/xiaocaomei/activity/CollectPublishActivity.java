/*
 * Story editing screen that lists a story's published chapters, followed by its chapter drafts,
 * and opens the chapter editor for either. Each onResume reads the story id and asks
 * CollectDirectPresenter for the chapter list; addCollectDirect stores it and requests the drafts,
 * and addCollectDraft merges both into allBean, the list the adapter shows. Row actions come
 * through the adapter's ChapterChange listener: deleting calls the presenter and the delete
 * callbacks reload, while clicking opens CollectChapterActivity, for chapters only after
 * getChapterInfo delivers the chapter. When an opened draft returns with RESULT_OK, the next
 * onResume deletes that draft.
 */
package com.zalritia.xiaocaomei.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalritia.xiaocaomei.R;
import com.zalritia.xiaocaomei.adapter.CollectDirectAdapter;
import com.zalritia.xiaocaomei.bean.ChapterBean;
import com.zalritia.xiaocaomei.bean.CollectChapterDraftBean;
import com.zalritia.xiaocaomei.bean.CollectDirectorBean;
import com.zalritia.xiaocaomei.bean.ReportBean;
import com.zalritia.xiaocaomei.bean.UserCollectBean;
import com.zalritia.xiaocaomei.presenter.CollectDirectPresenter;
import com.zalritia.xiaocaomei.view.CollectDirectView;

import java.util.ArrayList;
import java.util.List;

/**
 * 编辑故事
 */
public class CollectPublishActivity extends BaseActivity implements CollectDirectView {


    /**
     * Editor button layout code, worked out by itemClick and passed on by getChapterInfo.
     */
    private int state;
    /**
     * Sent to the editor as the "draft" extra, where it decides whether send is clickable.
     */
    private boolean isDraft;
    private int type;//1:第一次进入创建章节界面后返回时，经过此界面跳转至我的
    private CollectDirectPresenter collectDirectPresenter
            = new CollectDirectPresenter(this);
    @Bind(R.id.lv_collectinfo_main)
    ListView lvCollectinfoMain;
    @Bind(R.id.rel_collect_newdirect)
    RelativeLayout relCollectNewdirect;
    @Bind(R.id.ll_collect_sets)
    LinearLayout llCollectSets;
    @Bind(R.id.iv_collectinfo_back)
    ImageView ivCollectinfoBack;
    private CollectDirectAdapter directAdapter;
    private List<CollectDirectorBean.DataBean.TablesBean> tablesBeen
            = new ArrayList<>();//放置加载出的目录
    private List<CollectDirectorBean.DataBean.TablesBean> draftBeen
            = new ArrayList<>();//放置加载出的草稿
    /**
     * Chapters come first, then drafts, so a position below tablesBeen.size() is a chapter.
     */
    private List<CollectDirectorBean.DataBean.TablesBean> allBean
            = new ArrayList<>();//放置所有的
    private UserCollectBean.DataBean.CollectsBean collectsBean;
    private String collect_id;
    /**
     * Set to 1 by onActivityResult after a draft's editor returned RESULT_OK, and cleared once
     * onResume has deleted that draft.
     */
    private int incomeDraft = 0;
    /**
     * Draft last opened from the list; onResume deletes it when incomeDraft is 1.
     */
    private String draft_id = "";
    /**
     * Position of that draft; it is only logged.
     */
    private int chapterPosition = 0;
    /**
     * Raw drafts from the server, in the order they were appended to allBean; used to fetch a
     * draft's content by position.
     */
    private List<CollectChapterDraftBean.DataBean.DraftsBean> chapterDrafts = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.collect_info);
        ButterKnife.bind(this);

        // Story handed over by the caller; it is logged and passed on to the settings screen.
        collectsBean = (UserCollectBean.DataBean.CollectsBean) getIntent().getSerializableExtra("collectInfo");
        Log.i("tags", "collectsBean：" + collectsBean.getTags() + "/" + collectsBean.getCategories());
        type = getIntent().getIntExtra("type", 0);
        initView();
    }

    private void initView() {
        // The adapter is given allBean now but is attached to the list only when a chapter list
        // arrives in addCollectDirect.
        directAdapter = new CollectDirectAdapter(getApplicationContext());
        directAdapter.setCollectDirectorBean(allBean);
        directAdapter.setChapterChangeListener(new CollectDirectAdapter.ChapterChange() {
            @Override
            public void deleteChapter(int position) {
                Log.i("tags", "deleteChapter：" + position);
                // A row without a draft id is a published chapter and any other row is a draft, so
                // each kind goes to its own delete request.
                if (allBean.get(position).getDraft_id() == null) {
                    collectDirectPresenter.deleteCollectChapter(getApplicationContext(), collect_id, allBean.get(position).getChapter_id());
                } else {
                    collectDirectPresenter.deleteCollectDraft(getApplicationContext(), collect_id, allBean.get(position).getDraft_id());
                }
                // The row is dropped locally at once; the delete callback then reloads both lists
                // from the server.
                allBean.remove(position);
            }

            @Override
            public void itemClick(int position) {
                // Rejected rows get state 1, other rows without a draft id get 2, and the rest get
                // 3. For example, a published, not rejected chapter gives 2, which hides send,
                // save and zxing in the editor.
                if (allBean.get(position).getStatus().equals("reject")) {
                    state = 1;
                } else if (allBean.get(position).getDraft_id() == null & !allBean.get(position).getStatus().equals("reject")) {
                    state = 2;
                } else {
                    state = 3;
                }
                // isDraft is true for every row without a draft id and for rejected rows, which
                // makes send clickable in the editor.
                if (allBean.get(position).getDraft_id() == null || allBean.get(position).getStatus().equals("reject")) {
                    isDraft = true;
                } else {
                    isDraft = false;
                }
                // Chapters are fetched first and opened from getChapterInfo; drafts are opened at
                // once with their stored fields.
                if (allBean.get(position).getDraft_id() == null) {
                    collectDirectPresenter.getChapter(getApplicationContext(), collect_id, allBean.get(position).getChapter_id());
                } else if (allBean.get(position).getDraft_id() != null || !allBean.get(position).getDraft_id().equals("")) {
                    // Kept so onResume can delete this draft if the editor returns RESULT_OK.
                    draft_id = allBean.get(position).getDraft_id();
                    chapterPosition = position;
                    Intent intentClick = new Intent(CollectPublishActivity.this, CollectChapterActivity.class);
                    intentClick.putExtra("booleanDraft", 1);
                    intentClick.putExtra("collect_id", collect_id);
                    intentClick.putExtra("draft_id", allBean.get(position).getDraft_id());
                    intentClick.putExtra("title", allBean.get(position).getTitle());
                    // Draft rows follow the chapters, so a draft's index in chapterDrafts is its
                    // position minus the chapter count; with 3 chapters, position 4 reads
                    // chapterDrafts.get(1).
                    intentClick.putExtra("content", chapterDrafts.get(position - tablesBeen.size()).getContent());
                    // Started for a result so onActivityResult learns whether the editor reported
                    // success.
                    startActivityForResult(intentClick, 1);
                }
            }
        });
    }

    @OnClick({R.id.rel_collect_newdirect, R.id.ll_collect_sets, R.id.iv_collectinfo_back})
    public void onClick(View view) {
        switch (view.getId()) {
            //创建目录
            case R.id.rel_collect_newdirect:
                Intent intentChapter = new Intent(CollectPublishActivity.this,
                        CollectChapterActivity.class);
                intentChapter.putExtra("collect_id", collect_id);
                // Type 1 makes the editor create a new chapter, and draft true leaves its send
                // button clickable; no result is awaited.
                intentChapter.putExtra("type", 1);
                intentChapter.putExtra("draft", true);
                startActivity(intentChapter);
                break;
            //设置故事
            case R.id.ll_collect_sets:
                Intent intentSet = new Intent(CollectPublishActivity.this,
                        CollectSetActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("collect", collectsBean);
                intentSet.putExtras(bundle);
                startActivity(intentSet);
                break;
            //返回
            case R.id.iv_collectinfo_back:
                // Back opens the works screen and closes this one instead of returning to the
                // previous screen.
                Intent intentCollect = new Intent(CollectPublishActivity.this,
                        MineWorksActivity.class);
                startActivity(intentCollect);
                finish();
                break;
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean isKey;
        // With type 1, a first back press (not a held-key repeat) goes to the works screen like
        // the back icon and is consumed; every other key event gets the default handling.
        if (type == 1 && keyCode == KeyEvent.KEYCODE_BACK
                && event.getRepeatCount() == 0) {
            Intent intentCollect = new Intent(CollectPublishActivity.this,
                    MineWorksActivity.class);
            startActivity(intentCollect);
            finish();
            isKey = true;
        } else {
            isKey = super.onKeyDown(keyCode, event);
        }
        return isKey;
    }


    /*
       添加故事目录
     */
    @Override
    public void addCollectDirect(CollectDirectorBean collectDirectorBean) {
        // Cleared before the size check, so an empty response empties the chapter part of the
        // list; the bean itself is kept only when it has rows.
        tablesBeen.clear();
        if (collectDirectorBean.getData().getTables().size() > 0) {
            this.collectDirectorBean = collectDirectorBean;
            tablesBeen.addAll(collectDirectorBean.getData().getTables());
        }

        // Drafts are requested only after the chapters arrive, which keeps chapters ahead of
        // drafts in allBean.
        collectDirectPresenter.getAllChpaterDraft(getApplicationContext(), collect_id);
        // The adapter is attached here, again on every chapter reload.
        lvCollectinfoMain.setAdapter(directAdapter);
    }

    //删除故事目录
    @Override
    public void deleteCollectChapter(ReportBean reportBean) {
        Toast.makeText(getApplicationContext(), reportBean.getData().getMessage(),
                Toast.LENGTH_LONG).show();
        // Reloading the directory refreshes both chapters and drafts, since the draft request
        // follows it.
        collectDirectPresenter.getCollectDirect(getApplicationContext(), collect_id);
    }

    //添加故事草稿箱
    @Override
    public void addCollectDraft(List<CollectChapterDraftBean.DataBean.DraftsBean> draftsBeanList) {
        chapterDrafts = draftsBeanList;
        draftBeen.clear();
        if (draftsBeanList.size() > 0) {
            for (int i = 0; i < draftsBeanList.size(); i++) {
                // Each draft becomes a list row carrying its title, update time, content length as
                // text and draft id; the draft id is what later marks the row as a draft.
                draftBeen.add(new CollectDirectorBean.DataBean.TablesBean("",
                        draftsBeanList.get(i).getTitle(),
                        draftsBeanList.get(i).getUpdated_time(),
                        draftsBeanList.get(i).getContent().length() + "",
                        "",
                        draftsBeanList.get(i).getDraft_id()));
            }
        }
        // Rebuilt from scratch on every draft response, chapters first.
        allBean.clear();
        allBean.addAll(tablesBeen);
        allBean.addAll(draftBeen);
        directAdapter.setCollectDirectorBean(allBean);
        directAdapter.notifyDataSetChanged();
    }

    ChapterBean chapterBean;

    //获取故事章节信息
    @Override
    public void getChapterInfo(ChapterBean chapterBean) {
        this.chapterBean = chapterBean;
        Intent intentClick = new Intent(CollectPublishActivity.this,
                CollectChapterActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("chapter", chapterBean);
        // state and isDraft are the values itemClick set for the clicked row.
        intentClick.putExtra("draft", isDraft);
        intentClick.putExtra("collect_id", chapterBean.getData().getCollect_id());
        intentClick.putExtra("chapter_id", chapterBean.getData().getChapter_id());
        intentClick.putExtra("type", 2);
        intentClick.putExtras(bundle);
        intentClick.putExtra("state", state);
        // booleanDraft 0 with type 2 makes the editor update this chapter; it is started without a
        // result, so incomeDraft stays 0.
        intentClick.putExtra("booleanDraft", 0);
        startActivity(intentClick);
    }

    @Override
    public void deleteCollectDraft(ReportBean reportBean) {
        // A deleted draft is followed by a full reload of chapters and drafts.
        collectDirectPresenter.getCollectDirect(getApplicationContext(), collect_id);
    }

    private CollectDirectorBean collectDirectorBean;

    /**
     * The draft editor answers RESULT_OK only when it published the draft's chapter.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result, such as leaving with back, clears the flag; Android delivers this
        // before onResume, so onResume sees the new value.
        incomeDraft = resultCode == RESULT_OK ? 1 : 0;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The story id comes from the starting intent and is read again on each resume.
        collect_id = getIntent().getStringExtra("collect_id");
        // After the editor published a draft's chapter, that draft is deleted on the server before
        // the list is reloaded.
        if (incomeDraft == 1) {
            Log.i("tags", "incomeDraft：" + chapterPosition + "/" + collect_id + "/" + draft_id);
            collectDirectPresenter.deleteCollectDraft(getApplicationContext(), collect_id, draft_id);
            // Reset at once so later resumes do not delete the draft again; the delete callback
            // also triggers a second reload.
            incomeDraft = 0;
            if (collect_id != null && !collect_id.equals("")) {
                Log.i("tags", "onResume：" + collect_id);
                collectDirectPresenter.getCollectDirect(getApplicationContext(), collect_id);
            }
        } else if (incomeDraft == 0) {
            // Without a story id nothing is loaded and the list stays as it is.
            if (collect_id != null && !collect_id.equals("")) {
                Log.i("tags", "onResume：" + collect_id);
                collectDirectPresenter.getCollectDirect(getApplicationContext(), collect_id);
            }
        }

    }
}
