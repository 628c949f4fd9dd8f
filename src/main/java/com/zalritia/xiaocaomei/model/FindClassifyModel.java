/*
 * Declares one Context-free request that sends the loaded content to an OnFindClassifyListener.
 */
package com.zalritia.xiaocaomei.model;

public interface FindClassifyModel {
    void loadFindClassifyContent(String url, OnFindClassifyListener listener);
}
