/*
 * Fetches one user's article list. It sends an asynchronous GET through OkHttpUtils with an
 * Authorization header and parses the response into MineArticleInfoBean with GsonUtil.json2bean.
 * It then passes data.articles to the OnUserShortArticleListener. The call returns immediately,
 * and the listener hears back only on success.
 */
package com.zalritia.xiaocaomei.model.impl;

import android.content.Context;
import android.util.Log;

import com.zalritia.xiaocaomei.bean.MineArticleInfoBean;
import com.zalritia.xiaocaomei.model.OnUserShortArticleListener;
import com.zalritia.xiaocaomei.model.UserShortArticleModel;
import com.zalritia.xiaocaomei.utils.GsonUtil;
import com.zalritia.xiaocaomei.utils.Utils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.List;

import okhttp3.Call;

public class UserShortArticleModelImpl implements UserShortArticleModel {
    /**
     * Keeps the list from the latest response. It is overwritten on every successful response.
     */
    private List<MineArticleInfoBean.DataBean.ArticlesBean> articlesBean;
    @Override
    public void addUserShortArticle(Context mContext, String url, final OnUserShortArticleListener listener) {
        // The Authorization value comes from Utils.getHeader(mContext), and the url is used
        // exactly as the caller built it.
        OkHttpUtils.get()
                .addHeader("Authorization", Utils.getHeader(mContext))
                .url(url)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Failures are only logged, so the listener is not notified on this path.
                        Log.i("tags", "ChapterTableModelImpl error:" + e);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.i("tags", "UserShortArticleModelImpl:" + response);
                        MineArticleInfoBean hotCollectBean = GsonUtil.json2bean(response, MineArticleInfoBean.class);
                        // Takes data.articles from the parsed bean and forwards it to the listener
                        // as is.
                        articlesBean = hotCollectBean.getData().getArticles();
                        listener.createUserShortArticleSuccess(articlesBean);
                    }
                });
    }
}
