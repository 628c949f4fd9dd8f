/*
 * Shows the chapter list of one collection and opens the reader at a tapped chapter. onCreate
 * reads the launch extras and builds both presenters before initView, which requests the chapters
 * and attaches an adapter over the still-empty tablesBeenList. The presenter later hands the
 * chapters to addReadMenuInfo, which appends them and refreshes the title and list. A tap records
 * the chapter id in the static chapterID, may finish the open ReadActivity, and starts a new one.
 * getChapterContent forwards chapter text into ReadActivity's static changeText.
 */
package com.zalritia.xiaocaomei.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.zalritia.xiaocaomei.R;
import com.zalritia.xiaocaomei.adapter.ReadMenuAdapter;
import com.zalritia.xiaocaomei.bean.ChapterBean;
import com.zalritia.xiaocaomei.bean.CollectDirectorBean;
import com.zalritia.xiaocaomei.model.OnRecyclerViewItemClickListener;
import com.zalritia.xiaocaomei.presenter.ReadChapterPresenter;
import com.zalritia.xiaocaomei.presenter.ReadMenuPresenter;
import com.zalritia.xiaocaomei.view.ReadChapterView;
import com.zalritia.xiaocaomei.view.ReadMenuView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.umeng.message.PushAgent;

import java.util.ArrayList;
import java.util.List;

public class ReadMenuActivity extends BaseActivity implements ReadMenuView, ReadChapterView{
    @Bind(R.id.read_menu_listview)
    XRecyclerView mRecyclerView;
    @Bind(R.id.read_menu_back)
    ImageView imageLeft;
    @Bind(R.id.read_menu_title)
    TextView textTitle;

    private List<CollectDirectorBean.DataBean.TablesBean> tablesBeenList;
    private ReadMenuPresenter readMenuPresenter;
    private ReadMenuAdapter readMenuAdapter;
    private Intent intent;
    private String collectId;
    /**
     * Static, so other classes can read the last tapped chapter even after this screen closes; it
     * is "0" until the first tap.
     */
    public static String chapterID="0";
    /**
     * Nothing here changes it, so every ReadActivity started from this screen receives next=true.
     */
    private boolean nextFlag = true;
    /**
     * Read from the "done" extra and true when that extra is absent; when true, a tap finishes the
     * instance held in ReadActivity.activity before a new reader starts.
     */
    private boolean finish;
    private String user_id;

    private ReadChapterPresenter readChapterPresenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_read_menu);
        ButterKnife.bind(this);
        PushAgent.getInstance(this).onAppStart();
        intent = getIntent();
        finish = intent.getBooleanExtra("done",true);
        user_id = intent.getStringExtra("user_id");
        readMenuPresenter = new ReadMenuPresenter(this);
        readChapterPresenter = new ReadChapterPresenter(this);
        initView();
    }

    private void initView(){
        intent = getIntent();
        collectId = intent.getStringExtra("collect_id");
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setRefreshProgressStyle(22);
        mRecyclerView.setLoadingMoreProgressStyle(7);
        mRecyclerView.setArrowImageView(R.drawable.iconfont_downgrey);
        mRecyclerView.setRefreshing(true);
        // Both callbacks only end their animations and reload nothing, so the list keeps what the
        // first request returned.
        mRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                mRecyclerView.refreshComplete();
            }

            @Override
            public void onLoadMore() {
                mRecyclerView.loadMoreComplete();
            }
        });

        imageLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Must exist before the request below, because addReadMenuInfo appends into this list when
        // the reply arrives.
        tablesBeenList = new ArrayList<>();
        readMenuPresenter.getReadMenuContent(this,collectId);
        readMenuAdapter = new ReadMenuAdapter(this);
        readMenuAdapter.setChapterTableContent(tablesBeenList);

        mRecyclerView.setAdapter(readMenuAdapter);
        readMenuAdapter.setOnItemClickListener(new OnRecyclerViewItemClickListener() {
            @Override
            public void onUserinfoClick(int position) {
            }

            @Override
            public void onItemClick(View itemView, int position) {
                // The same position is both the index into tablesBeenList and the chapterposition
                // extra, so the reader gets an id and an index that refer to one chapter.
                chapterID = tablesBeenList.get(position).getChapter_id();
                if(finish){
                    if(ReadActivity.activity!=null){
                        ReadActivity.activity.finish();
                    }
                }
                Intent intent = new Intent(ReadMenuActivity.this,ReadActivity.class);
                intent.putExtra("chapter_id",tablesBeenList.get(position).getChapter_id());
                intent.putExtra("collect_id",collectId);
                intent.putExtra("chapterposition",position);
                intent.putExtra("next",nextFlag);
                intent.putExtra("user_id",user_id);
                startActivity(intent);
            }
        });

    }

    @Override
    public void addReadMenuInfo(List<CollectDirectorBean.DataBean.TablesBean> tablesBeen){
        // Null or empty replies add nothing, yet the title and adapter are still refreshed;
        // replies append, so a second call keeps the earlier chapters. Example: 12 chapters give
        // the title "共12章".
        if(tablesBeen!=null&&tablesBeen.size()>0){
            tablesBeenList.addAll(tablesBeen);
        }
        if(tablesBeenList.size()==0){
            textTitle.setText("共0章");
        }else{
            textTitle.setText("共"+tablesBeenList.size()+"章");
        }
        readMenuAdapter.setChapterTableContent(tablesBeenList);
        readMenuAdapter.notifyDataSetChanged();
    }

    @Override
    public void getChapterContent(ChapterBean chapterBeanList) {
        // Only the content of the returned chapter's data is passed on, with true as the second
        // argument.
        ReadActivity.changeText(chapterBeanList.getData().getContent(),true);
    }
}
