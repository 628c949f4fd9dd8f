/*
 * Loads follower lists, either for the current user or for another user given by id, ten at a
 * time. getFollowers picks one of two URL forms, passes the URL to MyFollowerModelImpl with this
 * presenter as the listener, and sends the list from onGetFollowerSuccess to the view's
 * addFollowers.
 */
package com.zalritia.xiaocaomei.presenter;

import android.content.Context;

import com.zalritia.xiaocaomei.bean.FollowerBean;
import com.zalritia.xiaocaomei.model.FollowerModel;
import com.zalritia.xiaocaomei.model.OnMyFollowerListener;
import com.zalritia.xiaocaomei.model.impl.MyFollowerModelImpl;
import com.zalritia.xiaocaomei.net.Ipconfig;
import com.zalritia.xiaocaomei.view.FollowerView;

import java.util.List;

public class MyFollowersPresenter implements OnMyFollowerListener{

    private FollowerView followerView;
    private FollowerModel followerModel;

    public MyFollowersPresenter(FollowerView followerView){
        this.followerView = followerView;
        this.followerModel = new MyFollowerModelImpl();
    }

    /**
     * 获取我和别人的关注和粉丝
     * @param mContext
     * @param userId
     * @param start
     */
    public void getFollowers(Context mContext,String userId,int start){
        String url=null;
        // A null or empty userId means the current user's own list, from the "minefollower" path.
        // Any other id is joined onto the "user" path. For example, userId "42" with start 10
        // gives the user path + "42/followers/?limit=10&offset=10".
        if (userId==null||userId.equals("")) {
            url = Ipconfig.getPath("minefollower")+"?limit=10&offset="+start;
        } else {
            url = Ipconfig.getPath("user")+userId+"/followers/?limit=10&offset="+start;
        }
        followerModel.getFollowers(mContext,url,this);
    }


    @Override
    public void onGetFollowerSuccess(List<FollowerBean.DataBean.FollowersBean> followers) {
        followerView.addFollowers(followers);
    }

}
