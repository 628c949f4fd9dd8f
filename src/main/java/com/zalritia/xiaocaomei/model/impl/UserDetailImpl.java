/*
 * Backs a user-detail screen with two calls that report to the same OnUserDetailListener.
 * getUseirnfo GETs a profile and delivers it as a UserinfoBean. addFollow POSTs to the given URL
 * and delivers a FollowingSuccessBean. Both send the Authorization header from Utils.getHeader and
 * run asynchronously, so their callbacks can arrive in either order. Failures are logged and never
 * passed to the listener.
 */
package com.zalritia.xiaocaomei.model.impl;

import android.content.Context;
import android.util.Log;

import com.zalritia.xiaocaomei.bean.FollowingSuccessBean;
import com.zalritia.xiaocaomei.bean.UserinfoBean;
import com.zalritia.xiaocaomei.model.OnUserDetailListener;
import com.zalritia.xiaocaomei.model.UserDetailsModel;
import com.zalritia.xiaocaomei.utils.GsonUtil;
import com.zalritia.xiaocaomei.utils.Utils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class UserDetailImpl implements UserDetailsModel {
    @Override
    public void getUseirnfo(Context mContext, String url, final OnUserDetailListener listener) {
        OkHttpUtils.get()
                .addHeader("Authorization", Utils.getHeader(mContext))
                .url(url)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.i("tags", "getUseirnfo error："+e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.i("tags", "userinfo："+response);

                        // The same UserinfoBean type is used by RegisterModelImpl for the sign-up
                        // reply.
                        UserinfoBean userinfoBean=GsonUtil.json2bean(response,UserinfoBean.class);
                        listener.getUserinfoSuccess(userinfoBean);
                    }
                });
    }

    @Override
    public void addFollow(Context mContext, String url, final OnUserDetailListener listener) {
        // The POST is built with no parameters or body, so the request carries only the URL and
        // the Authorization header.
        OkHttpUtils.post()
                .addHeader("Authorization", Utils.getHeader(mContext))
                .url(url)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.i("tags","addFollow error："+e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // The parsed FollowingSuccessBean goes whole to addFollowSuccess.
                        FollowingSuccessBean attBean = GsonUtil.json2bean(response, FollowingSuccessBean.class);
                        listener.addFollowSuccess(attBean);
                    }
                });
    }
}
