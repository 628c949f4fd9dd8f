/*
 * Receives the loaded list of article beans. Only a success callback is declared.
 */
package com.zalritia.xiaocaomei.model;

import com.zalritia.xiaocaomei.bean.MineArticleInfoBean;

import java.util.List;

public interface OnDetailArticleListener {
    void getDetailArticleSuccess(List<MineArticleInfoBean.DataBean.ArticlesBean> articlesBeanList);
}
