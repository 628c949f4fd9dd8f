/*
 * Declares the collection draft requests: listing, deleting and publishing. Publishing sends the
 * title, cover id, intro, classify ids, tags and an isOriginal string, and all three calls report
 * to an OnDraftListener.
 */
package com.zalritia.xiaocaomei.model;

import android.content.Context;

import java.util.List;

public interface DraftModel {
    //获取合集草稿
    void getAllDraft(Context context, String token, OnDraftListener listener);
    //删除合集草稿
    void deleteDraft(Context context, String draftId, OnDraftListener listener);
    //发布合集草稿
    void sendDraft(Context context, String token, String title, String coverId, String intro, List<Integer> classifyId, List<String> tags, String isOriginal, OnDraftListener listener);
}
