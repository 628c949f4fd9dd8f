/*
 * Loads flash boxes with a GET sent without an Authorization header; the URL is logged before
 * sending and the raw reply after. The reply is parsed as a FlashboxBean, and its data.flashboxes
 * list replaces flashBoxes and then goes to onSuccess. On failure only a log line is written, so
 * flashBoxes keeps its previous list, which is empty until the first success.
 */
package com.zalritia.xiaocaomei.model.impl;

import android.util.Log;

import com.zalritia.xiaocaomei.bean.FlashboxBean;
import com.zalritia.xiaocaomei.model.FindFlashBoxModel;
import com.zalritia.xiaocaomei.model.OnFindFlashBoxListener;
import com.zalritia.xiaocaomei.utils.GsonUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class FindFlashBoxModelImpl implements FindFlashBoxModel {
    private List<FlashboxBean.DataBean.FlashboxesBean> flashBoxes = new ArrayList<>();
    @Override
    public void loadFindFlashBoxContent(String url, final OnFindFlashBoxListener listener) {
        Log.i("tags","Url:"+url);
        OkHttpUtils.get()
                .url(url)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.i("tags","loadFindFlashBoxContent error："+e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.i("tags","loadFindFlashBoxContent:"+ response);
                        FlashboxBean re = GsonUtil.json2bean(response,FlashboxBean.class);
                        // The listener receives the same list object that flashBoxes now holds.
                        flashBoxes = re.getData().getFlashboxes();
                        listener.onSuccess(flashBoxes);
                    }
                });

    }
}
