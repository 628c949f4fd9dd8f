/*
 * Keyword search without a Context; results arrive via OnSearchCollectListener.
 */
package com.zalritia.xiaocaomei.model;

public interface SearchCollectModel {
    void getSearchArticle(String keyword, OnSearchCollectListener listener);
}
