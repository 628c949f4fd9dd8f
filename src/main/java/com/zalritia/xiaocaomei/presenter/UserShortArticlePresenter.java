/*
 * Fetches the user's short articles for the personal center and hands them to a
 * UserShortArticleView. getUserShortArticleContent requests them from the "minearticle" path
 * through a UserShortArticleModelImpl, with this presenter as listener.
 * createUserShortArticleSuccess forwards the article list to the view's
 * getUserShortArticleContent.
 */
package com.zalritia.xiaocaomei.presenter;

import android.content.Context;

import com.zalritia.xiaocaomei.bean.MineArticleInfoBean;
import com.zalritia.xiaocaomei.model.OnUserShortArticleListener;
import com.zalritia.xiaocaomei.model.UserShortArticleModel;
import com.zalritia.xiaocaomei.model.impl.UserShortArticleModelImpl;
import com.zalritia.xiaocaomei.net.Ipconfig;
import com.zalritia.xiaocaomei.view.UserShortArticleView;

import java.util.List;

/**
 * Presenter for the user's short articles.
 * Show the content of all short articles in the personal center
 */
public class UserShortArticlePresenter implements OnUserShortArticleListener {

    private UserShortArticleView userShortArticleView;
    private UserShortArticleModel userShortArticleModel;

    public UserShortArticlePresenter(UserShortArticleView userShortArticleView) {
        this.userShortArticleView = userShortArticleView;
        userShortArticleModel = new UserShortArticleModelImpl();
    }

    public void getUserShortArticleContent(Context context, int limit) {
        // Only the limit varies and the offset stays 0, so each request starts from the first
        // article. A limit of 15 gives "?limit=15&offset=0".
        userShortArticleModel.addUserShortArticle(context,Ipconfig.getPath("minearticle")+"?limit="+limit+"&offset=0", this);
    }

    @Override
    public void createUserShortArticleSuccess(List<MineArticleInfoBean.DataBean.ArticlesBean> articlesBean) {
        userShortArticleView.getUserShortArticleContent(articlesBean);
    }
}
