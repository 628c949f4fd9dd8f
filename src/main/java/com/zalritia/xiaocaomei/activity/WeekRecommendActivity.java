/*
 * Shows weekly recommended collections in a paged list with pull-to-refresh and load-more.
 * `loadData` asks the presenter for entries at an offset, and results return through
 * `addWeekRecommend`, which appends them to `weekBeans`, the list the adapter shows. A tap on an
 * item logs an analytics event and opens that collection; a tap on its author opens the author's
 * profile, both using the entry at that position in `weekBeans`. The analytics session is tracked
 * in `onResume` and `onPause`.
 */
package com.zalritia.xiaocaomei.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalritia.xiaocaomei.R;
import com.zalritia.xiaocaomei.adapter.WeekRecommendAdapter;
import com.zalritia.xiaocaomei.bean.WeekRecommendBean;
import com.zalritia.xiaocaomei.model.OnRecyclerViewItemClickListener;
import com.zalritia.xiaocaomei.presenter.WeekRecommendPresenter;
import com.zalritia.xiaocaomei.utils.Utils;
import com.zalritia.xiaocaomei.view.WeekRecommendView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 本周推荐界面
 */

public class WeekRecommendActivity extends BaseActivity implements WeekRecommendView {


    @Bind(R.id.week_recyclerview)
    XRecyclerView weekRecyclerview;
    @Bind(R.id.iv_weekrecommend_back)
    ImageView ivWeekrecommendBack;

    /**
     * Offset sent to the presenter. Refresh resets it to 0 and each load-more adds 10, so two
     * load-mores give 20.
     */
    private int page;
    /**
     * Built at field initialisation with this activity as its view, so it already exists when
     * `onCreate` first requests data.
     */
    private WeekRecommendPresenter weekRecommendPresenter = new WeekRecommendPresenter(this);
    private List<WeekRecommendBean.DataBean.ItemsBean> weekBeans;
    private WeekRecommendAdapter weekRecommendAdapter;

    /**
     * Codes for `loadData`: 0 resets the offset and list, 1 moves to the next page.
     */
    private int LOAD_REAFRESH =0;
    private int LOAD_MORE =1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.recommend_week);
        ButterKnife.bind(this);
        initView();
    }



    private void initView() {
        Utils.initRecyclerView(getApplicationContext(),weekRecyclerview);

        // The list must exist before `loadData`, which clears it on refresh.
        weekBeans = new ArrayList<>();
        loadData(LOAD_REAFRESH);
        weekRecommendAdapter =  new WeekRecommendAdapter(getApplicationContext());
        //实现下拉刷新、上拉加载
        weekRecyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // `Handler()` posts to the main thread's looper, so the reload runs one second
                // later on the UI thread.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        loadData(LOAD_REAFRESH);
                        // This redraw shows the cleared list at once; new items appear later, when
                        // `addWeekRecommend` runs.
                        weekRecommendAdapter.notifyDataSetChanged();
                        weekRecyclerview.refreshComplete();
                    }
                },1000);
            }

            @Override
            public void onLoadMore() {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The load-more footer is hidden before the request is sent, so it
                        // disappears while the next page is still pending.
                        weekRecyclerview.loadMoreComplete();
                        loadData(LOAD_MORE);
                        weekRecommendAdapter.notifyDataSetChanged();
                    }
                },1000);

            }
        });
        //为recyclerview添加点击事件
        weekRecommendAdapter.setOnItemClickListener(new OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int postion) {
                HashMap<String, String> map = new HashMap<String, String>();
                map.put("collectlistname", "collectweek");
                // The position indexes `weekBeans` directly, so it must match the order the
                // adapter shows.
                map.put("collectlistbookname", weekBeans.get(postion).getTitle());
                MobclickAgent.onEvent(WeekRecommendActivity.this,"collectweek",map);

                String collect_id = weekBeans.get(postion).getCollect_id();
                Intent intent = new Intent(getApplicationContext(), CollectInfoActivity.class);
                intent.putExtra("collect_id", collect_id);
                startActivity(intent);
            }

            @Override
            public void onUserinfoClick(int postion) {
                Intent detailIntent = new Intent(getApplicationContext(),UserDetailActivity.class);
                detailIntent.putExtra("user_id",weekBeans.get(postion).getAuthor().getUser_id());
                detailIntent.putExtra("nickname",weekBeans.get(postion).getAuthor().getNick_name());
                detailIntent.putExtra("headimg",weekBeans.get(postion).getAuthor().getHead_img());
                startActivity(detailIntent);
            }


        });
        // The adapter is handed `weekBeans`; `addWeekRecommend` hands it over again after each
        // append.
        weekRecommendAdapter.setWeekBeans(weekBeans);
        weekRecyclerview.setAdapter(weekRecommendAdapter);
    }


    private void loadData( int code) {
        if(code==LOAD_MORE){
            // The offset grows by 10 per load-more even when the previous page came back empty.
            page += 10;
            weekRecommendPresenter.getAllWeekRecommend(getApplicationContext(), page);
        }else if(code==LOAD_REAFRESH){
            // Refresh resets the offset and empties the list before the request, so new results do
            // not pile onto old ones.
            page=0;
            weekBeans.clear();
            weekRecommendPresenter.getAllWeekRecommend(getApplicationContext(), page);
        }
    }


    @Override
    public void addWeekRecommend(List<WeekRecommendBean.DataBean.ItemsBean> weekBeanss) {
        if (weekBeanss.size() > 0 || weekBeanss != null) {
            weekBeans.addAll(weekBeanss);
        }
        weekRecommendAdapter.setWeekBeans(weekBeans);
        weekRecommendAdapter.notifyDataSetChanged();
    }

    @OnClick(R.id.iv_weekrecommend_back)
    public void onClick() {
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This call and `MobclickAgent.onPause` in `onPause` form a pair that marks when this
        // screen is active for Umeng analytics.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
