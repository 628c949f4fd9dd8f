/*
 * Loads a list of collects with an authorized GET and delivers it to OnWorksColloctListener. The
 * body is parsed into UserLongArticleBean, and the list under data.collects is kept in the field
 * before being passed to onGetCollectSuccess. Errors are logged only, so the listener gets no call
 * when the request fails.
 */
package com.zalritia.xiaocaomei.model.impl;

import android.content.Context;
import android.util.Log;

import com.zalritia.xiaocaomei.bean.UserLongArticleBean;
import com.zalritia.xiaocaomei.model.MineWorksCollectModel;
import com.zalritia.xiaocaomei.model.OnWorksColloctListener;
import com.zalritia.xiaocaomei.utils.GsonUtil;
import com.zalritia.xiaocaomei.utils.Utils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * Description：个人的漫集列表
 */

public class MineCollectModelImpl implements MineWorksCollectModel {

    /**
     * Replaced on every successful response, never appended to. After two calls it holds only the
     * list from whichever reply came back last.
     */
    private List<UserLongArticleBean.DataBean.CollectsBean> collectsBeen = new ArrayList<>();

    @Override
    public void getMineCollects(Context mContext, String url, final OnWorksColloctListener listener) {

        OkHttpUtils
                .get()
                .addHeader("Authorization", Utils.getHeader(mContext))
                .url(url)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.i("tags","getMineCollects Error："+e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // Unlike most sibling models, the raw response is not logged here, so only
                        // errors appear in the log for this request.
                        UserLongArticleBean collectInfoBean = GsonUtil.json2bean(response, UserLongArticleBean.class);
                        collectsBeen = collectInfoBean.getData().getCollects();
                        listener.onGetCollectSuccess(collectsBeen);
                    }
                });
    }
}
