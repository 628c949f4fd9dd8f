/*
 * Holds a like response: the new like flag and the like count as an int.
 */
package com.zalritia.xiaocaomei.bean;

public class ArticleLikeBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private boolean is_like;
        private int like_count;

        public boolean getIs_like() {
            return is_like;
        }

        public int getLike_count() {
            return like_count;
        }
    }
}
