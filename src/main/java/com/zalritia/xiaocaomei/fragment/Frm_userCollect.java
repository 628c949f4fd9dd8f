/*
 * Shows one user's collections as a pull-to-refresh, load-more list inside a fragment. The
 * five-argument constructor stores the user's id and display details as arguments, onCreate copies
 * them into fields, and onCreateView binds the list, builds the adapter and requests the first
 * page from the presenter. The presenter answers through addDetailCollects, which appends to
 * weekBeans and redraws the adapter. loadData keeps a page offset that starts at 0 and grows by 5.
 */
package com.zalritia.xiaocaomei.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.zalritia.xiaocaomei.R;
import com.zalritia.xiaocaomei.activity.CollectInfoActivity;
import com.zalritia.xiaocaomei.adapter.MineCollectAdapter;
import com.zalritia.xiaocaomei.bean.UserCollectBean;
import com.zalritia.xiaocaomei.presenter.DetailCollectPresenter;
import com.zalritia.xiaocaomei.utils.Utils;
import com.zalritia.xiaocaomei.view.DetailCollectView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class Frm_userCollect extends Fragment  implements DetailCollectView{
    private MineCollectAdapter collectAdapter;
    private View view;
    @Bind(R.id.ucollect_xreclerview)
    XRecyclerView ucollectXreclerview;

    /**
     * Request codes for loadData: 0 restarts from the first page, and 1 asks for the next one.
     */
    private int LOAD_REAFRESH = 0;
    private int LOAD_MORE = 1;

    /**
     * Offset sent with each request: 0 after a refresh, then 5, 10 and so on for each load-more.
     */
    private int page = 0;
    /**
     * Every collection row the list shows. Rows are appended by addDetailCollects and cleared on
     * refresh.
     */
    private List<UserCollectBean.DataBean.CollectsBean> weekBeans;

    /**
     * Built with this fragment as its view, so its answers arrive through addDetailCollects.
     */
    private DetailCollectPresenter detailCollectPresenter = new DetailCollectPresenter(this);
    private String user_id;
    private String nickname;
    private String headImg;
    private String title;
    private boolean vipState;

    public Frm_userCollect() {
    }

    /**
     * The values travel as arguments, so a fragment that the system re-creates gets them back.
     */
    public Frm_userCollect(String user_id, String nickname, String headImg, String title, boolean vipState) {
        Bundle args = new Bundle();
        args.putString("user_id", user_id);
        args.putString("nickname", nickname);
        args.putString("headImg", headImg);
        args.putString("title", title);
        args.putBoolean("vipState", vipState);
        setArguments(args);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Expects the arguments set by the five-argument constructor; getArguments() is null for a
        // fragment made without them.
        user_id = getArguments().getString("user_id");
        nickname = getArguments().getString("nickname");
        headImg = getArguments().getString("headImg");
        title = getArguments().getString("title");
        vipState = getArguments().getBoolean("vipState");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.user_collect,null);
        ButterKnife.bind(this, view);
        Utils.initRecyclerView(getContext(), ucollectXreclerview);
        // Created before loadData, because the refresh branch reads its size.
        weekBeans = new ArrayList<>();
        collectAdapter = new MineCollectAdapter(getContext(), nickname, headImg, title, vipState);
        loadData(LOAD_REAFRESH);
        collectAdapter.setmCollectInfos(weekBeans,0);
        collectAdapter.setOnItemClickListener(new MineCollectAdapter.CollectRecommend() {
            @Override
            public void onCollectItemClick(View view, int position) {
                // position indexes weekBeans directly. The profile owner's id travels as "user_id"
                // with the collect id.
                String collect_id = weekBeans.get(position).getCollect_id();
                Intent intent = new Intent(getContext(),CollectInfoActivity.class);
                intent.putExtra("user_id",user_id);
                intent.putExtra("collect_id",collect_id);
                startActivity(intent);
            }
        });
        ucollectXreclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Empties weekBeans and resets the offset. The notify below shows the emptied list
                // until new rows are added by addDetailCollects.
                loadData(LOAD_REAFRESH);

                collectAdapter.notifyDataSetChanged();
                ucollectXreclerview.refreshComplete();
            }

            @Override
            public void onLoadMore() {
                // The footer is closed first, and then the next page (the offset plus 5) is
                // requested.
                ucollectXreclerview.loadMoreComplete();
                loadData(LOAD_MORE);
                collectAdapter.notifyDataSetChanged();
            }
        });
        ucollectXreclerview.setAdapter(collectAdapter);
        return view;
    }
    /**
     * On refresh the list is cleared only when it holds rows, and the same request follows in both
     * branches. For example, the offsets run 0, 5, 10 over two load-mores and go back to 0 on
     * refresh.
     */
    private void loadData(int code) {
        if (code == LOAD_MORE) {
            page += 5;
            detailCollectPresenter.getDetailCollect(getContext(), user_id, page);

        } else if (code == LOAD_REAFRESH) {
            page = 0;
            if (weekBeans.size() > 0) {
                weekBeans.clear();
                detailCollectPresenter.getDetailCollect(getContext(), user_id, page);
            } else {
                detailCollectPresenter.getDetailCollect(getContext(), user_id, page);
            }
        }

    }


    @Override
    public void addDetailCollects(List<UserCollectBean.DataBean.CollectsBean> collectsBeen) {
        Log.i("tags","collectsBean："+collectsBeen.size());
        if (collectsBeen.size() > 0 || collectsBeen != null) {
            weekBeans.addAll(collectsBeen);
        }
        // The adapter is handed the list and redrawn after every answer, even one that added
        // nothing.
        collectAdapter.setmCollectInfos(weekBeans,0);
        collectAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sets ucollectXreclerview back to null through the binder.
        ButterKnife.unbind(this);
    }
}
