/*
 * Manages a follow list on the server through two authenticated calls that share one
 * OnFollowingsListener type. getAllFollowing sends a GET for the list, and cancelFollowing sends a
 * DELETE to a URL the caller builds. Both add an Authorization header from Utils.getHeader, parse
 * the JSON reply with GsonUtil and call a separate listener method for each call. Failures are
 * only logged, so neither listener method runs on error.
 */
package com.zalritia.xiaocaomei.model.impl;

import android.content.Context;
import android.util.Log;

import com.zalritia.xiaocaomei.bean.FollowingBean;
import com.zalritia.xiaocaomei.bean.FollowingSuccessBean;
import com.zalritia.xiaocaomei.model.FollowingModel;
import com.zalritia.xiaocaomei.model.OnFollowingsListener;
import com.zalritia.xiaocaomei.utils.GsonUtil;
import com.zalritia.xiaocaomei.utils.Utils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class FollowingModelImpl implements FollowingModel {

    /**
     * Holds the followings from the last successful getAllFollowing response. cancelFollowing does
     * not touch it, so after a cancel it still contains the removed entry until the list is
     * fetched again.
     */
    private List<FollowingBean.DataBean.FollowingsBean> followingsBeen = new ArrayList<>();

    @Override
    public void getAllFollowing(Context mContext, String url, final OnFollowingsListener followingsListener) {

        OkHttpUtils.get()
                .addHeader("Authorization", Utils.getHeader(mContext))
                .url(url)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.i("tags", "getAllFollowing Error："+e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {

                        FollowingBean followingBean = GsonUtil.json2bean(response,FollowingBean.class);
                        followingsBeen = followingBean.getData().getFollowings();

                        followingsListener.getFollowingsSuccess(followingsBeen);
                        Log.i("tags", "getAllFollowing success："+response);
                    }
                });

    }

    @Override
    public void cancelFollowing(Context mContext, String url, final OnFollowingsListener listener) {



        OkHttpUtils.delete()
                .addHeader("Authorization", Utils.getHeader(mContext))
                .url(url)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.i("tags", "cancelFollowing Error："+e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {

                        // The DELETE reply is parsed into FollowingSuccessBean, not FollowingBean,
                        // and handed to the listener without any check, so the listener must read
                        // its contents to judge the result.
                        FollowingSuccessBean followingSuccessBean = GsonUtil.json2bean(response, FollowingSuccessBean.class);

                        listener.cancelFollowingSuccess(followingSuccessBean);
                    }
                });

    }
}
