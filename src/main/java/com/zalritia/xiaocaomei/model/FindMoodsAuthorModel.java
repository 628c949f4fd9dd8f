/*
 * Declares one url-based request, taking a Context, that reports to an OnFindMoodsAuthorListener.
 */
package com.zalritia.xiaocaomei.model;

import android.content.Context;

public interface FindMoodsAuthorModel {
    void loadFindMoodsAuthorContent(Context context, String url, OnFindMoodsAuthorListener listener);
}
