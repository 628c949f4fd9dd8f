/*
 * Holds a collect's table of contents as a list of entries, each naming a chapter or draft by id
 * with its title, time, word count and status. Unlike most answer types here, the entry class has
 * a public constructor. Code can therefore build entries directly as well as receive them filled
 * in.
 */
package com.zalritia.xiaocaomei.bean;

import java.util.List;

public class CollectDirectorBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<TablesBean> tables;

        public List<TablesBean> getTables() {
            return tables;
        }

        public static class TablesBean {
            private String chapter_id;
            private String title;
            private long time;
            /**
             * word_count is a String, so it must be parsed before any arithmetic, and it is null
             * rather than 0 when unset.
             */
            private String word_count;
            private String status;
            private String draft_id;

            /**
             * The arguments follow the field order. chapter_id and draft_id are both Strings, so
             * swapping them still compiles.
             */
            public TablesBean(String chapter_id, String title, long time, String word_count, String status, String draft_id) {
                this.chapter_id = chapter_id;
                this.title = title;
                this.time = time;
                this.word_count = word_count;
                this.status = status;
                this.draft_id = draft_id;
            }

            public String getChapter_id() {
                return chapter_id;
            }

            public String getTitle() {
                return title;
            }

            public long getTime() {
                return time;
            }

            public String getWord_count() {
                return word_count;
            }

            public String getStatus() {
                return status;
            }

            public String getDraft_id() {
                return draft_id;
            }
        }
    }
}
