/*
 * Success passes the LoginOutBean; onFailure takes no arguments.
 */
package com.zalritia.xiaocaomei.model;

import com.zalritia.xiaocaomei.bean.LoginOutBean;

public interface OnLoginOutListener {
    void onSuccess(LoginOutBean result);
    void onFailure();
}
