/*
 * Handles the purse: starting a recharge, listing records, and checking a trade's status. The
 * three methods share nothing. Each sends one authorized request and reports the parsed bean to
 * the same OnPurseModelListener, through a different callback. Recharge sends a JSON POST, while
 * the other two are plain GETs whose query, if any, must already be in the url. On any network
 * failure only a log line is written.
 */
package com.zalritia.xiaocaomei.model.impl;

import android.content.Context;
import android.util.Log;

import com.zalritia.xiaocaomei.bean.RechargeBean;
import com.zalritia.xiaocaomei.bean.RecordsBean;
import com.zalritia.xiaocaomei.bean.TradeStatusBean;
import com.zalritia.xiaocaomei.model.MyPurseModel;
import com.zalritia.xiaocaomei.model.OnPurseModelListener;
import com.zalritia.xiaocaomei.utils.GsonUtil;
import com.zalritia.xiaocaomei.utils.Utils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;
import okhttp3.MediaType;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Description：钱袋的model层
 */

public class MyPurseModelImpl implements MyPurseModel {
    /**
     * Posts the amount and payment type as JSON. For example, fee 100 and pay_type "x" give a body
     * with "fee":100 and "pay_type":"x". The reply is parsed as RechargeBean and passed to
     * onAlipaySuccess.
     */
    @Override
    public void getRechargeResult(Context mContext, String url, int fee, String pay_type, final OnPurseModelListener listener) {
        // The object is filled inside the try because JSONObject.put declares JSONException. If a
        // put throws, no request is sent.
        JSONObject jsonRecharge = new JSONObject();
        try {
            jsonRecharge.put("fee",fee);
            jsonRecharge.put("pay_type",pay_type);
            String requestBody = jsonRecharge.toString();
            // postString sends the given text as the body with the declared media type, so the
            // server receives raw JSON rather than form fields.
            OkHttpUtils
                    .postString()
                    .addHeader("Authorization", Utils.getHeader(mContext))
                    .url(url)
                    .mediaType(MediaType.parse("application/json; charset=utf-8"))
                    .content(requestBody)
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            Log.i("tags","getRechargeResult error："+e.getMessage());
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            Log.i("tags", "res："+response);
                            RechargeBean rechargeBean = GsonUtil.json2bean(response, RechargeBean.class);
                            listener.onAlipaySuccess(rechargeBean);
                        }
                    });
        } catch (JSONException e) {
            // Reaching here means no request was made and the listener is never called.
            e.printStackTrace();
        }
    }

    /**
     * GETs the record list from url and passes the whole RecordsBean to onGetAllRecords,
     * unwrapped.
     */
    @Override
    public void getAllMyRecords(Context mContext, String url, final OnPurseModelListener listener) {
        OkHttpUtils
                .get()
                .addHeader("Authorization", Utils.getHeader(mContext))
                .url(url)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.i("tags","getAllMyRecords error："+e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.i("tags","getAllMyRecords success："+response);
                        RecordsBean recordsBean = GsonUtil.json2bean(response, RecordsBean.class);
                        listener.onGetAllRecords(recordsBean);
                    }
                });

    }

    /**
     * Checks a trade's status with a GET on url, which must already identify the trade. The parsed
     * TradeStatusBean goes to the listener's TradeStatus callback.
     */
    @Override
    public void getTradestatus(Context mContext, String url, final OnPurseModelListener listener) {
        OkHttpUtils
                .get()
                .addHeader("Authorization", Utils.getHeader(mContext))
                .url(url)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.i("tags","getTradestatus Error："+e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        TradeStatusBean statusBean = GsonUtil.json2bean(response, TradeStatusBean.class);
                        listener.TradeStatus(statusBean);
                    }
                });
    }
}
