/*
 * Callbacks for drafts: one delivers the AllDraftBean draft entries, one a PublishArtSuccessBean
 * after sending, and one a ReportBean after deletion.
 */
package com.zalritia.xiaocaomei.model;

import com.zalritia.xiaocaomei.bean.AllDraftBean;
import com.zalritia.xiaocaomei.bean.PublishArtSuccessBean;
import com.zalritia.xiaocaomei.bean.ReportBean;

import java.util.List;

public interface OnDraftListener {
    void getDraftSuccess(List<AllDraftBean.DataBean.DraftsBean> list);
    void onDraftSendSuccess(PublishArtSuccessBean publishArtSuccessBean);
    /**
     * ReportBean is also the result type in OnDetailMenuListener and OnForgetListener.
     */
    void deleteDraftSuccess(ReportBean reportBean);
}
