/*
 * Stand-in for the Umeng push SDK (push service, not rebuilt here). The served SDK's classes fail
 * the JVM's bytecode verifier and its work runs in native Android libraries, so it can't run under
 * Robolectric. There is no push server here: registration and aliases report failure through
 * their callbacks, on the main thread.
 */
package com.umeng.message;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class PushAgent {

    private static final String NO_SERVER = "no push server";
    private static PushAgent instance;

    private PushAgent() {
    }

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) {
            instance = new PushAgent();
        }
        return instance;
    }

    public void register(final IUmengRegisterCallback callback) {
        post(new Runnable() {
            @Override
            public void run() {
                callback.onFailure("-1", NO_SERVER);
            }
        });
    }

    public void onAppStart() {
    }

    public void addAlias(String alias, String type, final UTrack.ICallBack callback) {
        post(new Runnable() {
            @Override
            public void run() {
                callback.onMessage(false, NO_SERVER);
            }
        });
    }

    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
