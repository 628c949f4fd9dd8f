/*
 * Lists hot collections in a pull-to-refresh XRecyclerView with a fixed header view. loadData asks
 * HotCollectPresenter for a page by offset. addHotCollectItem appends the returned items to mData,
 * the same list HotCollectAdapter displays, and then notifies the adapter. A refresh resets the
 * offset to 0 and empties mData first, while load-more moves the offset forward by 5. Tapping an
 * item opens the collection's detail screen, and tapping its author opens the user's detail
 * screen.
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

import com.zalritia.xiaocaomei.R;
import com.zalritia.xiaocaomei.activity.CollectInfoActivity;
import com.zalritia.xiaocaomei.activity.UserDetailActivity;
import com.zalritia.xiaocaomei.adapter.HotCollectAdapter;
import com.zalritia.xiaocaomei.bean.HotCollectBean;
import com.zalritia.xiaocaomei.model.OnRecyclerViewItemClickListener;
import com.zalritia.xiaocaomei.presenter.HotCollectPresenter;
import com.zalritia.xiaocaomei.view.HotCollectView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class Frm_hotCollect extends Fragment implements HotCollectView{
    private View view;
    private XRecyclerView mRecyclerView;
    private int LOAD_REAFRESH = 0;
    private int LOAD_MORE = 1;
    private HotCollectAdapter hotCollectAdapter;
    /**
     * Starts at 0 as an int field default; each load-more adds 5, so offsets run 0, 5, 10 until a
     * refresh resets them.
     */
    private int page;
    private HotCollectPresenter hotCollectPresenter = new HotCollectPresenter(this);
    private View headView;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState){
        view = inflater.inflate(R.layout.frm_hotcollect, container, false);
        mRecyclerView = (XRecyclerView) view.findViewById(R.id.hotcollect_recyclerview);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);

        mRecyclerView.setRefreshProgressStyle(22);
        mRecyclerView.setLoadingMoreProgressStyle(7);
        mRecyclerView.setArrowImageView(R.drawable.iconfont_downgrey);

        //添加头部view
        headView = LayoutInflater.from(getContext()).inflate(R.layout.collect_header,null);
        mRecyclerView.addHeaderView(headView);

        // mData is initialised when the fragment is constructed, even though it is declared
        // further down, so this first request can already check its size.
        loadData(LOAD_REAFRESH);

        mRecyclerView.setRefreshing(true);

        mRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                final Handler handler=new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        loadData(LOAD_REAFRESH);
                        hotCollectAdapter.notifyDataSetChanged();
                        mRecyclerView.refreshComplete();
                    }
                },1000);
            }

            @Override
            public void onLoadMore() {
                // Load-more runs at once, without the 1000 ms delay that refresh uses, and closes
                // its footer before making the request.
                mRecyclerView.loadMoreComplete();
                loadData(LOAD_MORE);
                hotCollectAdapter.notifyDataSetChanged();

            }
        });

        //添加适配器
        hotCollectAdapter = new HotCollectAdapter(getContext(),mData);
        hotCollectAdapter.setOnItemClickListener(new OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                String collect_id = mData.get(position).getCollect_id();
                Intent intentCollect = new Intent(getContext(), CollectInfoActivity.class);
                intentCollect.putExtra("collect_id", collect_id);
                // The author's user_id is passed along with the collection id.
                intentCollect.putExtra("user_id",mData.get(position).getAuthor().getUser_id());
                startActivity(intentCollect);
            }

            @Override
            public void onUserinfoClick(int position) {
                Intent detailIntent = new Intent(getContext(), UserDetailActivity.class);
                // The author's id, nickname and head image all come from the same item and all go
                // to the detail screen.
                detailIntent.putExtra("user_id", mData.get(position).getAuthor().getUser_id());
                detailIntent.putExtra("nickname", mData.get(position).getAuthor().getNick_name());
                detailIntent.putExtra("headimg", mData.get(position).getAuthor().getHead_img());
                startActivity(detailIntent);
            }
        });

        mRecyclerView.setAdapter(hotCollectAdapter);
        return view;
    }

    /**
     * 加载数据
     * @param code LOAD_REAFRESH 或 LOAD_MORE
     */
    private void loadData(int code) {
        if (code == LOAD_MORE){
            page = page + 5;
            hotCollectPresenter.getCollects(page);
        }else if (code == LOAD_REAFRESH){
            page = 0;
            // Clearing before the request means the refreshed items replace the old ones rather
            // than follow them.
            if (mData.size() > 0){
                mData.clear();
            }
            hotCollectPresenter.getCollects(page);
        }
    }

    /**
     * Mvp解耦
     */
    List<HotCollectBean.DataBean.ItemsBean> mData = new ArrayList<>();
    /**
     * Appends the whole batch after the current items in one step; an empty batch adds nothing but
     * still refreshes the adapter.
     */
    @Override
    public void addHotCollectItem(List<HotCollectBean.DataBean.ItemsBean> mCollects) {
        mData.addAll(mCollects);
        hotCollectAdapter.notifyDataSetChanged();
    }

}
