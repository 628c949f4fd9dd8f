/*
 * One request keyed by data_tag; results arrive through OnUserLongArticleListener.
 */
package com.zalritia.xiaocaomei.model;

import android.content.Context;

public interface UserLongArticleModel {
    void addUserLongArticle(Context context, String data_tag,  OnUserLongArticleListener listener);
}
