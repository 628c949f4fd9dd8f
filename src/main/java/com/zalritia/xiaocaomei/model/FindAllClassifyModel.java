/*
 * Declares one url-based request, with no Context, that reports to an OnFindAllClassifyListener.
 */
package com.zalritia.xiaocaomei.model;

public interface FindAllClassifyModel {
    void loadFindAllClassifyContent(String url, OnFindAllClassifyListener listener);
}
