/*
 * Holds a list of collects under data with title, text, cover, serial status, categories, tags,
 * favourite count and update time; there is no collect id field, so these entries cannot be
 * matched by id.
 */
package com.zalritia.xiaocaomei.bean;

import java.util.List;

public class UserLongArticleBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<CollectsBean> collects;

        public List<CollectsBean> getCollects() {
            return collects;
        }

        public static class CollectsBean {
            private String title;
            private String content;
            private String title_bg;
            private String serial_status;
            private List<String> categories;
            private List<String> tags;
            /**
             * favorite_count is a String while updated_time is a long, so only the time can be
             * compared as a number without parsing; unset, the time reads 0.
             */
            private String favorite_count;
            private long updated_time;

            public String getTitle() {
                return title;
            }

            public String getContent() {
                return content;
            }

            public String getTitle_bg() {
                return title_bg;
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

            public String getFavorite_count() {
                return favorite_count;
            }

            public long getUpdated_time() {
                return updated_time;
            }
        }
    }
}
