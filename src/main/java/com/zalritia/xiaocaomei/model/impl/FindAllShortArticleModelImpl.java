/*
 * Loads short articles with a GET sent without an Authorization header, logging the URL first and
 * the raw reply on success. The reply is parsed as a FindAllShortArticleBean, and its
 * data.articles list replaces articlesBeanList before it is handed to onSuccess. A failed request
 * is only logged, and the field keeps its last list, which is empty at first.
 */
package com.zalritia.xiaocaomei.model.impl;

import android.util.Log;

import com.zalritia.xiaocaomei.bean.FindAllShortArticleBean;
import com.zalritia.xiaocaomei.model.FindAllShortArticleModel;
import com.zalritia.xiaocaomei.model.OnFindAllShortArticleListener;
import com.zalritia.xiaocaomei.utils.GsonUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class FindAllShortArticleModelImpl implements FindAllShortArticleModel {
   private List<FindAllShortArticleBean.DataBean.ArticlesBean> articlesBeanList = new ArrayList<>();
    @Override
    public void loadFindAllShortArticleContent(String url, final OnFindAllShortArticleListener listener) {
        // The URL is logged before the request, so a failing call can be matched to its address in
        // the log.
        Log.i("tags","Url:"+url);
        OkHttpUtils.get()
                .url(url)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.i("tags","loadFindAllShortArticleContent error："+e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.i("tags","loadFindAllShortArticleContent:"+ response);
                        FindAllShortArticleBean re = GsonUtil.json2bean(response,FindAllShortArticleBean.class);
                        articlesBeanList = re.getData().getArticles();
                        listener.onSuccess(articlesBeanList);

                    }
                });

    }
}
