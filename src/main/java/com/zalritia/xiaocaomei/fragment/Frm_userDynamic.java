/*
 * Shows one user's dynamic entries as a pull-to-refresh, load-more list inside a fragment. The
 * three-argument constructor stores the user's id, nickname and head image as arguments, onCreate
 * copies them back, and onCreateView finds the list view, requests the first page and attaches the
 * adapter. The presenter answers through addDynamicInfo, which appends to newsBeen and redraws.
 * Refresh and load-more both run loadData after a one-second delay.
 */
package com.zalritia.xiaocaomei.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.zalritia.xiaocaomei.R;
import com.zalritia.xiaocaomei.adapter.MyDynamicAdapter;
import com.zalritia.xiaocaomei.bean.DynamicInfoBean;
import com.zalritia.xiaocaomei.presenter.DynamicPresenter;
import com.zalritia.xiaocaomei.utils.Utils;
import com.zalritia.xiaocaomei.view.MyDynamicView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class Frm_userDynamic extends Fragment implements MyDynamicView {

    private View view;

    private MyDynamicAdapter dynamicAdapter;
    /**
     * Looked up with findViewById in onCreateView rather than bound by annotation.
     */
    private XRecyclerView udynamicXreclerview;
    private int LOAD_REAFRESH = 0;
    private int LOAD_MORE = 1;

    /**
     * Offset for the presenter. It is reset to 0 on refresh and raised by 5 on each load-more.
     */
    private int page = 0;
    /**
     * Every entry shown. Entries are appended by addDynamicInfo and cleared by a refresh.
     */
    private List<DynamicInfoBean.DataBean.NewsBean> newsBeen;
    private DynamicPresenter dynamicPresenter = new DynamicPresenter(this);
    private String user_id;
    private String nickname;
    private String headimg;

    public Frm_userDynamic() {
    }

    /**
     * The values travel as arguments, so a fragment that the system re-creates gets them back.
     */
    public Frm_userDynamic(String user_id, String nickname, String headimg) {
        Bundle args = new Bundle();
        args.putString("user_id", user_id);
        args.putString("nickname", nickname);
        args.putString("headimg", headimg);
        setArguments(args);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Expects the arguments set by the three-argument constructor; getArguments() is null for
        // a fragment made without them.
        user_id = getArguments().getString("user_id");
        nickname = getArguments().getString("nickname");
        headimg = getArguments().getString("headimg");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.user_dynamic, container, false);
        udynamicXreclerview = (XRecyclerView) view.findViewById(R.id.udynamic_xreclerview);
        Utils.initRecyclerView(getContext(), udynamicXreclerview);
        // Must exist before loadData, because the refresh branch reads its size.
        newsBeen = new ArrayList<>();
        loadData(LOAD_REAFRESH);
        dynamicAdapter = new MyDynamicAdapter(getContext(), nickname, headimg);
        udynamicXreclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // The Handler is tied to the looper of the thread that calls onRefresh, so the
                // reload runs on that thread 1000 ms later. The spinner is stopped only after
                // that.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        loadData(LOAD_REAFRESH);
                        dynamicAdapter.notifyDataSetChanged();
                        udynamicXreclerview.refreshComplete();
                    }
                },1000);

            }

            @Override
            public void onLoadMore() {
                // After the same 1000 ms delay, the footer is closed first and then the next page
                // is requested.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        udynamicXreclerview.loadMoreComplete();
                        loadData(LOAD_MORE);
                        dynamicAdapter.notifyDataSetChanged();
                    }
                },1000);

            }
        });
        dynamicAdapter.setNewsBeen(newsBeen);
        udynamicXreclerview.setAdapter(dynamicAdapter);

        return view;
    }

    /**
     * Load-more raises the offset before asking, so two load-mores from a fresh list request
     * offsets 5 and 10. Refresh resets the offset to 0 and clears newsBeen when it holds entries.
     */
    private void loadData(int code) {
        if (code == LOAD_MORE) {
            page += 5;
            dynamicPresenter.getDynamic(getContext(), user_id, page);
        } else if (code == LOAD_REAFRESH) {
            page = 0;
            if (newsBeen.size() > 0) {
                newsBeen.clear();
                dynamicPresenter.getDynamic(getContext(), user_id, page);
            } else {
                dynamicPresenter.getDynamic(getContext(), user_id, page);
            }
        }

    }

    @Override
    public void addDynamicInfo(List<DynamicInfoBean.DataBean.NewsBean> dynamicInfoBean) {
        Log.i("tags","addDynamicInfo："+dynamicInfoBean.size());
        for (int i = 0; i < dynamicInfoBean.size(); i++) {
            newsBeen.add(dynamicInfoBean.get(i));
        }
        // The adapter is handed the list again and redrawn after each answer.
        dynamicAdapter.setNewsBeen(newsBeen);
        dynamicAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }
}
