/*
 * Sets new-message notifications: a fixed title, and text of the contact id, a full-width colon,
 * then the message.
 */
package com.zalritia.xiaocaomei.ui;

import com.alibaba.mobileim.aop.NotificationAdvice;

/**
 * 新消息通知的定制
 */
public class NotificationUI extends NotificationAdvice {

    @Override
    public String getTitle(String contactId) {
        return "新私信";
    }

    @Override
    public String getText(String contactId, String message) {
        return contactId + "：" + message;
    }
}
