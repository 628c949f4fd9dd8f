/*
 * Fetches one user's list of collects. It sends an asynchronous GET through OkHttpUtils with an
 * Authorization header and parses the response text into UserLongArticleBean with
 * GsonUtil.json2bean. It then passes data.collects to the caller's OnUserLongArticleListener. The
 * method returns before any result arrives, and the listener is called only from the success
 * callback.
 */
package com.zalritia.xiaocaomei.model.impl;

import android.content.Context;
import android.util.Log;

import com.zalritia.xiaocaomei.bean.UserLongArticleBean;
import com.zalritia.xiaocaomei.model.OnUserLongArticleListener;
import com.zalritia.xiaocaomei.model.UserLongArticleModel;
import com.zalritia.xiaocaomei.utils.GsonUtil;
import com.zalritia.xiaocaomei.utils.Utils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.List;

import okhttp3.Call;

public class UserLongArticleModelImpl implements UserLongArticleModel {
    /**
     * Holds the list from the most recent response. Each successful response overwrites it before
     * the list is handed to the listener.
     */
    private List<UserLongArticleBean.DataBean.CollectsBean> collectsBean;
    @Override
    public void addUserLongArticle(Context mContext, String url, final OnUserLongArticleListener listener) {
        Log.i("tags", "ChapterTableModelImpl url:" + url);
        // The header value comes from Utils.getHeader for the given context, and the request uses
        // the url argument as given.
        OkHttpUtils.get()
                .addHeader("Authorization", Utils.getHeader(mContext))
                .url(url)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Only logs the exception, so the listener receives no call when the
                        // request fails.
                        Log.i("tags", "ChapterTableModelImpl error:" + e);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.i("tags", "UserLongArticleModelImpl:" + response);
                        UserLongArticleBean hotCollectBean = GsonUtil.json2bean(response, UserLongArticleBean.class);
                        // Reads data.collects from the parsed bean and hands that list to the
                        // listener unchanged.
                        collectsBean = hotCollectBean.getData().getCollects();
                        listener.createUserLongArticleSuccess(collectsBean);
                    }
                });
    }
}
