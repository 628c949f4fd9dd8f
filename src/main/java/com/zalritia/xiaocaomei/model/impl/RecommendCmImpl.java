/*
 * Fetches the weekly recommendation JSON with the Authorization header from Utils.getHeader and
 * parses it into a WeekRecommendBean. Its data.items list goes to the listener's getAllCmSuccess.
 * The request runs asynchronously; failures are logged, and the listener hears nothing.
 */
package com.zalritia.xiaocaomei.model.impl;

import android.content.Context;
import android.util.Log;

import com.zalritia.xiaocaomei.bean.WeekRecommendBean;
import com.zalritia.xiaocaomei.model.OnRecommendCmListener;
import com.zalritia.xiaocaomei.model.RecommendCmModel;
import com.zalritia.xiaocaomei.utils.GsonUtil;
import com.zalritia.xiaocaomei.utils.Utils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class RecommendCmImpl implements RecommendCmModel {
    @Override
    public void getAllCmContent(Context mContext, String url, final OnRecommendCmListener listener) {
        OkHttpUtils.get()
                .addHeader("Authorization", Utils.getHeader(mContext))
                .url(url)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.i("tags", "getAllCmContent error："+e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // The response body is parsed straight into the bean, and only the items
                        // list leaves this method.
                        WeekRecommendBean weekRecommendBean = GsonUtil.json2bean(response,
                                WeekRecommendBean.class);
                        listener.getAllCmSuccess(weekRecommendBean.getData().getItems());
                    }
                });
    }
}
