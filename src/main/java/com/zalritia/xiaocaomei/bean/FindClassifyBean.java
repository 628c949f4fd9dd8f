/*
 * Holds a list of categories, each with an int category_id, a title and an image string.
 */
package com.zalritia.xiaocaomei.bean;

import java.util.List;

public class FindClassifyBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<CateGories> categories;

        public List<CateGories> getCategories() {
            return categories;
        }

        /**
         * getCategories() uses the nested class name CateGories as it stands. FindClassifyListBean
         * uses a wider entry type with two more counts.
         */
        public static class CateGories {
            private int category_id;
            private String title;
            private String image;

            public int getCategory_id() {
                return category_id;
            }

            public String getTitle() {
                return title;
            }

            public String getImage() {
                return image;
            }
        }
    }
}
