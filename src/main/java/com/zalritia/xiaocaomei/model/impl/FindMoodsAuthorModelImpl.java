/*
 * Fetches an author list with an authenticated GET, parses the JSON reply into FindMoodsAuthorBean
 * and gives its authors list to the listener's onSuccess. The Authorization header comes from
 * Utils.getHeader on the passed context. Only the URL and any error message are logged here, not
 * the response body. An error never reaches the listener.
 */
package com.zalritia.xiaocaomei.model.impl;

import android.content.Context;
import android.util.Log;

import com.zalritia.xiaocaomei.bean.FindMoodsAuthorBean;
import com.zalritia.xiaocaomei.model.FindMoodsAuthorModel;
import com.zalritia.xiaocaomei.model.OnFindMoodsAuthorListener;
import com.zalritia.xiaocaomei.utils.GsonUtil;
import com.zalritia.xiaocaomei.utils.Utils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class FindMoodsAuthorModelImpl implements FindMoodsAuthorModel {

    private List<FindMoodsAuthorBean.DataBean.AuthorsBean> authorsBeen =
            new ArrayList<>();
    @Override
    public void loadFindMoodsAuthorContent(Context context, String url, final OnFindMoodsAuthorListener
            listener) {

        Log.i("tags", "Url:" + url);
        OkHttpUtils.get()
                .addHeader("Authorization", Utils.getHeader(context))
                .url(url)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.i("tags", "FindMoodsAuthorContent error："+e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {

                        FindMoodsAuthorBean re = GsonUtil.json2bean(response,FindMoodsAuthorBean.class);
                        // Each response overwrites this reference, so the listener gets only the
                        // list from this reply and the initial empty list is never delivered.
                        authorsBeen = re.getData().getAuthors();
                        listener.onSuccess(authorsBeen);

                    }
                });
    }
}
