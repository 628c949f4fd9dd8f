/*
 * Stand-in for the Weibo SDK (sign-in service, not rebuilt here): the error a failed sign-in
 * reports to WeiboAuthListener.onWeiboException.
 */
package com.sina.weibo.sdk.exception;

public class WeiboException extends RuntimeException {

    public WeiboException(String message) {
        super(message);
    }
}
