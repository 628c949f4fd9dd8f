/*
 * Holds one full article under data rather than a list: its text, cover, author, categories, tags,
 * five counters, the is_like and is_favorite flags and its update time. The author and each
 * category are nested objects, so a caller goes through getData().getAuthor() or
 * getData().getCategories() and must allow for null at each step when a level was never set.
 */
package com.zalritia.xiaocaomei.bean;

import java.util.List;

public class NewArticleBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String article_id;
        private String title;
        private String content;
        private String title_bg;
        private AuthorBean author;
        /**
         * Unlike the other beans, categories here are objects with a numeric id and a title rather
         * than plain strings.
         */
        private List<CategoriesBean> categories;
        private List<String> tags;
        private int read_count;
        private int like_count;
        private int favorite_count;
        private int comment_count;
        private int award_count;
        /**
         * Both flags read false when unset, the same as a false value, so a missing value cannot
         * be told apart from a negative one.
         */
        private boolean is_like;
        private boolean is_favorite;
        private long updated_time;

        public String getArticle_id() {
            return article_id;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getTitle_bg() {
            return title_bg;
        }

        public AuthorBean getAuthor() {
            return author;
        }

        public List<CategoriesBean> getCategories() {
            return categories;
        }

        public List<String> getTags() {
            return tags;
        }

        public int getRead_count() {
            return read_count;
        }

        public int getLike_count() {
            return like_count;
        }

        public int getFavorite_count() {
            return favorite_count;
        }

        public int getComment_count() {
            return comment_count;
        }

        public int getAward_count() {
            return award_count;
        }

        public boolean isIs_like() {
            return is_like;
        }

        public boolean isIs_favorite() {
            return is_favorite;
        }

        public long getUpdated_time() {
            return updated_time;
        }

        public static class AuthorBean {
            private String user_id;
            private String nick_name;
            private String head_img;
            private boolean is_vip;
            /**
             * isfollowing is an int rather than a boolean, so callers test it against a number;
             * unset it reads 0.
             */
            private int isfollowing;

            public String getUser_id() {
                return user_id;
            }

            public String getNick_name() {
                return nick_name;
            }

            public String getHead_img() {
                return head_img;
            }

            /**
             * is_vip() and isIs_vip() return the same field; either can be used, and both give
             * false when it was never set.
             */
            public boolean is_vip() {
                return is_vip;
            }

            public boolean isIs_vip() {
                return is_vip;
            }

            public int getIsfollowing() {
                return isfollowing;
            }
        }

        public static class CategoriesBean {
            /**
             * category_id is an int, so an unset id reads 0.
             */
            private int category_id;
            private String title;

            public int getCategory_id() {
                return category_id;
            }

            public String getTitle() {
                return title;
            }
        }
    }
}
