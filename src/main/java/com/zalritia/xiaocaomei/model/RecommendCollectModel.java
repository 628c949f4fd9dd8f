/*
 * Results arrive through OnHotCollectModelListener, which carries HotCollectBean item entries.
 */
package com.zalritia.xiaocaomei.model;

import android.content.Context;

public interface RecommendCollectModel {
    void getAllCollect(Context context,String tag, OnHotCollectModelListener listener);
}
