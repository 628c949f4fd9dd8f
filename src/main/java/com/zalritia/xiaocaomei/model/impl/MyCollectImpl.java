/*
 * Requests the user's saved collects with an authorized GET, parses the reply as UserCollectBean,
 * and passes data.collects straight to OnMyCollectsListener.onGetAllMyCollect. Errors are only
 * logged.
 */
package com.zalritia.xiaocaomei.model.impl;

import android.content.Context;
import android.util.Log;

import com.zalritia.xiaocaomei.bean.UserCollectBean;
import com.zalritia.xiaocaomei.model.MyCollectsModel;
import com.zalritia.xiaocaomei.model.OnMyCollectsListener;
import com.zalritia.xiaocaomei.utils.GsonUtil;
import com.zalritia.xiaocaomei.utils.Utils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

/**
 * Description：我的收藏
 */

public class MyCollectImpl implements MyCollectsModel {
    @Override
    public void getAllMyCollects(Context mContext, String url, final OnMyCollectsListener listener) {
        OkHttpUtils
                .get()
                .addHeader("Authorization", Utils.getHeader(mContext))
                .url(url)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.i("tags","getAllMyCollects error："+e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // The full response is logged before parsing, so the raw text is visible
                        // even when parsing it fails.
                        Log.i("tags","getAllMyCollects："+response);
                        UserCollectBean userCollectBean = GsonUtil.json2bean(response, UserCollectBean.class);
                        // The list is not stored anywhere. The class keeps no state, and one
                        // instance can serve any number of requests.
                        listener.onGetAllMyCollect(userCollectBean.getData().getCollects());
                    }
                });
    }
}
