/*
 * Holds a favorite response: the new favorite flag and the favorite count.
 */
package com.zalritia.xiaocaomei.bean;

public class ArticleFavoriteBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private boolean is_favorite;
        /**
         * Kept as a String, unlike ArticleLikeBean's int count.
         */
        private String favorite_count;

        public boolean getIs_favorite() {
            return is_favorite;
        }

        public String getFavorite_count() {
            return favorite_count;
        }
    }
}
