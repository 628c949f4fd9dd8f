/*
 * Declares one url-based request that loads followers into an OnMyFollowerListener.
 */
package com.zalritia.xiaocaomei.model;

import android.content.Context;

public interface FollowerModel {
    //请求数据
    void getFollowers(Context context, String url, OnMyFollowerListener listener);
}
