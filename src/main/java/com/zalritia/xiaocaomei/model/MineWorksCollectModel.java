/*
 * Declares one url-based request that loads the user's own collections into a listener.
 */
package com.zalritia.xiaocaomei.model;

import android.content.Context;

public interface MineWorksCollectModel {
    void getMineCollects(Context context , String url, OnWorksColloctListener listener);
}
