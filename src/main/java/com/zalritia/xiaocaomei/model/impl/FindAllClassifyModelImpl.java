/*
 * Loads the full category list with a GET sent without an Authorization header, unlike the model
 * classes that add one. The reply is parsed as a FindClassifyListBean, and its data.categories
 * list is stored in categoriesList and then passed to onSuccess. Failures are only logged and
 * leave the field unchanged.
 */
package com.zalritia.xiaocaomei.model.impl;

import android.util.Log;

import com.zalritia.xiaocaomei.bean.FindClassifyListBean;
import com.zalritia.xiaocaomei.model.FindAllClassifyModel;
import com.zalritia.xiaocaomei.model.OnFindAllClassifyListener;
import com.zalritia.xiaocaomei.utils.GsonUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.List;

import okhttp3.Call;

public class FindAllClassifyModelImpl implements FindAllClassifyModel {
    /**
     * Unlike the other Find* models, this field has no initial list and stays null until the first
     * successful load.
     */
    private List<FindClassifyListBean.DataBean.CategoriesBean> categoriesList;
    @Override
    public void loadFindAllClassifyContent(String url, final OnFindAllClassifyListener listener) {

        OkHttpUtils.get()
                .url(url)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.i("tags","loadFindAllClassifyContent error："+e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.i("tags","loadFindAllClassifyContent:"+ response);
                        FindClassifyListBean findClassifyListBean = GsonUtil.json2bean(response,FindClassifyListBean.class);
                        categoriesList = findClassifyListBean.getData().getCategories();
                        listener.onSuccess(categoriesList);
                    }
                });

    }
}
