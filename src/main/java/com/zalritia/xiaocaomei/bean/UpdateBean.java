/*
 * Holds the nickname, gender and signature under data, all as Strings; gender is text too, so
 * callers compare it as a string rather than as a number or flag.
 */
package com.zalritia.xiaocaomei.bean;

public class UpdateBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String nick_name;
        private String gender;
        private String signature;

        public String getNick_name() {
            return nick_name;
        }

        public String getGender() {
            return gender;
        }

        public String getSignature() {
            return signature;
        }
    }
}
