/*
 * Two callbacks: one takes the CollectDraftBean from publishing, the other a SignBean.
 */
package com.zalritia.xiaocaomei.view;

import com.zalritia.xiaocaomei.bean.CollectDraftBean;
import com.zalritia.xiaocaomei.bean.SignBean;

public interface PublishCollectView
{
    void publishCollectSuccess(CollectDraftBean bean);

    void getSign(SignBean bean);
}
