/*
 * Declares one url-based removal request that reports to an OnDeleteBlackListListener.
 */
package com.zalritia.xiaocaomei.model;

import android.content.Context;

public interface DeleteBlackListModel {
    void deleteBlackList(Context context, String url, OnDeleteBlackListListener listener);

}
