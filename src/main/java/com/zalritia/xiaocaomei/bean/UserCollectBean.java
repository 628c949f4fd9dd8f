/*
 * Holds a list of the user's collects under data; every level implements Serializable so the whole
 * bean, or one CollectsBean, can be written with Java serialization, which also needs the runtime
 * List objects to be serializable.
 */
package com.zalritia.xiaocaomei.bean;

import java.io.Serializable;
import java.util.List;

public class UserCollectBean implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private List<CollectsBean> collects;

        public List<CollectsBean> getCollects() {
            return collects;
        }

        public static class CollectsBean implements Serializable {
            private String collect_id;
            private String title;
            private String title_bg;
            private String content;
            private String serial_status;
            private List<String> categories;
            private List<String> tags;
            /**
             * chapter_count and favorite_count are ints here, while UserLongArticleBean keeps
             * favorite_count as a String.
             */
            private int chapter_count;
            private int favorite_count;
            private long updated_time;

            /**
             * Sets only the seven text and list fields; chapter_count, favorite_count and
             * updated_time stay at 0 because no setter exists for them, so a collect built here
             * shows zero counts and a zero time. The lists are stored as passed, not copied, so
             * later changes to the caller's list show up in the bean.
             */
            public CollectsBean(String collect_id, String title, String title_bg, String content, String serial_status, List<String> categories, List<String> tags) {
                this.collect_id = collect_id;
                this.title = title;
                this.title_bg = title_bg;
                this.content = content;
                this.serial_status = serial_status;
                this.categories = categories;
                this.tags = tags;
            }

            public String getCollect_id() {
                return collect_id;
            }

            public String getTitle() {
                return title;
            }

            public String getTitle_bg() {
                return title_bg;
            }

            public String getContent() {
                return content;
            }

            public String getSerial_status() {
                return serial_status;
            }

            public List<String> getCategories() {
                return categories;
            }

            public List<String> getTags() {
                return tags;
            }

            public int getChapter_count() {
                return chapter_count;
            }

            public int getFavorite_count() {
                return favorite_count;
            }

            public long getUpdated_time() {
                return updated_time;
            }
        }
    }
}
