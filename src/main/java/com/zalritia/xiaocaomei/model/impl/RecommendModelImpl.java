/*
 * Serves the recommendation screen with three GET requests, none with an Authorization header,
 * that report to the same OnRecommendListener. loadRecommendContent delivers the item list through
 * onSuccess, getAllFlashBox delivers the FlashboxBean through onGetAllFlashBox, and getHorn
 * delivers the AwardBoard through getAllAwardBoard. Every request is asynchronous, so the three
 * callbacks can arrive in any order relative to each other. Errors are only logged and never
 * reported to the listener.
 */
package com.zalritia.xiaocaomei.model.impl;

import android.util.Log;

import com.zalritia.xiaocaomei.bean.AwardBoard;
import com.zalritia.xiaocaomei.bean.FlashboxBean;
import com.zalritia.xiaocaomei.bean.Recommend_itemInfo;
import com.zalritia.xiaocaomei.model.OnRecommendListener;
import com.zalritia.xiaocaomei.model.RecommendModel;
import com.zalritia.xiaocaomei.utils.GsonUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class RecommendModelImpl implements RecommendModel {
    /**
     * Starts empty and is overwritten by each loadRecommendContent response, so it holds the items
     * of the most recent load only.
     */
    private List<Recommend_itemInfo.DataBean.ItemsBean> datas=new ArrayList<>();
    @Override
    public void loadRecommendContent(String url, final OnRecommendListener listener) {
        Log.i("tags", "Url:"+url);
        OkHttpUtils.get()
                .url(url)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.i("tags", "loadRecommendContent error："+e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.i("tags", "loadRecommendContent:" + response);
                        Recommend_itemInfo re = GsonUtil.json2bean(response
                                , Recommend_itemInfo.class);
                        // Only data.items reaches onSuccess; the other fields of
                        // Recommend_itemInfo are dropped.
                        datas = re.getData().getItems();
                        listener.onSuccess(datas);
                    }
                });
    }


    @Override
    public void getAllFlashBox(String url, final OnRecommendListener listener) {
        OkHttpUtils.get()
                .url(url)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.i("tags","getAllFlashBox error："+e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.i("tags","getAllFlashBox："+response);
                        // The entire FlashboxBean is passed on, whereas loadRecommendContent
                        // extracts data.items before calling the listener.
                        FlashboxBean flashboxBean=GsonUtil.json2bean(response,FlashboxBean.class);
                        listener.onGetAllFlashBox(flashboxBean);
                    }
                });
    }

    @Override
    public void getHorn(String url, final OnRecommendListener listener) {
        OkHttpUtils.get()
                .url(url)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.i("tags", "getHorn Error："+e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.i("tags", "getHorn："+"success" + response);
                        // As with the flash box, the parsed AwardBoard goes to the listener whole.
                        AwardBoard awardBoard = GsonUtil.json2bean(response, AwardBoard.class);
                        listener.getAllAwardBoard(awardBoard);
                    }
                });
    }
}
