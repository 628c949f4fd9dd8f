/*
 * Carries one collect_id inside data; getData() returns null if no data block was filled in.
 */
package com.zalritia.xiaocaomei.bean;

public class CollectDraftBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String collect_id;

        public String getCollect_id() {
            return collect_id;
        }
    }
}
