/*
 * Holds a comment answer: a comment_id, a refer_id and the text, all Strings inside data and
 * reachable only through getters.
 */
package com.zalritia.xiaocaomei.bean;

public class CommentBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String comment_id;
        private String refer_id;
        private String content;

        public String getComment_id() {
            return comment_id;
        }

        public String getRefer_id() {
            return refer_id;
        }

        public String getContent() {
            return content;
        }
    }
}
