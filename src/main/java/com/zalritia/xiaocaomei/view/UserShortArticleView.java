/*
 * Callback a view implements to receive a user's short article list.
 */
package com.zalritia.xiaocaomei.view;

import com.zalritia.xiaocaomei.bean.MineArticleInfoBean;

import java.util.List;

public interface UserShortArticleView {

    void getUserShortArticleContent(List<MineArticleInfoBean.DataBean.ArticlesBean> datas);

}
