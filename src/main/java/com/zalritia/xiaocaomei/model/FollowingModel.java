/*
 * Declares two url-based requests, one listing followings and one cancelling a following, and both
 * use an OnFollowingsListener.
 */
package com.zalritia.xiaocaomei.model;

import android.content.Context;

public interface FollowingModel {
    void getAllFollowing(Context context, String url, OnFollowingsListener listener);
    void cancelFollowing(Context context, String url, OnFollowingsListener listener);
}
