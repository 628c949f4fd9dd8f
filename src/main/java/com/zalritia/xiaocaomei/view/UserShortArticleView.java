package com.zalritia.xiaocaomei.view;

import com.zalritia.xiaocaomei.bean.UserShortArticleBean;

import java.util.List;

/**
 * Receives one user's short articles once they are loaded.
 */
public interface UserShortArticleView {

    /**
     * Called with the loaded article list for the view to show.
     */
    void getUserShortArticleContent(List<UserShortArticleBean.DataBean.ArticlesBean> datas);

}
