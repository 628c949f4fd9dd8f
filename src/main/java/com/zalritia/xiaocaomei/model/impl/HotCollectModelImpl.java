/*
 * Fetches hot collects anonymously and hands data.items of the parsed HotCollectBean to the
 * listener.
 */
package com.zalritia.xiaocaomei.model.impl;

import android.util.Log;

import com.zalritia.xiaocaomei.bean.HotCollectBean;
import com.zalritia.xiaocaomei.model.HotCollectModel;
import com.zalritia.xiaocaomei.model.OnHotCollectModelListener;
import com.zalritia.xiaocaomei.utils.GsonUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

/**
 * Loads a page of hot collects with a GET that sends no Authorization header.
 */
public class HotCollectModelImpl implements HotCollectModel {

    @Override
    public void getCollects(String url, final OnHotCollectModelListener listener) {
        // Any paging has to be in the url itself, since this builder adds no parameters.
        OkHttpUtils.get()
                .url(url)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Errors are only logged; onGetCollectSuccess never fires for this call.
                        Log.i("tags", "getCollects error：" + e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // Parsing goes through the shared Gson in GsonUtil, and the listener gets
                        // the items list as it is.
                        HotCollectBean hotCollectBean = GsonUtil.json2bean(response, HotCollectBean.class);
                        listener.onGetCollectSuccess(hotCollectBean.getData().getItems());
                    }
                });
    }
}
