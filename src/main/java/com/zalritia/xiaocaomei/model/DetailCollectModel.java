/*
 * Declares one request that loads a collection list from a url into a listener.
 */
package com.zalritia.xiaocaomei.model;

import android.content.Context;

public interface DetailCollectModel {
    void getAllDetailCollects(Context context, String url, OnDetailCollectListener listener);
}
