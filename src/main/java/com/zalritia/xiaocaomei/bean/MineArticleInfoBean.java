/*
 * Holds a list of articles under data, each with title, body text, cover, category and tag lists,
 * three counters and an update time; callers reach them through getData().getArticles(), and
 * getData() is null when data was never set.
 */
package com.zalritia.xiaocaomei.bean;

import java.util.List;

public class MineArticleInfoBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ArticlesBean> articles;

        public List<ArticlesBean> getArticles() {
            return articles;
        }

        /**
         * Categories and tags here are plain string lists, not the id-and-title objects used by
         * NewArticleBean.
         */
        public static class ArticlesBean {
            private String article_id;
            private String title;
            private String content;
            private String title_bg;
            private List<String> categories;
            private List<String> tags;
            private int read_count;
            private int like_count;
            private int comment_count;
            /**
             * updated_time is a long, unlike the String time in HotCollectBean, so it can be
             * compared or formatted as a number directly; unset it reads 0.
             */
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

            public List<String> getCategories() {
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

            public int getComment_count() {
                return comment_count;
            }

            public long getUpdated_time() {
                return updated_time;
            }
        }
    }
}
