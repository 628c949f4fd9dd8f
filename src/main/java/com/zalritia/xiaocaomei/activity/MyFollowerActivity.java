/*
 * Lists the followers of the user whose id arrives in the "user_id" extra, with pull-to-refresh,
 * paging, a count label and an empty-list notice. MyFollowersPresenter is asked for followers from
 * an offset kept in start. It replies through addFollowers, which appends to followers, the list
 * shared with MyFollowerAdapter, and updates the count and the notice. Tapping a row opens
 * UserDetailActivity for that follower's user id.
 */
package com.zalritia.xiaocaomei.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalritia.xiaocaomei.R;
import com.zalritia.xiaocaomei.adapter.MyFollowerAdapter;
import com.zalritia.xiaocaomei.bean.FollowerBean;
import com.zalritia.xiaocaomei.presenter.MyFollowersPresenter;
import com.zalritia.xiaocaomei.view.FollowerView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class MyFollowerActivity extends BaseActivity implements FollowerView{

    @Bind(R.id.iv_follower_leftback)
    ImageView ivFollowerLeftback;
    @Bind(R.id.tv_follower_count)
    TextView followerCount;
    @Bind(R.id.follower_recyclerview)
    XRecyclerView followerRecyclerview;
    @Bind(R.id.tv_follower_none)
    TextView tvFollowerNone;

    private MyFollowerAdapter mAdapter;
    private String userId;
    /**
     * Codes for loadData: 0 reloads from the beginning, 1 requests the next batch.
     */
    private int LOAD_REAFRESH = 0;
    private int LOAD_MORE = 1;
    private int page;
    /**
     * Offset passed to the presenter. It is 0 after a refresh and grows by 10 for each load-more.
     */
    private int start;
    private List<FollowerBean.DataBean.FollowersBean> followers = new ArrayList<>();
    private List<FollowerBean.DataBean.FollowersBean> newFollowers= new ArrayList<>();
    private MyFollowersPresenter followersPresenter = new MyFollowersPresenter(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mine_follower);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        // Read before the first loadData, which sends this id with every request. A missing extra
        // leaves it null.
        userId = getIntent().getStringExtra("user_id");
        followerRecyclerview = (XRecyclerView) findViewById(R.id.follower_recyclerview);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        followerRecyclerview.setLayoutManager(layoutManager);
        followerRecyclerview.setRefreshProgressStyle(22);
        followerRecyclerview.setLoadingMoreProgressStyle(7);
        followerRecyclerview.setArrowImageView(R.drawable.iconfont_downgrey);
        followerRecyclerview.setRefreshing(true);
        // Sends the first request, with offset 0.
        loadData(LOAD_REAFRESH);
        mAdapter = new MyFollowerAdapter(this);

        followerRecyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Each callback waits 1000 ms on the main thread before acting.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        loadData(LOAD_REAFRESH);
                        mAdapter.notifyDataSetChanged();
                        followerRecyclerview.refreshComplete();
                    }
                }, 1000);
            }

            @Override
            public void onLoadMore() {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        followerRecyclerview.loadMoreComplete();
                        loadData(LOAD_MORE);
                        mAdapter.notifyDataSetChanged();
                    }
                }, 1000);
            }
        });

        mAdapter.setFollowerClick(new MyFollowerAdapter.FollowerClick() {
            @Override
            public void OnFollowerClickListener(int position) {
                Intent intentDetail = new Intent(MyFollowerActivity.this, UserDetailActivity.class);
                intentDetail.putExtra("user_id", followers.get(position).getUser_id());
                startActivity(intentDetail);
            }
        });

        mAdapter.setFollowersBeen(followers);
        followerRecyclerview.setAdapter(mAdapter);
    }

    /**
     * Example: a refresh sets start to 0 and empties followers, and two load-mores then request
     * offsets 10 and 20. A refresh clears only when followers holds items, but it always sends the
     * request.
     */
    private void loadData(int code) {
        if (code == LOAD_REAFRESH) {
            page = 10;
            start = 0;
            if (followers.size() > 0) {
                newFollowers.clear();
                followers.clear();
            }
            followersPresenter.getFollowers(getApplicationContext(), userId, start);
        } else if (code == LOAD_MORE) {
            newFollowers.clear();
            page = start + 10;
            start += 10;
            followersPresenter.getFollowers(getApplicationContext(), userId, start);
        }
    }

    @OnClick(R.id.iv_follower_leftback)
    public void onClick() {
        finish();
    }

    @Override
    public void addFollowers(List<FollowerBean.DataBean.FollowersBean> followersBean) {
        if (followersBean != null && followersBean.size() > 0){
            followers.addAll(followersBean);
        }
        mAdapter.setFollowersBeen(followers);
        mAdapter.notifyDataSetChanged();
        followerCount.setText(followers.size()+"");
        // The notice shows only when nothing has been loaded, for example when the first batch
        // comes back empty.
        if (followers.size() == 0){
            tvFollowerNone.setVisibility(View.VISIBLE );
        }else {
            tvFollowerNone.setVisibility(View.GONE );
        }
    }
}
