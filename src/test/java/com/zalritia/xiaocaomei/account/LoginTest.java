/*
 * Tests of the login screen against the backend rule: phone login from the login guide, refused
 * logins, and sign-in with QQ, Weibo and WeChat. A successful login is read back from
 * SharedPreferenceDb and from the store, then the main tabs must open. The WeChat case also runs
 * the app's WXEntryActivity, which hands its code back to LoginActivity through a static field.
 */
package com.zalritia.xiaocaomei.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.alibaba.mobileim.IMStore;
import com.zalritia.xiaocaomei.Backend;
import com.zalritia.xiaocaomei.R;
import com.zalritia.xiaocaomei.activity.LoginActivity;
import com.zalritia.xiaocaomei.activity.LoginGuideActivity;
import com.zalritia.xiaocaomei.activity.MainActivity;
import com.zalritia.xiaocaomei.db.SharedPreferenceDb;
import com.zalritia.xiaocaomei.wxapi.WXEntryActivity;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import server.Store;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @Rule
    public Backend backend = new Backend();

    /**
     * Runs after every test, WeChat or not, so each test starts with an empty code.
     */
    @After
    public void forgetWeChatCode() {
        // static: it would log the next test's login screen in with WeChat
        LoginActivity.code = "";
    }

    @Test
    public void phoneLoginFromTheGuideStoresTheLoginAndLogsIntoIm() {
        Store.User u = Screens.user(backend.server.store, "13800138000", "secret1");
        LoginGuideActivity guide = Robolectric.buildActivity(LoginGuideActivity.class).setup().get();
        Backend.click(guide, R.id.tv_loginguide_login);
        LoginActivity login = Backend.follow(guide, LoginActivity.class);
        Screens.type(login, R.id.edt_login_phone, u.phone);
        Screens.type(login, R.id.edt_login_pwd, "secret1");
        Backend.click(login, R.id.iv_login_loginbtn);

        SharedPreferenceDb db = new SharedPreferenceDb(login);
        // The login answer arrives on another thread, so the test waits until the login flag is
        // set and only then checks the other stored values.
        Backend.waitFor(db::getIsLogin);
        assertEquals(u.uid, db.getUId());
        assertEquals(u.uid, backend.server.store.sessions.get(db.getSId()));
        // Phone login is stored with the platform tag CZR, while the sign-ins below use QQ, WB or
        // WX.
        assertEquals("CZR", db.getPlatform());
        assertEquals(u.phone, db.getPhoneNum());
        assertEquals(u.openimPassword, db.getOpenim_pw());
        Screens.pause();
        Backend.follow(login, MainActivity.class);
        assertTrue(login.isFinishing() && guide.isFinishing());
        assertTrue(IMStore.isOnline(u.uid));
    }

    @Test
    public void emptyFieldsOrAWrongPasswordLogNobodyIn() {
        Store.User u = Screens.user(backend.server.store, "13800138000", "secret1");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // With both fields empty the tap is refused at once with a toast, and there is no wait for
        // the server.
        Backend.click(login, R.id.iv_login_loginbtn);
        assertEquals("请输入正确信息", ShadowToast.getTextOfLatestToast());

        Screens.type(login, R.id.edt_login_phone, u.phone);
        Screens.type(login, R.id.edt_login_pwd, "secret2");
        Backend.click(login, R.id.iv_login_loginbtn);
        Backend.waitFor(() -> "用户名或密码错误，请重新输入！".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(new SharedPreferenceDb(login).getIsLogin());
        // A wrong password leaves no session open in the store, and no screen is started.
        assertTrue(backend.server.store.sessions.isEmpty());
        Screens.pause();
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void qqSignIn() {
        signIn(R.id.rel_login_qq, "QQ", "qq:");
    }

    @Test
    public void weiboSignIn() {
        signIn(R.id.rel_login_sina, "WB", "sina:");
    }

    @Test
    public void weChatSignInAnswersThroughWxEntryActivity() {
        signIn(R.id.rel_login_wechak, "WX", "wx:");
    }

    /**
     * Shared by the three sign-in tests. It taps the platform's button and waits for that
     * platform's tag to be stored, then checks the login flag. It also checks that the stored
     * user's third-party account starts with the platform's prefix, for example qq: for QQ.
     */
    private void signIn(int button, String platform, String account) {
        ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class).setup();
        LoginActivity login = controller.get();
        Backend.click(login, button);
        if (button == R.id.rel_login_wechak) {
            // WeChat answers through the app's WXEntryActivity, above the login screen
            controller.pause();
            // The login screen is paused while WXEntryActivity runs and resumed once that activity
            // has finished, so that the resume can pick up the code it left.
            WXEntryActivity entry = Backend.follow(login, WXEntryActivity.class);
            assertTrue(entry.isFinishing());
            controller.resume();
        }
        SharedPreferenceDb db = new SharedPreferenceDb(login);
        Backend.waitFor(() -> platform.equals(db.getPlatform()));
        assertTrue(db.getIsLogin());
        assertTrue(backend.server.store.users.get(db.getUId()).thirdParty.startsWith(account));
        Screens.pause();
        Backend.follow(login, MainActivity.class);
    }
}
