/*
 * One recharge choice built entirely by the constructor; only click can change afterwards, through
 * setClick, which makes it the selection state a list can flip while title, money and benefit stay
 * fixed.
 */
package com.zalritia.xiaocaomei.bean;

public class MyPurseRechargeBean {

    private String title;
    /**
     * money is a double, so amounts such as 0.1 are not held exactly.
     */
    private double money;
    private boolean benefit;
    private boolean click;

    public MyPurseRechargeBean(String title, double money, boolean benefit, boolean click) {
        this.title = title;
        this.money = money;
        this.benefit = benefit;
        this.click = click;
    }

    public String getTitle() {
        return title;
    }

    public double getMoney() {
        return money;
    }

    public boolean getBenefit() {
        return benefit;
    }

    public boolean isClick() {
        return click;
    }

    public void setClick(boolean click) {
        this.click = click;
    }
}
