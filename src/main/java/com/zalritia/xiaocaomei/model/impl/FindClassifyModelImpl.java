/*
 * Loads categories with a GET that carries no Authorization header, logging the URL and the raw
 * reply. The reply is parsed as a FindClassifyBean, whose data.categories list replaces cateGories
 * and is passed to onSuccess. This bean differs from the FindClassifyListBean that
 * FindAllClassifyModelImpl reads, so the two category lists have separate element types.
 */
package com.zalritia.xiaocaomei.model.impl;

import android.util.Log;

import com.zalritia.xiaocaomei.bean.FindClassifyBean;
import com.zalritia.xiaocaomei.model.FindClassifyModel;
import com.zalritia.xiaocaomei.model.OnFindClassifyListener;
import com.zalritia.xiaocaomei.utils.GsonUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class FindClassifyModelImpl implements FindClassifyModel {
    private List<FindClassifyBean.DataBean.CateGories> cateGories = new ArrayList<>();
    @Override
    public void loadFindClassifyContent(String url, final OnFindClassifyListener listener) {
        Log.i("tags","Url:"+url);

        OkHttpUtils.get()
                .url(url)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.i("tags","loadFindClassifyContent error："+e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.i("tags","loadFindClassifyContent:"+ response);
                        FindClassifyBean re = GsonUtil.json2bean(response,FindClassifyBean.class);
                        // This replaces the stored list; earlier results are not merged in.
                        cateGories = re.getData().getCategories();
                        listener.onSuccess(cateGories);

                    }
                });

    }
}
