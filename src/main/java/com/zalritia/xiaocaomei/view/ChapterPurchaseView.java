/*
 * One callback that takes the whole ChapterPurchaseBean response, not a nested list.
 */
package com.zalritia.xiaocaomei.view;

import com.zalritia.xiaocaomei.bean.ChapterPurchaseBean;

public interface ChapterPurchaseView
{
    void addChapterPurchaseInfo(ChapterPurchaseBean bean);
}
