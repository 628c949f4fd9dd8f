/*
 * Receives either a ChapterPurchaseBean or a failure that carries no payload.
 */
package com.zalritia.xiaocaomei.model;

import com.zalritia.xiaocaomei.bean.ChapterPurchaseBean;

public interface OnChapterPurchaseListener {
    void onFailure();

    void onSuccess(ChapterPurchaseBean rechargeBean);
}
