/*
 * Declares the chapter requests for a collection: loading a draft, creating, updating and saving
 * drafts. Each takes a url and an OnChapterListener, and the three write calls also pass token and
 * credit strings.
 */
package com.zalritia.xiaocaomei.model;

import android.content.Context;

public interface ChapterModel {
    //获取草稿章节
    void getCollectDraft(Context context, String url, String collectId, String chapterId, OnChapterListener listener);
    //创建小集章节
    void addChapter(Context context, String url, String token, String credit, OnChapterListener listener);
    //修改章节
    void putChapter(Context context, String url,String token, String credit, OnChapterListener listener);
    //保存章节草稿
    void saveDraft(Context context, String url,String token, String credit, OnChapterListener listener);
}
