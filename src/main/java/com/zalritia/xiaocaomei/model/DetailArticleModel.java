/*
 * Declares one request that loads an article list from a url into a listener.
 */
package com.zalritia.xiaocaomei.model;

import android.content.Context;

public interface DetailArticleModel {
    void getAllDetailArticle(Context context, String url, OnDetailArticleListener listener);
}
