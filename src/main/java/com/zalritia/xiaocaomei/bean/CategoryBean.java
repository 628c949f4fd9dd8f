/*
 * Holds a category list response, data.categories, where each category has an id and a title.
 */
package com.zalritia.xiaocaomei.bean;

import java.io.Serializable;
import java.util.List;

public class CategoryBean implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private List<CategoriesBean> categories;

        public List<CategoriesBean> getCategories() {
            return categories;
        }

        /**
         * Getters only, unlike the category bean in AllDraftBean, which also has a constructor.
         */
        public static class CategoriesBean implements Serializable {
            private int category_id;
            private String title;

            public int getCategory_id() {
                return category_id;
            }

            public String getTitle() {
                return title;
            }
        }
    }
}
