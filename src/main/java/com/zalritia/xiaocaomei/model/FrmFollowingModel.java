/*
 * Declares one request that fetches data from an api path into an OnFrmFollowingListener.
 */
package com.zalritia.xiaocaomei.model;

import android.content.Context;

//请求数据(作者的frm数据)
public interface FrmFollowingModel {
    void getFrmFollowingData(Context context, String api, OnFrmFollowingListener frmFollowingListener);
}
