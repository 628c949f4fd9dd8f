/*
 * Holds a draft list response: data.drafts, where each draft has an id, title, content, cover
 * image, categories, tags and update time. Every nested bean implements Serializable, because Java
 * serialization needs this of each object it reaches.
 */
package com.zalritia.xiaocaomei.bean;

import java.io.Serializable;
import java.util.List;

public class AllDraftBean implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private List<DraftsBean> drafts;

        public List<DraftsBean> getDrafts() {
            return drafts;
        }

        /**
         * Has the same fields as the category bean nested in CategoryBean but is a separate type.
         * Its constructor lets a draft's categories be built locally.
         */
        public static class CategoriesBean implements Serializable {
            private int category_id;
            private String title;

            public CategoriesBean(int category_id, String title) {
                this.category_id = category_id;
                this.title = title;
            }

            public int getCategory_id() {
                return category_id;
            }

            public String getTitle() {
                return title;
            }
        }

        public static class DraftsBean implements Serializable {
            private String draft_id;
            private String title;
            private String content;
            private String title_bg;
            private List<CategoriesBean> categories;
            private List<String> tags;
            private long updated_time;

            /**
             * This constructor leaves draft_id null and updated_time at 0, so a draft built this
             * way has neither until a server response supplies them.
             */
            public DraftsBean(String title, String title_bg, List<CategoriesBean> categories, List<String> tags, String content) {
                this.title = title;
                this.title_bg = title_bg;
                this.categories = categories;
                this.tags = tags;
                this.content = content;
            }

            public String getDraft_id() {
                return draft_id;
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

            /**
             * Returns the stored list itself, not a copy.
             */
            public List<CategoriesBean> getCategories() {
                return categories;
            }

            public List<String> getTags() {
                return tags;
            }

            public long getUpdated_time() {
                return updated_time;
            }
        }
    }
}
