/*
 * Wraps one content string set by the constructor; there is no setter, so it never changes.
 */
package com.zalritia.xiaocaomei.bean;

public class ReadBean {

    private String content;

    public ReadBean(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }
}
