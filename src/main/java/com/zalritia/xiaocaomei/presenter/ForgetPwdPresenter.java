/*
 * Handles a password reset by phone through a ForgetImpl, with this presenter as the listener.
 * getSmscode asks for a code for a phone number, and onSuccess passes that result to the view.
 * rePassword sends the phone number, code and new password to "phonepassword" under the "user"
 * path, and onUpdatePwd passes the reply back.
 */
package com.zalritia.xiaocaomei.presenter;

import com.zalritia.xiaocaomei.bean.ReportBean;
import com.zalritia.xiaocaomei.model.ForgetModel;
import com.zalritia.xiaocaomei.model.OnForgetListener;
import com.zalritia.xiaocaomei.model.impl.ForgetImpl;
import com.zalritia.xiaocaomei.net.Ipconfig;
import com.zalritia.xiaocaomei.view.ForgetView;

public class ForgetPwdPresenter implements OnForgetListener {
    private ForgetView forgetView;
    private ForgetModel forgetModel;

    public ForgetPwdPresenter(ForgetView forgetView) {
        this.forgetView = forgetView;
        forgetModel = new ForgetImpl();
    }

    public void rePassword(){
        // All three values are read from the view when this runs, so the user's input must already
        // be entered.
        String phoneNum = forgetView.getPhone();
        String code = forgetView.getValidate();
        String pwd = forgetView.getPassword();
        String url = Ipconfig.getPath("user")+"phonepassword";
        forgetModel.updatePassword(url,phoneNum,code,pwd,this);
    }

    public void getSmscode(String phoneNum){
        String url = Ipconfig.getPath("smscode");
        forgetModel.getSmscode(url,phoneNum,this);
    }
    @Override
    public void onUpdatePwd(ReportBean reportBean) {
        forgetView.onUpdatePwd(reportBean);
    }

    @Override
    public void onSuccess(String smscode) {
        forgetView.getValidateSuccess(smscode);
    }
}
