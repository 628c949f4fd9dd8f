/*
 * Shows one user's articles as a pull-to-refresh, load-more list inside a fragment. The
 * five-argument constructor stores the user's id and display details as arguments, onCreate copies
 * them into fields, and onCreateView binds the list, builds the adapter and asks the presenter for
 * the first page. The presenter answers through addArticleInfo, which appends to the articles list
 * and redraws the adapter. Refresh and load-more both go through loadData, which keeps a page
 * offset that starts at 0 and grows by 5.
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
import com.zalritia.xiaocaomei.activity.UserDetailActivity;
import com.zalritia.xiaocaomei.adapter.MineArticleAdapter;
import com.zalritia.xiaocaomei.bean.MineArticleInfoBean;
import com.zalritia.xiaocaomei.db.SharedPreferenceDb;
import com.zalritia.xiaocaomei.model.OnRecyclerViewItemClickListener;
import com.zalritia.xiaocaomei.presenter.DetailArticlePresenter;
import com.zalritia.xiaocaomei.utils.Utils;
import com.zalritia.xiaocaomei.view.DetailArticleView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>description：他的文章</p>
 */
public class Frm_userArticle extends Fragment implements DetailArticleView {

    private View view;
    private MineArticleAdapter mineArticleAdapter;
    @Bind(R.id.uarticle_xreclerview)
    XRecyclerView uArticleXreclerview;

    /**
     * Request codes for loadData: 0 restarts from the first page, and 1 asks for the next one.
     */
    private int LOAD_REAFRESH = 0;
    private int LOAD_MORE = 1;
    /**
     * Offset sent to the presenter. It is reset to 0 on refresh and raised by 5 on each load-more,
     * so the requests go 0, 5, 10 and so on.
     */
    private int page = 0;
    /**
     * Every row the list shows. Rows are appended by addArticleInfo and cleared by a refresh, and
     * click positions index this list directly.
     */
    private List<MineArticleInfoBean.DataBean.ArticlesBean> articles;
    /**
     * Built with this fragment as its view, so its answers come back through addArticleInfo.
     */
    private DetailArticlePresenter detailArticlePresenter = new DetailArticlePresenter(this);
    private String user_id;
    private String nickname;
    private String headImg;
    private String userTitle;
    private boolean vipState;

    /**
     * Android re-creates fragments through the public no-argument constructor, and the values then
     * come from the saved arguments.
     */
    public Frm_userArticle() {
    }

    /**
     * The values travel as arguments, so a fragment that the system re-creates gets them back.
     */
    public Frm_userArticle(String user_id, String nickname, String headImg, String userTitle, boolean vipState) {
        Bundle args = new Bundle();
        args.putString("user_id", user_id);
        args.putString("nickname", nickname);
        args.putString("headImg", headImg);
        args.putString("userTitle", userTitle);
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
        userTitle = getArguments().getString("userTitle");
        vipState = getArguments().getBoolean("vipState");

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.user_article, container, false);
        ButterKnife.bind(this, view);
        Utils.initRecyclerView(getContext(), uArticleXreclerview);
        // The list must exist before loadData, because its refresh branch reads the list's size.
        articles = new ArrayList<>();
        mineArticleAdapter = new MineArticleAdapter(getContext(), nickname, headImg, userTitle, vipState);
        loadData(LOAD_REAFRESH);
        mineArticleAdapter.setmData(articles, 0);
        mineArticleAdapter.setOnItemClickListener(new OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                String article_id = articles.get(position).getArticle_id();
                Intent intent = new Intent(getContext(), ArticleInfoActivity.class);
                // The profile owner's id travels as "uid" together with the article id.
                intent.putExtra("uid",user_id);
                intent.putExtra("article_id", article_id);
                startActivity(intent);
            }

            @Override
            public void onUserinfoClick(int position) {
                // Opens the profile of the user whose articles are listed, whichever row was
                // clicked.
                Intent detailIntent = new Intent(getContext(), UserDetailActivity.class);
                detailIntent.putExtra("user_id",user_id);
                startActivity(detailIntent);
            }
        });

        uArticleXreclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // loadData empties the list and resets the offset to 0. Notifying right away shows
                // the emptied list, and the new rows are added through addArticleInfo.
                loadData(LOAD_REAFRESH);
                mineArticleAdapter.notifyDataSetChanged();
                uArticleXreclerview.refreshComplete();
            }

            @Override
            public void onLoadMore() {
                // The loading footer is closed before the next page is requested, not after its
                // rows are added.
                uArticleXreclerview.loadMoreComplete();

                loadData(LOAD_MORE);
                mineArticleAdapter.notifyDataSetChanged();
            }
        });
        uArticleXreclerview.setAdapter(mineArticleAdapter);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }


    /**
     * Load-more raises the offset before the request, so from a fresh list the first load-more
     * asks for offset 5. Refresh sets the offset to 0 and clears the articles when any are held,
     * and both branches then send the same request.
     */
    private void loadData(int code) {
        if (code == LOAD_MORE) {
            page += 5;
            detailArticlePresenter.getAllDetailArticle(getContext(), user_id, page);
        } else if (code == LOAD_REAFRESH) {
            page = 0;
            if (articles.size() > 0) {
                articles.clear();
                detailArticlePresenter.getAllDetailArticle(getContext(), user_id, page);
            } else {
                detailArticlePresenter.getAllDetailArticle(getContext(), user_id, page);
            }
        }
    }



    @Override
    public void addArticleInfo(List<MineArticleInfoBean.DataBean.ArticlesBean> articlesBean) {
        // An answer that comes in after the screen has been closed or re-created finds this
        // fragment without a context, and there is nothing left to show it on.
        if (getContext() == null) {
            return;
        }
        for (int i = 0; i < articlesBean.size(); i++) {
            articles.add(articlesBean.get(i));
        }
        // Stores the total held so far, not the size of this batch: two answers of 5 rows each
        // store 5 and then 10.
        new SharedPreferenceDb(getContext()).setArticleCount(articles.size());
        mineArticleAdapter.setmData(articles,0);
        mineArticleAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }


}
