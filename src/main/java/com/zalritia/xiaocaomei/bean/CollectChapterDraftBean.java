/*
 * Holds a list of chapter drafts, each with an id, a title, body text and an updated_time kept as
 * a long.
 */
package com.zalritia.xiaocaomei.bean;

import java.util.List;

public class CollectChapterDraftBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<DraftsBean> drafts;

        /**
         * Returns the list itself, so a caller sees null rather than an empty list when no drafts
         * were set, and edits made through the returned list change this object.
         */
        public List<DraftsBean> getDrafts() {
            return drafts;
        }

        public static class DraftsBean {
            private String draft_id;
            private String title;
            private String content;
            private long updated_time;

            public String getDraft_id() {
                return draft_id;
            }

            public String getTitle() {
                return title;
            }

            public String getContent() {
                return content;
            }

            public long getUpdated_time() {
                return updated_time;
            }
        }
    }
}
