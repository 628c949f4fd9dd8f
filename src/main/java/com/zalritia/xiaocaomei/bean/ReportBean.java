/*
 * Holds a top-level status string and, under data, a message; status is read directly, while the
 * message needs getData() to be non-null.
 */
package com.zalritia.xiaocaomei.bean;

public class ReportBean {

    private String status;
    private DataBean data;

    public String getStatus() {
        return status;
    }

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
