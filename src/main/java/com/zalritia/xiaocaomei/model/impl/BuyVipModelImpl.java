/*
 * Starts a VIP purchase and checks the resulting trade's status. userBuyVip posts a JSON body with
 * fee and pay_type fields and hands the parsed RechargeBean to BuyVipSuccess. getTradestatus
 * fetches a URL the caller builds and hands the parsed TradeStatusBean to TradeStatus. Both attach
 * the Authorization header from Utils.getHeader, run asynchronously, and only log failures.
 */
package com.zalritia.xiaocaomei.model.impl;

import android.content.Context;
import android.util.Log;

import com.zalritia.xiaocaomei.bean.RechargeBean;
import com.zalritia.xiaocaomei.bean.TradeStatusBean;
import com.zalritia.xiaocaomei.model.BuyVipModel;
import com.zalritia.xiaocaomei.model.OnBuyVipListener;
import com.zalritia.xiaocaomei.utils.FinalHelp;
import com.zalritia.xiaocaomei.utils.GsonUtil;
import com.zalritia.xiaocaomei.utils.Utils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;
import okhttp3.MediaType;

import org.json.JSONException;
import org.json.JSONObject;

public class BuyVipModelImpl implements BuyVipModel {
    @Override
    public void userBuyVip(Context mContext, String url, int fee,String pay_type, final OnBuyVipListener buyVipListener) {
        JSONObject jsonBuyVip = new JSONObject();
        // Starts empty so the request can still be built if a put fails; in that case the body
        // sent is an empty string rather than JSON.
        String buyContext = "";
        try {
            // fee is written as a JSON number, so a fee of 30 produces a fee field holding 30, not
            // a quoted string.
            jsonBuyVip.put("fee", fee);
            jsonBuyVip.put("pay_type", FinalHelp.ALIPAY);
            buyContext = jsonBuyVip.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkHttpUtils.postString()
                .addHeader("Authorization", Utils.getHeader(mContext))
                .url(url)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(buyContext)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.i("tags","userBuyVip error："+e.getMessage());

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.i("tags","userBuyVip："+response);
                        RechargeBean rechargeBean = GsonUtil.json2bean(response,RechargeBean.class);
                        buyVipListener.BuyVipSuccess(rechargeBean);
                    }
                });
    }

    @Override
    public void getTradestatus(Context mContext, String url,final OnBuyVipListener buyVipListener) {
        OkHttpUtils.get()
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
                        TradeStatusBean statusBean = GsonUtil.json2bean(response,TradeStatusBean.class);
                        buyVipListener.TradeStatus(statusBean);
                    }
                });
    }
}
