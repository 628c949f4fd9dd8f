/*
 * Stand-in for the Alibaba IM SDK (IM service, not rebuilt here): one user's IM kit. Login takes
 * any account with a user id and a password; there is no IM server to ask.
 */
package com.alibaba.mobileim;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.alibaba.mobileim.channel.event.IWxCallback;

public class YWIMKit {

    private final String userId;
    private final String appKey;
    private boolean loggedIn;

    YWIMKit(String userId, String appKey) {
        this.userId = userId;
        this.appKey = appKey;
    }

    public IYWLoginService getLoginService() {
        return new IYWLoginService() {
            @Override
            public void login(final YWLoginParam param, final IWxCallback callback) {
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        if (TextUtils.isEmpty(param.userId) || TextUtils.isEmpty(param.password)
                                || !param.userId.equals(userId)) {
                            loggedIn = false;
                            callback.onError(1, "invalid account");
                        } else {
                            loggedIn = true;
                            callback.onSuccess(param.userId);
                        }
                    }
                });
            }
        };
    }
}
