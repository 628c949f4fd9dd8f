/*
 * Carries only the article_id under data; getData() is null when data was never set, so check it
 * before reading the id.
 */
package com.zalritia.xiaocaomei.bean;

public class PublishArtSuccessBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String article_id;

        public String getArticle_id() {
            return article_id;
        }
    }
}
