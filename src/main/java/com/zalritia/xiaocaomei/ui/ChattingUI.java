/*
 * Sets the chat page title to 私信 followed by the contact id.
 */
package com.zalritia.xiaocaomei.ui;

import com.alibaba.mobileim.aop.ChattingPageAdvice;

/**
 * 聊天页面的定制：标题
 */
public class ChattingUI extends ChattingPageAdvice {

    @Override
    public String getTitle(String contactId) {
        return "私信 " + contactId;
    }
}
