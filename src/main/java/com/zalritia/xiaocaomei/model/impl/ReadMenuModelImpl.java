/*
 * Loads a collection's table of contents with the Authorization header and parses it into a
 * CollectDirectorBean. Only its data.tables list is passed to the listener. The call is
 * asynchronous, so the listener runs after loadReadMenuContent has returned.
 */
package com.zalritia.xiaocaomei.model.impl;

import android.content.Context;
import android.util.Log;

import com.zalritia.xiaocaomei.bean.CollectDirectorBean;
import com.zalritia.xiaocaomei.model.OnReadMenuListener;
import com.zalritia.xiaocaomei.model.ReadMenuModel;
import com.zalritia.xiaocaomei.utils.GsonUtil;
import com.zalritia.xiaocaomei.utils.Utils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.List;

import okhttp3.Call;

public class ReadMenuModelImpl implements ReadMenuModel {
    /**
     * Holds the tables from the latest response. It is null until the first response arrives, and
     * each later response replaces it rather than adding to it.
     */
    private List<CollectDirectorBean.DataBean.TablesBean> tablesBeanList;
    @Override
    public void loadReadMenuContent(Context context, String url, final OnReadMenuListener listener) {
        OkHttpUtils.get().addHeader("Authorization", Utils.getHeader(context))
                .url(url)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // On failure only the message is logged, and the listener is not called.
                        Log.i("tags", "loadReadMenuContent error："+e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.i("tags", "loadReadMenuContent:" + response);
                        CollectDirectorBean re = GsonUtil.json2bean(response
                                , CollectDirectorBean.class);
                        tablesBeanList = re.getData().getTables();
                        listener.onSuccess(tablesBeanList);
                    }
                });
    }
}
