/*
 * Loads one chapter by its String id, reporting through OnReadChapterListener.
 */
package com.zalritia.xiaocaomei.model;

import android.content.Context;

public interface ReadChapterModel {
    void loadReadChapterContent(Context context, String chapterId, OnReadChapterListener listener);
}
