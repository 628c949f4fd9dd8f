/*
 * Keyword search with no Context argument; results go to OnSearchArticleListener.
 */
package com.zalritia.xiaocaomei.model;

public interface SearchArticleModel {
    void loadSearchArticle(String keyword, OnSearchArticleListener listener);
}
