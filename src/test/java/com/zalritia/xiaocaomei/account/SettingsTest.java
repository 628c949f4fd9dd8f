/*
 * Checks the settings screens and the mine tab against the Backend rule's server: logout, the size
 * and clearing of the cache, the push notification switches, and the signed-contract row. Tests
 * log a user in through the rule, build screens with Robolectric, and then read both the views and
 * either the store's user record or the shared preferences. Helpers open the main screen on its
 * mine tab, read a TextView's text, and give the resource a view's picture was made from, which is
 * how icon states are compared.
 */
package com.zalritia.xiaocaomei.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalritia.xiaocaomei.Backend;
import com.zalritia.xiaocaomei.R;
import com.zalritia.xiaocaomei.activity.LoginActivity;
import com.zalritia.xiaocaomei.activity.MainActivity;
import com.zalritia.xiaocaomei.activity.MessageInformActivity;
import com.zalritia.xiaocaomei.activity.SettingActivity;
import com.zalritia.xiaocaomei.activity.SignedActivity;
import com.zalritia.xiaocaomei.activity.WelcomeActivity;
import com.zalritia.xiaocaomei.db.SharedPreferenceDb;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.Store;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @Rule
    public Backend backend = new Backend();

    private static MainActivity mineTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Backend.click(main, R.id.ll_btm_mine);
        return main;
    }

    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static int picture(View view) {
        // For an ImageView the picture is its drawable, and for any other view it is the
        // background. getCreatedFromResId gives the resource id that picture came from, so toggle
        // states can be compared with R.mipmap values.
        return shadowOf(view instanceof ImageView ? ((ImageView) view).getDrawable() : view.getBackground()).getCreatedFromResId();
    }

    @Test
    public void logoutClearsTheLoginAndTheNextStartShowsTheLoggedOutMineTab() {
        Store.User u = backend.login("小明");
        SharedPreferenceDb db = new SharedPreferenceDb(RuntimeEnvironment.getApplication());
        // Clears the first-install flag so the welcome screen started below counts as a returning
        // start.
        db.setIsFirstInstall(false);
        // The session id is kept before logout so the server can be asked afterwards whether that
        // session still exists.
        String sid = db.getSId();
        MainActivity main = mineTab();
        assertEquals("小明", text(main, R.id.tv_myself_nickname));
        Backend.click(main, R.id.iv_mine_set);
        SettingActivity setting = Backend.follow(main, SettingActivity.class);
        Backend.click(setting, R.id.setting_btn_loginout);
        Backend.follow(setting, LoginActivity.class);
        // Logout finishes both the main screen and the settings screen and starts the login
        // screen.
        assertTrue(main.isFinishing() && setting.isFinishing());
        assertFalse(db.getIsLogin());
        // Joining the two ids checks with one assertion that both are empty.
        assertEquals("", db.getUId() + db.getSId());
        Screens.quiet();
        // Once requests have settled, the store has no user for the old uid and session, so logout
        // also ended the session on the server.
        assertEquals(null, backend.server.store.userOfSession(u.uid, sid));

        // Stands for the next app start, which goes from the welcome screen to the main screen.
        MainActivity next = Backend.follow(Robolectric.buildActivity(WelcomeActivity.class).setup().get(), MainActivity.class);
        Backend.click(next, R.id.ll_btm_mine);
        assertEquals("小草莓", text(next, R.id.tv_myself_nickname));
        // The logged-out mine tab shows the default nickname and the login icon.
        assertEquals(R.mipmap.mine_login, picture(next.findViewById(R.id.iv_myself_bianji)));
    }

    @Test
    public void cacheSizeIsShownAndCleared() throws IOException {
        // A 2048-byte file in the app's cache directory; 2048 / 1024 gives the 2.00KB shown on the
        // label.
        File cached = new File(RuntimeEnvironment.getApplication().getCacheDir(), "cover.jpg");
        try (FileOutputStream out = new FileOutputStream(cached)) {
            out.write(new byte[2048]);
        }
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertEquals("当前2.00KB", text(setting, R.id.setting_cache));
        Backend.click(setting, R.id.setting_linear_remove);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The positive button confirms the clear. Idling the main looper runs the posted work,
        // after which the file is gone and the label reads 0K.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(cached.exists());
        assertEquals("当前0K", text(setting, R.id.setting_cache));
        Backend.click(setting, R.id.setting_linear_remove);
        // With the cache now empty, another tap only shows the no-cache toast.
        assertEquals("当前没有缓存数据", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void pushSettingsAreReadAndWritten() {
        Store.User u = backend.login("小明");
        // Push switches are stored per user by key. Only liked is off here, and the comment
        // switch, which has no stored value, still shows as on.
        u.push.put("liked", false);
        MessageInformActivity inform = Robolectric.buildActivity(MessageInformActivity.class).setup().get();
        // The settings load asynchronously, and the summary text appearing shows that the answer
        // has been applied.
        Backend.waitFor(() -> "已开启".equals(text(inform, R.id.message_info)));
        assertEquals(R.mipmap.toggleoff, picture(inform.findViewById(R.id.message_inform_imagelike)));
        assertEquals(R.mipmap.toggleon, picture(inform.findViewById(R.id.message_inform_imagecomment)));

        inform.findViewById(R.id.message_inform_imagelike).performClick();
        assertEquals(R.mipmap.toggleon, picture(inform.findViewById(R.id.message_inform_imagelike)));
        View pay = inform.findViewById(R.id.message_inform_imagepay);
        // Each tap flips the icon at once; pay is flipped twice, so it ends where it started.
        pay.performClick();
        assertEquals(R.mipmap.toggleoff, picture(pay));
        pay.performClick();
        assertEquals(R.mipmap.toggleon, picture(pay));
        Backend.click(inform, R.id.message_inform_back);
        assertTrue(inform.isFinishing());
        Screens.quiet();
        // Leaving the screen sends the switches. After requests settle, liked has turned true and
        // the commented and awarded keys are both stored as true.
        assertEquals(true, u.push.get("liked"));
        assertEquals(true, u.push.get("commented"));
        assertEquals(true, u.push.get("awarded"));
    }

    @Test
    public void pushSwitchedOffShowsOffAndStoresTheAuditSwitch() {
        Store.User u = backend.login("小明");
        u.push.put("enable", false);
        u.push.put("audit", false);
        MessageInformActivity inform = Robolectric.buildActivity(MessageInformActivity.class).setup().get();
        Backend.waitFor(() -> "已关闭".equals(text(inform, R.id.message_info)));
        // With push disabled the summary reads off, and the audit switch from the answer is copied
        // into the preferences.
        assertFalse(new SharedPreferenceDb(inform).getAudit());
    }

    @Test
    public void theMineTabsSignedRowOpensTheContractPage() {
        backend.login("小明");
        MainActivity main = mineTab();
        Backend.click(main, R.id.rel_mine_signed);
        // The signed row on the mine tab must start the contract screen.
        Backend.follow(main, SignedActivity.class);
    }
}
