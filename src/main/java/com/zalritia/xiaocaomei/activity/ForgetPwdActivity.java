/*
 * Resets a password using a phone number, an SMS code and a password entered twice, then logs in
 * again. Tapping the get-code image asks the presenter for a code and starts a sixty-second
 * TimeCount that shows the remaining seconds. When the timer ends, the get-code image returns.
 * Submit checks that all four inputs are filled and that both passwords match before asking the
 * presenter to reset. A successful reset triggers a login with the stored token. When the login
 * reports back through moveToIndex, the user info is saved and the loading layer is shown. After
 * two seconds the IM kit is created and logged in, the other entry screens are closed, and
 * MainActivity opens.
 */
package com.zalritia.xiaocaomei.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.mobileim.IYWLoginService;
import com.alibaba.mobileim.YWAPI;
import com.alibaba.mobileim.YWIMKit;
import com.alibaba.mobileim.YWLoginParam;
import com.alibaba.mobileim.channel.event.IWxCallback;
import com.zalritia.xiaocaomei.R;
import com.zalritia.xiaocaomei.app.MyApplication;
import com.zalritia.xiaocaomei.bean.ReportBean;
import com.zalritia.xiaocaomei.bean.UserinfoBean;
import com.zalritia.xiaocaomei.db.SharedPreferenceDb;
import com.zalritia.xiaocaomei.presenter.ForgetPwdPresenter;
import com.zalritia.xiaocaomei.presenter.LoginPresenter;
import com.zalritia.xiaocaomei.utils.Utils;
import com.zalritia.xiaocaomei.view.ForgetView;
import com.zalritia.xiaocaomei.view.LoginView;

public class ForgetPwdActivity extends BaseActivity implements ForgetView, LoginView{
    @Bind(R.id.view_forget_top)
    View viewForgetTop;
    @Bind(R.id.register_back)
    ImageView registerBack;
    @Bind(R.id.edt_register_phone)
    EditText edtRegisterPhone;
    @Bind(R.id.edt_forget_validate)
    EditText edtForgetValidate;
    @Bind(R.id.iv_forget_validate)
    ImageView ivForgetValidate;
    @Bind(R.id.tv_forget_time)
    TextView tvForgetTime;
    @Bind(R.id.tv_forget_reSend)
    TextView tvForgetReSend;
    @Bind(R.id.edt_forget_setpwd)
    EditText edtForgetSetpwd;
    @Bind(R.id.edt_forget_repwd)
    EditText edtForgetRepwd;
    @Bind(R.id.iv_forget_btn)
    ImageView ivForgetBtn;
    @Bind(R.id.rel_forget_reSendValidate)
    RelativeLayout relForgetReSendValidate;

    /**
     * The activity acts as the view for both presenters, supplying its inputs through the getters
     * below.
     */
    private ForgetPwdPresenter pwdPresenter=new ForgetPwdPresenter(this);
    private LoginPresenter loginPresenter=new LoginPresenter(this);
    /**
     * Only one countdown is kept; a new request cancels the old one, and onDestroy cancels it so
     * ticks stop touching views after the screen is gone.
     */
    private TimeCount tc;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.forget_password);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        if(tc!=null){
            tc.cancel();
            tc=null;
        }
        super.onDestroy();
    }

    @OnClick({R.id.register_back, R.id.iv_forget_validate, R.id.iv_forget_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.register_back:
                finish();
                break;
            case R.id.iv_forget_validate:
                // An empty phone field only shows a toast; no request goes out and the timer does
                // not start.
                if(getPhone().equals("")){
                    Toast.makeText(this, "请输入手机号", Toast.LENGTH_SHORT).show();
                }else{
                    pwdPresenter.getSmscode(edtRegisterPhone.getText().toString());
                    ivForgetValidate.setVisibility(View.GONE);
                    relForgetReSendValidate.setVisibility(View.VISIBLE);
                    // Cancelling first stops two timers writing to the same label after a repeat
                    // tap.
                    if(tc!=null){
                        tc.cancel();
                    }
                    // A sixty-second countdown with one-second ticks; onTick shows whole seconds
                    // left.
                    tc=new TimeCount(60*1000,1000);
                    tc.start();
                }
                break;
            case R.id.iv_forget_btn:
                String newpsd = edtForgetRepwd.getText().toString();
                // All four fields must be non-empty before the match check; the first password
                // comes from getPassword and the second from the repeat field.
                if (getPhone().equals("") || getPassword().equals("") || getValidate().equals("") || newpsd.equals("")) {
                    Toast.makeText(this, "请输入正确信息", Toast.LENGTH_SHORT).show();
                }else{
                    if(!newpsd.equals(getPassword())){
                        Toast.makeText(this, "密码不一致", Toast.LENGTH_SHORT).show();
                    }else{
                        // No arguments are passed; the activity exposes phone, code and password
                        // through its getters.
                        pwdPresenter.rePassword();
                    }
                }
                break;
        }
    }

    @Override
    public void onUpdatePwd(ReportBean bean) {
        // Any status other than "success" is ignored, with no toast and the screen left open.
        if(bean.getStatus().equals("success")){
            SharedPreferenceDb spDb = new SharedPreferenceDb(this);
            Toast.makeText(getApplicationContext(),bean.getData().getMessage(),Toast.LENGTH_LONG).show();

            // The login is started before finish, so its result may arrive after this activity has
            // been asked to finish.
            loginPresenter.login(this, 2, spDb.getToken());

            finish();
        }
    }

    /**
     * 获取验证码成功
     */
    @Override
    public void getValidateSuccess(String smsCode) {
        Toast.makeText(getApplicationContext(), smsCode, Toast.LENGTH_LONG).show();
    }

    @Override
    public String getPhone() {
        return edtRegisterPhone.getText().toString();
    }

    @Override
    public String getValidate() {
        return edtForgetValidate.getText().toString();
    }

    @Override
    public void moveToIndex(final UserinfoBean userBean) {
        Log.i("tags","article："+userBean.getData().getCollect_count()+"/"+userBean.getData().getArticle_count());
        // Uses LoginActivity's static loading layout, so that layout must already exist when this
        // runs.
        LoginActivity.ll_loading.setVisibility(View.VISIBLE);
        // 保存用户信息
        Utils.saveUserinfo(getApplicationContext(), userBean);

        Handler handlers=new Handler();
        // The two-second delay keeps the loading layer visible before the IM setup and the screen
        // switch happen.
        handlers.postDelayed(new Runnable() {
            @Override
            public void run() {
                LoginActivity.ll_loading.setVisibility(View.GONE);
                MyApplication.mIMKit = (YWIMKit) YWAPI.getIMKitInstance(userBean.getData().getUid(), "YOUR_OPENIM_APP_KEY");
                // IM登录
                imLogin(userBean);

                // Closes any open login, login-guide and main screens so that only the new
                // MainActivity remains.
                if(LoginActivity.loginActivity!=null){
                    LoginActivity.loginActivity.finish();
                }
                if(LoginGuideActivity.loginguideActivity!=null){
                    LoginGuideActivity.loginguideActivity.finish();
                }
                if(MainActivity.mainActivity!=null){
                    MainActivity.mainActivity.finish();
                }

                // 跳转
                Intent intent = new Intent(ForgetPwdActivity.this, MainActivity.class);
                startActivity(intent);
                finish();
            }
        }, 2000);


    }

    @Override
    public String getUsername() {
        // Returns the same phone field as getPhone, so the login uses the phone number as the
        // username.
        return edtRegisterPhone.getText().toString();
    }

    @Override
    public String getPassword() {
        return edtForgetSetpwd.getText().toString();
    }

    @Override
    public void onLoginError() {

    }

    /**
     * Stores the IM password and uid in shared preferences before logging in to the IM service.
     * The login callbacks do nothing with success, progress or errors.
     */
    private void imLogin(UserinfoBean userBean) {
        IYWLoginService loginService = MyApplication.mIMKit.getLoginService();
        SharedPreferenceDb spDb = new SharedPreferenceDb(this);
        spDb.setOpenim_pw(userBean.getData().getOpenim_pw());
        spDb.setUId(userBean.getData().getUid());
        YWLoginParam loginParam = YWLoginParam.createLoginParam(userBean.getData().getUid(), userBean.getData().getOpenim_pw());
        loginService.login(loginParam, new IWxCallback() {
            @Override
            public void onSuccess(Object... arg0) {

            }

            @Override
            public void onProgress(int arg0) {

            }

            @Override
            public void onError(int arg0, String arg1) {

            }
        });
    }

    //获取验证面按钮点击后发生的情况
    public class TimeCount extends CountDownTimer {
        /**
         * Times are in milliseconds, for both the total duration and the interval between ticks.
         */
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        //还未完成
        @Override
        public void onTick(long millisUntilFinished) {

            // Integer division truncates. For example, 59 400 ms left shows "59" and 999 ms shows
            // "0".
            tvForgetTime.setText(millisUntilFinished / 1000 + "");
        }

        //完成
        @Override
        public void onFinish() {
            // Restores the get-code image and hides the countdown, so another code can be
            // requested.
            ivForgetValidate.setVisibility(View.VISIBLE);
            relForgetReSendValidate.setVisibility(View.GONE);

        }

    }

}
