/*
 * Loads hot long articles with a GET that has no Authorization header, logging the URL and then
 * the raw reply. The reply is parsed as a FindHotLongArticleBean. Its data.collects list, not an
 * articles list, replaces collectsBeen and is passed to onSuccess. Failures are only logged and
 * leave the field as it was, which is empty at first.
 */
package com.zalritia.xiaocaomei.model.impl;

import android.util.Log;

import com.zalritia.xiaocaomei.bean.FindHotLongArticleBean;
import com.zalritia.xiaocaomei.model.FindHotLongArticleModlel;
import com.zalritia.xiaocaomei.model.OnFindHotLongArticleListener;
import com.zalritia.xiaocaomei.utils.GsonUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class FindHotLongArticleModelImpl implements FindHotLongArticleModlel {
    private List<FindHotLongArticleBean.DataBean.CollectsBean> collectsBeen = new ArrayList<>();
    @Override
    public void loadFindHotLongArticleContent(String url, final OnFindHotLongArticleListener listener) {
        Log.i("tags","Url:"+url);
        OkHttpUtils.get()
                .url(url)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.i("tags","loadFindHotLongArticleContent error："+e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.i("tags","loadFindHotLongArticleContent:"+ response);
                        FindHotLongArticleBean re = GsonUtil.json2bean(response,FindHotLongArticleBean.class);
                        // Each success replaces the whole list, so a second load does not append
                        // to the first.
                        collectsBeen = re.getData().getCollects();
                        listener.onSuccess(collectsBeen);

                    }
                });

    }
}
