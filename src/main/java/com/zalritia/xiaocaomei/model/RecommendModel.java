/*
 * Three tag-keyed requests, none taking a Context, all reporting through one OnRecommendListener.
 */
package com.zalritia.xiaocaomei.model;

public interface RecommendModel {
    void loadRecommendContent(String tag, OnRecommendListener listener);
    void getAllFlashBox(String tag, OnRecommendListener listener);
    void getHorn(String tag, OnRecommendListener listener);
}
