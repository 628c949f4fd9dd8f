/*
 * Carries the parts of one order under data: trade number, subject, amount, timestamp, notify URL
 * and sign, all as Strings.
 */
package com.zalritia.xiaocaomei.bean;

public class RechargeBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String out_trade_no;
        private String subject;
        /**
         * total_amount and timestamp are kept as text, so their exact form is passed on unchanged;
         * nothing here parses or checks them, nor the sign.
         */
        private String total_amount;
        private String timestamp;
        private String notify_url;
        private String sign;

        public String getOut_trade_no() {
            return out_trade_no;
        }

        public String getSubject() {
            return subject;
        }

        public String getTotal_amount() {
            return total_amount;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public String getNotify_url() {
            return notify_url;
        }

        public String getSign() {
            return sign;
        }
    }
}
