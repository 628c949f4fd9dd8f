/*
 * Declares two url-based requests: addBlackList, and reportAuthor, which also sends a description
 * text.
 */
package com.zalritia.xiaocaomei.model;

import android.content.Context;

public interface DetailMenuModel {
    void addBlackList(Context context, String url, OnDetailMenuListener listener);
    void reportAuthor(Context context, String url, String desc, OnDetailMenuListener listener);
}
