/*
 * Declares one url-based request, taking a Context, that reports to an OnFindMayBeLikeListener.
 */
package com.zalritia.xiaocaomei.model;

import android.content.Context;

public interface FindMayBeLikeModel {
    void loadFindMayBeLikeContent(Context context, String url, OnFindMayBeLikeListener listener);
}
