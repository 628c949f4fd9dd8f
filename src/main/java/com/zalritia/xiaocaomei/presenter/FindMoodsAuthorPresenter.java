/*
 * Fetches the author list from the "findhotauthor" path and hands it to a FindMoodsAuthorView. The
 * entry point is named getFindClassifyContent, but it calls loadFindMoodsAuthorContent on a
 * FindMoodsAuthorModelImpl. It passes the caller's Context, the address and this presenter as the
 * listener. The model answers through onSuccess, which forwards the AuthorsBean list to
 * addFindMoodsAuthorInfo.
 */
package com.zalritia.xiaocaomei.presenter;

import android.content.Context;

import com.zalritia.xiaocaomei.bean.FindMoodsAuthorBean;
import com.zalritia.xiaocaomei.model.FindMoodsAuthorModel;
import com.zalritia.xiaocaomei.model.OnFindMoodsAuthorListener;
import com.zalritia.xiaocaomei.model.impl.FindMoodsAuthorModelImpl;
import com.zalritia.xiaocaomei.net.Ipconfig;
import com.zalritia.xiaocaomei.view.FindMoodsAuthorView;

import java.util.List;

public class FindMoodsAuthorPresenter implements OnFindMoodsAuthorListener {
    private FindMoodsAuthorView findMoodsAuthorView;
    private FindMoodsAuthorModel findMoodsAuthorModel;

    public FindMoodsAuthorPresenter(FindMoodsAuthorView findMoodsAuthorView) {
        this.findMoodsAuthorView = findMoodsAuthorView;
        findMoodsAuthorModel = new FindMoodsAuthorModelImpl();
    }

    /**
     * A Context is needed because the model call takes one; it is passed on unchanged.
     */
    public void getFindClassifyContent(Context context) {
        findMoodsAuthorModel.loadFindMoodsAuthorContent(context,Ipconfig.getPath("findhotauthor") , this);
    }
    @Override
    public void onSuccess(List<FindMoodsAuthorBean.DataBean.AuthorsBean> authorsBeen) {
        findMoodsAuthorView.addFindMoodsAuthorInfo(authorsBeen);
    }

    @Override
    public void onFailure() {

    }
}
