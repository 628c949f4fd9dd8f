/*
 * Holds a title string and two ints for one category entry, all set by the constructor. The
 * accessors getIv_head and setIv_head read and write the field head, so callers use that name
 * rather than getHead.
 */
package com.zalritia.xiaocaomei.bean;

public class CategoriesItemBean {

    private String title;
    private int head;
    private int state;

    public CategoriesItemBean(String title, int head, int state) {
        this.title = title;
        this.head = head;
        this.state = state;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getIv_head() {
        return head;
    }

    public void setIv_head(int iv_head) {
        this.head = iv_head;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
