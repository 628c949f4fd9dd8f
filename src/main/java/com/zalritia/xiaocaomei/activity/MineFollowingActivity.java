/*
 * Lists the users followed by the user whose id arrives in the launching intent's "user_id" extra,
 * with pull-to-refresh, load-more and unfollow. loadData asks FollowingPresenter for a slice
 * starting at offset start. Replies come back through getFollowings, which appends into
 * followings, the same list the adapter holds, and updates the count. Unfollowing goes through
 * CancelFollowingDialog to the presenter's cancelFollowing, whose reply lowers a following count
 * kept in SharedPreferenceDb. Tapping a row opens that user's profile.
 */
package com.zalritia.xiaocaomei.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalritia.xiaocaomei.R;
import com.zalritia.xiaocaomei.adapter.FollowingAdapter;
import com.zalritia.xiaocaomei.bean.FollowingBean;
import com.zalritia.xiaocaomei.bean.FollowingSuccessBean;
import com.zalritia.xiaocaomei.db.SharedPreferenceDb;
import com.zalritia.xiaocaomei.presenter.FollowingPresenter;
import com.zalritia.xiaocaomei.view.FollowingView;
import com.zalritia.xiaocaomei.widget.CancelFollowingDialog;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class MineFollowingActivity extends BaseActivity implements FollowingView {

    @Bind(R.id.iv_mintatt_leftback)
    ImageView ivMintattLeftback;
    @Bind(R.id.tv_mintatt_attcount)
    TextView tvMintattAttcount;
    @Bind(R.id.minetattention_recyclerview)
    XRecyclerView mRecyclerview;
    @Bind(R.id.tv_mintatt_noattention)
    TextView tvMintattNoattention;

    private Intent intent;
    /**
     * start is the offset sent to the presenter: 0 on refresh and 5 more per load-more, so the
     * requests go 0, 5, 10 and so on.
     */
    private int start;
    private int page;
    private int LOAD_REAFRESH = 0;
    private int LOAD_MORE = 1;
    private int length = 0;
    private String user_id;
    private FollowingAdapter followingAdapter;

    private List<FollowingBean.DataBean.FollowingsBean> followings;
    private List<FollowingBean.DataBean.FollowingsBean> newFollowing = new ArrayList<>();
    private FollowingPresenter followingPresenter = new FollowingPresenter(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mine_attention);
        ButterKnife.bind(this);
        //利用前一个界面传递过来的userID
        user_id = getIntent().getStringExtra("user_id");
        mRecyclerview = (XRecyclerView) findViewById(R.id.minetattention_recyclerview);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerview.setLayoutManager(layoutManager);

        mRecyclerview.setRefreshProgressStyle(22);//设置下拉刷新Progress的样式
        mRecyclerview.setLoadingMoreProgressStyle(7);//设置上拉加载更多Progress的样式
        mRecyclerview.setArrowImageView(R.drawable.iconfont_downgrey);//设置刷新箭头图片
        mRecyclerview.setRefreshing(true);

        // The list must exist before loadData runs, because loadData calls size() on it.
        followings = new ArrayList<>();
        loadData(LOAD_REAFRESH);
        intent = getIntent();
        followingAdapter = new FollowingAdapter(this);

        mRecyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // The reload runs on the UI thread after 1000 ms, and refreshComplete hides the
                // spinner once the request is sent.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        loadData(LOAD_REAFRESH);
                        followingAdapter.notifyDataSetChanged();
                        mRecyclerview.refreshComplete();
                    }
                }, 1000);
            }

            @Override
            public void onLoadMore() {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The indicator ends first, then the next slice is requested; its rows
                        // appear only when getFollowings runs.
                        mRecyclerview.loadMoreComplete();
                        loadData(LOAD_MORE);
                        followingAdapter.notifyDataSetChanged();
                    }
                }, 1000);

            }
        });
        followingAdapter.setOnFollowingClick(new FollowingAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onFollowingicClick(final String user_id, final int position) {
                final FollowingBean.DataBean.FollowingsBean tapped = followings.get(position);
                CancelFollowingDialog dialog = new CancelFollowingDialog(MineFollowingActivity.this, new CancelFollowingDialog.OnCancelFollowing() {
                    @Override
                    public void sure() {
                        // user_id here is the callback's parameter, which shadows the field, so
                        // the unfollow targets the tapped user and not the list's owner.
                        followingPresenter.cancelFollowing(getApplicationContext(), user_id);
                        // Removes the entry captured when the icon was tapped, if it is still
                        // listed. The row goes away before the server answers.
                        followings.remove(tapped);
                        followingAdapter.notifyDataSetChanged();
                    }
                });
                dialog.show();
            }

            @Override
            public void onItemClick(String user_id) {
                Intent intentDetail = new Intent(MineFollowingActivity.this, UserDetailActivity.class);
                intentDetail.putExtra("user_id", user_id);
                startActivity(intentDetail);
            }
        });

        followingAdapter.setFollowings(followings);
        mRecyclerview.setAdapter(followingAdapter);

    }

    private void loadData(int code) {
        // A refresh resets the offset and empties both lists so the reply replaces the rows. For
        // example, 15 shown rows become 0, and a reply of 10 leaves 10.
        if (code == LOAD_REAFRESH) {
            page = 10;
            start = 0;
            if (followings.size() > 0) {
                newFollowing.clear();
                followings.clear();
            }
            followingPresenter.getFollowings(getApplicationContext(), start, user_id);

        } else if (code == LOAD_MORE) {
            newFollowing.clear();
            // page is taken from the old offset before start moves on, so start 5 gives page 10,
            // and the request then goes out with start 10.
            page = start + 5;
            start += 5;
            followingPresenter.getFollowings(getApplicationContext(), start, user_id);
        }
    }

    @OnClick(R.id.iv_mintatt_leftback)
    public void onClick() {
        //关闭当前界面
        finish();
    }

    @Override
    public void getFollowings(List<FollowingBean.DataBean.FollowingsBean> followingsBeen) {
        if (followingsBeen != null && followingsBeen.size() > 0) {
            followings.addAll(followingsBeen);
        }
        tvMintattAttcount.setText(followings.size() + "");
        followingAdapter.setFollowings(followings);
        followingAdapter.notifyDataSetChanged();

    }

    @Override
    public void cancelFollowing(FollowingSuccessBean followingSuccessBean) {

        // This list-size text is replaced by the stored count below, so the stored value is what
        // stays on screen.
        tvMintattAttcount.setText(followings.size() + "");
        // The stored count is a string; parseInt throws if it is not a decimal integer. For
        // example, stored "12" is saved back and shown as "11".
        int oldCount = Integer.parseInt(new SharedPreferenceDb(getApplicationContext()).getUserFollowing());
        new SharedPreferenceDb(getApplicationContext()).setUserFollowing(oldCount - 1 + "");
        tvMintattAttcount.setText(oldCount-1+"");
    }


    @Override
    protected void onResume() {
        super.onResume();
        // This gives the list focus each time the screen comes to the front.
        mRecyclerview.requestFocus();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }
}
