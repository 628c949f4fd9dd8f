/*
 * Shows a pull-to-refresh list of hot short articles. After binding views, onCreate builds the
 * presenter, runs initData and then makes the back button finish the activity. initData configures
 * the list and adapter, issues the first load and wires the delayed refresh and load-more
 * callbacks. loadData clears articlesBeanList and asks the presenter for a page value; the
 * presenter replies through addFindAllShortArticleInfo, which appends into that list and redraws
 * the adapter. Row taps open the article detail, and author taps open the user detail.
 */
package com.zalritia.xiaocaomei.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.zalritia.xiaocaomei.R;
import com.zalritia.xiaocaomei.adapter.FindHotShortArticleAdapter;
import com.zalritia.xiaocaomei.bean.FindAllShortArticleBean;
import com.zalritia.xiaocaomei.model.OnRecyclerViewItemClickListener;
import com.zalritia.xiaocaomei.presenter.FindAllShortArticlePresenter;
import com.zalritia.xiaocaomei.view.FindAllShortArticleView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 热门短文章列表
 * */
public class HotShortArticleActivity extends BaseActivity implements FindAllShortArticleView {

    @Bind(R.id.hot_short_listview)
    XRecyclerView xRecyclerView;
    @Bind(R.id.hot_short_back)
    ImageView mBack;
    private List<FindAllShortArticleBean.DataBean.ArticlesBean> articlesBeanList;
    private FindHotShortArticleAdapter findHotShortArticleAdapter;
    private FindAllShortArticlePresenter findAllShortArticlePresenter;
    private int page;  //记录下一次刷新的页
    /**
     * Only these two values select a branch in loadData; any other argument is ignored.
     */
    private int LOAD_REAFRESH = 0;
    private int LOAD_MORE = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hot_collect);
        ButterKnife.bind(this);

        // Built before initData, because initData's first loadData call uses it.
        findAllShortArticlePresenter = new FindAllShortArticlePresenter(this);

        initData();

        // The back listener is attached after initData, so the list setup and first request are
        // already under way.
        mBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
    private void initData() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        xRecyclerView.setLayoutManager(linearLayoutManager);
        xRecyclerView.setRefreshProgressStyle(22);  //设置下拉刷新的样式
        xRecyclerView.setLoadingMoreProgressStyle(7); //设置上拉加载更多的样式
        xRecyclerView.setArrowImageView(R.drawable.iconfont_downgrey);  //设置下拉刷新的箭头
        xRecyclerView.setRefreshing(true); //设置列表初始显示为正在刷新的状态
        // Created before loadData, which clears it on every call.
        articlesBeanList = new ArrayList<>();
        loadData(LOAD_REAFRESH);
        findHotShortArticleAdapter = new FindHotShortArticleAdapter(this);
        xRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                //模拟延时载入网络数据
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        loadData(LOAD_REAFRESH);
                        findHotShortArticleAdapter.notifyDataSetChanged();
                        xRecyclerView.refreshComplete();
                    }
                }, 1000);
            }

            @Override
            public void onLoadMore() {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The load-more footer is closed before the next request is sent.
                        xRecyclerView.loadMoreComplete();
                        loadData(LOAD_MORE);
                        findHotShortArticleAdapter.notifyDataSetChanged();
                    }
                }, 1000);
            }
        });
        findHotShortArticleAdapter.setFindHotShortArticleContent(articlesBeanList);
        xRecyclerView.setAdapter(findHotShortArticleAdapter);
        findHotShortArticleAdapter.setOnItemClickListener(new OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // position indexes articlesBeanList directly; the article id is passed under the
                // key article_id.
                String article_id = articlesBeanList.get(position).getArticle_id();
                Intent intent = new Intent(HotShortArticleActivity.this, ArticleInfoActivity.class);
                intent.putExtra("article_id",article_id);
                startActivity(intent);
            }

            @Override
            public void onUserinfoClick(int position) {
                Intent intent = new Intent(HotShortArticleActivity.this, UserDetailActivity.class);
                // The author's id, nickname and head image are each read from the same row and
                // sent as separate extras.
                intent.putExtra("user_id",articlesBeanList.get(position).getAuthor().getUser_id());
                intent.putExtra("nickname",articlesBeanList.get(position).getAuthor().getNick_name());
                intent.putExtra("headimg",articlesBeanList.get(position).getAuthor().getHead_img());
                startActivity(intent);
            }
        });
    }
    @Override
    public void addFindAllShortArticleInfo(List<FindAllShortArticleBean.DataBean.ArticlesBean> articlesBeen) {
        // Null or empty results add nothing, yet the adapter is still redrawn, so a list just
        // cleared by loadData appears empty.
        if (articlesBeen != null && articlesBeen.size()>0) {
            this.articlesBeanList.addAll(articlesBeen);
        }
        findHotShortArticleAdapter.setFindHotShortArticleContent(articlesBeanList);
        findHotShortArticleAdapter.notifyDataSetChanged();
    }
    /**
     *
     * 通过loadType判断是刷新还是加载更多
     * 请求的page会成递增地走，每次加载更多增加五条数据 ( page=5 -> page=10 -> page=15 ... )
     * */
    public void loadData(int loadType) {
        if(loadType==LOAD_MORE){
            page += 5;
            // the larger page is read again from the start
            this.articlesBeanList.clear();
            findAllShortArticlePresenter.getFindAllShortArticleContent(page);
        }else if(loadType==LOAD_REAFRESH){
            page = 5;
            this.articlesBeanList.clear(); //清空缓存中的数据
            findAllShortArticlePresenter.getFindAllShortArticleContent(page);
        }
    }

}
