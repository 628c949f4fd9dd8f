/*
 * Fetches an article list with an authorized GET and passes the parsed result to a listener.
 * getMineArticle only starts the request and returns at once. When the body arrives it is parsed
 * into MineArticleInfoBean, and the nested article list is stored in the field and handed to
 * OnWorksArticleListener.getMineWorksSuccess. On a network error only a log line is written, and
 * the listener is not called.
 */
package com.zalritia.xiaocaomei.model.impl;

import android.content.Context;
import android.util.Log;

import com.zalritia.xiaocaomei.bean.MineArticleInfoBean;
import com.zalritia.xiaocaomei.model.MineWorksArticleModel;
import com.zalritia.xiaocaomei.model.OnWorksArticleListener;
import com.zalritia.xiaocaomei.utils.GsonUtil;
import com.zalritia.xiaocaomei.utils.Utils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * Description：个人稿件
 */

public class MineArticleModelImpl implements MineWorksArticleModel {

    /**
     * Holds the list from the latest response. Each reply replaces the reference instead of adding
     * to it, so the empty list set here is only seen before the first reply, and overlapping
     * requests leave whichever answered last.
     */
    private List<MineArticleInfoBean.DataBean.ArticlesBean> articles = new ArrayList<>();

    @Override
    public void getMineArticle(Context mContext, String url, final OnWorksArticleListener listener) {
        // The Authorization header value comes from Utils.getHeader for the caller's context.
        // execute with a callback runs the request asynchronously.
        OkHttpUtils
                .get()
                .addHeader("Authorization", Utils.getHeader(mContext))
                .url(url)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.i("tags","getMineArticle Error："+e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.i("tags","getMineArticle success："+response);
                        MineArticleInfoBean articleBean = GsonUtil.json2bean(response, MineArticleInfoBean.class);
                        articles = articleBean.getData().getArticles();
                        listener.getMineWorksSuccess(articles);
                    }
                });
    }
}
