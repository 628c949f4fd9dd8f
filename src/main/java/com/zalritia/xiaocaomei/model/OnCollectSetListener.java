/*
 * Receives CollectSetModel results: the updated collection as a CollectDraftBean, the upload sign,
 * and a ReportBean after a status change.
 */
package com.zalritia.xiaocaomei.model;

import com.zalritia.xiaocaomei.bean.CollectDraftBean;
import com.zalritia.xiaocaomei.bean.ReportBean;
import com.zalritia.xiaocaomei.bean.SignBean;

public interface OnCollectSetListener {
    void onUpdateCollectSuccess(CollectDraftBean report);
    void getSignSuccess(SignBean signBean);
    void onSetStatusSuccess(ReportBean reportBean);
}
