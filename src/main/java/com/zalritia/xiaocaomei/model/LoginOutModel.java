/*
 * Declares the logout request. It takes a listener and also returns a boolean.
 */
package com.zalritia.xiaocaomei.model;

import android.content.Context;

//注销操作
public interface LoginOutModel {
    boolean loadLoginOutContent(Context context, String api, OnLoginOutListener listener);
}
