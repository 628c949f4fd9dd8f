/*
 * Receives WeChat's answer to a request. onCreate hands the starting intent to the shared API
 * object, which passes the answer back to this activity, and then the activity finishes straight
 * away without showing anything. Only a successful auth answer leaves a code, in LoginActivity's
 * static field.
 */
package com.zalritia.xiaocaomei.wxapi;

import android.os.Bundle;

import com.zalritia.xiaocaomei.activity.BaseActivity;
import com.zalritia.xiaocaomei.activity.LoginActivity;
import com.zalritia.xiaocaomei.app.MyApplication;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;

/**
 * 微信回调页：微信授权登录的结果经 api.handleIntent 到这里，成功时把 code 交给 LoginActivity，
 * LoginActivity 在 onResume 里用它登录
 */
public class WXEntryActivity extends BaseActivity implements IWXAPIEventHandler {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MyApplication.api.handleIntent(getIntent(), this);
        finish();
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // A failed or cancelled answer, or an answer of another type, leaves the code as it was.
        if (resp.errCode == BaseResp.ErrCode.ERR_OK && resp instanceof SendAuth.Resp) {
            LoginActivity.code = ((SendAuth.Resp) resp).code;
        }
    }
}
