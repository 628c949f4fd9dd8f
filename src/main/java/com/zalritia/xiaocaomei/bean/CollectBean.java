/*
 * Models a collect's detail answer. Its data holds the title, body text, background image field,
 * author, four int counters and the viewer's like and favorite flags. Nothing here has a setter or
 * constructor, so fields keep Java defaults (null, 0, false) unless filled in reflectively. A
 * missing data block leaves getData() returning null.
 */
package com.zalritia.xiaocaomei.bean;

public class CollectBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String title;
        private String content;
        private String title_bg;
        private AuthorBean author;
        private int like_count;
        private int favorite_count;
        private int comment_count;
        private int award_count;
        private boolean is_like;
        private boolean is_favorite;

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

        public int getLike_count() {
            return like_count;
        }

        public int getFavorite_count() {
            return favorite_count;
        }

        public int getComment_count() {
            return comment_count;
        }

        public int getAward_count() {
            return award_count;
        }

        /**
         * The boolean getters put an is prefix on the field name as it stands, giving isIs_like
         * and isIs_favorite.
         */
        public boolean isIs_like() {
            return is_like;
        }

        public boolean isIs_favorite() {
            return is_favorite;
        }

        public static class AuthorBean {
            private String user_id;
            private String nick_name;
            private String head_img;
            /**
             * isfollowing is an int, not a boolean, and this class defines no meaning for its
             * values; an unset value reads as 0.
             */
            private int isfollowing;

            public String getUser_id() {
                return user_id;
            }

            public String getNick_name() {
                return nick_name;
            }

            public String getHead_img() {
                return head_img;
            }

            public int getIsfollowing() {
                return isfollowing;
            }
        }
    }
}
