/*
 * Shows a vertically scrolling list of collections under a header of four banner images, filled
 * through a RecommendCollectPresenter. onCreateView builds the list and its header, starts the
 * first request, and wires pull-to-refresh and load-more to loadData after a one-second delay.
 * loadData keeps the offset and asks the presenter for data. Results arrive through addCollect,
 * which appends them to itemsBeanList, the same list the adapter holds, and refreshes the adapter.
 * Taps on an item, its author or a banner open other activities, passing ids taken from the item
 * at that position.
 */
package com.zalritia.xiaocaomei.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.zalritia.xiaocaomei.R;
import com.zalritia.xiaocaomei.activity.AuthorRecommendActivity;
import com.zalritia.xiaocaomei.activity.CollectInfoActivity;
import com.zalritia.xiaocaomei.activity.RecommendAwardActivity;
import com.zalritia.xiaocaomei.activity.RecommendCmActivity;
import com.zalritia.xiaocaomei.activity.UserDetailActivity;
import com.zalritia.xiaocaomei.activity.WeekRecommendActivity;
import com.zalritia.xiaocaomei.adapter.RecommendCollectAdapter;
import com.zalritia.xiaocaomei.bean.HotCollectBean;
import com.zalritia.xiaocaomei.model.OnRecyclerViewItemClickListener;
import com.zalritia.xiaocaomei.presenter.RecommendCollectPresenter;
import com.zalritia.xiaocaomei.view.RecommendCollectView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class Frm_long extends Fragment implements RecommendCollectView, View.OnClickListener {

    /**
     * Mode codes passed to loadData; only these two values trigger a request.
     */
    private int LOAD_REAFRESH = 0; //下拉刷新标识
    private int LOAD_MORE = 1; //上拉加载更多标识
    /**
     * An offset sent to the presenter rather than a page number: 0 on refresh, then 10 more for
     * each load-more.
     */
    private int page; // 分页的页码

    private XRecyclerView collectRecyclerview;

    /**
     * Gets this fragment as its view, so results come back through addCollect.
     */
    private RecommendCollectPresenter collectPresenter = new RecommendCollectPresenter(this);

    @Bind(R.id.text_empty)
    TextView textEmpty;

    private View view;
    private ImageView iv_collect_banner1, iv_collect_banner2, iv_collect_banner3, iv_collect_banner4;
    private View headView;

    /**
     * One list shared with the adapter by reference; a refresh clears it and addCollect appends to
     * it.
     */
    private List<HotCollectBean.DataBean.ItemsBean> itemsBeanList;
    private RecommendCollectAdapter collectAdapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.frm_collect, null);
        //绑定 ButterKnife
        ButterKnife.bind(this, view);
        collectRecyclerview = (XRecyclerView) view.findViewById(R.id.collect_recyclerview);
        //初始化 RecyclerView
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        collectRecyclerview.setLayoutManager(layoutManager);
        collectRecyclerview.setRefreshProgressStyle(22);
        collectRecyclerview.setLoadingMoreProgressStyle(7);
        collectRecyclerview.setArrowImageView(R.drawable.iconfont_downgrey);
        // attachToRoot is false, so the header is attached only by addHeaderView and not also by
        // inflate.
        headView = LayoutInflater.from(getContext()).inflate(R.layout.recommed_collect_headview, (ViewGroup) view.findViewById(android.R.id.content),false);
        collectRecyclerview.addHeaderView(headView);


        // Shows the refresh indicator for the first load, which starts just below.
        collectRecyclerview.setRefreshing(true);
        // Must exist before loadData runs, because a refresh clears it.
        itemsBeanList = new ArrayList<>();
        loadData(LOAD_REAFRESH);
        collectAdapter = new RecommendCollectAdapter(getContext());
        collectRecyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // The Handler posts to the thread that created it; after 1000 ms it reloads from
                // offset 0 and ends the refresh indicator.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        loadData(LOAD_REAFRESH);
                        // Needed at once because loadData has just cleared the list; new items
                        // arrive later through addCollect.
                        collectAdapter.notifyDataSetChanged();
                        collectRecyclerview.refreshComplete();
                    }
                }, 1000);
            }

            @Override
            public void onLoadMore() {
                // Uses the same one-second delay as refresh, then asks for the next offset.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        collectRecyclerview.loadMoreComplete();
                        loadData(LOAD_MORE);
                        collectAdapter.notifyDataSetChanged();
                    }
                }, 1000);
            }
        });


        collectAdapter.setOnItemClickListener(new OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                //点击查看合集详情
                String collect_id = itemsBeanList.get(position).getCollect_id();
                Intent intentCollect = new Intent(getContext(), CollectInfoActivity.class);
                intentCollect.putExtra("collect_id", collect_id);
                intentCollect.putExtra("user_id", itemsBeanList.get(position).getAuthor().getUser_id());
                startActivity(intentCollect);
            }

            @Override
            public void onUserinfoClick(int position) {
                // Passes the tapped item's author id, nickname and head image to the detail
                // screen.
                Intent detailIntent = new Intent(getContext(), UserDetailActivity.class);
                detailIntent.putExtra("user_id", itemsBeanList.get(position).getAuthor().getUser_id());
                detailIntent.putExtra("nickname", itemsBeanList.get(position).getAuthor().getNick_name());
                detailIntent.putExtra("headimg", itemsBeanList.get(position).getAuthor().getHead_img());
                startActivity(detailIntent);
            }
        });

        // Hands the adapter the same list object, so later appends show after
        // notifyDataSetChanged.
        collectAdapter.setItemsBeanList(itemsBeanList);
        collectRecyclerview.setAdapter(collectAdapter);

        // Needs headView, inflated above, to find the banner images.
        initView();
        //返回 view
        return view;
    }

    /**
     * LOAD_MORE moves page forward by 10 each time (0, 10, 20, ...). LOAD_REAFRESH resets it to 0
     * and empties the list before requesting. Any other code sends no request.
     */
    private void loadData(int code) {
        if (code == LOAD_MORE) {
            // For example, three load-mores after a refresh send offsets 10, 20 and 30.
            page += 10;
            collectPresenter.getAllCollect(getContext(), page);
        } else if (code == LOAD_REAFRESH) {
            page = 0;
            // Cleared before requesting, so the fresh results replace the old items instead of
            // following them.
            itemsBeanList.clear();
            collectPresenter.getAllCollect(getContext(), page);
        }
    }
    /**
     * Finds the four banner images in the header and routes their clicks to onClick.
     */
    public void initView(){
        iv_collect_banner1 = (ImageView) headView.findViewById(R.id.iv_collect_banner1);
        iv_collect_banner2 = (ImageView) headView.findViewById(R.id.iv_collect_banner2);
        iv_collect_banner3 = (ImageView) headView.findViewById(R.id.iv_collect_banner3);
        iv_collect_banner4 = (ImageView) headView.findViewById(R.id.iv_collect_banner4);
        iv_collect_banner1.setOnClickListener(this);
        iv_collect_banner2.setOnClickListener(this);
        iv_collect_banner3.setOnClickListener(this);
        iv_collect_banner4.setOnClickListener(this);
    }

    /**
     * 销毁视图时解绑 ButterKnife
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears textEmpty through the binder, so the fragment holds no view after destruction.
        ButterKnife.unbind(this);
    }
    /**
     * A null result adds nothing, but the adapter is still refreshed.
     */
    @Override
    public void addCollect(List<HotCollectBean.DataBean.ItemsBean> hotItemsBeanList) {
        if (hotItemsBeanList != null) {
            itemsBeanList.addAll(hotItemsBeanList);
        }
        //不要重新创建 Adapter, 只要保存 这个list 引用
        collectAdapter.setItemsBeanList(itemsBeanList);
        collectAdapter.notifyDataSetChanged();
    }

    /**
     * Maps each banner id to its activity and starts it.
     */
    @Override
    public void onClick(View view) {
        Intent intentMain = null;
        switch (view.getId()) {
            case R.id.iv_collect_banner1:
                intentMain = new Intent(getContext(), WeekRecommendActivity.class);
                break;
            case R.id.iv_collect_banner2:
                intentMain = new Intent(getContext(), AuthorRecommendActivity.class);
                break;
            case R.id.iv_collect_banner3:
                intentMain = new Intent(getContext(), RecommendAwardActivity.class);
                break;
            case R.id.iv_collect_banner4:
                intentMain = new Intent(getContext(), RecommendCmActivity.class);
                break;
        }
        startActivity(intentMain);
    }
}
