/*
 * Drives profile editing from the mine tab. Each field screen is opened from the edit-info screen,
 * changed and confirmed, and its result is handed back to the info screen, which shows it. One
 * confirm on the info screen then sends every change to the server, and the main screen shows the
 * saved values once resumed. The other tests check that confirming with no signature is refused,
 * and that when logged out the mine tab shows the default nickname and login icon while its
 * entries lead to the login guide.
 */
package com.zalritia.xiaocaomei.mine;

import static com.zalritia.xiaocaomei.Backend.answer;
import static com.zalritia.xiaocaomei.mine.Screens.open;
import static com.zalritia.xiaocaomei.mine.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;

import com.zalritia.xiaocaomei.Backend;
import com.zalritia.xiaocaomei.R;
import com.zalritia.xiaocaomei.activity.CategoriesActivity;
import com.zalritia.xiaocaomei.activity.LoginGuideActivity;
import com.zalritia.xiaocaomei.activity.MainActivity;
import com.zalritia.xiaocaomei.activity.UpdateNicknameActivity;
import com.zalritia.xiaocaomei.activity.UpdateSexActivity;
import com.zalritia.xiaocaomei.activity.UpdateSignatureActivity;
import com.zalritia.xiaocaomei.activity.UpdateUserinfoActivity;
import com.zalritia.xiaocaomei.db.SharedPreferenceDb;

import java.util.Arrays;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import server.Store;

/** The profile on the mine tab and editing it. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    @Rule
    public Backend backend = new Backend();

    @Test
    public void editNicknameSexSignatureAndInterests() {
        Store.User me = backend.login("小草");
        // The signature is seeded only in device preferences, so the header and the signature
        // screen both start from a known old value.
        new SharedPreferenceDb(RuntimeEnvironment.getApplication()).setUserSignature("旧签名");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        Backend.click(main, R.id.ll_btm_mine);
        assertEquals("小草", text(main, R.id.tv_myself_nickname));
        assertEquals("旧签名", text(main, R.id.tv_myself_signature));

        UpdateUserinfoActivity info = open(main, R.id.iv_myself_bianji, UpdateUserinfoActivity.class);

        UpdateNicknameActivity nick = open(info, R.id.rel_setinfo_nickname, UpdateNicknameActivity.class);
        assertEquals("小草", text(nick, R.id.edt_setinfo_nickname));
        ((EditText) nick.findViewById(R.id.edt_setinfo_nickname)).setText("大草莓不是小草莓");
        Backend.click(nick, R.id.tv_updatename_finish);
        // After answer hands the nickname screen's result back, the info screen shows the new
        // value.
        answer(info, nick);
        // The typed nickname has 8 characters and comes back cut to its first 7.
        assertEquals("大草莓不是小草", text(info, R.id.tv_setinfo_nickname));

        UpdateSexActivity sex = open(info, R.id.rel_setinfo_gender, UpdateSexActivity.class);
        Backend.click(sex, R.id.rel_sex_girl);
        Backend.click(sex, R.id.tv_updatesex_confirm);
        answer(info, sex);
        assertEquals("女", text(info, R.id.tv_setinfo_sex));

        UpdateSignatureActivity signature = open(info, R.id.rel_setinfo_signature, UpdateSignatureActivity.class);
        assertEquals("旧签名", text(signature, R.id.edt_update_signature));
        ((EditText) signature.findViewById(R.id.edt_update_signature)).setText("新签名");
        Backend.click(signature, R.id.tv_updatesignature_finish);
        answer(info, signature);

        Backend.click(info, R.id.rel_setinfo_fancy);
        // peekNextStartedActivity leaves the intent queued, so follow below can still start the
        // categories screen from it.
        Intent toCategories = shadowOf(info).peekNextStartedActivity();
        List<?> offered = (List<?>) toCategories.getSerializableExtra("category");
        // The category list carried in the intent fills in later; the grid is clicked by position,
        // so it must have entries first.
        Backend.waitFor(() -> !offered.isEmpty());
        CategoriesActivity categories = Backend.follow(info, CategoriesActivity.class);
        GridView grid = (GridView) categories.findViewById(R.id.gv_categories_info);
        // Positions 0 and 8 are the two categories shown as 萌宠,悬疑.
        grid.performItemClick(null, 0, 0);
        grid.performItemClick(null, 8, 8);
        Backend.click(categories, R.id.tv_categories_confirm);
        answer(info, categories);
        assertEquals("萌宠,悬疑", text(info, R.id.tv_setinfo_fancy));
        // a second pick replaces the first
        categories = open(info, R.id.rel_setinfo_fancy, CategoriesActivity.class);
        grid = (GridView) categories.findViewById(R.id.gv_categories_info);
        // Positions 6 and 9 are shown as 都市,科幻 and stored on the server as ids 7 and 10, one more
        // than each position.
        grid.performItemClick(null, 6, 6);
        grid.performItemClick(null, 9, 9);
        Backend.click(categories, R.id.tv_categories_confirm);
        answer(info, categories);
        assertEquals("都市,科幻", text(info, R.id.tv_setinfo_fancy));

        Backend.click(info, R.id.tv_myself_sure);
        // Confirming saves in the background; the wait ends when the screen finishes and the
        // server holds both new categories.
        Backend.waitFor(() -> info.isFinishing() && me.categories.size() == 2);
        assertEquals("修改资料成功！", ShadowToast.getTextOfLatestToast());
        assertEquals("大草莓不是小草", me.nickName);
        // The 女 choice reaches the server as female.
        assertEquals("female", me.gender);
        assertEquals("新签名", me.signature);
        assertEquals(Arrays.asList(7, 10), me.categories);
        // The chosen names are also written to preferences, comma-joined as on the screen.
        Backend.waitFor(() -> "都市,科幻".equals(new SharedPreferenceDb(info).getCategories()));

        // Pausing and resuming the main screen makes it show the saved nickname and signature.
        controller.pause().resume();
        assertEquals("大草莓不是小草", text(main, R.id.tv_myself_nickname));
        assertEquals("新签名", text(main, R.id.tv_myself_signature));
    }

    @Test
    public void anEmptySignatureIsNotSaved() {
        backend.login("小草");
        UpdateUserinfoActivity info = open(Screens.mineTab(), R.id.iv_myself_bianji, UpdateUserinfoActivity.class);
        // No signature was seeded, so an immediate confirm is refused with a toast and the screen
        // stays open.
        Backend.click(info, R.id.tv_myself_sure);
        assertEquals("个性签名不得为空", ShadowToast.getTextOfLatestToast());
        assertFalse(info.isFinishing());
    }

    @Test
    public void loggedOutTheEntriesLeadToLogin() {
        MainActivity main = Screens.mineTab();
        // Logged out, the header shows the default nickname and the edit icon is the login image.
        assertEquals("小草莓", text(main, R.id.tv_myself_nickname));
        assertEquals(R.mipmap.mine_login, shadowOf(((ImageView) main.findViewById(R.id.iv_myself_bianji)).getDrawable()).getCreatedFromResId());
        // Each of the four entries, clicked while logged out, must start the login guide screen.
        for (int entry : new int[]{R.id.iv_myself_bianji, R.id.rel_mine_works, R.id.ll_mine_attention, R.id.rel_mine_dynamic}) {
            open(main, entry, LoginGuideActivity.class);
        }
    }
}
