/*
 * Requests a recommended-authors JSON without any Authorization header and parses it into a
 * RecommendAuthorBean. Once the asynchronous response arrives, data.authors is forwarded to the
 * listener's getAllAuthorSuccess.
 */
package com.zalritia.xiaocaomei.model.impl;

import android.content.Context;
import android.util.Log;

import com.zalritia.xiaocaomei.bean.RecommendAuthorBean;
import com.zalritia.xiaocaomei.model.AuthorRecommendModel;
import com.zalritia.xiaocaomei.model.OnAuthorRecommendListener;
import com.zalritia.xiaocaomei.utils.GsonUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class RecommendAuthorImpl implements AuthorRecommendModel {
    @Override
    public void getAllContent(Context mContext, String url, final OnAuthorRecommendListener listener) {
        OkHttpUtils.get()
                .url(url)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.i("tags", "getAllContent error："+e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.i("tags", "getAllContent success："+response);
                        RecommendAuthorBean authorBean = GsonUtil.json2bean(response,
                                RecommendAuthorBean.class);
                        // Only the authors list is forwarded, so the listener sees none of the
                        // bean's other fields. A failed request is only logged in onError, and the
                        // listener is not told.
                        listener.getAllAuthorSuccess(authorBean.getData().getAuthors());
                    }
                });
    }
}
