/*
 * Fetches income data with an authenticated GET and hands the whole parsed IncomeBean to the
 * listener's getAllIncome callback, without pulling out any inner list. The class keeps no state
 * between calls, so each call stands alone. Errors are logged and not passed on.
 */
package com.zalritia.xiaocaomei.model.impl;

import android.content.Context;
import android.util.Log;

import com.zalritia.xiaocaomei.bean.IncomeBean;
import com.zalritia.xiaocaomei.model.IncomeModel;
import com.zalritia.xiaocaomei.model.OnIncomeListener;
import com.zalritia.xiaocaomei.utils.GsonUtil;
import com.zalritia.xiaocaomei.utils.Utils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class IncomeImpl implements IncomeModel {
    @Override
    public void getAllIncome(Context mContext, String url, final OnIncomeListener listener) {

        OkHttpUtils.get()
                .addHeader("Authorization", Utils.getHeader(mContext))
                .url(url)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.i("tags", "getAllIncome Error："+e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // The full bean is passed on, so the listener must read any nested fields
                        // itself.
                        IncomeBean incomeBean = GsonUtil.json2bean(response,IncomeBean.class);

                        listener.getAllIncome(incomeBean);
                    }
                });

    }
}
