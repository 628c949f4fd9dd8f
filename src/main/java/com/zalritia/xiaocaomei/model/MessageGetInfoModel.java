/*
 * Declares one request that loads message info from an api path into a listener.
 */
package com.zalritia.xiaocaomei.model;

import android.content.Context;

//加载消息信息
public interface MessageGetInfoModel {
    void loadMessageGetInfoContent(Context context, String api, OnMessageGetInfoListener listener);
}
