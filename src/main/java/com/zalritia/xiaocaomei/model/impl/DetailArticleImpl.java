/*
 * Fetches articles with an authorized GET, parses the reply as a MineArticleInfoBean and passes
 * only its nested article list to getDetailArticleSuccess. A failed request is logged and is not
 * reported to the listener.
 */
package com.zalritia.xiaocaomei.model.impl;

import android.content.Context;
import android.util.Log;

import com.zalritia.xiaocaomei.bean.MineArticleInfoBean;
import com.zalritia.xiaocaomei.model.DetailArticleModel;
import com.zalritia.xiaocaomei.model.OnDetailArticleListener;
import com.zalritia.xiaocaomei.utils.GsonUtil;
import com.zalritia.xiaocaomei.utils.Utils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class DetailArticleImpl implements DetailArticleModel {


    @Override
    public void getAllDetailArticle(Context mContext, String url, final OnDetailArticleListener listener) {


        OkHttpUtils.get()
                .addHeader("Authorization", Utils.getHeader(mContext))
                .url(url)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.i("tags","getAllDetailArticle error："+e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        MineArticleInfoBean articleInfoBean = GsonUtil.json2bean(response,MineArticleInfoBean.class);

                        // The listener gets data.articles rather than the whole bean, so any other
                        // fields of the reply are dropped here. The reply must carry a data object
                        // for this chain to reach the list.
                        listener.getDetailArticleSuccess(articleInfoBean.getData().getArticles());

                    }
                });

    }
}
