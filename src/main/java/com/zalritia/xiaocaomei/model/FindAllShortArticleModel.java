/*
 * Declares one url-based request, with no Context, that reports to an
 * OnFindAllShortArticleListener.
 */
package com.zalritia.xiaocaomei.model;

public interface FindAllShortArticleModel {
    void loadFindAllShortArticleContent(String url, OnFindAllShortArticleListener listener);
}
