/*
 * Loads the weekly recommendation items. It sends an asynchronous GET through OkHttpUtils with no
 * Authorization header and parses the response into WeekRecommendBean with GsonUtil.json2bean. It
 * then passes data.items to the listener's getAllRecommendSuccess.
 */
package com.zalritia.xiaocaomei.model.impl;

import android.content.Context;
import android.util.Log;

import com.zalritia.xiaocaomei.bean.WeekRecommendBean;
import com.zalritia.xiaocaomei.model.OnWeekRecommendListener;
import com.zalritia.xiaocaomei.model.WeekRecommendModel;
import com.zalritia.xiaocaomei.utils.GsonUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class WeekRecommendImpl implements WeekRecommendModel {

    @Override
    public void getAllContent(Context mContext, String url, final OnWeekRecommendListener listener) {
        OkHttpUtils.get()
                .url(url)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Only the exception message is logged, and the listener gets no callback
                        // on failure.
                        Log.i("tags", "getAllContent error："+e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.i("tags", "getAllContent success："+response);
                        WeekRecommendBean weekRecommendBean = GsonUtil.json2bean(response, WeekRecommendBean.class);
                        // The item list from data is passed straight to the listener without being
                        // stored.
                        listener.getAllRecommendSuccess(weekRecommendBean.getData().getItems());
                    }
                });
    }

}
