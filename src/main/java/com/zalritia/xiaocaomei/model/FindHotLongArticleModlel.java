/*
 * Declares one Context-free request that reports to an OnFindHotLongArticleListener.
 */
package com.zalritia.xiaocaomei.model;

public interface FindHotLongArticleModlel {
    void loadFindHotLongArticleContent(String url, OnFindHotLongArticleListener listener);
}
