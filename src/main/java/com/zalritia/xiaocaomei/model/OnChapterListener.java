/*
 * Receives chapter results. Creating a chapter and saving a draft deliver a CollectChapterBean,
 * while putChaperSuccess and updateDraft deliver a ReportBean.
 */
package com.zalritia.xiaocaomei.model;

import com.zalritia.xiaocaomei.bean.CollectChapterBean;
import com.zalritia.xiaocaomei.bean.ReportBean;

public interface OnChapterListener {
    void createChapterSuccess(CollectChapterBean bean);
    void putChaperSuccess(ReportBean bean);
    void updateDraft(ReportBean bean);
    void saveDraft(CollectChapterBean bean);
}
