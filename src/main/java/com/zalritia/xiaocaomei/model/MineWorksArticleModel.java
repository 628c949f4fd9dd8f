/*
 * Declares one url-based request that loads the user's own articles into a listener.
 */
package com.zalritia.xiaocaomei.model;

import android.content.Context;

public interface MineWorksArticleModel {
    void getMineArticle(Context context , String url, OnWorksArticleListener listener);
}
