package com.zalritia.xiaocaomei.presenter;

import android.content.Context;

import com.zalritia.xiaocaomei.bean.CategoryBean;
import com.zalritia.xiaocaomei.bean.UserinfoBean;
import com.zalritia.xiaocaomei.model.OnRegisterListener;
import com.zalritia.xiaocaomei.model.RegisterModel;
import com.zalritia.xiaocaomei.model.impl.RegisterModelImpl;
import com.zalritia.xiaocaomei.net.Ipconfig;
import com.zalritia.xiaocaomei.view.RegisterView;

import java.util.List;

/**
 * MVP:presenter, responsible for the control between model and view.
 * In this class, the data interaction is associate with the RegisterModel
 * The view display is associate with the RegisterView
 */
public class RegisterPresenter implements OnRegisterListener {
    private RegisterView regView;
    private RegisterModel regModel;

    public RegisterPresenter(RegisterView regView) {
        this.regView = regView;
        regModel = new RegisterModelImpl();
    }

    /**
     * Phone, code and password are read from the view at call time, so the view's fields must hold
     * the final input before this runs.
     */
    public void register() {
        String phoneNum = regView.getPhone();
        String validate = regView.getValidate();
        String password = regView.getPassword();
        regModel.register(phoneNum, validate, password, this);
    }

    /**
     * Get the contents of the category list
     */
    public void getCategorys(Context mContext) {
        // Same "categories" path as the profile update presenter, with results arriving in
        // onGetCategorySuccess.
        regModel.getCategorys(mContext, Ipconfig.getPath("categories"), this);
    }

    /**
     * Get verification code for registration
     */
    public String getSmscode(String phoneNum) {
        // The code is returned directly from the model, while the onSuccess callback separately
        // hands an sms code to the view's moveToIndex.
        return regModel.getSmscode(phoneNum, this);
    }

    @Override
    public void onPhoneErr() {
    }

    @Override
    public void onValidateErr() {
    }

    @Override
    public void onSuccess(String smscode) {
        regView.moveToIndex(smscode);
    }

    @Override
    public void onValidateSuccess(UserinfoBean userBean) {
        regView.onValidateSuccess(userBean);
    }

    @Override
    public void onGetCategorySuccess(List<CategoryBean.DataBean.CategoriesBean> categorys) {
        regView.addCategorys(categorys);
    }
}
