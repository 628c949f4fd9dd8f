/*
 * Requests the collect award ranking and passes data.items of the parsed WeekRecommendBean to the
 * listener.
 */
package com.zalritia.xiaocaomei.model.impl;

import android.content.Context;
import android.util.Log;

import com.zalritia.xiaocaomei.bean.WeekRecommendBean;
import com.zalritia.xiaocaomei.model.OnRecommendAwardListener;
import com.zalritia.xiaocaomei.model.RecommendAwardModel;
import com.zalritia.xiaocaomei.utils.GsonUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

/**
 * Fetches the collect award ranking, a page of WeekRecommendBean items.
 */
public class RecommendAwardImpl implements RecommendAwardModel {

    @Override
    public void getAllCollectAward(Context mContext, String url, final OnRecommendAwardListener listener) {
        // Unlike DetailCollectImpl, this request adds no Authorization header.
        OkHttpUtils.get()
                .url(url)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Failures are only logged under "tags"; the listener is not told.
                        Log.i("tags", "getAllCollectAward error：" + e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // The ranking is read in WeekRecommendBean's shape; only its items list is
                        // delivered, in the order the server sent it.
                        WeekRecommendBean weekRecommendBean = GsonUtil.json2bean(response, WeekRecommendBean.class);
                        listener.onGetRecommendAwardSuccess(weekRecommendBean.getData().getItems());
                    }
                });
    }
}
