/*
 * Holds a category list like FindClassifyBean's. Each entry here also carries an int article_count
 * and collect_count, so one answer gives each category's size.
 */
package com.zalritia.xiaocaomei.bean;

import java.util.List;

public class FindClassifyListBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<CategoriesBean> categories;

        public List<CategoriesBean> getCategories() {
            return categories;
        }

        public static class CategoriesBean {
            private int category_id;
            private String title;
            private String image;
            /**
             * Both counts are ints and read as 0 when not set, so a zero does not separate an
             * empty category from a missing count.
             */
            private int article_count;
            private int collect_count;

            public int getCategory_id() {
                return category_id;
            }

            public String getTitle() {
                return title;
            }

            public String getImage() {
                return image;
            }

            public int getArticle_count() {
                return article_count;
            }

            public int getCollect_count() {
                return collect_count;
            }
        }
    }
}
