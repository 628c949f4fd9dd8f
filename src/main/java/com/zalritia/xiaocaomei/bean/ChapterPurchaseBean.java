/*
 * Holds a single status string with no setter, so other code can only read it.
 */
package com.zalritia.xiaocaomei.bean;

public class ChapterPurchaseBean {

    private String status;

    public String getStatus() {
        return status;
    }
}
