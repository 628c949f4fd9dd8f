/*
 * Stand-in for the QQ open SDK (sign-in service, not rebuilt here): the listener that Tencent
 * answers a sign-in through.
 */
package com.tencent.tauth;

public interface IUiListener {

    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();
}
