/*
 * Declares one url-based request that loads dynamic entries into an OnMyDynamicListener.
 */
package com.zalritia.xiaocaomei.model;

import android.content.Context;

public interface MyDynamicModel {
    void getAllDynamic(Context context, String url, OnMyDynamicListener listener);
}
