/*
 * Holds a list of trade records under data, each with type, status, money, fee, article or collect
 * title and creation time, all as Strings.
 */
package com.zalritia.xiaocaomei.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Every level implements Serializable so a whole RecordsBean can be written with Java
 * serialization; any nested class added here must do the same, and the runtime List must itself be
 * serializable, or writing throws NotSerializableException.
 */
public class RecordsBean implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private List<TradesBean> trades;

        public List<TradesBean> getTrades() {
            return trades;
        }

        public static class TradesBean implements Serializable {
            private String trade_type;
            private String status;
            /**
             * money and fee are text, so callers parse them before any sum.
             */
            private String money;
            private String fee;
            private String article_title;
            private String collect_title;
            private String created_time;

            public String getTrade_type() {
                return trade_type;
            }

            public String getStatus() {
                return status;
            }

            public String getMoney() {
                return money;
            }

            public String getFee() {
                return fee;
            }

            public String getArticle_title() {
                return article_title;
            }

            public String getCollect_title() {
                return collect_title;
            }

            public String getCreated_time() {
                return created_time;
            }
        }
    }
}
