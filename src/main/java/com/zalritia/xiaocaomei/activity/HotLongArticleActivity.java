/*
 * Shows a pull-to-refresh list of hot long articles. onCreate binds the views and builds the
 * presenter, then initData sets up the list, adapter and loading callbacks. loadData resets or
 * grows the page count, clears the shared list and asks the presenter for content; results come
 * back through addFindHotCollectInfo, which appends into that same list and redraws the adapter.
 * Refresh and load-more run one second after the gesture. Tapping a row opens the collection
 * detail, and tapping its author opens the user detail.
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
import butterknife.OnClick;

import com.zalritia.xiaocaomei.R;
import com.zalritia.xiaocaomei.adapter.FindHotLongArticleAdapter;
import com.zalritia.xiaocaomei.bean.FindHotLongArticleBean;
import com.zalritia.xiaocaomei.model.OnRecyclerViewItemClickListener;
import com.zalritia.xiaocaomei.presenter.FindAllLongArticlePresenter;
import com.zalritia.xiaocaomei.view.FindHotLongArticleView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 热门长文章列表
 * */
public class HotLongArticleActivity extends BaseActivity implements FindHotLongArticleView {

    @Bind(R.id.hot_long_listview)
    XRecyclerView xRecyclerView;
    @Bind(R.id.hot_long_back)
    ImageView mBack;
    private List<FindHotLongArticleBean.DataBean.CollectsBean> collectsBeen;
    private FindHotLongArticleAdapter findHotLongArticleAdapter;
    private FindAllLongArticlePresenter findAllLongArticlePresenter;
    private int page;  //记录下一次刷新的页
    /**
     * loadData compares its argument against these two values only; any other int makes it do
     * nothing.
     */
    private int LOAD_REAFRESH = 0;
    private int LOAD_MORE = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hot_long_article);
        ButterKnife.bind(this);
        // The presenter gets this activity as its view, so answers arrive in
        // addFindHotCollectInfo; it must exist before initData, which calls loadData.
        findAllLongArticlePresenter = new FindAllLongArticlePresenter(this);
        // setOnClickListener replaces the listener the binder attached to this view; both end the
        // activity.
        mBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        initData();
    }

    private void initData() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        xRecyclerView.setLayoutManager(linearLayoutManager);
        xRecyclerView.setRefreshProgressStyle(22);  //设置下拉刷新的样式
        xRecyclerView.setLoadingMoreProgressStyle(7); //设置上拉加载更多的样式
        xRecyclerView.setArrowImageView(R.drawable.iconfont_downgrey);  //设置下拉刷新的箭头
        xRecyclerView.setRefreshing(true); //设置列表初始显示为正在刷新的状态

        // The list is created before loadData runs, because loadData clears it on every call.
        collectsBeen = new ArrayList<>();
        loadData(LOAD_REAFRESH);  //初始化加载数据
        findHotLongArticleAdapter = new FindHotLongArticleAdapter(this);
        xRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                //模拟延时载入网络数据
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        loadData(LOAD_REAFRESH);
                        findHotLongArticleAdapter.notifyDataSetChanged();
                        xRecyclerView.refreshComplete();
                    }
                }, 1000);
            }

            @Override
            public void onLoadMore() {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The footer spinner is stopped before the new request is issued, not
                        // after the data arrives.
                        xRecyclerView.loadMoreComplete();
                        loadData(LOAD_MORE);
                        findHotLongArticleAdapter.notifyDataSetChanged();
                    }
                }, 1000);
            }
        });
        findHotLongArticleAdapter.setFindHotLongArticleContent(collectsBeen);
        xRecyclerView.setAdapter(findHotLongArticleAdapter);
        findHotLongArticleAdapter.setOnItemClickListener(new OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The click position indexes directly into collectsBeen, the list passed to the
                // adapter.
                String collect_id = collectsBeen.get(position).getCollect_id();
                Intent intent = new Intent(HotLongArticleActivity.this, CollectInfoActivity.class);
                intent.putExtra("collect_id",collect_id);
                startActivity(intent);
            }

            @Override
            public void onUserinfoClick(int position) {
                Intent intent = new Intent(HotLongArticleActivity.this, UserDetailActivity.class);
                intent.putExtra("user_id",collectsBeen.get(position).getAuthor().getUser_id());
                intent.putExtra("nickname",collectsBeen.get(position).getAuthor().getNick_name());
                intent.putExtra("headimg",collectsBeen.get(position).getAuthor().getHead_img());
                startActivity(intent);
            }
        });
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
            this.collectsBeen.clear();
            findAllLongArticlePresenter.getFindAllLongArticleContent(page);
        }else if(loadType==LOAD_REAFRESH){
            page = 5;
            this.collectsBeen.clear(); //清空缓存中的数据
            findAllLongArticlePresenter.getFindAllLongArticleContent(page);
        }
    }

    @Override
    public void addFindHotCollectInfo(List<FindHotLongArticleBean.DataBean.CollectsBean> collectsBeen) {
        // A null or empty answer leaves the list as it is, but the adapter is still notified, so a
        // list that was just cleared shows empty.
        if (collectsBeen != null && collectsBeen.size()>0) {
            this.collectsBeen.addAll(collectsBeen);
        }
        // The list is handed to the adapter again before notifying, so the adapter always renders
        // this activity's list.
        findHotLongArticleAdapter.setFindHotLongArticleContent(this.collectsBeen);
        findHotLongArticleAdapter.notifyDataSetChanged();
    }

    @OnClick(R.id.hot_long_back)
    public void onClick() {
        finish();
    }
}
