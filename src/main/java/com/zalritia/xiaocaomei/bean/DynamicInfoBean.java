/*
 * Models a feed of news items: data holds the list. Each item carries an int type, a create_time
 * as a long, and six nested parts: the acting user, the item's own article and comment, and a
 * referred article, collect and comment. Every nested part is a separate object reference. Any
 * part that was not filled in is therefore null. The nested classes each hold only one or two
 * strings.
 */
package com.zalritia.xiaocaomei.bean;

import java.util.List;

public class DynamicInfoBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<NewsBean> news;

        public List<NewsBean> getNews() {
            return news;
        }

        public static class NewsBean {
            /**
             * type is a plain int, and this class defines no constants or mapping for its values.
             */
            private int type;
            private long create_time;
            private NewsUserBean news_user;
            private NewsArticleBean news_article;
            private NewsCommentBean news_comment;
            private ReferArticleBean refer_article;
            private ReferCollectBean refer_collect;
            private ReferCommentBean refer_comment;

            public int getType() {
                return type;
            }

            public long getCreate_time() {
                return create_time;
            }

            /**
             * Each of these getters returns null for a part the item did not include, so check
             * before chaining a call such as getNews_article().getTitle().
             */
            public NewsUserBean getNews_user() {
                return news_user;
            }

            public NewsArticleBean getNews_article() {
                return news_article;
            }

            public NewsCommentBean getNews_comment() {
                return news_comment;
            }

            public ReferArticleBean getRefer_article() {
                return refer_article;
            }

            public ReferCollectBean getRefer_collect() {
                return refer_collect;
            }

            public ReferCommentBean getRefer_comment() {
                return refer_comment;
            }

            public static class NewsUserBean {
                private String nick_name;
                private String head_img;

                public String getNick_name() {
                    return nick_name;
                }

                public String getHead_img() {
                    return head_img;
                }
            }

            public static class NewsArticleBean {
                private String title;

                public String getTitle() {
                    return title;
                }
            }

            public static class NewsCommentBean {
                private String content;

                public String getContent() {
                    return content;
                }
            }

            /**
             * The refer classes mirror the news ones: ReferArticleBean and ReferCollectBean hold
             * only a title, and ReferCommentBean holds only content.
             */
            public static class ReferArticleBean {
                private String title;

                public String getTitle() {
                    return title;
                }
            }

            public static class ReferCollectBean {
                private String title;

                public String getTitle() {
                    return title;
                }
            }

            public static class ReferCommentBean {
                private String content;

                public String getContent() {
                    return content;
                }
            }
        }
    }
}
