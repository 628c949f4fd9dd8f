/*
 * Lists authors in an XRecyclerView with pull-to-refresh and load-more, and lets the user open an
 * author or follow one. MoodsAuthorPresenter fetches the list and hands it back through
 * addFindMoodsAuthorInfo, which appends to authorsBeanList, the list the adapter shows and the
 * item clicks index into. Following goes through ArticlePresenter, and its success callback
 * reloads the list from scratch. initView must run before initData, because initData uses the
 * presenter and the list that initView creates.
 */
package com.zalritia.xiaocaomei.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.zalritia.xiaocaomei.R;
import com.zalritia.xiaocaomei.adapter.FindMoodsAuthorAdapter;
import com.zalritia.xiaocaomei.bean.ArticleFavoriteBean;
import com.zalritia.xiaocaomei.bean.ArticleLikeBean;
import com.zalritia.xiaocaomei.bean.AwardListBean;
import com.zalritia.xiaocaomei.bean.AwardSuccessBean;
import com.zalritia.xiaocaomei.bean.FindMoodsAuthorBean;
import com.zalritia.xiaocaomei.bean.FollowingSuccessBean;
import com.zalritia.xiaocaomei.bean.NewArticleBean;
import com.zalritia.xiaocaomei.bean.ReportBean;
import com.zalritia.xiaocaomei.model.OnRecyclerViewItemClickListener;
import com.zalritia.xiaocaomei.presenter.ArticlePresenter;
import com.zalritia.xiaocaomei.presenter.MoodsAuthorPresenter;
import com.zalritia.xiaocaomei.view.ArticleInfoView;
import com.zalritia.xiaocaomei.view.FindMoodsAuthorView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 发现页：心情作者
 */

public class MoodsAuthorActivity extends BaseActivity implements FindMoodsAuthorView, ArticleInfoView {

    private FindMoodsAuthorAdapter findMoodsAuthorAdapter;
    private MoodsAuthorPresenter findMoodsAuthorPresenter;
    private List<FindMoodsAuthorBean.DataBean.AuthorsBean> authorsBeanList;
    private ArticlePresenter artPresenter;
    /**
     * Request size passed to the presenter: 10 after a refresh, and 5 more on each load-more.
     */
    private int page;

    /**
     * Codes passed to loadData; any other value makes it do nothing.
     */
    private int LOAD_REAFRESH = 0;
    private int LOAD_MORE = 1;

    @Bind(R.id.moods_author_back)
    ImageView mBack;
    @Bind(R.id.moods_author_listview)
    XRecyclerView xRecyclerView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_moods_author);
        ButterKnife.bind(this);

        artPresenter = new ArticlePresenter(this);
        initView();
        initData();

        mBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    private void initData() {
        loadData(LOAD_REAFRESH);

        findMoodsAuthorAdapter = new FindMoodsAuthorAdapter(this);

        xRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                //下拉刷新
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        loadData(LOAD_REAFRESH);
                        findMoodsAuthorAdapter.notifyDataSetChanged();
                        xRecyclerView.refreshComplete();
                    }
                }, 1000);
            }

            @Override
            public void onLoadMore() {
                //上拉加载
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Here the footer spinner is stopped before the reload, unlike refresh,
                        // which stops its spinner afterwards.
                        xRecyclerView.loadMoreComplete();
                        loadData(LOAD_MORE);
                        findMoodsAuthorAdapter.notifyDataSetChanged();
                    }
                }, 1000);
            }
        });

        // Hands authorsBeanList to the adapter; addFindMoodsAuthorInfo passes it in again after
        // each fetch.
        findMoodsAuthorAdapter.setFindMoodsAuthorList(authorsBeanList);
        xRecyclerView.setAdapter(findMoodsAuthorAdapter);

        // An item click opens UserDetailActivity with the author's user_id as an extra; a click on
        // the user info follows that author instead.
        findMoodsAuthorAdapter.setOnItemClickListener(new OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent detailIntent = new Intent(MoodsAuthorActivity.this, UserDetailActivity.class);
                detailIntent.putExtra("user_id", authorsBeanList.get(position).getUser_id());
                startActivity(detailIntent);
            }

            @Override
            public void onUserinfoClick(int position) {

                //加关注
                artPresenter.addAttention(authorsBeanList.get(position).getUser_id(), MoodsAuthorActivity.this);
                // The list is cleared and reloaded from 10 once the follow's answer has come, in
                // addAttentionSuccess.
            }
        });
    }

    private void initView() {
        // Created before initData runs, since loadData calls it straight away.
        findMoodsAuthorPresenter = new MoodsAuthorPresenter(this);

        authorsBeanList = new ArrayList<>();

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        xRecyclerView.setLayoutManager(layoutManager);

        xRecyclerView.setRefreshProgressStyle(22);
        xRecyclerView.setLoadingMoreProgressStyle(7);
        xRecyclerView.setArrowImageView(R.drawable.iconfont_downgrey);

        xRecyclerView.setRefreshing(true);
    }


    /**
     * Refresh resets page to 10 and load-more adds 5, and both empty authorsBeanList first. Each
     * fetch therefore asks for the whole larger count, and the list is rebuilt from the results
     * rather than extended. After one refresh and two load-mores, the third request passes 20.
     */
    public void loadData(int code) {
        if (code == LOAD_MORE) {
            page += 5;
            // the larger page is read again from the start
            authorsBeanList.clear();
            findMoodsAuthorPresenter.getFindClassifyContent(this, page);

        } else if (code == LOAD_REAFRESH) {
            page = 10;
            authorsBeanList.clear();
            findMoodsAuthorPresenter.getFindClassifyContent(this, page);
        }
    }


    @Override
    public void getArticleInfos(NewArticleBean artBean) {

    }

    @Override
    public void updateLikeInfo(ArticleLikeBean artLikeBean) {

    }

    @Override
    public void updateFavoriteInfo(ArticleFavoriteBean artFavoriteBean) {

    }

    @Override
    public void artReportSuccess(ReportBean reportBean) {

    }

    @Override
    public void addAttentionSuccess(FollowingSuccessBean attBean) {
        loadData(LOAD_REAFRESH);
        findMoodsAuthorAdapter.notifyDataSetChanged();
    }

    @Override
    public void awardResult(AwardSuccessBean awardSuccessBean) {

    }

    @Override
    public void deleteArtSuccess(ReportBean reportBean) {

    }

    @Override
    public void getAllAwardList(AwardListBean awardListBean) {

    }

    @Override
    public void cancelFollowing(FollowingSuccessBean followingSuccessBean) {

    }

    @Override
    public void addFindMoodsAuthorInfo(List<FindMoodsAuthorBean.DataBean.AuthorsBean> authorsBeen) {
        // Null or empty results leave authorsBeanList unchanged, but the adapter is handed the
        // list in either case.
        if (authorsBeen != null && authorsBeen.size() > 0) {
            authorsBeanList.addAll(authorsBeen);
        }
        findMoodsAuthorAdapter.setFindMoodsAuthorList(authorsBeanList);
    }
}
