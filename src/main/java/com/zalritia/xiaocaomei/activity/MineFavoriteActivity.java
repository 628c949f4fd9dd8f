/*
 * Shows a pull-to-refresh list of favorites for the user id stored in SharedPreferenceDb, with
 * their count in a header text. onCreate sets up the list and asks FavoritePresenter for the
 * favorites, and the presenter answers through getFavoritesSuccess. That callback appends to
 * mDatas and hands the same list to the adapter. mDatas is shared by loading, refresh and the
 * click handlers, which index it by the adapter position. A tap opens an article, a collection or
 * the author's profile.
 */
package com.zalritia.xiaocaomei.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalritia.xiaocaomei.R;
import com.zalritia.xiaocaomei.adapter.FavoriteAdapter;
import com.zalritia.xiaocaomei.bean.Fbean;
import com.zalritia.xiaocaomei.db.SharedPreferenceDb;
import com.zalritia.xiaocaomei.model.OnRecyclerViewItemClickListener;
import com.zalritia.xiaocaomei.presenter.FavoritePresenter;
import com.zalritia.xiaocaomei.view.FavoriteView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class MineFavoriteActivity extends BaseActivity
implements FavoriteView
{

    @Bind(R.id.iv_favorite_back)
    ImageView ivFavoriteBack;
    @Bind(R.id.tv_favorite_favoritecount)
    TextView tvFavoriteFavoritecount;
    @Bind(R.id.favorite_recylcerview)
    XRecyclerView favoriteRecylcerview;

    private FavoriteAdapter adapter;
    private int page;
    /**
     * These are the two codes loadData accepts; any other value makes it do nothing.
     */
    private int LOAD_REAFRESH = 0;
    private int LOAD_MORE = 1;
    /**
     * This is the list the adapter shows: refresh empties it, and getFavoritesSuccess appends to
     * it and passes this same reference to the adapter.
     */
    private List<Fbean.DataBean.FavoritesBean> mDatas = new ArrayList<>();

    private FavoritePresenter preFavorite = new FavoritePresenter(this);
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mine_favorite);
        ButterKnife.bind(this);
        // This reassigns the field ButterKnife already bound to the same view.
        favoriteRecylcerview = (XRecyclerView) findViewById(R.id.favorite_recylcerview);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        favoriteRecylcerview.setLayoutManager(layoutManager);
        favoriteRecylcerview.setRefreshProgressStyle(22);
        favoriteRecylcerview.setLoadingMoreProgressStyle(7);
        favoriteRecylcerview.setArrowImageView(R.drawable.iconfont_downgrey);
        // The refresh indicator shows while the first load runs.
        favoriteRecylcerview.setRefreshing(true);
        loadData(LOAD_REAFRESH);
        adapter = new FavoriteAdapter(getApplicationContext());


        favoriteRecylcerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // new Handler() uses the main thread's looper here, so the reload runs on the UI
                // thread after 1000 ms; refreshComplete hides the spinner right after the request
                // is sent, not when the reply arrives.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        loadData(LOAD_REAFRESH);
                        adapter.notifyDataSetChanged();
                        favoriteRecylcerview.refreshComplete();
                    }
                },1000);
            }

            @Override
            public void onLoadMore() {
                // After a 1000 ms delay this only ends the load-more indicator and redraws the
                // current rows; no request is made here.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        favoriteRecylcerview.loadMoreComplete();
                        adapter.notifyDataSetChanged();
                    }
                },1000);
            }
        });

        adapter.setOnItemClickListener(new OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The id that is null picks the screen: with no article_id the row opens a
                // collection, and with no collect_id it opens an article. When both ids are set,
                // neither branch runs and the tap does nothing.
                if(mDatas.get(position).getArticle_id()==null){
                    Log.i("tags","articless1："+ mDatas.get(position).getCollect_id());
                    String collect_id = mDatas.get(position).getCollect_id();
                    Intent intentCollect = new Intent(getApplication(),CollectInfoActivity.class);
                    intentCollect.putExtra("collect_id",collect_id);
                    // The two target screens read the author's id under different keys, "user_id"
                    // here and "uid" for articles.
                    intentCollect.putExtra("user_id",mDatas.get(position).getAuthor().getUser_id());
                    startActivity(intentCollect);

                }else if(mDatas.get(position).getCollect_id()==null){
                    Log.i("tags","articless2："+ mDatas.get(position).getArticle_id());
                    String article_id = mDatas.get(position).getArticle_id();
                    //goto文章详情页
                    Intent intent = new Intent(getApplicationContext(), ArticleInfoActivity.class);
                    intent.putExtra("article_id",article_id);
                    intent.putExtra("uid",mDatas.get(position).getAuthor().getUser_id());
                    startActivity(intent);

                }
            }

            @Override
            public void onUserinfoClick(int position) {
                Intent detailIntent = new Intent(getApplicationContext(), UserDetailActivity.class);
                detailIntent.putExtra("user_id", mDatas.get(position).getAuthor().getUser_id());
                startActivity(detailIntent);
            }
        });

        favoriteRecylcerview.setAdapter(adapter);
    }

    /**
     * A refresh empties mDatas before asking again, so the reply replaces the rows instead of
     * doubling them. For example, 8 shown rows become 0, and a reply of 8 shows 8, not 16. A
     * load-more keeps the existing rows.
     */
    private void loadData(int code){
        if(code == LOAD_REAFRESH){
            page = 5;
            if(mDatas.size() > 0){
                mDatas.clear();
            }
            preFavorite.getFavorites(this,new SharedPreferenceDb(getApplicationContext()).getUId());
        }else if(code == LOAD_MORE){
            page+=5;
            preFavorite.getFavorites(this,new SharedPreferenceDb(getApplicationContext()).getUId());
        }
    }
    @Override
    public void getFavoritesSuccess(List<Fbean.DataBean.FavoritesBean> mData) {
        if(mData!=null&&mData.size()>0){
            mDatas.addAll(mData);
        }

        adapter.setmData(mDatas);
        adapter.notifyDataSetChanged();
        tvFavoriteFavoritecount.setText(mDatas.size()+"");
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    @OnClick({ R.id.iv_favorite_back})
    public void onClick() {
        finish();
    }
}
