/*
 * Stand-in for the WeChat open SDK (sign-in service, not rebuilt here): the API handle that
 * MyApplication creates and LoginActivity sends its authorization request through.
 */
package com.tencent.mm.sdk.openapi;

import com.tencent.mm.sdk.modelbase.BaseReq;

public interface IWXAPI {

    boolean registerApp(String appId);

    boolean sendReq(BaseReq req);
}
