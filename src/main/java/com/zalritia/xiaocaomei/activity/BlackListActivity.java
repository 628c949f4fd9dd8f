/*
 * Shows the user's blocked list and lets entries be removed. BlackListPresenter fetches entries
 * and reports them to addFindAllClassifyInfo, which fills mList, the list shared with
 * BlackListAdapter, redraws it and updates the title count. Removing an entry goes through
 * DeleteBlackListPresenter, whose reply in deleteBlackList triggers a full refresh on success.
 * Both presenters are created in onCreate before initView, since initView issues the first
 * request.
 */
package com.zalritia.xiaocaomei.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalritia.xiaocaomei.R;
import com.zalritia.xiaocaomei.adapter.BlackListAdapter;
import com.zalritia.xiaocaomei.bean.BlackListBean;
import com.zalritia.xiaocaomei.bean.DeleteBlackListBean;
import com.zalritia.xiaocaomei.presenter.BlackListPresenter;
import com.zalritia.xiaocaomei.presenter.DeleteBlackListPresenter;
import com.zalritia.xiaocaomei.view.BlackListView;
import com.zalritia.xiaocaomei.view.DeleteBlackListView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class BlackListActivity extends BaseActivity implements BlackListView, DeleteBlackListView {

    @Bind(R.id.blacklist_title)
    TextView mTextTitle;
    @Bind(R.id.blacklist_back)
    ImageView mImageBack;
    private XRecyclerView mRecyclerView;
    private BlackListAdapter mAdapter;
    private BlackListBean mBean;
    private List<BlackListBean.DataBean.BlackList> mList;

    private BlackListPresenter blackListPresenter;
    private DeleteBlackListPresenter deleteBlackListPresenter;

    private int LOAD_REAFRESH = 0;
    private int LOAD_MORE = 1;
    /**
     * Value passed to the presenter: 5 on start and refresh, then 10, 15 and so on with each
     * load-more. Every request clears mList first, so each reply is the whole content shown.
     */
    private int page = 5;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_black_list);
        ButterKnife.bind(this);
        blackListPresenter = new BlackListPresenter(this);
        deleteBlackListPresenter = new DeleteBlackListPresenter(this);
        initView();
        initData();
    }

    private void initView() {
        // The list view has no @Bind field, so it is looked up by hand.
        mRecyclerView = (XRecyclerView) findViewById(R.id.blacklist_listview);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setRefreshProgressStyle(22);
        mRecyclerView.setLoadingMoreProgressStyle(7);
        mRecyclerView.setArrowImageView(R.drawable.iconfont_downgrey);
        mRecyclerView.setRefreshing(true);
        mList = new ArrayList<>();
        loadData(LOAD_REAFRESH);
        mAdapter = new BlackListAdapter(this);
        //列表刷新监听
        mRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Refresh and load-more act at once, with no delay. The adapter is notified again
                // when the presenter's reply reaches addFindAllClassifyInfo.
                loadData(LOAD_REAFRESH);
                mAdapter.notifyDataSetChanged();
                mRecyclerView.refreshComplete();
            }

            @Override
            public void onLoadMore() {
                mRecyclerView.loadMoreComplete();
                loadData(LOAD_MORE);
                mAdapter.notifyDataSetChanged();
            }
        });
        mAdapter.setBlackListContent(mList);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BlackListAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onDeleteBlackListClick(String user_id, int position) {
                deleteBlackListPresenter.deleteBlackList(BlackListActivity.this, user_id);
                mAdapter.notifyDataSetChanged();
            }
        });
    }



    private void initData() {
        mImageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * A null or empty reply leaves mList as cleared, so the title then shows a count of 0. With 3
     * entries the title is the label followed by " (3)".
     */
    @Override
    public void addFindAllClassifyInfo(List<BlackListBean.DataBean.BlackList> blackListBean){
        if (blackListBean != null && blackListBean.size() > 0) {
            mList.addAll(blackListBean);
        }
        mAdapter.setBlackListContent(mList);
        mTextTitle.setText("黑名单" + " (" + mList.size() + ")");
        mAdapter.notifyDataSetChanged();
    }

    public void loadData(int code) {
        if(code == LOAD_MORE){
            page+=5;
            // the larger page is read again from the start
            mList.clear();
            blackListPresenter.getBlackListContent(BlackListActivity.this, page);
        }else if(code == LOAD_REAFRESH){
            page = 5;
            mList.clear();
            blackListPresenter.getBlackListContent(BlackListActivity.this, page);
        }

    }

    @Override
    public void deleteBlackList(DeleteBlackListBean deleteBlackListBean) {
        // Success is recognised by either of two exact message strings. Any other message leaves
        // the list as it is and shows no toast.
        if (deleteBlackListBean.getData().getMessage().equals("取消屏蔽成功") || deleteBlackListBean.getData().getMessage().equals("success")) {
            Toast.makeText(BlackListActivity.this, "解除成功", Toast.LENGTH_SHORT).show();
            // Refresh resets page to 5 and clears mList, so after a removal the list reloads at
            // its first size.
            loadData(LOAD_REAFRESH);
        }
    }

    /**
     * initData later replaces the listener the binder set on the back image, so taps run that
     * listener instead. Both only finish the activity.
     */
    @OnClick(R.id.blacklist_back)
    public void onClick() {
        finish();
    }
}
