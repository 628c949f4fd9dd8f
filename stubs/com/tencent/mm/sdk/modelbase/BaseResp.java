/*
 * Stand-in for the WeChat open SDK (sign-in service, not rebuilt here): an answer that
 * IWXAPI.handleIntent hands to the app's IWXAPIEventHandler.
 */
package com.tencent.mm.sdk.modelbase;

public abstract class BaseResp {

    public interface ErrCode {
        int ERR_OK = 0;
    }

    public int errCode;
}
