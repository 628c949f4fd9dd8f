/*
 * Declares one url-based request whose result goes to an OnChapterPurchaseListener.
 */
package com.zalritia.xiaocaomei.model;

import android.content.Context;

public interface ChapterPurchaseModel {
    void loadChapterPurchaseContent(Context context, String url, OnChapterPurchaseListener listener);
}
