/*
 * Fetches a follower list with an authorized GET, parses it as FollowerBean, and gives
 * data.followers to OnMyFollowerListener.onGetFollowerSuccess. The list is also kept in a field.
 * When the request fails, only a log entry is written.
 */
package com.zalritia.xiaocaomei.model.impl;

import android.content.Context;
import android.util.Log;

import com.zalritia.xiaocaomei.bean.FollowerBean;
import com.zalritia.xiaocaomei.model.FollowerModel;
import com.zalritia.xiaocaomei.model.OnMyFollowerListener;
import com.zalritia.xiaocaomei.utils.GsonUtil;
import com.zalritia.xiaocaomei.utils.Utils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.List;

import okhttp3.Call;

/**
 * Description：我的关注
 */

public class MyFollowerModelImpl implements FollowerModel {

    /**
     * Unlike the list fields of the sibling models, this starts as null. It gets a value only once
     * a response has been parsed.
     */
    private List<FollowerBean.DataBean.FollowersBean> followers;

    @Override
    public void getFollowers(Context mContext, String url, final OnMyFollowerListener listener) {
        OkHttpUtils
                .get()
                .addHeader("Authorization", Utils.getHeader(mContext))
                .url(url)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.i("tags", "getFollowers Error：" + e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // The response text is not logged before parsing, so errors are the only
                        // log output for this request.
                        FollowerBean followerBean = GsonUtil.json2bean(response, FollowerBean.class);
                        followers = followerBean.getData().getFollowers();
                        listener.onGetFollowerSuccess(followers);

                    }
                });
    }
}
