/*
 * Stand-in for the WeChat open SDK (sign-in service, not rebuilt here): a request that the app
 * hands to IWXAPI.sendReq.
 */
package com.tencent.mm.sdk.modelbase;

public abstract class BaseReq {
}
