/*
 * Holds a list of flashbox entries, each with a title, an image string and a type and value pair,
 * all Strings.
 */
package com.zalritia.xiaocaomei.bean;

import java.util.List;

public class FlashboxBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<FlashboxesBean> flashboxes;

        public List<FlashboxesBean> getFlashboxes() {
            return flashboxes;
        }

        public static class FlashboxesBean {
            private String title;
            private String image;
            /**
             * type and value are both plain Strings, and this class does not say how a type
             * decides what value means.
             */
            private String type;
            private String value;

            public String getTitle() {
                return title;
            }

            public String getImage() {
                return image;
            }

            public String getType() {
                return type;
            }

            public String getValue() {
                return value;
            }
        }
    }
}
