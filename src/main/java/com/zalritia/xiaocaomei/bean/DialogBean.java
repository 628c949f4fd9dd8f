/*
 * Pairs info text fixed by the constructor with an int state that setState can change afterwards.
 */
package com.zalritia.xiaocaomei.bean;

public class DialogBean {

    private String info;
    private int state;

    public DialogBean(String info, int state) {
        this.info = info;
        this.state = state;
    }

    public String getInfo() {
        return info;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
