/*
 * Searches users by GET with the Authorization header from Utils.getHeader. The reply is parsed
 * into the same SearchBean type used for article search, and data.users is passed to the listener.
 * The call returns immediately; the result arrives later in onResponse.
 */
package com.zalritia.xiaocaomei.model.impl;

import android.content.Context;
import android.util.Log;

import com.zalritia.xiaocaomei.bean.SearchBean;
import com.zalritia.xiaocaomei.model.OnSearchUserListener;
import com.zalritia.xiaocaomei.model.SearchUserModel;
import com.zalritia.xiaocaomei.utils.GsonUtil;
import com.zalritia.xiaocaomei.utils.Utils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.List;

import okhttp3.Call;

public class SearchUserModelImpl implements SearchUserModel {
    /**
     * Latest user list; null before the first response and replaced by every later one.
     */
    private List<SearchBean.DataBean.UserBean> userBeen;
    @Override
    public void getSearchUser(Context context, String url, final OnSearchUserListener listener) {
        OkHttpUtils.get()
                .addHeader("Authorization", Utils.getHeader(context))
                .url(url)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.i("tags", "loadSearchUserContent error："+e.getMessage());

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.i("tags", "loadSearchUserContent："+response);
                        SearchBean hotArtBean = GsonUtil.json2bean(response, SearchBean.class);
                        // Reads the users field of SearchBean; any articles in the same bean are
                        // ignored here.
                        userBeen = hotArtBean.getData().getUsers();
                        listener.onSuccess(userBeen);
                    }
                });
    }
}
