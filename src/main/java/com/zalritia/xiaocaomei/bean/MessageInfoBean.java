/*
 * Groups nine on/off settings under data, each read through an is-prefixed getter; any flag never
 * set reads false.
 */
package com.zalritia.xiaocaomei.bean;

public class MessageInfoBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * enable sits beside the eight specific flags, but nothing here links them, so a caller
         * deciding whether one kind is on must combine enable with that flag itself.
         */
        private boolean enable;
        private boolean followed;
        private boolean audit;
        private boolean commented;
        private boolean liked;
        private boolean follow_update;
        private boolean awarded;
        private boolean msg;
        private boolean recommend;

        public boolean isEnable() {
            return enable;
        }

        public boolean isFollowed() {
            return followed;
        }

        public boolean isAudit() {
            return audit;
        }

        public boolean isCommented() {
            return commented;
        }

        public boolean isLiked() {
            return liked;
        }

        public boolean isFollow_update() {
            return follow_update;
        }

        public boolean isAwarded() {
            return awarded;
        }

        public boolean isMsg() {
            return msg;
        }

        public boolean isRecommend() {
            return recommend;
        }
    }
}
