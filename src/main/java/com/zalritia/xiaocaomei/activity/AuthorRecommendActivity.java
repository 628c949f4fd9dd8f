/*
 * Shows a paged list of recommended authors. onCreate inflates the layout, binds views and calls
 * initView, which asks for the first page and wires pull-to-refresh, load-more and item clicks.
 * Requests go through RecommendAuthorPresenter, which reports results to addRecommendAuthor. That
 * method appends into authorsBeenList, the one list shared with the adapter, and redraws it.
 * Refresh empties the list and resets the offset before asking again, while load-more keeps the
 * list and asks at a larger offset.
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
import com.zalritia.xiaocaomei.adapter.RecommendAuthorAdapter;
import com.zalritia.xiaocaomei.bean.RecommendAuthorBean;
import com.zalritia.xiaocaomei.model.OnRecyclerViewItemClickListener;
import com.zalritia.xiaocaomei.presenter.RecommendAuthorPresenter;
import com.zalritia.xiaocaomei.utils.Utils;
import com.zalritia.xiaocaomei.view.RecommendAuthorView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AuthorRecommendActivity extends BaseActivity implements RecommendAuthorView {

    /**
     * Codes passed to loadData: 0 restarts the list and 1 fetches the next slice. Any other value
     * makes loadData do nothing.
     */
    private int LOAD_REAFRESH = 0;
    private int LOAD_MORE = 1;
    /**
     * Offset sent to the presenter. It is 0 on refresh and grows by 10 per load-more, so requests
     * go 0, 10, 20 and so on.
     */
    private int page;

    @Bind(R.id.iv_author_back)
    ImageView ivAuthorBack;
    @Bind(R.id.author_recyclerview)
    XRecyclerView authorRecyclerview;
    private RecommendAuthorAdapter authorAdapter;

    /**
     * The presenter receives this activity as its RecommendAuthorView, so its replies arrive in
     * addRecommendAuthor.
     */
    private RecommendAuthorPresenter authorPresenter = new RecommendAuthorPresenter(this);

    /**
     * Backing list shared with the adapter. Refresh clears it and each presenter reply appends to
     * it.
     */
    private List<RecommendAuthorBean.DataBean.AuthorsBean> authorsBeenList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.recommend_author);
        ButterKnife.bind(this);

        initView();
    }

    private void initView() {
        Utils.initRecyclerView(getApplicationContext(), authorRecyclerview);
        authorsBeenList = new ArrayList<>();
        loadData(LOAD_REAFRESH);
        authorAdapter = new RecommendAuthorAdapter(getApplicationContext());
        authorAdapter.setAuthorsBeanList(authorsBeenList);
        //列表刷新监听
        authorRecyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Both listeners wait 1000 ms on a Handler for the current thread's looper before
                // acting. The new rows arrive later through addRecommendAuthor, which calls
                // notifyDataSetChanged itself.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        loadData(LOAD_REAFRESH);
                        authorAdapter.notifyDataSetChanged();
                        authorRecyclerview.refreshComplete();
                    }
                }, 1000);
            }

            @Override
            public void onLoadMore() {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        authorRecyclerview.loadMoreComplete();
                        loadData(LOAD_MORE);
                        authorAdapter.notifyDataSetChanged();
                    }
                }, 1000);
            }
        });
        //点击监听
        authorAdapter.setOnItemClickListener(new OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                //推荐作者点击
                HashMap<String, String> map = new HashMap<String, String>();
                map.put("collectlistname", "collectauthor");
                // position indexes authorsBeenList directly, so it must match the adapter's row
                // index over the same list. The analytics event records the author's title under
                // the "collectauthor" key.
                map.put("collectlistbookname", authorsBeenList.get(position).getTitle());
                MobclickAgent.onEvent(AuthorRecommendActivity.this, "collectauthor", map);

                // Passes id, nickname and head image to UserDetailActivity, while the user-info
                // click below passes only the id.
                Intent authorDetailIntent = new Intent(getApplicationContext(), UserDetailActivity.class);
                authorDetailIntent.putExtra("user_id", authorsBeenList.get(position).getUser_id());
                authorDetailIntent.putExtra("nickname", authorsBeenList.get(position).getNick_name());
                authorDetailIntent.putExtra("headimg", authorsBeenList.get(position).getHead_img());
                startActivity(authorDetailIntent);
            }

            @Override
            public void onUserinfoClick(int position) {
                Intent intentDetails = new Intent(AuthorRecommendActivity.this, UserDetailActivity.class);
                intentDetails.putExtra("user_id", authorsBeenList.get(position).getUser_id());
                startActivity(intentDetails);
            }
        });

        authorAdapter.setAuthorsBeanList(authorsBeenList);
        authorRecyclerview.setAdapter(authorAdapter);
    }

    /**
     * Refresh clears authorsBeenList before the request so the reply starts a fresh list.
     * Load-more leaves the list in place, so its reply is appended after the existing rows.
     */
    private void loadData(int code) {
        if(code == LOAD_MORE){
            // Load-more moves the offset 10 further: after two load-mores page is 20.
            page+=10;
            authorPresenter.getAllRecommendAuthor(getApplicationContext(), page);
        }else if(code == LOAD_REAFRESH){
            page = 0;
            authorsBeenList.clear();
            authorPresenter.getAllRecommendAuthor(getApplicationContext(), page);
        }
    }

    @Override
    public void addRecommendAuthor(List<RecommendAuthorBean.DataBean.AuthorsBean> authorsBeen){
        // A null or empty reply adds nothing but still redraws, so reaching the end of the data
        // leaves the rows unchanged.
        if(authorsBeen != null && authorsBeen.size() > 0){
            authorsBeenList.addAll(authorsBeen);
        }
        authorAdapter.setAuthorsBeanList(authorsBeenList);
        authorAdapter.notifyDataSetChanged();
    }

    /**
     * Wired to the back image by the view binder's click listener; finishing closes this screen.
     */
    @OnClick(R.id.iv_author_back)
    public void onClick() {
        finish();
    }
}
