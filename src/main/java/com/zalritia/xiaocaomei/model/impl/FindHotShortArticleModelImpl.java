/*
 * Fetches a list of hot short articles with a GET to the given URL that carries no Authorization
 * header. It parses the JSON body into FindHotShortArticleBean and hands that bean's articles list
 * to the listener. The request is built and run through OkHttpUtils with a StringCallback.
 * Failures are only logged, so the listener hears nothing when a request fails.
 */
package com.zalritia.xiaocaomei.model.impl;

import android.util.Log;

import com.zalritia.xiaocaomei.bean.FindHotShortArticleBean;
import com.zalritia.xiaocaomei.model.FindHotShortArticleModel;
import com.zalritia.xiaocaomei.model.OnFindHotShortArticleListener;
import com.zalritia.xiaocaomei.utils.GsonUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class FindHotShortArticleModelImpl implements FindHotShortArticleModel {

    /**
     * Starts empty and is replaced, not appended to, by each successful response, so it holds the
     * articles of the most recent response only.
     */
    private List<FindHotShortArticleBean.DataBean.ArticlesBean> articlesBean = new ArrayList<>();

    @Override
    public void loadFindHotShortArticleContent(String url, final OnFindHotShortArticleListener listener) {

        Log.i("tags","Url:"+url);
        OkHttpUtils.get()
                .url(url)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.i("tags", "loadFindHotShortArticleContent error："+e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.i("tags", "loadFindHotShortArticleContent："+response);
                        FindHotShortArticleBean re = GsonUtil.json2bean(response,FindHotShortArticleBean.class);
                        articlesBean = re.getData().getArticles();
                        listener.onSuccess(articlesBean);
                    }
                });
    }


}
