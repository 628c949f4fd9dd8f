/*
 * Saves eight on/off flags to the server in one authenticated PUT. Each boolean goes into a
 * JSONObject under its own key, and the object is serialized and sent as a JSON request body. The
 * reply is parsed into MessageInfoBean and given to the listener through the same
 * OnMessageGetInfoListener used for reading, so a caller handles both replies the same way.
 * Failures are only logged.
 */
package com.zalritia.xiaocaomei.model.impl;

import android.content.Context;
import android.util.Log;

import com.zalritia.xiaocaomei.bean.MessageInfoBean;
import com.zalritia.xiaocaomei.model.MessagePutInfoModel;
import com.zalritia.xiaocaomei.model.OnMessageGetInfoListener;
import com.zalritia.xiaocaomei.net.Ipconfig;
import com.zalritia.xiaocaomei.utils.GsonUtil;
import com.zalritia.xiaocaomei.utils.Utils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class MessagePutInfoModelImpl implements MessagePutInfoModel {
    @Override
    public void loadMessagePutInfoContent(boolean isLiked, boolean isCommented, boolean isFollowed, boolean
            isAwarded,
                                          boolean isRecommend, boolean isMsg, boolean isFollow_update , boolean isAt,
                                          Context context, String url, final OnMessageGetInfoListener listener) {

        // The url argument is only logged here. The request goes to registPath from Ipconfig, so
        // the caller's url has no effect on where the PUT is sent.
        Log.i("tags","Url:"+url);

        final String registPath = Ipconfig.getPath("pushsetting");

        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("liked", isLiked);
            jsonObject.put("commented", isCommented);
            jsonObject.put("followed", isFollowed);
            jsonObject.put("awarded", isAwarded);
            jsonObject.put("recommend", isRecommend);
            jsonObject.put("msg", isMsg);
            jsonObject.put("follow_update", isFollow_update);
            // isAt is sent under the key "audit". The keys come from these literals, not from the
            // parameter names, so renaming a parameter does not change the body.
            jsonObject.put("audit", isAt);

            String content = jsonObject.toString();

            Log.e("状态", content);

            // The put builder is given a prebuilt RequestBody that carries the JSON and its UTF-8
            // media type. LoginModelImpl's postString calls pass the content and media type
            // separately instead.
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8")
                    , content);

            OkHttpUtils.put()
                    .addHeader("Authorization", Utils.getHeader(context))
                    .requestBody(requestBody)
                    .url(registPath)
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            Log.e("tags", "MessagePutInfoContent error："+e.getMessage());
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            Log.e("tags", "MessagePutInfoContent:"+response);
                            MessageInfoBean messageInfoBean = GsonUtil.json2bean(response,MessageInfoBean.class);
                            listener.onSuccess(messageInfoBean);

                        }
                    });


        } catch (JSONException e) {
            // A JSONException is only printed, and no request is sent.
            e.printStackTrace();
        }

    }
}
