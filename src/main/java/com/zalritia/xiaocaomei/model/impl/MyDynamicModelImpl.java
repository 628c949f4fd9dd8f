/*
 * Fetches a news-style list with an authorized GET and hands it to OnMyDynamicListener. The reply
 * is parsed as DynamicInfoBean, and data.news is stored in the field and passed to OnGetDynamic. A
 * failed request produces only a log line.
 */
package com.zalritia.xiaocaomei.model.impl;

import android.content.Context;
import android.util.Log;

import com.zalritia.xiaocaomei.bean.DynamicInfoBean;
import com.zalritia.xiaocaomei.model.MyDynamicModel;
import com.zalritia.xiaocaomei.model.OnMyDynamicListener;
import com.zalritia.xiaocaomei.utils.GsonUtil;
import com.zalritia.xiaocaomei.utils.Utils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * Description：我的动态
 */

public class MyDynamicModelImpl implements MyDynamicModel {

    /**
     * Holds the news list from the most recent reply. Each response swaps in a new reference, so
     * the starting empty list matters only before the first answer.
     */
    private List<DynamicInfoBean.DataBean.NewsBean> newsBeen = new ArrayList<>();

    @Override
    public void getAllDynamic(Context mContext, String url, final OnMyDynamicListener listener) {
        OkHttpUtils
                .get()
                .addHeader("Authorization", Utils.getHeader(mContext))
                .url(url)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.i("tags","getAllDynamic error："+e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        DynamicInfoBean dynamicInfo = GsonUtil.json2bean(response, DynamicInfoBean.class);
                        newsBeen = dynamicInfo.getData().getNews();
                        // Logging comes after parsing, so a body that cannot be parsed is never
                        // written to the log by this method.
                        Log.i("tags","getAllDynamic Success："+response);
                        listener.OnGetDynamic(newsBeen);
                    }
                });
    }
}
