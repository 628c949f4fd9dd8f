/*
 * Loads the blacklist with one GET that carries the Authorization header from Utils.getHeader. The
 * response is parsed into BlackListBean, and its data.blacklist entries are stored in a field and
 * passed to the listener's onSuccess.
 */
package com.zalritia.xiaocaomei.model.impl;

import android.content.Context;
import android.util.Log;

import com.zalritia.xiaocaomei.bean.BlackListBean;
import com.zalritia.xiaocaomei.model.BlackListModel;
import com.zalritia.xiaocaomei.model.OnBlackListListener;
import com.zalritia.xiaocaomei.utils.GsonUtil;
import com.zalritia.xiaocaomei.utils.Utils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.List;

import okhttp3.Call;

public class BlackListModelImpl implements BlackListModel {
    /**
     * Holds the entries from the most recent response; each load replaces the list instead of
     * adding to it.
     */
    private List<BlackListBean.DataBean.BlackList> blackLists;
    @Override
    public void loadFindMayBeLikeContent(final Context  context,String url, final OnBlackListListener listener) {
        Log.i("tags", "Url:" + url);


        OkHttpUtils.get()
                .addHeader("Authorization", Utils.getHeader(context))
                .url(url)
                .build()
                .execute(new StringCallback() {


                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.i("tags", "loadBlackListContent error：" + e.getMessage());

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.i("tags", "loadBlackListContent:" + response);

                        BlackListBean re = GsonUtil.json2bean(response, BlackListBean.class);
                        blackLists = re.getData().getBlacklist();
                        listener.onSuccess(blackLists);


                    }
                });



    }
}
