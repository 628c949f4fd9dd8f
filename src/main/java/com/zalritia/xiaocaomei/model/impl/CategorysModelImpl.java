/*
 * Fetches the category list with one authorized GET and parses the response into CategoryBean. It
 * keeps data.categories in a field and passes that list to onGetCategorySuccess.
 */
package com.zalritia.xiaocaomei.model.impl;

import android.content.Context;
import android.util.Log;

import com.zalritia.xiaocaomei.bean.CategoryBean;
import com.zalritia.xiaocaomei.model.CategorysModel;
import com.zalritia.xiaocaomei.model.OnCategorysModelListener;
import com.zalritia.xiaocaomei.utils.GsonUtil;
import com.zalritia.xiaocaomei.utils.Utils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class CategorysModelImpl implements CategorysModel {

    /**
     * Starts as an empty ArrayList, so it is not null before any response arrives; a successful
     * response replaces it with the parsed list rather than adding to it.
     */
    List<CategoryBean.DataBean.CategoriesBean> categories = new ArrayList<CategoryBean.DataBean.CategoriesBean>();

    @Override
    public void getCategorys(final Context mContext, String url , final OnCategorysModelListener categorysModelListener) {
        OkHttpUtils.get()
                .addHeader("Authorization", Utils.getHeader(mContext))
                .url(url)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.i("tags","getCategorys onError :"+e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        CategoryBean categoryBean = GsonUtil.json2bean(response,CategoryBean.class);
                        categories = categoryBean.getData().getCategories();
                        categorysModelListener.onGetCategorySuccess(categories);
                    }
                });
    }

}
