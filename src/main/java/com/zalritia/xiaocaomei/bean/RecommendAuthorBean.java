/*
 * Holds a list of authors under data, each with id, nickname, avatar, signature, title and a VIP
 * flag; callers read them through getData().getAuthors().
 */
package com.zalritia.xiaocaomei.bean;

import java.util.List;

public class RecommendAuthorBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<AuthorsBean> authors;

        public List<AuthorsBean> getAuthors() {
            return authors;
        }

        public static class AuthorsBean {
            private String user_id;
            private String nick_name;
            private String head_img;
            private String signature;
            private String title;
            /**
             * The flag's getter is getIs_vip, not an is-prefixed name, and it reads false when
             * unset; unlike the authors nested in articles, these also carry a signature.
             */
            private boolean is_vip;

            public String getUser_id() {
                return user_id;
            }

            public String getNick_name() {
                return nick_name;
            }

            public String getHead_img() {
                return head_img;
            }

            public String getSignature() {
                return signature;
            }

            public String getTitle() {
                return title;
            }

            public boolean getIs_vip() {
                return is_vip;
            }
        }
    }
}
