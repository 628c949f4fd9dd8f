/*
 * Sends profile edits and category choices and loads the category list, reporting each outcome to
 * an UpdateUserinfoView. Three requests go through an UpdateUserinfoModelImpl with this presenter
 * as listener. Profile fields go to the "user" path and chosen category ids go to
 * "updateCategories". The category list is fetched from "categories". Each request has its own
 * success callback, which forwards the returned bean or list to a separate view method.
 */
package com.zalritia.xiaocaomei.presenter;

import android.content.Context;

import com.zalritia.xiaocaomei.bean.CategoryBean;
import com.zalritia.xiaocaomei.bean.UpdateBean;
import com.zalritia.xiaocaomei.bean.UpdateCategoriesBean;
import com.zalritia.xiaocaomei.model.OnUpdateUserinfoListener;
import com.zalritia.xiaocaomei.model.UpdateUserinfoModel;
import com.zalritia.xiaocaomei.model.impl.UpdateUserinfoModelImpl;
import com.zalritia.xiaocaomei.net.Ipconfig;
import com.zalritia.xiaocaomei.view.UpdateUserinfoView;

import java.util.List;

public class UpdateUserinfoPresenter implements OnUpdateUserinfoListener {
    private UpdateUserinfoView updateUserinfoView;
    private UpdateUserinfoModel updateUserinfoModel;

    public UpdateUserinfoPresenter(UpdateUserinfoView updateUserinfoView) {
        this.updateUserinfoView = updateUserinfoView;
        updateUserinfoModel = new UpdateUserinfoModelImpl();
    }

    /**
     * Nickname, signature and gender go to the model as separate strings. The URL is the bare
     * "user" path, with no id or query appended.
     */
    public void updateUserinfo(Context mContext, String nickname, String signature, String gender) {
        String url = Ipconfig.getPath("user");
        updateUserinfoModel.updateUserinfo(mContext, url, nickname, signature, gender, this);
    }

    public void updateUserCategories(Context mContext, List<Integer> categories) {
        // The categories travel as a list of Integer ids passed to the model, not encoded into the
        // URL.
        String url = Ipconfig.getPath("updateCategories");
        updateUserinfoModel.updateCategories(mContext, url, categories, this);
    }

    @Override
    public void onUpdateSuccess(UpdateBean updateBean) {
        updateUserinfoView.updateForMine(updateBean);
    }

    /**
     * Uses the same "categories" path as the registration presenter. The results arrive in
     * onGetCategorySuccess rather than as a return value.
     */
    public void getCategorys(Context mContext) {
        updateUserinfoModel.getCategorys(mContext, Ipconfig.getPath("categories"), this);
    }

    @Override
    public void onUpdateCategoriesSuccess(UpdateCategoriesBean categoriesBean) {
        updateUserinfoView.updateCategoriesSuccess(categoriesBean);
    }

    @Override
    public void onGetCategorySuccess(List<CategoryBean.DataBean.CategoriesBean> categorys) {
        updateUserinfoView.addCategorys(categorys);
    }
}
