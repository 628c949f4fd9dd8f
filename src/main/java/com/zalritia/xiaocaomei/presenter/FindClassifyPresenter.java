/*
 * Fetches the category list from the "findclassify" path and shows it in a FindClassifyView.
 * getFindClassifyContent calls a FindClassifyModelImpl with this presenter as the listener. The
 * model's onSuccess callback passes the CateGories list straight to addFindClassifyInfo.
 */
package com.zalritia.xiaocaomei.presenter;

import com.zalritia.xiaocaomei.bean.FindClassifyBean;
import com.zalritia.xiaocaomei.model.FindClassifyModel;
import com.zalritia.xiaocaomei.model.OnFindClassifyListener;
import com.zalritia.xiaocaomei.model.impl.FindClassifyModelImpl;
import com.zalritia.xiaocaomei.net.Ipconfig;
import com.zalritia.xiaocaomei.view.FindClassifyView;

import java.util.List;

public class FindClassifyPresenter implements OnFindClassifyListener {
    private FindClassifyView findClassifyView;
    private FindClassifyModel findClassifyModel;

    public FindClassifyPresenter(FindClassifyView findClassifyView) {
        this.findClassifyView = findClassifyView;
        findClassifyModel  = new FindClassifyModelImpl();
    }

    public void getFindClassifyContent(){
        // No query string is added here, unlike the presenters that page their results.
        findClassifyModel.loadFindClassifyContent(Ipconfig.getPath("findclassify"),this);
    }
    @Override
    public void onSuccess(List<FindClassifyBean.DataBean.CateGories> cateGories) {
        findClassifyView.addFindClassifyInfo(cateGories);
    }

    @Override
    public void onFailure() {

    }
}
