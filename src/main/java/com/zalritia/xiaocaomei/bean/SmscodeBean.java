/*
 * Carries one message string under data; check getData() for null before calling getMessage().
 */
package com.zalritia.xiaocaomei.bean;

public class SmscodeBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String message;

        public String getMessage() {
            return message;
        }
    }
}
