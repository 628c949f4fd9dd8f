/*
 * Holds one chapter answer: a wrapper whose data part carries the chapter's ids, title, body text
 * and int price.
 */
package com.zalritia.xiaocaomei.bean;

import java.io.Serializable;

public class ChapterBean implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Has to stay Serializable together with ChapterBean, because the non-transient data field is
     * written with it, and Java serialization throws NotSerializableException for a member that is
     * not Serializable.
     */
    public static class DataBean implements Serializable {
        private String collect_id;
        private String chapter_id;
        private String title;
        private String content;
        private int price;

        public String getCollect_id() {
            return collect_id;
        }

        public String getChapter_id() {
            return chapter_id;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public int getPrice() {
            return price;
        }
    }
}
