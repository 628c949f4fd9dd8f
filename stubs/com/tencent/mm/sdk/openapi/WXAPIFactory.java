/*
 * Stand-in for the WeChat open SDK (sign-in service, not rebuilt here). The WeChat app can't be
 * had, so the handle answers an authorization request (SendAuth.Req) at once, as WeChat does when
 * the user agrees: it starts the app's <package>.wxapi.WXEntryActivity with the answer in the
 * intent, which handleIntent hands to the activity as a SendAuth.Resp. Its code is
 * "<openid>:<nonce>": the openid is made once per install and app id, then kept; the nonce is new
 * at each sign-in.
 */
package com.tencent.mm.sdk.openapi;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelmsg.SendAuth;

import java.util.UUID;

public final class WXAPIFactory {

    private static final String EXTRA_CODE = "wx_stand_in_auth_code";

    private WXAPIFactory() {
    }

    public static IWXAPI createWXAPI(final Context context, final String appId, boolean checkSignature) {
        return new IWXAPI() {
            private String registeredAppId;

            @Override
            public boolean registerApp(String id) {
                registeredAppId = id;
                return id != null && id.equals(appId);
            }

            @Override
            public boolean sendReq(BaseReq req) {
                if (registeredAppId == null || !(req instanceof SendAuth.Req)) {
                    return false;
                }
                String code = openId() + ":" + UUID.randomUUID().toString().replace("-", "");
                context.startActivity(new Intent()
                        .setClassName(context.getPackageName(), context.getPackageName() + ".wxapi.WXEntryActivity")
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        .putExtra(EXTRA_CODE, code));
                return true;
            }

            @Override
            public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
                if (intent == null || !intent.hasExtra(EXTRA_CODE)) {
                    return false;
                }
                SendAuth.Resp resp = new SendAuth.Resp();
                resp.errCode = SendAuth.Resp.ErrCode.ERR_OK;
                resp.code = intent.getStringExtra(EXTRA_CODE);
                handler.onResp(resp);
                return true;
            }

            private String openId() {
                SharedPreferences prefs = context.getSharedPreferences("wechat_stand_in", Context.MODE_PRIVATE);
                String key = "openid_" + appId;
                String openId = prefs.getString(key, null);
                if (openId == null) {
                    openId = UUID.randomUUID().toString().replace("-", "");
                    prefs.edit().putString(key, openId).apply();
                }
                return openId;
            }
        };
    }
}
