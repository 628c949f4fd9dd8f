/*
 * Declares one url-based request that loads the user's collections into an OnMyCollectsListener.
 */
package com.zalritia.xiaocaomei.model;

import android.content.Context;

public interface MyCollectsModel {
    void getAllMyCollects(Context context, String url, OnMyCollectsListener listener);
}
