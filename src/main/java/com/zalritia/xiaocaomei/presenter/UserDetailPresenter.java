/*
 * Loads one user's profile and follows that user, reporting each result to a UserDetailView. Both
 * calls append the user id to the "user" path and go through a UserDetailImpl with this presenter
 * as listener. getUserinfoSuccess hands the profile to the view's initView, and addFollowSuccess
 * passes the follow response on.
 */
package com.zalritia.xiaocaomei.presenter;

import android.content.Context;

import com.zalritia.xiaocaomei.bean.FollowingSuccessBean;
import com.zalritia.xiaocaomei.bean.UserinfoBean;
import com.zalritia.xiaocaomei.model.OnUserDetailListener;
import com.zalritia.xiaocaomei.model.UserDetailsModel;
import com.zalritia.xiaocaomei.model.impl.UserDetailImpl;
import com.zalritia.xiaocaomei.net.Ipconfig;
import com.zalritia.xiaocaomei.view.UserDetailView;

/**
 * Presenter for the user detail.
 * Display the detail content of the corresponding user
 */
public class UserDetailPresenter implements OnUserDetailListener {
    private UserDetailView userDetailView;
    private UserDetailsModel userDetailsModel;

    public UserDetailPresenter(UserDetailView userDetailView) {
        this.userDetailView = userDetailView;
        userDetailsModel = new UserDetailImpl();
    }

    public void getUserinfo(Context mContext, String user_id) {
        // The id is concatenated directly, so a user_id of "42" gives the user path followed
        // immediately by "42".
        String url = Ipconfig.getPath("user") + user_id;
        userDetailsModel.getUseirnfo(mContext, url, this);
    }

    public void addFollow(Context mContext, String user_id) {
        // Following targets the user's "/follower" sub-resource; for "42" the URL is the user path
        // plus "42/follower".
        String url = Ipconfig.getPath("user") + user_id + "/follower";
        userDetailsModel.addFollow(mContext, url, this);
    }

    @Override
    public void getUserinfoSuccess(UserinfoBean userinfoBean) {
        userDetailView.initView(userinfoBean);
    }

    @Override
    public void addFollowSuccess(FollowingSuccessBean attBean) {
        userDetailView.addFollowSuccess(attBean);
    }
}
