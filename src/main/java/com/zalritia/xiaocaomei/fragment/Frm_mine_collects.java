/*
 * Shows a paged list of the user's collections, fetched by MyCollectPresenter into the shared
 * weekBeans list that MineCollectAdapter displays. onCreateView binds the views, builds the list
 * and adapter, and starts the first load at once. Refresh and load-more reach the presenter
 * through loadData, and each answer arrives in addMyCollects, which appends the answer, reports
 * the total and redraws the list. Tapping a collection opens CollectPublishActivity with its id
 * and the whole bean.
 */
package com.zalritia.xiaocaomei.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.zalritia.xiaocaomei.R;
import com.zalritia.xiaocaomei.activity.CollectPublishActivity;
import com.zalritia.xiaocaomei.adapter.MineCollectAdapter;
import com.zalritia.xiaocaomei.bean.UserCollectBean;
import com.zalritia.xiaocaomei.db.SharedPreferenceDb;
import com.zalritia.xiaocaomei.presenter.MyCollectPresenter;
import com.zalritia.xiaocaomei.utils.Utils;
import com.zalritia.xiaocaomei.view.MyCollectsView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 我的—收藏夹
 */

public class Frm_mine_collects extends Fragment implements MyCollectsView {

    /**
     * Filled by the generated binder during ButterKnife.bind in onCreateView, and set back to null
     * by unbind in onDestroyView.
     */
    @Bind(R.id.rv_works_collect)
    XRecyclerView rvWorksCollect;

    private View view;

    private MineCollectAdapter collectAdapter;
    /**
     * Created when the fragment is constructed, so it exists before any view does.
     */
    private MyCollectPresenter awardPresenter = new MyCollectPresenter(this);

    /**
     * The adapter reads this same list. loadData clears it on refresh, and addMyCollects appends
     * to it.
     */
    private List<UserCollectBean.DataBean.CollectsBean> weekBeans;
    private OnCollectListener onCollectListener;

    public Frm_mine_collects(){
    }

    public Frm_mine_collects(OnCollectListener onCollectListener){
        this.onCollectListener = onCollectListener;
    }

    public interface OnCollectListener{
        public void getCollectSize(int size);
    }

    private int LOAD_REAFRESH = 0;
    private int LOAD_MORE = 1;

    /**
     * Holds an offset that grows by 5 on each load-more (0, 5, 10…) and goes back to 0 on refresh.
     */
    private int page = 0;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.frm_mine_collect,null);
        ButterKnife.bind(this,view);

        Utils.initRecyclerView(getContext(),rvWorksCollect);

        // The list and the adapter have to exist before the loadData below, because loadData reads
        // weekBeans and the presenter's answer updates collectAdapter.
        weekBeans = new ArrayList<>();
        collectAdapter = new MineCollectAdapter(getContext(),"","",
                new SharedPreferenceDb(getContext()).getUserTitle(),
                new SharedPreferenceDb(getContext()).getVipState());

        loadData(LOAD_REAFRESH);

        rvWorksCollect.setLoadingListener(new XRecyclerView.LoadingListener() {

            @Override
            public void onRefresh() {
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        loadData(LOAD_REAFRESH);
                        collectAdapter.notifyDataSetChanged();
                        rvWorksCollect.refreshComplete();
                    }
                }, 1000);            //refresh data here
            }

            @Override
            public void onLoadMore() {
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        // The footer is hidden before the next request is sent.
                        rvWorksCollect.loadMoreComplete();
                        loadData(LOAD_MORE);
                        collectAdapter.notifyDataSetChanged();
                    }
                }, 1000);            //load more data here
            }
        });

        collectAdapter.setCollectRecommend(new MineCollectAdapter.CollectRecommend() {
            @Override
            public void onCollectItemClick(View view, int position) {
                Intent intentCollect = new Intent(getContext(), CollectPublishActivity.class);
                intentCollect.putExtra("collect_id",weekBeans.get(position).getCollect_id());
                Bundle bundle = new Bundle();
                // The bean is cast to Serializable for the bundle, so it must implement that
                // interface or the cast throws ClassCastException.
                bundle.putSerializable("collectInfo",(Serializable) weekBeans.get(position));
                intentCollect.putExtras(bundle);
                startActivity(intentCollect);
            }
        });
        collectAdapter.setmCollectInfos(weekBeans,1);
        rvWorksCollect.setAdapter(collectAdapter);
        return view;
    }

    private void loadData(int code){
        if (code == LOAD_MORE) {
            page = page + 5;
            awardPresenter.getAllMyCollect(getContext(),page);
        } else if (code == LOAD_REAFRESH) {
            page = 0;

            if(weekBeans.size() > 0){
                weekBeans.clear();
                awardPresenter.getAllMyCollect(getContext(),page);
            }else{
                awardPresenter.getAllMyCollect(getContext(),page);
            }
        }
    }

    @Override
    public void addMyCollects(List<UserCollectBean.DataBean.CollectsBean> collectsBeen) {
        // A null or empty answer adds nothing, but the total is still reported and the adapter
        // still redraws.
        if(collectsBeen != null && collectsBeen.size() > 0){
            weekBeans.addAll(collectsBeen);
        }

        Log.i("tags", "articles："+weekBeans.size());
        if (onCollectListener != null) {
            onCollectListener.getCollectSize(weekBeans.size());
        }

        collectAdapter.setmCollectInfos(weekBeans,1);
        collectAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding sets rvWorksCollect back to null through the generated binder, so it must not
        // be used after this.
        ButterKnife.unbind(this);
    }
}
