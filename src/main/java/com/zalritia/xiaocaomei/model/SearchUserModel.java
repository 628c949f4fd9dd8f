/*
 * Keyword search that also takes a Context, reporting through OnSearchUserListener.
 */
package com.zalritia.xiaocaomei.model;

import android.content.Context;

public interface SearchUserModel {
    void getSearchUser(Context context, String keyword, OnSearchUserListener listener);
}
