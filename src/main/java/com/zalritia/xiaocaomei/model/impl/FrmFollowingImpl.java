/*
 * Sends an authenticated GET to the caller's URL, parses the JSON reply into FrmFollowingBean and
 * passes the bean's items list to the listener. The Authorization header is built from the given
 * context by Utils.getHeader. Error responses are logged under the tag "tags" and never forwarded.
 */
package com.zalritia.xiaocaomei.model.impl;

import android.content.Context;
import android.util.Log;

import com.zalritia.xiaocaomei.bean.FrmFollowingBean;
import com.zalritia.xiaocaomei.model.FrmFollowingModel;
import com.zalritia.xiaocaomei.model.OnFrmFollowingListener;
import com.zalritia.xiaocaomei.utils.GsonUtil;
import com.zalritia.xiaocaomei.utils.Utils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class FrmFollowingImpl implements FrmFollowingModel {

    /**
     * Replaced wholesale by each response's items, so it reflects only the most recent load.
     */
    private List<FrmFollowingBean.DataBean.ItemsBean> datas = new ArrayList<>();

    @Override
    public void getFrmFollowingData(Context mContext, String url, final OnFrmFollowingListener listener) {

        OkHttpUtils.get()
                    .addHeader("Authorization", Utils.getHeader(mContext))
                    .url(url)
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            Log.i("tags", "getFrmFollowingData Error："+e.getMessage());
                        }

                        @Override
                        public void onResponse(String response, int id) {

                            FrmFollowingBean re = GsonUtil.json2bean(response,FrmFollowingBean.class);
                            datas = re.getData().getItems();

                            listener.onSuccess(datas);
                        }
                    });


    }
}
