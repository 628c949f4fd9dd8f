/*
 * Tests password reset by SMS code. The user asks for a code, and the test reads that code from
 * the backend's store. A repeated password that does not match is refused and changes nothing.
 * With matching passwords the stored password changes, the device is logged in with the new one,
 * the main tabs open and the user is online in IM.
 */
package com.zalritia.xiaocaomei.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alibaba.mobileim.IMStore;
import com.zalritia.xiaocaomei.Backend;
import com.zalritia.xiaocaomei.R;
import com.zalritia.xiaocaomei.activity.ForgetPwdActivity;
import com.zalritia.xiaocaomei.activity.LoginActivity;
import com.zalritia.xiaocaomei.activity.MainActivity;
import com.zalritia.xiaocaomei.db.SharedPreferenceDb;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.Store;

@RunWith(RobolectricTestRunner.class)
public class ForgetPwdTest {

    @Rule
    public Backend backend = new Backend();

    @Test
    public void newPasswordBySmsCodeThenLoggedInWithIt() {
        Store.User u = Screens.user(backend.server.store, "13700137000", "secret1");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Backend.click(login, R.id.tv_login_forgetpwd);
        ForgetPwdActivity forget = Backend.follow(login, ForgetPwdActivity.class);
        Screens.type(forget, R.id.edt_register_phone, u.phone);
        Backend.click(forget, R.id.iv_forget_validate);
        // The code request is answered on another thread, so the test waits for the sent toast
        // before it reads the code from the store.
        Backend.waitFor(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        Screens.type(forget, R.id.edt_forget_validate, backend.server.store.smsCodes.get(u.phone));
        Screens.type(forget, R.id.edt_forget_setpwd, "newpass1");
        Screens.type(forget, R.id.edt_forget_repwd, "newpass2");
        Backend.click(forget, R.id.iv_forget_btn);
        assertEquals("密码不一致", ShadowToast.getTextOfLatestToast());
        // The mismatch toast is there right after the tap, with no wait, and the user's password
        // in the store is still the old one.
        assertEquals("secret1", u.password);

        Screens.type(forget, R.id.edt_forget_repwd, "newpass1");
        Backend.click(forget, R.id.iv_forget_btn);
        SharedPreferenceDb db = new SharedPreferenceDb(forget);
        Backend.waitFor(db::getIsLogin);
        assertEquals("newpass1", u.password);
        assertEquals(u.uid, db.getUId());
        assertEquals("newpass1", db.getPassword());
        Screens.pause();
        Backend.follow(forget, MainActivity.class);
        // Both the login and reset screens finish once the main tabs are started.
        assertTrue(login.isFinishing() && forget.isFinishing());
        assertTrue(IMStore.isOnline(u.uid));
    }
}
