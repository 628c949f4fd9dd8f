/*
 * One request keyed by data_tag; results arrive through OnUserShortArticleListener.
 */
package com.zalritia.xiaocaomei.model;

import android.content.Context;

public interface UserShortArticleModel {
    void addUserShortArticle(Context context, String data_tag,  OnUserShortArticleListener listener);
}
