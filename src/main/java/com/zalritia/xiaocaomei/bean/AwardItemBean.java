/*
 * Holds four int values for one award entry; the constructor sets all of them, and each can be
 * read or replaced through its getter and setter, with no validation or derived values.
 */
package com.zalritia.xiaocaomei.bean;

public class AwardItemBean {
    private int awardHead;
    private int awardPrice;
    private int awardIcon;
    private int state;

    /**
     * Argument order is head, price, icon, state; all four are ints, so swapped arguments still
     * compile.
     */
    public AwardItemBean(int awardHead, int awardPrice, int awardIcon, int state) {
        this.awardHead = awardHead;
        this.awardPrice = awardPrice;
        this.awardIcon = awardIcon;
        this.state = state;
    }

    public int getAwardHead() {
        return awardHead;
    }

    public void setAwardHead(int awardHead) {
        this.awardHead = awardHead;
    }

    public int getAwardPrice() {
        return awardPrice;
    }

    public void setAwardPrice(int awardPrice) {
        this.awardPrice = awardPrice;
    }

    public int getAwardIcon() {
        return awardIcon;
    }

    public void setAwardIcon(int awardIcon) {
        this.awardIcon = awardIcon;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
