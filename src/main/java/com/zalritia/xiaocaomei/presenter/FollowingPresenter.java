/*
 * Lists the accounts a user follows and removes a follow, both through a FollowingModelImpl made
 * in the constructor. getFollowings and cancelFollowing each build an address from the "user" path
 * and pass it to the model with this presenter as the listener. Results come back through two
 * separate callbacks, each forwarded to the matching FollowingView method.
 */
package com.zalritia.xiaocaomei.presenter;

import android.content.Context;

import com.zalritia.xiaocaomei.bean.FollowingBean;
import com.zalritia.xiaocaomei.bean.FollowingSuccessBean;
import com.zalritia.xiaocaomei.model.FollowingModel;
import com.zalritia.xiaocaomei.model.OnFollowingsListener;
import com.zalritia.xiaocaomei.model.impl.FollowingModelImpl;
import com.zalritia.xiaocaomei.net.Ipconfig;
import com.zalritia.xiaocaomei.view.FollowingView;

import java.util.List;

public class FollowingPresenter implements OnFollowingsListener {
    private FollowingView followingView;
    private FollowingModel followingModel;

    public FollowingPresenter(FollowingView followingView) {
        this.followingView = followingView;
        followingModel = new FollowingModelImpl();
    }

    /**
     * A null or empty user_id lists the current account's followings, any other id that user's,
     * five at a time as the caller steps start. start is the offset: id "7" with start 10 gives
     * user path + "7/followings/?limit=5&offset=10".
     */
    public void getFollowings(Context mContext,int start,String user_id){
        String url;
        // The null check runs first, so equals is never called on null; both null and "" take the
        // else branch.
        if(user_id != null && !user_id.equals("")){
            url = Ipconfig.getPath("user")+user_id+"/followings/?limit=5&offset="+start;
        }else{
            url = Ipconfig.getPath("user")+"followings/?limit=5&offset="+start;
        }
        followingModel.getAllFollowing(mContext,url,this);
    }

    /**
     * The id goes into the address unchecked: userId "7" gives user path + "7/follower". The
     * result arrives in cancelFollowingSuccess.
     */
    public void cancelFollowing(Context mContext,String userId){
        String url = Ipconfig.getPath("user")+userId+"/follower";
        followingModel.cancelFollowing(mContext,url,this);
    }

    @Override
    public void getFollowingsSuccess(List<FollowingBean.DataBean.FollowingsBean> followingsBeen) {
        // This presenter keeps no list of its own, so adding each page to earlier ones is up to
        // the view.
        followingView.getFollowings(followingsBeen);
    }

    @Override
    public void cancelFollowingSuccess(FollowingSuccessBean followingSuccessBean) {
        followingView.cancelFollowing(followingSuccessBean);
    }
}
