/*
 * Draft list callbacks: one takes the draft entries nested in AllDraftBean, one a ReportBean for
 * deletion, and one a PublishArtSuccessBean for sending.
 */
package com.zalritia.xiaocaomei.view;

import com.zalritia.xiaocaomei.bean.AllDraftBean;
import com.zalritia.xiaocaomei.bean.PublishArtSuccessBean;
import com.zalritia.xiaocaomei.bean.ReportBean;

import java.util.List;

public interface DraftView
{
    void addDraft(List<AllDraftBean.DataBean.DraftsBean> draftList);

    void deleteDraft(ReportBean reportBean);

    void sendDraft(PublishArtSuccessBean articleSuccessBean);
}
