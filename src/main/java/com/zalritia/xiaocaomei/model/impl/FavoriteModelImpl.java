/*
 * Loads favorites with an authorized GET, parses the reply as an Fbean and passes its
 * data.favorites list to onGetFavoritesSuccess. The favoriteBeans field starts empty and is
 * replaced by each successful reply's list, which is the same object the listener receives. A
 * failed request is only logged, so the listener is not called and the field keeps its previous
 * list.
 */
package com.zalritia.xiaocaomei.model.impl;

import android.content.Context;
import android.util.Log;

import com.zalritia.xiaocaomei.bean.Fbean;
import com.zalritia.xiaocaomei.model.FavoriteModel;
import com.zalritia.xiaocaomei.model.OnfavoriteModelListener;
import com.zalritia.xiaocaomei.utils.GsonUtil;
import com.zalritia.xiaocaomei.utils.Utils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class FavoriteModelImpl implements FavoriteModel {
    private List<Fbean.DataBean.FavoritesBean> favoriteBeans = new ArrayList<>();
    @Override
    public void getFavorites(Context mContext, String url,final OnfavoriteModelListener listener) {
        OkHttpUtils.get()
                .addHeader("Authorization", Utils.getHeader(mContext))
                .url(url)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.i("tags","getFavorites Error："+e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Fbean favoriteBean = GsonUtil.json2bean(response,Fbean.class);
                        favoriteBeans = favoriteBean.getData().getFavorites();
                        listener.onGetFavoritesSuccess(favoriteBeans);
                    }
                });

    }
}
