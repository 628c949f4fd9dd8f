/*
 * Loads the table entries for a bookId, reporting via OnReadMenuListener.
 */
package com.zalritia.xiaocaomei.model;

import android.content.Context;

public interface ReadMenuModel {

    void loadReadMenuContent(Context context, String bookId, OnReadMenuListener listener);
}
