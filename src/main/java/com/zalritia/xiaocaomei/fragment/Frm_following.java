/*
 * Shows the followed-content feed in a pull-to-refresh XRecyclerView, asking FrmFollowingPresenter
 * for pages and appending whatever arrives through addRecommendInfo. The list followingBean is
 * shared with FrmFollowingAdapter, so loadData's clear on refresh and addRecommendInfo's appends
 * both appear after a notifyDataSetChanged. Paging is an offset kept in page: a refresh resets it
 * to 0 and each load-more adds 5. A logged-out user gets a login hint instead of the first
 * request. Taps on an item open an article or a collection, and taps on its author open the user's
 * detail screen.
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
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.zalritia.xiaocaomei.R;
import com.zalritia.xiaocaomei.activity.ArticleInfoActivity;
import com.zalritia.xiaocaomei.activity.CollectInfoActivity;
import com.zalritia.xiaocaomei.activity.UserDetailActivity;
import com.zalritia.xiaocaomei.adapter.FrmFollowingAdapter;
import com.zalritia.xiaocaomei.bean.FrmFollowingBean;
import com.zalritia.xiaocaomei.db.SharedPreferenceDb;
import com.zalritia.xiaocaomei.model.OnRecyclerViewItemClickListener;
import com.zalritia.xiaocaomei.presenter.FrmFollowingPresenter;
import com.zalritia.xiaocaomei.view.FrmFollowingView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class Frm_following extends Fragment implements FrmFollowingView {
    private View view;
    private XRecyclerView mRecyclerView;
    private FrmFollowingAdapter mAdapter;
    /**
     * Request codes for loadData; any other value makes loadData do nothing.
     */
    private int LOAD_REAFRESH = 0;
    private int LOAD_MORE = 1;
    /**
     * Offset sent to the presenter: 0 after a refresh and 5 more per load-more, so two load-mores
     * after a refresh ask for offset 10.
     */
    private int page = 0;
    private List<FrmFollowingBean.DataBean.ItemsBean> followingBean;
    /**
     * Created when the fragment is constructed, with this fragment as its view, before
     * onCreateView has run.
     */
    private FrmFollowingPresenter frmFollowingPresenter = new FrmFollowingPresenter(this);

    /**
     * Filled by the generated ViewBinder in onCreateView and cleared on unbind; it serves as both
     * the empty-feed hint and the login hint.
     */
    @Bind(R.id.tv_attention_null)
    TextView tvAttentionNull;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.frm_attention, container, false);
        ButterKnife.bind(this,view);
        mRecyclerView = (XRecyclerView) view.findViewById(R.id.attention_recyclerview);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setRefreshProgressStyle(22);
        mRecyclerView.setLoadingMoreProgressStyle(7);
        mRecyclerView.setArrowImageView(R.drawable.iconfont_downgrey);
        // Must exist before loadData below, which reads its size; the adapter later wraps this
        // same list.
        followingBean = new ArrayList<FrmFollowingBean.DataBean.ItemsBean>();
        SharedPreferenceDb preferenceDb = new SharedPreferenceDb(getContext());
        // Only a logged-in user triggers the first request here; otherwise the hint shows a login
        // prompt and the feed stays empty until the user pulls to refresh.
        if(preferenceDb.getIsLogin()) {
            loadData(LOAD_REAFRESH);
        }else{
            tvAttentionNull.setVisibility(View.VISIBLE);
            tvAttentionNull.setText("立即登陆，关注您感兴趣的作者和内容");
        }
        mRecyclerView.setRefreshing(true);
        mRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Handler() binds to the calling thread's looper, so after 1000 ms the work runs
                // there: the list is cleared, offset 0 is requested, and then the refresh
                // indicator is ended.
                final Handler handler=new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        loadData(LOAD_REAFRESH);
                        mAdapter.notifyDataSetChanged();
                        mRecyclerView.refreshComplete();
                    }
                },1000);
            }

            @Override
            public void onLoadMore() {
                final Handler handler=new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Unlike refresh, load-more ends its footer indicator before requesting
                        // the next page, so the delay only postpones the request.
                        mRecyclerView.loadMoreComplete();
                        loadData(LOAD_MORE);
                        mAdapter.notifyDataSetChanged();
                    }
                },1000);
            }
        });

        mAdapter = new FrmFollowingAdapter(getContext(), followingBean);
        mAdapter.setOnItemClickListener(new OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Log.i("tags","setOnItemClickListener："+followingBean.get(position).getArticle_id()
                        +"/"+followingBean.get(position).getCollect_id());
                // Routing depends on which id is null: no article id opens the collection screen,
                // even when collect_id is null too, no collect id opens the article screen, and an
                // item with both ids set does nothing.
                if(followingBean.get(position).getArticle_id() ==null){
                    String collect_id = followingBean.get(position).getCollect_id();
                    Intent intentCollect = new Intent(getContext(),CollectInfoActivity.class);
                    intentCollect.putExtra("collect_id",collect_id);
                    startActivity(intentCollect);
                }else if(followingBean.get(position).getCollect_id() ==null){
                    String article_id = followingBean.get(position).getArticle_id();
                    Intent intent = new Intent(getContext(), ArticleInfoActivity.class);
                    intent.putExtra("article_id",article_id);
                    startActivity(intent);
                }
            }

            @Override
            public void onUserinfoClick(int position) {
                Intent detailIntent = new Intent(getContext(), UserDetailActivity.class);
                // The author's user_id is the only extra the detail screen gets from this feed.
                detailIntent.putExtra("user_id",followingBean.get(position).getAuthor().getUser_id());
                startActivity(detailIntent);
            }
        });

        mRecyclerView.setAdapter(mAdapter);

        return view;
    }

    /**
     * 加载数据
     * @param code LOAD_REAFRESH 或 LOAD_MORE
     */
    public void loadData(int code) {
        // Load-more advances the offset before asking, so the first load-more after a refresh
        // requests offset 5.
        if (code == LOAD_MORE){
            // 加载更多
            page = page + 5;
            frmFollowingPresenter.getFollowingData(getContext(),page);
        }else if (code == LOAD_REAFRESH){
            page = 0;
            // Both branches request offset 0; clearing first means the refreshed page replaces the
            // old items instead of following them.
            if (followingBean.size() > 0){
                followingBean.clear();
                frmFollowingPresenter.getFollowingData(getContext(),page);
            }else{
                frmFollowingPresenter.getFollowingData(getContext(),page);
            }
        }
    }

    @Override
    public void addRecommendInfo(List<FrmFollowingBean.DataBean.ItemsBean> dataBeans) {
        // Results that arrive after the view is destroyed are dropped rather than stored in
        // followingBean.
        if (tvAttentionNull == null) {
            return;
        }
        // A non-empty result hides the hint and appends. An empty one shows the hint only when the
        // feed is empty.
        if(dataBeans.size()>0){
            tvAttentionNull.setVisibility(View.GONE);
            // Items are appended in arrival order after those already listed.
            for (int i=0;i<dataBeans.size();i++){
                followingBean.add(dataBeans.get(i));
            }
            mAdapter.notifyDataSetChanged();
        }else if(followingBean.size()==0){
            tvAttentionNull.setVisibility(View.VISIBLE);
            tvAttentionNull.setText("赶快关注你喜爱的作者或内容吧");
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding sets tvAttentionNull to null, so addRecommendInfo returns early after this.
        ButterKnife.unbind(this);
    }
}
