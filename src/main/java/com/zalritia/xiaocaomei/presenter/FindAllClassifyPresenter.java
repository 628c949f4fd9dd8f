/*
 * Asks a FindAllClassifyModelImpl to load the category list from the address Ipconfig.getPath
 * gives for "findallclassify", then shows the result in a FindAllClassifyView.
 * getFindAllClassifyContent starts the load and passes this presenter as the listener. The model
 * answers through onSuccess, which forwards the list unchanged to addFindAllClassifyInfo.
 */
package com.zalritia.xiaocaomei.presenter;

import com.zalritia.xiaocaomei.bean.FindClassifyListBean;
import com.zalritia.xiaocaomei.model.FindAllClassifyModel;
import com.zalritia.xiaocaomei.model.OnFindAllClassifyListener;
import com.zalritia.xiaocaomei.model.impl.FindAllClassifyModelImpl;
import com.zalritia.xiaocaomei.net.Ipconfig;
import com.zalritia.xiaocaomei.view.FindAllClassifyView;

import java.util.List;

public class FindAllClassifyPresenter implements OnFindAllClassifyListener {
    private FindAllClassifyView findAllClassifyView;
    private FindAllClassifyModel findAllClassifyModel;

    public FindAllClassifyPresenter(FindAllClassifyView findAllClassifyView) {
        this.findAllClassifyView = findAllClassifyView;
        findAllClassifyModel = new FindAllClassifyModelImpl();
    }

    public void getFindAllClassifyContent(){
        // This presenter is the listener, so the list arrives in onSuccess below rather than as a
        // return value.
        findAllClassifyModel.loadFindAllClassifyContent(Ipconfig.getPath("findallclassify"),this);
    }

    @Override
    public void onSuccess(List<FindClassifyListBean.DataBean.CategoriesBean> categoriesBeen) {
        findAllClassifyView.addFindAllClassifyInfo(categoriesBeen);
    }

    @Override
    public void onFailure() {

    }
}
