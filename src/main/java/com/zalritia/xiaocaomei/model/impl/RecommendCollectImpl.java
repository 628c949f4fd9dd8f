/*
 * Loads the hot-collections JSON without an Authorization header, parses it into a HotCollectBean
 * and passes data.items to onGetCollectSuccess. The request is asynchronous, and a failure is only
 * logged.
 */
package com.zalritia.xiaocaomei.model.impl;

import android.content.Context;
import android.util.Log;

import com.zalritia.xiaocaomei.bean.HotCollectBean;
import com.zalritia.xiaocaomei.model.OnHotCollectModelListener;
import com.zalritia.xiaocaomei.model.RecommendCollectModel;
import com.zalritia.xiaocaomei.utils.GsonUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class RecommendCollectImpl implements RecommendCollectModel {
    /**
     * Starts as an empty list. Each response replaces it rather than appending to it, so it holds
     * only the latest items. It is package-visible rather than private.
     */
    List<HotCollectBean.DataBean.ItemsBean> itemsBeanList = new ArrayList<>();
    @Override
    public void getAllCollect(Context mContext, String url, final OnHotCollectModelListener listener) {
        OkHttpUtils.get()
                .url(url)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.i("tags", "getAllCollect error:"+e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        HotCollectBean hotCollectBean = GsonUtil.json2bean(response, HotCollectBean.class);
                        itemsBeanList = hotCollectBean.getData().getItems();
                        listener.onGetCollectSuccess(itemsBeanList);
                    }
                });
    }
}
