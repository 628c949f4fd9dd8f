/*
 * Delivers a MessageInfoBean on success, or a failure call with no arguments.
 */
package com.zalritia.xiaocaomei.model;

import com.zalritia.xiaocaomei.bean.MessageInfoBean;

public interface OnMessageGetInfoListener {
    void onSuccess(MessageInfoBean result);
    void onFailure();
}
