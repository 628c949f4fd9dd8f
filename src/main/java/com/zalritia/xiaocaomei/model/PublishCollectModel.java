/*
 * getSign and saveCollectDraft both report through OnPublishCollectListener; the draft call
 * carries title, content, cover, category ids and tags.
 */
package com.zalritia.xiaocaomei.model;

import android.content.Context;

import java.util.List;

public interface PublishCollectModel {
    void getSign(Context context,String token,OnPublishCollectListener listener);
    void saveCollectDraft(Context context, String token, String title,String content, String cover, List<Integer> categories, List<String> tags, OnPublishCollectListener listener);
}
