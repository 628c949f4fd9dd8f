/*
 * Holds one response of article comments: data.comments, where each comment has ids, content,
 * creation time, like count, like flag and author. CollectInfoActivity treats a null data or a
 * null comments list as no comments. Unlike AwardListBean, these classes are not Serializable.
 */
package com.zalritia.xiaocaomei.bean;

import java.util.List;

public class ArticleCommentBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<CommentsBean> comments;

        public List<CommentsBean> getComments() {
            return comments;
        }

        public static class CommentsBean {
            private String comment_id;
            private String article_id;
            private String refer_id;
            private String content;
            /**
             * Kept as a String, exactly as received.
             */
            private String created_time;
            private int like_count;
            /**
             * The getter is named isIs_like after this field.
             */
            private boolean is_like;
            private AuthorBean author;

            public String getComment_id() {
                return comment_id;
            }

            /**
             * The setters let a comment that is already held be changed in place. article_id has a
             * getter but no setter.
             */
            public void setComment_id(String comment_id) {
                this.comment_id = comment_id;
            }

            public String getArticle_id() {
                return article_id;
            }

            public String getRefer_id() {
                return refer_id;
            }

            public void setRefer_id(String refer_id) {
                this.refer_id = refer_id;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getCreated_time() {
                return created_time;
            }

            public void setCreated_time(String created_time) {
                this.created_time = created_time;
            }

            public int getLike_count() {
                return like_count;
            }

            /**
             * Changing like_count here only changes this object.
             */
            public void setLike_count(int like_count) {
                this.like_count = like_count;
            }

            public boolean isIs_like() {
                return is_like;
            }

            public void setIs_like(boolean is_like) {
                this.is_like = is_like;
            }

            public AuthorBean getAuthor() {
                return author;
            }

            public void setAuthor(AuthorBean author) {
                this.author = author;
            }

            /**
             * Comment author. gender and title can be set but have no getters, so they cannot be
             * read through this class.
             */
            public static class AuthorBean {
                private String user_id;
                private String nick_name;
                private String head_img;
                private String gender;
                private String title;

                public String getUser_id() {
                    return user_id;
                }

                public void setUser_id(String user_id) {
                    this.user_id = user_id;
                }

                public String getNick_name() {
                    return nick_name;
                }

                public void setNick_name(String nick_name) {
                    this.nick_name = nick_name;
                }

                public String getHead_img() {
                    return head_img;
                }

                public void setHead_img(String head_img) {
                    this.head_img = head_img;
                }

                public void setGender(String gender) {
                    this.gender = gender;
                }

                public void setTitle(String title) {
                    this.title = title;
                }
            }
        }
    }
}
