/*
 * Changes the user's profile over HTTP calls that carry the Authorization header from
 * Utils.getHeader. updateUserinfo PUTs nickname, signature and gender. updateCategories PUTs a
 * list of category ids. getCategorys GETs the category list. Each runs asynchronously and reports
 * a parsed bean to its own method on the OnUpdateUserinfoListener; errors are only logged.
 */
package com.zalritia.xiaocaomei.model.impl;

import android.content.Context;
import android.util.Log;

import com.zalritia.xiaocaomei.bean.CategoryBean;
import com.zalritia.xiaocaomei.bean.UpdateBean;
import com.zalritia.xiaocaomei.bean.UpdateCategoriesBean;
import com.zalritia.xiaocaomei.model.OnUpdateUserinfoListener;
import com.zalritia.xiaocaomei.model.UpdateUserinfoModel;
import com.zalritia.xiaocaomei.utils.GsonUtil;
import com.zalritia.xiaocaomei.utils.Utils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UpdateUserinfoModelImpl implements UpdateUserinfoModel {
    /**
     * Latest category list from getCategorys. It starts empty and is replaced by each response.
     */
    List<CategoryBean.DataBean.CategoriesBean> categories = new ArrayList<>();

    @Override
    public void updateUserinfo(Context mContext, String url, String nickname, String signature,
                               String gender, final OnUpdateUserinfoListener onUpdateListener) {
        JSONObject updateJSON;
        try {
            // For nickname "Ann", signature "hi" and gender "1", the body is
            // {"nick_name":"Ann","signature":"hi","gender":"1"}. A null argument leaves its key
            // out, because JSONObject.put removes a mapping when given null.
            updateJSON = new JSONObject();
            updateJSON.put("nick_name", nickname);
            updateJSON.put("signature", signature);
            updateJSON.put("gender", gender);
            String update = updateJSON.toString();
            // The body is built as an explicit RequestBody so that it carries the JSON UTF-8 media
            // type.
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), update);
            OkHttpUtils.put()
                    .addHeader("Authorization", Utils.getHeader(mContext))
                    .url(url)
                    .requestBody(body)
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            Log.i("tags", "updateUserinfo:" + e.getMessage());
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            // The reply is parsed as an UpdateBean and passed whole to
                            // onUpdateSuccess.
                            UpdateBean updateBean = GsonUtil.json2bean(response, UpdateBean.class);
                            onUpdateListener.onUpdateSuccess(updateBean);
                        }
                    });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void updateCategories(Context mContext, String url, List<Integer> categoriesId,
                                 final OnUpdateUserinfoListener listener) {
        JSONObject categoriesJSON;
        try {
            categoriesJSON = new JSONObject();
            // new JSONArray copies the id list in order, so ids [3, 7] give {"categories":[3,7]},
            // and an empty list sends {"categories":[]}.
            categoriesJSON.put("categories", new JSONArray(categoriesId));
            String categoriesContent = categoriesJSON.toString();

            // Here the JSON string goes straight to requestBody; it is not wrapped in a
            // RequestBody with a media type as in updateUserinfo.
            OkHttpUtils.put()
                    .addHeader("Authorization", Utils.getHeader(mContext))
                    .url(url)
                    .requestBody(categoriesContent)
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            Log.i("tags", "updateCategories：" + e.getMessage());
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            UpdateCategoriesBean categoriesBean = GsonUtil.json2bean(response,
                                    UpdateCategoriesBean.class);
                            // The parsed UpdateCategoriesBean goes to onUpdateCategoriesSuccess;
                            // on failure only the message is logged.
                            listener.onUpdateCategoriesSuccess(categoriesBean);
                        }
                    });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Makes the same request as RegisterModelImpl.getCategorys, but reports to
     * OnUpdateUserinfoListener and keeps its own categories field.
     */
    @Override
    public void getCategorys(Context mContext, String url, final OnUpdateUserinfoListener listener) {
        OkHttpUtils.get()
                .addHeader("Authorization", Utils.getHeader(mContext))
                .url(url)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.i("tags", "getCategorys onError :" + e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        CategoryBean categoryBean = GsonUtil.json2bean(response, CategoryBean.class);
                        categories = categoryBean.getData().getCategories();
                        listener.onGetCategorySuccess(categories);
                        Log.i("tags", "Success：" + response);
                    }
                });
    }
}
