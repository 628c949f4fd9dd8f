/*
 * Declares one Context-free request that fetches hot collections from an api path.
 */
package com.zalritia.xiaocaomei.model;

//请求数据
public interface HotCollectModel {
    void getCollects(String api, OnHotCollectModelListener onHotCollectModelListener);
}
