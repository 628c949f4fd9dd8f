/*
 * Holds a blacklist response: data.blacklist, where each entry has a user id, a nickname and a
 * head image.
 */
package com.zalritia.xiaocaomei.bean;

import java.util.List;

public class BlackListBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<BlackList> blacklist;

        public List<BlackList> getBlacklist() {
            return blacklist;
        }

        /**
         * One blocked user. It has getters only, so its fields are set only when the response is
         * parsed.
         */
        public static class BlackList {
            private String user_id;
            private String nick_name;
            private String head_img;

            public String getUser_id() {
                return user_id;
            }

            public String getNick_name() {
                return nick_name;
            }

            public String getHead_img() {
                return head_img;
            }
        }
    }
}
