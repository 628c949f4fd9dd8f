/*
 * Loads the suggested article list from the "findmybelike" path and shows it in a
 * FindMayBeLikeView. The model call needs an Android Context. getFindMayBeLikeContent passes that
 * Context on, along with the address and this presenter as the listener. The list from the model's
 * onSuccess goes straight to addFindMayBeLikeInfo.
 */
package com.zalritia.xiaocaomei.presenter;

import android.content.Context;

import com.zalritia.xiaocaomei.bean.FindMayBeLikeBean;
import com.zalritia.xiaocaomei.model.FindMayBeLikeModel;
import com.zalritia.xiaocaomei.model.OnFindMayBeLikeListener;
import com.zalritia.xiaocaomei.model.impl.FindMayBeLikeModelImpl;
import com.zalritia.xiaocaomei.net.Ipconfig;
import com.zalritia.xiaocaomei.view.FindMayBeLikeView;

import java.util.List;

public class FindMayBeLikePresenter implements OnFindMayBeLikeListener{
    private FindMayBeLikeView findMayBeLikeView;
    private FindMayBeLikeModel findMayBeLikeModel;

    public FindMayBeLikePresenter(FindMayBeLikeView findMayBeLikeView) {
        this.findMayBeLikeView = findMayBeLikeView;
        findMayBeLikeModel = new FindMayBeLikeModelImpl();
    }

    public void getFindMayBeLikeContent(Context context){
        // The Context is only passed along here; how it is used is decided inside
        // FindMayBeLikeModelImpl.
        findMayBeLikeModel.loadFindMayBeLikeContent(context,Ipconfig.getPath("findmybelike"),this);
    }

    @Override
    public void onSuccess(List<FindMayBeLikeBean.DataBean.ArticlesBean> articlesBeen) {
        findMayBeLikeView.addFindMayBeLikeInfo(articlesBeen);
    }

    @Override
    public void onFailure() {

    }
}
