/*
 * Fetches hot articles with a plain GET that has no Authorization header. It parses the reply into
 * HotArticleBean and passes the bean's articles to the listener. Errors are logged and the
 * listener is not called.
 */
package com.zalritia.xiaocaomei.model.impl;

import android.util.Log;

import com.zalritia.xiaocaomei.bean.HotArticleBean;
import com.zalritia.xiaocaomei.model.HotArticleModel;
import com.zalritia.xiaocaomei.model.OnHotArticleListener;
import com.zalritia.xiaocaomei.utils.GsonUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class HotArticleImpl implements HotArticleModel {

    /**
     * Overwritten by each response, so it keeps only the latest list.
     */
    private List<HotArticleBean.DataBean.ArticlesBean> dataBeen = new ArrayList<>();

    @Override
    public void getHotArticles(String url, final OnHotArticleListener listener) {

        OkHttpUtils.get()
                .url(url)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.i("tags", "getHotArticles Error："+e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {

                        HotArticleBean hotArtBean = GsonUtil.json2bean(response, HotArticleBean.class);
                        dataBeen = hotArtBean.getData().getArticles();

                        // Logs the count of parsed articles; size() throws here if the parsed list
                        // is null, so the listener is not reached in that case.
                        Log.i("hotbean",""+dataBeen.size());

                        listener.onSuccess(dataBeen);
                    }
                });

    }
}
