/*
 * One tag-keyed request whose item entries arrive via OnWeekRecommendListener.
 */
package com.zalritia.xiaocaomei.model;

import android.content.Context;

public interface WeekRecommendModel {
    void getAllContent(Context context, String tag, OnWeekRecommendListener listener);
}
