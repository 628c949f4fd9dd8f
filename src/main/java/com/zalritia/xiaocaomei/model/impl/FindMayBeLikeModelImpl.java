/*
 * Sends a GET carrying an Authorization header built from the context by Utils.getHeader. It
 * parses the JSON reply into FindMayBeLikeBean and passes the bean's articles list to the
 * listener. Unlike FindHotShortArticleModelImpl, this request is authenticated, so the caller must
 * pass a context that can supply the header. Errors are logged and never reported to the listener.
 */
package com.zalritia.xiaocaomei.model.impl;

import android.content.Context;
import android.util.Log;

import com.zalritia.xiaocaomei.bean.FindMayBeLikeBean;
import com.zalritia.xiaocaomei.model.FindMayBeLikeModel;
import com.zalritia.xiaocaomei.model.OnFindMayBeLikeListener;
import com.zalritia.xiaocaomei.utils.GsonUtil;
import com.zalritia.xiaocaomei.utils.Utils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class FindMayBeLikeModelImpl implements FindMayBeLikeModel {

    private List<FindMayBeLikeBean.DataBean.ArticlesBean> articlesBeen
            = new ArrayList<>();
    @Override
    public void loadFindMayBeLikeContent(Context context, String url, final OnFindMayBeLikeListener listener) {

        Log.i("tags","Url:"+url);
        OkHttpUtils.get()
                .addHeader("Authorization", Utils.getHeader(context))
                .url(url)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.i("tags", "loadFindMayBeLikeContent error："+e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.i("tags", "loadFindMayBeLikeContent:"+response);
                        FindMayBeLikeBean re = GsonUtil.json2bean(response,FindMayBeLikeBean.class);
                        // Replaces the field with the list from this response rather than merging,
                        // so results from earlier loads are dropped.
                        articlesBeen = re.getData().getArticles();
                        listener.onSuccess(articlesBeen);
                    }
                });

    }
}
