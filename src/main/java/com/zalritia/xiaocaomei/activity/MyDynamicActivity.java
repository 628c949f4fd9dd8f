/*
 * Shows the signed-in user's dynamic posts in a pull-to-refresh list that pages in more entries.
 * Requests go through DynamicPresenter with the user id from SharedPreferenceDb and an offset kept
 * in page. Results come back through addDynamicInfo, which appends them to newsBeen, the list
 * handed to MyDynamicAdapter. A refresh resets the offset and empties newsBeen before asking
 * again, while load-more advances the offset and keeps what is already shown.
 */
package com.zalritia.xiaocaomei.activity;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalritia.xiaocaomei.R;
import com.zalritia.xiaocaomei.adapter.MyDynamicAdapter;
import com.zalritia.xiaocaomei.bean.DynamicInfoBean;
import com.zalritia.xiaocaomei.db.SharedPreferenceDb;
import com.zalritia.xiaocaomei.presenter.DynamicPresenter;
import com.zalritia.xiaocaomei.view.MyDynamicView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class MyDynamicActivity extends BaseActivity
        implements MyDynamicView {

    @Bind(R.id.iv_dynamic_back)
    ImageView ivDynamicBack;
    @Bind(R.id.dynamic_recyclerview)
    XRecyclerView dynamicRecyclerview;

    private MyDynamicAdapter dynamicAdapter;
    /**
     * Codes passed to loadData: 0 restarts from the first entries, 1 fetches the next ones.
     */
    private int LOAD_REAFRESH = 0;
    private int LOAD_MORE = 1;
    /**
     * Offset sent with each request. It starts at 0 and grows by 5 per load-more.
     */
    private int page = 0;
    private List<DynamicInfoBean.DataBean.NewsBean> newsBeen;
    private DynamicPresenter dynamicPresenter = new DynamicPresenter(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mine_dynamic);
        ButterKnife.bind(this);

        initView();
    }

    private void initView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        dynamicRecyclerview.setLayoutManager(layoutManager);
        dynamicRecyclerview.setRefreshProgressStyle(22);
        dynamicRecyclerview.setLoadingMoreProgressStyle(7);
        dynamicRecyclerview.setArrowImageView(R.drawable.iconfont_downgrey);

        // Must exist before the first loadData, which reads its size.
        newsBeen = new ArrayList<>();

        loadData(LOAD_REAFRESH);

        dynamicRecyclerview.setRefreshing(true);
        dynamicAdapter = new MyDynamicAdapter(getApplicationContext(), new SharedPreferenceDb(getApplicationContext()).getNickName(),
                new SharedPreferenceDb(getApplicationContext()).getUserHead());

        // Both callbacks wait 1000 ms on the main thread before fetching and ending the matching
        // spinner.
        dynamicRecyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        loadData(LOAD_REAFRESH);
                        dynamicAdapter.notifyDataSetChanged();
                        dynamicRecyclerview.refreshComplete();
                    }
                }, 1000);
            }

            @Override
            public void onLoadMore() {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Ends the load-more spinner before the request is sent, whereas refresh
                        // ends its spinner only after sending.
                        dynamicRecyclerview.loadMoreComplete();
                        loadData(LOAD_MORE);
                        dynamicAdapter.notifyDataSetChanged();
                    }
                }, 1000);
            }
        });

        dynamicAdapter.setNewsBeen(newsBeen);
        dynamicRecyclerview.setAdapter(dynamicAdapter);
    }

    /**
     * Example: the offset goes 0, 5, 10 over two load-mores, and a refresh puts it back to 0. Both
     * refresh branches send the same request; the size check only decides whether to clear the
     * list first.
     */
    private void loadData(int code) {
        if (code == LOAD_MORE) {
            page += 5;
            dynamicPresenter.getDynamic(getApplicationContext(),
                    new SharedPreferenceDb(getApplicationContext()).getUId(), page);
        } else if (code == LOAD_REAFRESH) {
            page = 0;
            if (newsBeen.size() > 0) {
                newsBeen.clear();
                dynamicPresenter.getDynamic(getApplicationContext(),
                        new SharedPreferenceDb(getApplicationContext()).getUId(), page);
            } else {
                dynamicPresenter.getDynamic(getApplicationContext(),
                        new SharedPreferenceDb(getApplicationContext()).getUId(), page);
            }

        }
    }

    @OnClick(R.id.iv_dynamic_back)
    public void onClick() {
        finish();
    }

    @Override
    public void addDynamicInfo(List<DynamicInfoBean.DataBean.NewsBean> dynamicInfoBean) {
        for (int i=0; i<dynamicInfoBean.size(); i++){
            newsBeen.add(dynamicInfoBean.get(i));
        }
        dynamicAdapter.setNewsBeen(newsBeen);
        dynamicAdapter.notifyDataSetChanged();
    }
}
