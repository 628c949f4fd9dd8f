/*
 * Stand-in for the Alibaba IM SDK (IM service, not rebuilt here): what an app may customise on the
 * chat page (bound to PointCutEnum.CHATTING_FRAGMENT_UI_POINTCUT).
 */
package com.alibaba.mobileim.aop;

public abstract class ChattingPageAdvice {

    /** The chat page's title for a chat with the given contact. */
    public abstract String getTitle(String contactId);
}
