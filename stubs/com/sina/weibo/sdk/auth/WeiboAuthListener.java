/*
 * Stand-in for the Weibo SDK (sign-in service, not rebuilt here): the listener that SsoHandler
 * answers a sign-in through; onComplete's Bundle is read with Oauth2AccessToken.parseAccessToken.
 */
package com.sina.weibo.sdk.auth;

import android.os.Bundle;

import com.sina.weibo.sdk.exception.WeiboException;

public interface WeiboAuthListener {

    void onComplete(Bundle values);

    void onWeiboException(WeiboException e);

    void onCancel();
}
