/*
 * Declares the requests behind a collection's directory: loading it, loading chapter info, listing
 * and deleting chapter drafts, and deleting chapters. Every method takes only a Context, a url and
 * an OnCollectDirectListener.
 */
package com.zalritia.xiaocaomei.model;

import android.content.Context;

public interface CollectDirectModel {
    //获取主页数据
    void getCollectDirect(Context context, String url, OnCollectDirectListener listener);
    //删除小集
    void deleteCollectChapter(Context context, String url, OnCollectDirectListener listener);
    //获取小集内容
    void getChapterInfo(Context context, String url, OnCollectDirectListener listener);
    //删除采集草稿
    void deleteCollectDraft(Context context, String url, OnCollectDirectListener listener);
    //获取采集草稿
    void getAllCollectDraft(Context context, String url, OnCollectDirectListener listener);
}
