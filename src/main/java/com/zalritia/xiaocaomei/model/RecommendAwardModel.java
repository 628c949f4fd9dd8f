/*
 * Single request taking a Context and data_tag; results go to OnRecommendAwardListener.
 */
package com.zalritia.xiaocaomei.model;

import android.content.Context;

public interface RecommendAwardModel {
    void getAllCollectAward(Context context, String data_tag, OnRecommendAwardListener listener);
}
