/*
 * Both requests take a Context and a tag String and report via OnUserDetailListener.
 */
package com.zalritia.xiaocaomei.model;

import android.content.Context;

public interface UserDetailsModel {
    void getUseirnfo(Context context, String tag, OnUserDetailListener listener);
    void addFollow(Context context, String data_tag,  OnUserDetailListener listener);
}
