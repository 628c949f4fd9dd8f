/*
 * Removes an entry from the black list by sending an authorized DELETE with no body, so the URL
 * alone identifies what to remove. The string reply is parsed into a DeleteBlackListBean and
 * passed to deleteBlackListSuccess. A failure is only logged, and the listener hears nothing.
 */
package com.zalritia.xiaocaomei.model.impl;

import android.content.Context;
import android.util.Log;

import com.zalritia.xiaocaomei.bean.DeleteBlackListBean;
import com.zalritia.xiaocaomei.model.DeleteBlackListModel;
import com.zalritia.xiaocaomei.model.OnDeleteBlackListListener;
import com.zalritia.xiaocaomei.utils.GsonUtil;
import com.zalritia.xiaocaomei.utils.Utils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class DeleteBlackListModelImpl implements DeleteBlackListModel {


    @Override
    public void deleteBlackList(Context context,String url, final OnDeleteBlackListListener listener) {
        // The call runs asynchronously, so deleteBlackList returns before the server answers.
        OkHttpUtils.delete()
                .addHeader("Authorization",Utils.getHeader(context))
                .url(url)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.i("tags","deleteBlackList error："+e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.i("tags","deleteBlackList："+ response);
                        DeleteBlackListBean deleteBlackListBean = GsonUtil.json2bean(response, DeleteBlackListBean.class);
                        listener.deleteBlackListSuccess(deleteBlackListBean);

                    }
                });

    }
}
