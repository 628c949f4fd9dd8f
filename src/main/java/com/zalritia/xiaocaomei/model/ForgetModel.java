/*
 * Declares two requests: one asks for an SMS code for a phone number, and one sets a new password
 * using that code.
 */
package com.zalritia.xiaocaomei.model;

//请求数据
public interface ForgetModel {
    void getSmscode(String url, String phone, OnForgetListener onForgetListener);
    void updatePassword(String url, String phone, String smscode, String newPwd,OnForgetListener onForgetListener);
}
