/*
 * One selectable plan built by the constructor with mouth, price, click and giveCount; only click
 * can change later, through setClick, and it holds whether the plan is picked.
 */
package com.zalritia.xiaocaomei.bean;

public class VipBean {

    private String mouth;
    /**
     * price and giveCount are ints, so only whole amounts fit.
     */
    private int price;
    private boolean click;
    private int giveCount;

    public VipBean(String mouth, int price, boolean click, int giveCount) {
        this.mouth = mouth;
        this.price = price;
        this.click = click;
        this.giveCount = giveCount;
    }

    public String getMouth() {
        return mouth;
    }

    public int getPrice() {
        return price;
    }

    public boolean isClick() {
        return click;
    }

    public void setClick(boolean click) {
        this.click = click;
    }

    public int getGiveCount() {
        return giveCount;
    }
}
