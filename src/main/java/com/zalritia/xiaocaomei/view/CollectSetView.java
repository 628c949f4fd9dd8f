/*
 * Three callbacks for collection settings: a ReportBean status, the updated CollectDraftBean, and
 * a SignBean.
 */
package com.zalritia.xiaocaomei.view;

import com.zalritia.xiaocaomei.bean.CollectDraftBean;
import com.zalritia.xiaocaomei.bean.ReportBean;
import com.zalritia.xiaocaomei.bean.SignBean;

public interface CollectSetView
{
    void updateStatus(ReportBean reportBean);

    void updateCollectSuccess(CollectDraftBean bean);

    void getSign(SignBean bean);
}
