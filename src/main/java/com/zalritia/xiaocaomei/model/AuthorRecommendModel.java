/*
 * Declares a single request that loads recommended authors from a url into a listener.
 */
package com.zalritia.xiaocaomei.model;

import android.content.Context;

public interface AuthorRecommendModel {
    void getAllContent(Context context, String url, OnAuthorRecommendListener listener);
}
