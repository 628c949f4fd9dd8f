/*
 * Pairs a title fixed at construction with an int state that setState can change later; the title
 * has no setter.
 */
package com.zalritia.xiaocaomei.bean;

public class CollectSetStateBean {

    private String title;
    private int state;

    public CollectSetStateBean(String title, int state) {
        this.title = title;
        this.state = state;
    }

    public String getTitle() {
        return title;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
