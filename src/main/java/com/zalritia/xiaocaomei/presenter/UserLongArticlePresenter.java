/*
 * Fetches the user's collects for the personal center and passes them to a UserLongArticleView.
 * getUserLongArticleContent requests them from the "minecollect" path through a
 * UserLongArticleModelImpl, with this presenter as listener. createUserLongArticleSuccess forwards
 * the list to the view's getUserLongArticleContent.
 */
package com.zalritia.xiaocaomei.presenter;

import android.content.Context;

import com.zalritia.xiaocaomei.bean.UserLongArticleBean;
import com.zalritia.xiaocaomei.model.OnUserLongArticleListener;
import com.zalritia.xiaocaomei.model.UserLongArticleModel;
import com.zalritia.xiaocaomei.model.impl.UserLongArticleModelImpl;
import com.zalritia.xiaocaomei.net.Ipconfig;
import com.zalritia.xiaocaomei.view.UserLongArticleView;

import java.util.List;

/**
 * Presenter for the user's long articles.
 * Show the content of all long articles in the personal center
 */
public class UserLongArticlePresenter implements OnUserLongArticleListener {

    private UserLongArticleView userLongArticleView;
    private UserLongArticleModel userLongArticleModel;

    public UserLongArticlePresenter(UserLongArticleView userLongArticleView) {
        this.userLongArticleView = userLongArticleView;
        userLongArticleModel = new UserLongArticleModelImpl();
    }

    /**
     * The offset is fixed at 0, so each call asks for the list from its start. Showing more means
     * calling again with a larger limit; for example, a limit of 20 gives "?limit=20&offset=0".
     */
    public void getUserLongArticleContent(Context context, int limit) {
        userLongArticleModel.addUserLongArticle(context,Ipconfig.getPath("minecollect")+"?limit="+limit+"&offset=0", this);
    }

    @Override
    public void createUserLongArticleSuccess(List<UserLongArticleBean.DataBean.CollectsBean> collectsBean) {
        userLongArticleView.getUserLongArticleContent(collectsBean);
    }
}
