package com.zalritia.xiaocaomei.model;

import com.zalritia.xiaocaomei.bean.CollectDraftBean;
import com.zalritia.xiaocaomei.bean.SignBean;

/**
 * Receives results for PublishCollectModel requests: a SignBean and a CollectDraftBean.
 */
public interface OnPublishCollectListener {
    void getSignSuccess(SignBean signBean);

    void saveCollectDraftSuccess(CollectDraftBean bean);
}
