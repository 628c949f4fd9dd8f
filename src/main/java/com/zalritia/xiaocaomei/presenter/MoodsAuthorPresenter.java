/*
 * Fetches author entries for the discover section and shows them. getFindClassifyContent builds a
 * URL from the "findallauthor" path with the caller's limit and passes it to the model, with this
 * presenter as the listener. The author list from onSuccess goes to the view's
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

public class MoodsAuthorPresenter implements OnFindMoodsAuthorListener {

    private FindMoodsAuthorView findMoodsAuthorView;
    private FindMoodsAuthorModel findMoodsAuthorModel;

    public MoodsAuthorPresenter(FindMoodsAuthorView findMoodsAuthorView){
        this.findMoodsAuthorView = findMoodsAuthorView;
        findMoodsAuthorModel=new FindMoodsAuthorModelImpl();
    }

    /**
     * 获取发现中的作者信息
     * @param context
     */
    public void getFindClassifyContent(Context context, int limit){

        // The offset is always 0, so each call returns the first limit authors. To show more, call
        // again with a larger limit: going from 10 to 20 fetches the first ten again along with
        // ten new ones.
        findMoodsAuthorModel.loadFindMoodsAuthorContent(context, Ipconfig.getPath("findallauthor") + "?limit="+limit+"&offset=0", this);
    }
    @Override
    public void onSuccess(List<FindMoodsAuthorBean.DataBean.AuthorsBean> authorsBeen) {
        findMoodsAuthorView.addFindMoodsAuthorInfo(authorsBeen);
    }

    @Override
    public void onFailure() {

    }
}
