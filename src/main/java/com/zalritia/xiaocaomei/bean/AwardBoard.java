/*
 * Holds an award board response. Here data is a list of entries directly, not an object wrapping a
 * list. Each entry has a user name, an award amount and a title.
 */
package com.zalritia.xiaocaomei.bean;

import java.util.List;

public class AwardBoard {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String user_name;
        private int award;
        private String title;

        public String getUser_name() {
            return user_name;
        }

        public int getAward() {
            return award;
        }

        public String getTitle() {
            return title;
        }
    }
}
