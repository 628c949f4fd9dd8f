/*
 * Shows a paged list of hot articles in a pull-to-refresh XRecyclerView, fetched through
 * HotArticlePresenter, which calls back into getArticles. initView sets up the list, requests the
 * first page and wires the refresh, load-more and click handlers. Results collect in listData,
 * which a refresh clears and load-more extends by asking for the next page. Each callback rebinds
 * listData to the adapter and redraws. Tapping a row opens the article, and tapping its author
 * opens that user's profile.
 */
package com.zalritia.xiaocaomei.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zalritia.xiaocaomei.R;
import com.zalritia.xiaocaomei.activity.ArticleInfoActivity;
import com.zalritia.xiaocaomei.activity.UserDetailActivity;
import com.zalritia.xiaocaomei.adapter.HotArticleAdapter;
import com.zalritia.xiaocaomei.bean.HotArticleBean;
import com.zalritia.xiaocaomei.model.OnRecyclerViewItemClickListener;
import com.zalritia.xiaocaomei.presenter.HotArticlePresenter;
import com.zalritia.xiaocaomei.view.HotArticleView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class Frm_shortArticle extends Fragment implements HotArticleView{
    private View view;
    private HotArticleAdapter hotArtAdapter;
    private XRecyclerView mRecyclerView;
    private int LOAD_REAFRESH=0;
    private int LOAD_MORE=1;
    private int length=0;
    /**
     * Value sent with each request: 0 after a refresh, then 10, 20 and so on after each load-more.
     */
    private int page;

    private List<HotArticleBean.DataBean.ArticlesBean> listData=new ArrayList<>();

    /**
     * Built at field initialisation with this fragment as its view, so it exists before initView
     * issues the first request.
     */
    private HotArticlePresenter hotArtPresenter=new HotArticlePresenter(this);

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        view=inflater.inflate(R.layout.frm_shortarticle,container,false);
        initView();
        return view;
    }


    private void initView() {
        mRecyclerView=(XRecyclerView)view.findViewById(R.id.shortart_recyclerview);
        LinearLayoutManager layoutManager=new LinearLayoutManager(getContext());
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setRefreshProgressStyle(22);
        mRecyclerView.setLoadingMoreProgressStyle(7);
        mRecyclerView.setArrowImageView(R.drawable.iconfont_downgrey);
        mRecyclerView.setRefreshing(true);
        loadData(LOAD_REAFRESH);
        mRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // After 1000 ms, restarts from page 0, redraws and closes the refresh header; new
                // rows come in through getArticles.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        loadData(LOAD_REAFRESH);
                        hotArtAdapter.notifyDataSetChanged();
                        mRecyclerView.refreshComplete();
                    }
                }, 1000);
            }

            @Override
            public void onLoadMore() {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Closes the load-more footer first, then requests the page 10 further on.
                        mRecyclerView.loadMoreComplete();
                        loadData(LOAD_MORE);
                        hotArtAdapter.notifyDataSetChanged();
                    }
                }, 1000);
            }
        });

        hotArtAdapter=new HotArticleAdapter(getContext());
        hotArtAdapter.setArticleData(listData);
        hotArtAdapter.setOnItemClickListener(new OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Only the article id is sent to the article screen; unlike the recommend feed, no
                // user id goes with it.
                String article_id=listData.get(position).getArticle_id();
                Intent intent=new Intent(getContext(), ArticleInfoActivity.class);
                intent.putExtra("article_id",article_id);
                startActivity(intent);
            }

            @Override
            public void onUserinfoClick(int position) {
                Intent detailIntent=new Intent(getContext(), UserDetailActivity.class);
                // Only the author's user id is sent to the profile screen, with no nickname or
                // head image.
                detailIntent.putExtra("user_id",listData.get(position).getAuthor().getUser_id());
                startActivity(detailIntent);
            }
        });
        mRecyclerView.setAdapter(hotArtAdapter);
    }


    /**
     * A refresh resets page to 0 and clears listData before requesting, so the results replace the
     * old list. LOAD_MORE moves page forward by 10 and requests that page.
     */
    public void loadData(int code){
        if(code==LOAD_REAFRESH){
            page=0;
            if (listData.size()>0){
                listData.clear();
            }
            hotArtPresenter.getHotArticles(page);
        }else if (code==LOAD_MORE){
            page+=10;
            hotArtPresenter.getHotArticles(page);
        }


    }


    @Override
    public void getArticles(List<HotArticleBean.DataBean.ArticlesBean> hotArtBean) {
        // A null or empty result appends nothing, but the adapter is still rebound and redrawn.
        if(hotArtBean!=null&&hotArtBean.size()>0){
            for (int i=0;i<hotArtBean.size();i++){
                listData.add(hotArtBean.get(i));
            }
        }
        hotArtAdapter.setArticleData(listData);
        hotArtAdapter.notifyDataSetChanged();

    }
}
