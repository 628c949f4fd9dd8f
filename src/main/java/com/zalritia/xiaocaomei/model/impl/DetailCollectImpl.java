/*
 * Requests the detail page's collects with the user's Authorization header and hands the parsed
 * list to the listener from the HTTP library's callback.
 */
package com.zalritia.xiaocaomei.model.impl;

import android.content.Context;
import android.util.Log;

import com.zalritia.xiaocaomei.bean.UserCollectBean;
import com.zalritia.xiaocaomei.model.DetailCollectModel;
import com.zalritia.xiaocaomei.model.OnDetailCollectListener;
import com.zalritia.xiaocaomei.utils.GsonUtil;
import com.zalritia.xiaocaomei.utils.Utils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

/**
 * Loads a user's collects for the detail page with an authorized GET.
 */
public class DetailCollectImpl implements DetailCollectModel {

    @Override
    public void getAllDetailCollects(Context mContext, String url, final OnDetailCollectListener listener) {
        // The header is Basic uid:sid from Utils.getHeader, built from the stored login values at
        // the moment the request is made.
        OkHttpUtils.get()
                .addHeader("Authorization", Utils.getHeader(mContext))
                .url(url)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A failed request is logged under "tags" and the listener is not called.
                        Log.i("tags", "getAllDetailCollects error：" + e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // The body is parsed as UserCollectBean; only data.collects reaches the
                        // listener.
                        UserCollectBean userCollectBean = GsonUtil.json2bean(response, UserCollectBean.class);
                        listener.onGetAllDetailCollect(userCollectBean.getData().getCollects());
                    }
                });
    }
}
