/*
 * Holds a list of followers, each with profile strings, a vip flag, follower and following counts
 * and two relation flags. It mirrors FollowingBean's entry fields one for one. The difference is
 * that here is_follower and is_following are ints rather than booleans.
 */
package com.zalritia.xiaocaomei.bean;

import java.util.List;

public class FollowerBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<FollowersBean> followers;

        public List<FollowersBean> getFollowers() {
            return followers;
        }

        public static class FollowersBean {
            private String user_id;
            private String nick_name;
            private String head_img;
            private String signature;
            private String title;
            private boolean is_vip;
            /**
             * Both counts are Strings, so comparing or adding them needs parsing, and an unset
             * count is null rather than 0.
             */
            private String following_count;
            private String follower_count;
            private int is_follower;
            private int is_following;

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

            /**
             * The boolean flag is read through getIs_vip(), with a get prefix rather than is.
             */
            public boolean getIs_vip() {
                return is_vip;
            }

            public String getFollowing_count() {
                return following_count;
            }

            public String getFollower_count() {
                return follower_count;
            }

            public int getIs_follower() {
                return is_follower;
            }

            public int getIs_following() {
                return is_following;
            }
        }
    }
}
