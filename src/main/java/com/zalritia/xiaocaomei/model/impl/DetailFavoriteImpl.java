/*
 * Fetches a list of favorites with an authorized GET, logs the raw reply, parses it as an Fbean
 * and passes only the data.favorites list to getAllDetailFavoriteSuccess. The class keeps no state
 * between calls, and a failed request is only logged.
 */
package com.zalritia.xiaocaomei.model.impl;

import android.content.Context;
import android.util.Log;

import com.zalritia.xiaocaomei.bean.Fbean;
import com.zalritia.xiaocaomei.model.DetailFavoriteModel;
import com.zalritia.xiaocaomei.model.OnDetailFavoriteLisenter;
import com.zalritia.xiaocaomei.utils.GsonUtil;
import com.zalritia.xiaocaomei.utils.Utils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class DetailFavoriteImpl implements DetailFavoriteModel {
    @Override
    public void getAllDetailFavorite(Context mContext, String url, final OnDetailFavoriteLisenter lisenter) {
        OkHttpUtils.get()
                .addHeader("Authorization",Utils.getHeader(mContext))
                .url(url)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.i("tags","getAllDetailFavorite error;"+e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.i("tags","getAllDetailFavorite："+response);
                        // Fbean is also the reply type that FavoriteModelImpl parses, and both
                        // classes read the list at data.favorites.
                        Fbean recommendItemInfo =GsonUtil.json2bean(response,Fbean.class);
                        lisenter.getAllDetailFavoriteSuccess(recommendItemInfo.getData().getFavorites());

                    }
                });
    }
}
