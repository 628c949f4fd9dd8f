/*
 * Holds a follow answer: a top-level status string plus data with the user_id and a follower_count
 * kept as a String.
 */
package com.zalritia.xiaocaomei.bean;

public class FollowingSuccessBean {

    private String status;
    private DataBean data;

    public String getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String user_id;
        private String follower_count;

        public String getUser_id() {
            return user_id;
        }

        public String getFollower_count() {
            return follower_count;
        }
    }
}
