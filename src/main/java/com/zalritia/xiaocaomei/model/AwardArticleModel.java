/*
 * Declares one award request for a target id, with no listener and no return value.
 */
package com.zalritia.xiaocaomei.model;

import android.content.Context;

public interface AwardArticleModel {
    //赠送该文章（数据请求）
    void awardArticle(Context context, String targetId, int amount,String token, String targetType, String credit);
}
