/*
 * Stand-in for the Alibaba IM SDK (IM service, not rebuilt here): its entry point. The IM server
 * can't be had; the kit works inside this process only.
 */
package com.alibaba.mobileim;

import android.app.Application;

public final class YWAPI {

    private static Application application;
    private static String appKey;

    private YWAPI() {
    }

    public static void init(Application app, String key) {
        application = app;
        appKey = key;
    }

    static Application getApplication() {
        return application;
    }

    public static YWIMKit getIMKitInstance(String userId, String key) {
        return new YWIMKit(userId, key);
    }
}
