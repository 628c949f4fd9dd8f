/*
 * Lets a logged-out user choose between login and registration, or go back. The current instance
 * is kept in a static field so other screens can reach it, and onDestroy clears the field.
 */
package com.zalritia.xiaocaomei.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.zalritia.xiaocaomei.R;

/**
 * 未登录时的引导页：去登录或去注册。登录成功后由登录页关闭
 */
public class LoginGuideActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Set in onCreate to the newest instance.
     */
    public static Activity loginguideActivity;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login_guide);
        loginguideActivity = this;
        findViewById(R.id.tv_loginguide_back).setOnClickListener(this);
        findViewById(R.id.tv_loginguide_login).setOnClickListener(this);
        findViewById(R.id.tv_loginguide_register).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_loginguide_back:
                finish();
                break;
            case R.id.tv_loginguide_login:
                // Login and registration open on top of this screen without finishing it.
                startActivity(new Intent(this, LoginActivity.class));
                break;
            case R.id.tv_loginguide_register:
                startActivity(new Intent(this, RegisterActivity.class));
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // The field is cleared only if it still points to this instance, so destroying an older
        // instance cannot null a reference to a newer one.
        if (loginguideActivity == this) {
            loginguideActivity = null;
        }
        super.onDestroy();
    }
}
