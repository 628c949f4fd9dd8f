/*
 * One callback that takes the whole MessageInfoBean response rather than nested entries.
 */
package com.zalritia.xiaocaomei.view;

import com.zalritia.xiaocaomei.bean.MessageInfoBean;

public interface MessageGetInfoView
{
    void addMessageGetInfo(MessageInfoBean bean);
}
