/*
 * Stand-in for the WeChat open SDK (sign-in service, not rebuilt here): the API handle that
 * MyApplication creates, LoginActivity sends its authorization request through, and the app's
 * WXEntryActivity reads the answer with.
 */
package com.tencent.mm.sdk.openapi;

import android.content.Intent;

import com.tencent.mm.sdk.modelbase.BaseReq;

public interface IWXAPI {

    boolean registerApp(String appId);

    boolean sendReq(BaseReq req);

    boolean handleIntent(Intent intent, IWXAPIEventHandler handler);
}
