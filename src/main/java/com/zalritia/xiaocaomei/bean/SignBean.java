/*
 * Carries one sign string under data, read through getData().getSign(); getData() is null if data
 * was never set.
 */
package com.zalritia.xiaocaomei.bean;

public class SignBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String sign;

        public String getSign() {
            return sign;
        }
    }
}
