/*
 * Requests for writing and publishing content, each taking a Context, a token and the shared
 * OnPublishArticleListener. Every method returns void, so results reach the caller only through
 * that listener.
 */
package com.zalritia.xiaocaomei.model;

import android.content.Context;

import java.util.List;

public interface PublishArticleModel {
    void getSign(Context context,String token,OnPublishArticleListener listener);

    void updateCollect(Context context,String token,String title,String content, String cover,  List<Integer> category_ids, List<String> tags, OnPublishArticleListener listener);
    void editorArticle(Context context,String token,String article_id,String content,String cover,  List<Integer> category_ids, List<String> tags, OnPublishArticleListener listener);
    /**
     * Unlike editorArticle, which takes an article_id but no title, this takes both a title and an
     * article_id, placed after tags.
     */
    void publishArticle(Context context, String token, String title,String content,String cover,  List<Integer> category_ids, List<String> tags, String article_id, OnPublishArticleListener listener);

    /**
     * Takes only a title and content, with no cover, categories or tags.
     */
    void saveCollectDraft(Context context, String token, String title,String content, OnPublishArticleListener listener);
    void saveDraft(Context context, String token, String title,String content,String cover,  List<Integer> category_ids, List<String> tags, OnPublishArticleListener listener);

    void getCategorys(Context context, String token, OnPublishArticleListener listener);
}
