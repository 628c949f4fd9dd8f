/*
 * Holds one status string, read through getStatus; it stays null if never set.
 */
package com.zalritia.xiaocaomei.bean;

public class LoginOutBean {

    private String status;

    public String getStatus() {
        return status;
    }

    public static class DataBean {
    }
}
