/*
 * Runs an article search by GET on the given URL without an Authorization header and parses the
 * reply into a SearchBean. Its data.articles list is passed to the listener. The request is
 * asynchronous, and failures are only logged.
 */
package com.zalritia.xiaocaomei.model.impl;

import android.util.Log;

import com.zalritia.xiaocaomei.bean.SearchBean;
import com.zalritia.xiaocaomei.model.OnSearchArticleListener;
import com.zalritia.xiaocaomei.model.SearchArticleModel;
import com.zalritia.xiaocaomei.utils.GsonUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.List;

import okhttp3.Call;

public class SearchArticleModelImpl implements SearchArticleModel {
    /**
     * Null until the first response; each search result replaces the previous list.
     */
    private List<SearchBean.DataBean.ArticleBean> articleBeen;
    @Override
    public void loadSearchArticle(String url, final OnSearchArticleListener listener) {
        OkHttpUtils.get()
                .url(url)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.i("tags", "loadSearchArticleContent error："+e.getMessage());

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.i("tags", "loadSearchArticleContent："+response);
                        SearchBean hotArtBean = GsonUtil.json2bean(response, SearchBean.class);
                        articleBeen = hotArtBean.getData().getArticles();
                        // SearchBean also carries users, which SearchUserModelImpl reads. Only the
                        // articles list is forwarded here.
                        listener.onSuccess(articleBeen);
                    }
                });
    }
}
