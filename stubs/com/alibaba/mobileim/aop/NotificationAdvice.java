/*
 * Stand-in for the Alibaba IM SDK (IM service, not rebuilt here): what an app may customise in the
 * notification of a new message (bound to PointCutEnum.NOTIFICATION_POINTCUT).
 */
package com.alibaba.mobileim.aop;

public abstract class NotificationAdvice {

    /** The notification's title for a message from the given contact. */
    public abstract String getTitle(String contactId);

    /** The notification's text for the given message. */
    public abstract String getText(String contactId, String message);
}
