/*
 * Holds one user's profile under data: ids, nickname, avatar, gender, title, signature, a VIP
 * flag, follow relations, five counts, a balance and category strings.
 */
package com.zalritia.xiaocaomei.bean;

import java.util.List;

public class UserinfoBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String uid;
        private String sid;
        private String openim_pw;
        private String nick_name;
        private String head_img;
        private String gender;
        private String title;
        private String signature;
        /**
         * is_vip() returns this boolean, which reads false when unset.
         */
        private boolean is_vip;
        /**
         * isfollower and isfollowing are ints even though their getters look like boolean tests,
         * so callers compare them to numbers; unset they read 0.
         */
        private int isfollower;
        private int isfollowing;
        private int following_count;
        private int follower_count;
        private int favorite_count;
        private int collect_count;
        private int article_count;
        /**
         * balance is an int, so it cannot hold a fractional amount, unlike the double money in
         * MyPurseRechargeBean.
         */
        private int balance;
        /**
         * categories is a list of plain strings, null when never set.
         */
        private List<String> categories;

        public String getUid() {
            return uid;
        }

        public String getSid() {
            return sid;
        }

        public String getOpenim_pw() {
            return openim_pw;
        }

        public String getNick_name() {
            return nick_name;
        }

        public String getHead_img() {
            return head_img;
        }

        public String getGender() {
            return gender;
        }

        public String getTitle() {
            return title;
        }

        public String getSignature() {
            return signature;
        }

        public boolean is_vip() {
            return is_vip;
        }

        public int isfollower() {
            return isfollower;
        }

        public int isfollowing() {
            return isfollowing;
        }

        public int getFollowing_count() {
            return following_count;
        }

        public int getFollower_count() {
            return follower_count;
        }

        public int getFavorite_count() {
            return favorite_count;
        }

        public int getCollect_count() {
            return collect_count;
        }

        public int getArticle_count() {
            return article_count;
        }

        public int getBalance() {
            return balance;
        }

        public List<String> getCategories() {
            return categories;
        }
    }
}
