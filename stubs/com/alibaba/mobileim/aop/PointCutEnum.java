/*
 * Stand-in for the Alibaba IM SDK (IM service, not rebuilt here): the places of the IM's screens
 * that an app may customise.
 */
package com.alibaba.mobileim.aop;

public enum PointCutEnum {
    CONVERSATION_FRAGMENT_UI_POINTCUT,
    CHATTING_FRAGMENT_UI_POINTCUT,
    NOTIFICATION_POINTCUT
}
