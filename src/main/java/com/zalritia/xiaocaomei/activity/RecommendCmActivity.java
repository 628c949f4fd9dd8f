/*
 * Shows a paged list of recommended collections from RecommendCmPresenter, reusing
 * WeekRecommendAdapter. loadData sets or advances the page offset and requests that page; the
 * presenter replies through onGetRecommendCmSuccess, which appends to weekBeans and redraws.
 * Pull-to-refresh and load-more each call loadData one second later on the main thread. Item taps
 * log a collectstrawberry analytics event and open the collection detail screen, while author taps
 * open the user's profile.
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
import com.zalritia.xiaocaomei.presenter.RecommendCmPresenter;
import com.zalritia.xiaocaomei.utils.Utils;
import com.zalritia.xiaocaomei.view.RecommendCmView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class RecommendCmActivity extends BaseActivity implements RecommendCmView {

    @Bind(R.id.iv_caomei_back)
    ImageView ivCaomeiBack;
    @Bind(R.id.caomei_recyclerview)
    XRecyclerView caomeiRecyclerview;
    /**
     * Field initializer, so the presenter gets this activity before onCreate runs.
     */
    private RecommendCmPresenter cmPresenter = new RecommendCmPresenter(this);
    private WeekRecommendAdapter weekRecommendAdapter;
    private List<WeekRecommendBean.DataBean.ItemsBean> weekBeans;
    /**
     * Offset sent to the presenter. Each load-more adds 10, giving 0, 10, 20 and so on. Refresh
     * resets it to 0.
     */
    private int page;
    /**
     * The two codes loadData understands; other values are ignored.
     */
    private int LOAD_REAFRESH = 0;
    private int LOAD_MORE = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.recommend_caomei);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        Utils.initRecyclerView(getApplicationContext(), caomeiRecyclerview);
        // Created before the first loadData call, since the refresh path clears this list.
        weekBeans = new ArrayList<>();
        loadData(LOAD_REAFRESH);
        weekRecommendAdapter = new WeekRecommendAdapter(getApplicationContext());
        caomeiRecyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Waits 1000 ms, then clears the list and requests offset 0; the list shows empty
                // until the reply arrives.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        loadData(LOAD_REAFRESH);
                        weekRecommendAdapter.notifyDataSetChanged();
                        caomeiRecyclerview.refreshComplete();
                    }
                }, 1000);
            }

            @Override
            public void onLoadMore() {
                new Handler().postDelayed(new Runnable()  {
                    @Override
                    public void run() {
                        // Ends the load-more animation before requesting the next offset, e.g. 0
                        // becomes 10.
                        caomeiRecyclerview.loadMoreComplete();
                        loadData(LOAD_MORE);
                        weekRecommendAdapter.notifyDataSetChanged();
                    }
                }, 1000);
            }
        });
        weekRecommendAdapter.setOnItemClickListener(new OnRecyclerViewItemClickListener() {
            @Override
            public void onUserinfoClick(int position) {
                Intent detailIntent = new Intent(getApplicationContext(), UserDetailActivity.class);
                detailIntent.putExtra("user_id",weekBeans.get(position).getAuthor().getUser_id());
                startActivity(detailIntent);
            }

            @Override
            public void onItemClick(View itemView, int position) {
                // The analytics map carries the fixed list name and the tapped item's title.
                HashMap<String,String> map = new HashMap<String, String>();
                map.put("collectlistname","collectstrawberry");
                map.put("collectlistbookname",weekBeans.get(position).getTitle());
                MobclickAgent.onEvent(RecommendCmActivity.this,"collectstrawberry",map);
                String collect_id = weekBeans.get(position).getCollect_id();
                Intent intent = new Intent(getApplicationContext(), CollectInfoActivity.class);
                intent.putExtra("collect_id", collect_id);
                startActivity(intent);
            }
        });
        weekRecommendAdapter.setWeekBeans(weekBeans);
        caomeiRecyclerview.setAdapter(weekRecommendAdapter);
    }

    /**
     * page grows by 10 on each load-more (0, 10, 20) and returns to 0 on refresh, which also
     * empties weekBeans so old pages are not kept.
     */
    public void loadData(int code) {
        if (code == LOAD_MORE) {
            page += 10;
            cmPresenter.getAllCmInfo(getApplicationContext(), page);
        } else if (code == LOAD_REAFRESH) {
            page = 0;
            weekBeans.clear();
            cmPresenter.getAllCmInfo(getApplicationContext(), page);
        }
    }


    @OnClick(R.id.iv_caomei_back)
    public void onClick() {
        finish();
    }

    @Override
    public void onGetRecommendCmSuccess(List<WeekRecommendBean.DataBean.ItemsBean> itemsBeens) {
        // Null or empty replies leave the list unchanged; other replies are appended, then the
        // adapter is refreshed in both cases.
        if (itemsBeens != null && itemsBeens.size() > 0) {
            weekBeans.addAll(itemsBeens);
        }
        weekRecommendAdapter.setWeekBeans(weekBeans);
        weekRecommendAdapter.notifyDataSetChanged();
    }
}
