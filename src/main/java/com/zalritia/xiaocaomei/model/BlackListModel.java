/*
 * Declares one url-based request whose results go to an OnBlackListListener.
 */
package com.zalritia.xiaocaomei.model;

import android.content.Context;

public interface BlackListModel {
    void loadFindMayBeLikeContent(Context context, String url, OnBlackListListener listener);
}
