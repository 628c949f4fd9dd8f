/*
 * Carries two income figures, chapters and awards, as Strings under data, so callers must parse
 * them before adding or comparing them.
 */
package com.zalritia.xiaocaomei.bean;

public class IncomeBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String chapters;
        private String awards;

        public String getChapters() {
            return chapters;
        }

        public String getAwards() {
            return awards;
        }
    }
}
