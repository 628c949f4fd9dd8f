/*
 * Stand-in for the Umeng push SDK (push service, not rebuilt here): the answer to a registration.
 */
package com.umeng.message;

public interface IUmengRegisterCallback {

    void onSuccess(String deviceToken);

    void onFailure(String errorCode, String errorMessage);
}
