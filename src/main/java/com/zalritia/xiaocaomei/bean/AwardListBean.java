/*
 * Holds an award list response: the total award and a list of top givers. It is Serializable, so
 * CollectInfoActivity can pass it to AwardListActivity in a Bundle.
 */
package com.zalritia.xiaocaomei.bean;

import java.io.Serializable;
import java.util.List;

public class AwardListBean implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private int total_award;
        private List<TopsBean> tops;

        public int getTotal_award() {
            return total_award;
        }

        public List<TopsBean> getTops() {
            return tops;
        }

        /**
         * One giver: nickname, head image, award amount and a count. This bean must also be
         * Serializable, because serialization reaches it through the tops list.
         */
        public static class TopsBean implements Serializable {
            private String nick_name;
            private String head_img;
            private int award;
            private int count;

            public String getNick_name() {
                return nick_name;
            }

            public String getHead_img() {
                return head_img;
            }

            public int getAward() {
                return award;
            }

            public int getCount() {
                return count;
            }
        }
    }
}
