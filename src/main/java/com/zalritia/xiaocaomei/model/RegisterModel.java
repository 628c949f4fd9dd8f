/*
 * Unlike the other methods here, getSmscode returns a String as well as taking the listener;
 * register and getCategorys return void.
 */
package com.zalritia.xiaocaomei.model;

import android.content.Context;

public interface RegisterModel {
    String getSmscode(String phone, OnRegisterListener listener);
    void register(String phone, String code, String password, OnRegisterListener listener);
    void getCategorys(Context context, String code, OnRegisterListener listener);

}
