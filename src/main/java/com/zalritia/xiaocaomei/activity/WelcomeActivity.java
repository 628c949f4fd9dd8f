/*
 * Launch screen that picks the next screen after showing the welcome layout: on first install it
 * opens the guide screen, otherwise the main screen, and it finishes itself in both cases. When
 * the stored login flag is set, it first builds the shared IM kit in MyApplication for the stored
 * user id and starts an IM login with the stored credentials. Navigation does not wait on that
 * login, and its callbacks act on no result.
 */
package com.zalritia.xiaocaomei.activity;

import android.content.Intent;
import android.os.Bundle;

import com.alibaba.mobileim.IYWLoginService;
import com.alibaba.mobileim.YWAPI;
import com.alibaba.mobileim.YWIMKit;
import com.alibaba.mobileim.YWLoginParam;
import com.alibaba.mobileim.channel.event.IWxCallback;
import com.zalritia.xiaocaomei.R;
import com.zalritia.xiaocaomei.app.MyApplication;
import com.zalritia.xiaocaomei.db.SharedPreferenceDb;

/**
 * 启动欢迎 activity
 */

public class WelcomeActivity extends BaseActivity {
    private SharedPreferenceDb sharedPreferenceDb;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.welcome);

        // 如果是第一次安装，进入guide 页面，否则进入 mainactivity
        // 如果用户已经登录，先进行IM登录
        sharedPreferenceDb = new SharedPreferenceDb(this);
        if (!sharedPreferenceDb.getIsFirstInstall()) {
            if (new SharedPreferenceDb(getApplicationContext()).getIsLogin()) {
                // The kit must be assigned here before imLogin runs, because imLogin reads
                // MyApplication.mIMKit to get its login service.
                MyApplication.mIMKit = (YWIMKit) YWAPI.getIMKitInstance(new SharedPreferenceDb(getApplicationContext()).getUId(), "YOUR_OPENIM_APP_KEY");
                imLogin();
            } else if (new SharedPreferenceDb(getApplicationContext()).getIsLogin()){

            }

            // This is reached whether or not the IM login has succeeded, so the main screen opens
            // for both logged-in and logged-out users.
            Intent intent = new Intent(getApplicationContext(), MainActivity.class);
            startActivity(intent);
            // Finishing removes the welcome screen from the back stack, so pressing back from the
            // next screen does not return here.
            finish();
        } else if (sharedPreferenceDb.getIsFirstInstall()){
            // The first-install flag is only read here; this class never clears it.
            Intent intent = new Intent(getApplicationContext(), GuideActivity.class);
            startActivity(intent);
            finish();
        }
    }

    /**
     * Logs in to IM with the stored user id and openim password. MyApplication.mIMKit must already
     * be set. The success, progress and error callbacks are empty, so the outcome changes nothing
     * in this class.
     */
    private void imLogin() {
        IYWLoginService mLoginService = MyApplication.mIMKit.getLoginService();

        YWLoginParam mLoginparam = YWLoginParam.createLoginParam(new SharedPreferenceDb(getApplicationContext()).getUId(), new SharedPreferenceDb(getApplicationContext()).getOpenim_pw());
        mLoginService.login(mLoginparam, new IWxCallback() {
            @Override
            public void onSuccess(Object... objects) {
            }

            @Override
            public void onProgress(int i) {
            }

            @Override
            public void onError(int i, String s) {
            }
        });
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

}
