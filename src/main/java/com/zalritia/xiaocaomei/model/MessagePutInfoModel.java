/*
 * Declares one request that sends eight boolean flags to an api path. Its results come back
 * through the same OnMessageGetInfoListener used for loading.
 */
package com.zalritia.xiaocaomei.model;

import android.content.Context;

//请求修改服务器的数据
public interface MessagePutInfoModel {
    void loadMessagePutInfoContent(boolean imFollow, boolean comment, boolean reply, boolean simpleLike, boolean articleReply, boolean message, boolean recommend, boolean barrageReply, Context context, String api, OnMessageGetInfoListener listener);
}
