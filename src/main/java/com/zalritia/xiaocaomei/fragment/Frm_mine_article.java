/*
 * Shows a paged list of articles that MineArticlePresenter fetches, using one shared list that
 * both the fragment and MineArticleAdapter read. Pull-to-refresh, load-more and every onResume go
 * through loadData, which sets the page offset and asks the presenter for data. The presenter
 * answers through addArticleInfo, which appends to the list, stores and reports the new total, and
 * redraws the adapter. Tapping an item opens ArticleInfoActivity for that article, and tapping the
 * user info opens UserDetailActivity.
 */
package com.zalritia.xiaocaomei.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.zalritia.xiaocaomei.R;
import com.zalritia.xiaocaomei.activity.ArticleInfoActivity;
import com.zalritia.xiaocaomei.activity.UserDetailActivity;
import com.zalritia.xiaocaomei.adapter.MineArticleAdapter;
import com.zalritia.xiaocaomei.bean.MineArticleInfoBean;
import com.zalritia.xiaocaomei.db.SharedPreferenceDb;
import com.zalritia.xiaocaomei.model.OnRecyclerViewItemClickListener;
import com.zalritia.xiaocaomei.presenter.MineArticlePresenter;
import com.zalritia.xiaocaomei.view.MineWorksArticleView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的—作品—文章
 */

public class Frm_mine_article extends Fragment implements MineWorksArticleView {

    private XRecyclerView rvWorksArticle;
    private View view;

    private MineArticlePresenter articlePresenter;
    private MineArticleAdapter mineArticleAdapter;

    /**
     * The same list object is handed to the adapter, so loadData's clear and addArticleInfo's
     * appends are what the screen shows, and click positions index straight into it.
     */
    private List<MineArticleInfoBean.DataBean.ArticlesBean> articles;

    /**
     * These are the only codes loadData acts on; any other value makes it do nothing.
     */
    private int LOAD_REAFRESH = 0;
    private int LOAD_MORE = 1;

    /**
     * Holds a start offset rather than a page number: it goes 0, 5, 10 on successive load-mores
     * and returns to 0 on refresh.
     */
    private int page = 0;
    /**
     * Stays null when the no-argument constructor is used, so every call on it is guarded.
     */
    private OnArticleListener onArticleListener;

    public Frm_mine_article(){
    }

    public Frm_mine_article(OnArticleListener onArticleListener){
        this.onArticleListener = onArticleListener;
    }

    public interface OnArticleListener{
        public void getArticleSize(int size);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter is created here, before onCreateView, so it already exists when the first
        // loadData runs; it gets this fragment as the view it reports back to.
        articlePresenter = new MineArticlePresenter(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.frm_mine_article,null);
        ButterKnife.bind(this,view);

        rvWorksArticle = (XRecyclerView) view.findViewById(R.id.rv_works_article);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvWorksArticle.setLayoutManager(layoutManager);

        rvWorksArticle.setRefreshProgressStyle(22);
        rvWorksArticle.setLoadingMoreProgressStyle(7);
        rvWorksArticle.setArrowImageView(R.drawable.iconfont_downgrey);

        articles = new ArrayList<>();
        rvWorksArticle.setRefreshing(true);
        rvWorksArticle.setLoadingListener(new XRecyclerView.LoadingListener() {

            @Override
            public void onRefresh() {
                // The reload waits 1000 ms. loadData only places the request, so refreshComplete
                // hides the spinner before the list is refilled in addArticleInfo.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        loadData(LOAD_REAFRESH);
                        mineArticleAdapter.notifyDataSetChanged();
                        rvWorksArticle.refreshComplete();
                    }
                }, 1000);            //refresh data here
            }

            @Override
            public void onLoadMore() {
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        // The footer is hidden first and the request is sent afterwards.
                        rvWorksArticle.loadMoreComplete();
                        loadData(LOAD_MORE);
                        mineArticleAdapter.notifyDataSetChanged();
                    }
                }, 1000);            //load more data here
            }
        });

        // The adapter gets two empty strings plus the stored user title and VIP state. It is built
        // after the loading listener is set, which works because the listener's callbacks only run
        // later.
        mineArticleAdapter = new MineArticleAdapter(getContext(),"","",new SharedPreferenceDb(getContext()).getUserTitle(),
                new SharedPreferenceDb(getContext()).getVipState());
        mineArticleAdapter.setmData(articles, 1);
        mineArticleAdapter.setOnItemClickListener(new OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                String article_id = articles.get(position).getArticle_id();
                String userid = new SharedPreferenceDb(getContext()).getUId();
                Intent intent = new Intent(getContext(), ArticleInfoActivity.class);
                intent.putExtra("uid",userid);
                intent.putExtra("article_id",article_id);
                startActivity(intent);
            }

            @Override
            public void onUserinfoClick(int position) {
                // The position is ignored, so this always opens the stored user's own detail page.
                Intent detailIntent = new Intent(getContext(), UserDetailActivity.class);
                detailIntent.putExtra("user_id",new SharedPreferenceDb(getContext()).getUId());
                startActivity(detailIntent);
            }
        });
        rvWorksArticle.setAdapter(mineArticleAdapter);

        return view;
    }

    /**
     * For example, two load-mores after a refresh request offsets 5 and then 10, while a refresh
     * resets to 0 and empties the list before asking again.
     */
    private void loadData(int code) {
        if (code == LOAD_MORE) {
            page = page + 5;
            articlePresenter.getWorksArticles(getContext(),page);
        } else if (code == LOAD_REAFRESH) {
            page = 0;
            // Both branches send the same request; the list is cleared only when it holds
            // something.
            if(articles.size() > 0){
                articles.clear();
                articlePresenter.getWorksArticles(getContext(),page);
            }else{
                articlePresenter.getWorksArticles(getContext(),page);
            }
        }
    }

    @Override
    public void addArticleInfo(List<MineArticleInfoBean.DataBean.ArticlesBean> articlesBean) {
        // An answer that comes in after the screen has been closed or re-created finds this
        // fragment without a context, and there is nothing left to show it on.
        if (getContext() == null) {
            return;
        }
        for(int i = 0;i< articlesBean.size();i++) {
            articles.add(articlesBean.get(i));
        }
        Log.i("tags", "articles："+articles.size());
        // The total is the running size of the list. After a refresh it restarts from whatever the
        // first answer holds.
        new SharedPreferenceDb(getContext()).setArticleCount(articles.size());
        if (onArticleListener != null) {
            onArticleListener.getArticleSize(articles.size());
        }
        // The adapter gets back the list it already holds before it is redrawn.
        mineArticleAdapter.setmData(articles, 1);
        mineArticleAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Posting makes the reload run after onResume returns. Each resume, including the first
        // one after onCreateView, clears the list and fetches from offset 0.
        new Handler().post(new Runnable(){
            @Override
            public void run() {
                loadData(LOAD_REAFRESH);
                mineArticleAdapter.notifyDataSetChanged();
            }
        });
    }
}
