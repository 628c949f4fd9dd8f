/*
 * Declares one Context-free request that fetches hot articles from an api path.
 */
package com.zalritia.xiaocaomei.model;

//请求数据
public interface HotArticleModel {
    void getHotArticles(String api, OnHotArticleListener onHotArticleListener);
}
