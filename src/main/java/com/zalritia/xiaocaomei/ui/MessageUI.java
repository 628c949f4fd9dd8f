/*
 * Sets the conversation list's title and the text shown when it has no conversations.
 */
package com.zalritia.xiaocaomei.ui;

import com.alibaba.mobileim.aop.ConversationPageAdvice;

/**
 * 消息（会话列表）页面的定制：标题和空列表提示
 */
public class MessageUI extends ConversationPageAdvice {

    @Override
    public String getTitle() {
        return "消息";
    }

    @Override
    public String getEmptyText() {
        return "暂无消息";
    }
}
