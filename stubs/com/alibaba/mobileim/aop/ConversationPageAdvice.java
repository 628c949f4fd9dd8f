/*
 * Stand-in for the Alibaba IM SDK (IM service, not rebuilt here): what an app may customise on the
 * conversation list (bound to PointCutEnum.CONVERSATION_FRAGMENT_UI_POINTCUT).
 */
package com.alibaba.mobileim.aop;

public abstract class ConversationPageAdvice {

    /** The conversation list's title. */
    public abstract String getTitle();

    /** The text shown while there is no conversation. */
    public abstract String getEmptyText();
}
