/*
 * Carries one trade status string under data; getData() is null when data was never set.
 */
package com.zalritia.xiaocaomei.bean;

public class TradeStatusBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String status;

        public String getStatus() {
            return status;
        }
    }
}
