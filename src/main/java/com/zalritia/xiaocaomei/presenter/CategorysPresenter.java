/*
 * Fetches the category list from the categories endpoint through CategorysModelImpl. When the
 * model calls onGetCategorySuccess, the categories are handed to CategorysView.
 */
package com.zalritia.xiaocaomei.presenter;

import android.content.Context;

import com.zalritia.xiaocaomei.bean.CategoryBean;
import com.zalritia.xiaocaomei.model.CategorysModel;
import com.zalritia.xiaocaomei.model.OnCategorysModelListener;
import com.zalritia.xiaocaomei.model.impl.CategorysModelImpl;
import com.zalritia.xiaocaomei.net.Ipconfig;
import com.zalritia.xiaocaomei.view.CategorysView;

import java.util.List;

public class CategorysPresenter implements OnCategorysModelListener {
    private CategorysView categorysView;
    private CategorysModel categorysModel;

    public CategorysPresenter(CategorysView categorysView) {
        this.categorysView = categorysView;
        categorysModel = new CategorysModelImpl();
    }

    public void getCategorys(Context mContext) {
        // Only starts the request. The categories arrive later through onGetCategorySuccess, with
        // this presenter acting as the listener.
        categorysModel.getCategorys(mContext, Ipconfig.getPath("categories"),this);

    }

    @Override
    public void onGetCategorySuccess(List<CategoryBean.DataBean.CategoriesBean> categorys) {
        categorysView.addCategorys(categorys);
    }
}
