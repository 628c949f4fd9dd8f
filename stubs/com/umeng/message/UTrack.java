/*
 * Stand-in for the Umeng push SDK (push service, not rebuilt here): holds the callback type of
 * alias calls.
 */
package com.umeng.message;

public final class UTrack {

    private UTrack() {
    }

    public interface ICallBack {
        void onMessage(boolean isSuccess, String message);
    }
}
