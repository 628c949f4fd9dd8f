package com.zalritia.xiaocaomei.account;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.EditText;

import com.alibaba.mobileim.IMStore;
import com.zhy.http.okhttp.OkHttpUtils;

import java.time.Duration;

import com.zalritia.xiaocaomei.Backend;

import server.Store;

/** Steps the account tests share. */
final class Screens {

    private Screens() {
    }

    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Runs the main looper past the login screens' 2 s loading pause. */
    static void pause() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
    }

    /** Waits until no request is under way and its answer has been handled. */
    static void quiet() {
        Backend.waitFor(() -> OkHttpUtils.getClient().dispatcher().runningCallsCount() == 0);
    }

    /**
     * A user with a phone and a password. The IM stand-in keeps who is online for the whole run, so
     * ids that earlier tests left online are skipped.
     */
    static Store.User user(Store store, String phone, String password) {
        while (IMStore.isOnline(String.valueOf(Integer.parseInt(store.newId()) + 1))) {
            // skip
        }
        Store.User u = store.newUser("读者" + phone.substring(7));
        u.phone = phone;
        u.password = password;
        return u;
    }
}
