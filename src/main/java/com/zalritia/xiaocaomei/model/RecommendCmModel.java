/*
 * Single request keyed by a tag String; results arrive through OnRecommendCmListener.
 */
package com.zalritia.xiaocaomei.model;

import android.content.Context;

public interface RecommendCmModel {
    void getAllCmContent(Context context, String tag, OnRecommendCmListener listener);
}
