/*
 * Models a list of collects. Each entry has a collect_id, title, body, background image field,
 * author, serial_status, category and tag string lists, a chapter count, a favorite count and
 * updated_time. There are no setters, and fields keep Java defaults unless filled in reflectively,
 * so the lists may be null rather than empty.
 */
package com.zalritia.xiaocaomei.bean;

import java.util.List;

public class FindHotLongArticleBean {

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
            private String collect_id;
            private String title;
            private String content;
            private String title_bg;
            private AuthorBean author;
            /**
             * serial_status is a String, not an enum, so this class does not fix its allowed
             * values.
             */
            private String serial_status;
            /**
             * Both lists hold plain strings and are returned by reference, so a caller that edits
             * them edits this entry.
             */
            private List<String> categories;
            private List<String> tags;
            private int chapter_count;
            private int favorite_count;
            private long updated_time;

            public String getCollect_id() {
                return collect_id;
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

            public AuthorBean getAuthor() {
                return author;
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

            public static class AuthorBean {
                private String user_id;
                private String nick_name;
                private String head_img;
                private boolean is_vip;

                public String getUser_id() {
                    return user_id;
                }

                public String getNick_name() {
                    return nick_name;
                }

                public String getHead_img() {
                    return head_img;
                }

                /**
                 * As in FindAllShortArticleBean, the flag's accessor is is_vip() rather than a
                 * name with an is or get prefix.
                 */
                public boolean is_vip() {
                    return is_vip;
                }
            }
        }
    }
}
