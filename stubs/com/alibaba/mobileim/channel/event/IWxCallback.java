/*
 * Stand-in for the Alibaba IM SDK (IM service, not rebuilt here): the callback of an IM call.
 */
package com.alibaba.mobileim.channel.event;

public interface IWxCallback {

    void onSuccess(Object... result);

    void onProgress(int progress);

    void onError(int code, String info);
}
