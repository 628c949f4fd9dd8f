/*
 * Declares one Context-free request that reports to an OnFindHotShortArticleListener.
 */
package com.zalritia.xiaocaomei.model;

public interface FindHotShortArticleModel {
    void loadFindHotShortArticleContent(String url, OnFindHotShortArticleListener listener);
}
