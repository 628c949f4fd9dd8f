/*
 * Declares one Context-free request that sends the loaded content to an OnFindFlashBoxListener.
 */
package com.zalritia.xiaocaomei.model;

public interface FindFlashBoxModel {
    void loadFindFlashBoxContent(String url, OnFindFlashBoxListener listener);
}
