/*
 * Shows the items one user has favorited, each opened as either an article or a collection, in a
 * list inside a fragment. The three-argument constructor stores the user's id, nickname and head
 * image as arguments. onCreate reads them back and creates the presenter, and onCreateView binds
 * the list, builds the adapter and issues one refresh through loadData. The presenter answers
 * through addDetailFavorite, which appends to listData and redraws the adapter.
 */
package com.zalritia.xiaocaomei.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.zalritia.xiaocaomei.R;
import com.zalritia.xiaocaomei.activity.ArticleInfoActivity;
import com.zalritia.xiaocaomei.activity.CollectInfoActivity;
import com.zalritia.xiaocaomei.adapter.DetailFavoriteAdapter;
import com.zalritia.xiaocaomei.bean.Fbean;
import com.zalritia.xiaocaomei.model.OnRecyclerViewItemClickListener;
import com.zalritia.xiaocaomei.presenter.DetailFavoritePresenter;
import com.zalritia.xiaocaomei.utils.Utils;
import com.zalritia.xiaocaomei.view.DetailFavoriteView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class Frm_userFavorite extends Fragment implements DetailFavoriteView {
    private View view;
    private DetailFavoriteAdapter mAdapter;
    @Bind(R.id.ufavorite_xreclerview)
    XRecyclerView ufavoriteXreclerview;
    /**
     * Every row shown. Rows are cleared by a refresh and appended by addDetailFavorite, and click
     * positions index this list directly.
     */
    private List<Fbean.DataBean.FavoritesBean> listData;
    private int LOAD_REAFRESH = 0;
    private int LOAD_MORE = 1;

    private int page = 0;
    private DetailFavoritePresenter detailFavoritePresenter;
    private String user_id;
    private String nickname;
    private String headImg;

    public Frm_userFavorite() {
    }

    /**
     * The values travel as arguments, so a fragment that the system re-creates gets them back.
     */
    public Frm_userFavorite(String user_id, String nickname, String headImg) {
        Bundle args = new Bundle();
        args.putString("user_id", user_id);
        args.putString("nickname", nickname);
        args.putString("headImg", headImg);
        setArguments(args);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Expects the arguments set by the three-argument constructor; getArguments() is null for
        // a fragment made without them.
        user_id = getArguments().getString("user_id");
        nickname = getArguments().getString("nickname");
        headImg = getArguments().getString("headImg");
        // The presenter is made here, in onCreate, which runs before onCreateView calls loadData.
        detailFavoritePresenter = new DetailFavoritePresenter(this);

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.user_favorite, container, false);
        ButterKnife.bind(this, view);
        Utils.initRecyclerView(getContext(), ufavoriteXreclerview);
        // Created before loadData, which clears it on refresh.
        listData = new ArrayList<>();
        mAdapter = new DetailFavoriteAdapter(getContext(), nickname, headImg);
        loadData(LOAD_REAFRESH);
        mAdapter.setmData(listData);
        mAdapter.setOnItemClickListener(new OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                String article_id = listData.get(position).getArticle_id();
                String collect_id = listData.get(position).getCollect_id();
                // A row without an article id is opened as a collection by its collect id; any
                // other row is opened as an article. Neither intent carries user_id.
                if (article_id == null){
                    Intent intent = new Intent(getContext(), CollectInfoActivity.class);
                    intent.putExtra("collect_id", collect_id);
                    startActivity(intent);
                }else{
                    Intent intent = new Intent(getContext(), ArticleInfoActivity.class);
                    intent.putExtra("article_id", article_id);
                    startActivity(intent);
                }

            }

            @Override
            public void onUserinfoClick(int position) {

            }
        });
        ufavoriteXreclerview.setAdapter(mAdapter);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    /**
     * Refresh clears listData every time, which does nothing on an empty list. Both codes send the
     * same request, made of the context and user_id only.
     */
    public void loadData(int code) {
        if (code == LOAD_MORE) {
            page += 5;
            detailFavoritePresenter.getDetailFavorite(getContext(), user_id);
        } else if (code == LOAD_REAFRESH) {
            page = 0;
            listData.clear();
            detailFavoritePresenter.getDetailFavorite(getContext(), user_id);
        }
    }

    @Override
    public void onPause() {
        super.onPause();

    }

    @Override
    public void addDetailFavorite(List<Fbean.DataBean.FavoritesBean> dataBeans) {
        // A null answer adds nothing, but the adapter is still handed the list and redrawn.
        if (dataBeans != null) {
            listData.addAll(dataBeans);
        }
        mAdapter.setmData(listData);
        mAdapter.notifyDataSetChanged();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();

    }
}
