/*
 * Searches collections by GET without an Authorization header, parses the response into a
 * SearchCollectBean and hands data.collects to the listener asynchronously. Although the method is
 * called getSearchArticle, what it returns is the collects list.
 */
package com.zalritia.xiaocaomei.model.impl;

import android.util.Log;

import com.zalritia.xiaocaomei.bean.SearchCollectBean;
import com.zalritia.xiaocaomei.model.OnSearchCollectListener;
import com.zalritia.xiaocaomei.model.SearchCollectModel;
import com.zalritia.xiaocaomei.utils.GsonUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.List;

import okhttp3.Call;

public class SearchCollectModelImpl implements SearchCollectModel {
    /**
     * Holds the collects from the most recent search. It stays null until a response arrives and
     * is replaced by each one.
     */
    private List<SearchCollectBean.DataBean.CollectsBean> collectBeen;
    @Override
    public void getSearchArticle(String url, final OnSearchCollectListener listener) {
        OkHttpUtils.get()
                .url(url)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // The error is only logged, and the listener gets no error callback.
                        Log.i("tags", "loadSearchCollectContent error："+e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.i("tags", "loadSearchCollectContent："+response);
                        SearchCollectBean hotArtBean = GsonUtil.json2bean(response, SearchCollectBean.class);
                        collectBeen = hotArtBean.getData().getCollects();
                        listener.onSuccess(collectBeen);
                    }
                });
    }
}
