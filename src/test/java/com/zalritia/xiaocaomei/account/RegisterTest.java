/*
 * Drives sign-up through Robolectric screens against the server held by the Backend rule. The
 * phone number is typed, an SMS code is requested and then read back from the server's store, and
 * a password completes registration. After a successful sign-up the profile screen refuses to save
 * until a signature is set, then takes interests from the category grid and leads to the main
 * screen. The server's user record and the shared preferences are both checked. The second test
 * shows that a wrong code or a five-character password leaves no user, no login and no next
 * screen.
 */
package com.zalritia.xiaocaomei.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.GridView;
import android.widget.TextView;

import com.zalritia.xiaocaomei.Backend;
import com.zalritia.xiaocaomei.R;
import com.zalritia.xiaocaomei.activity.CategoriesActivity;
import com.zalritia.xiaocaomei.activity.LoginGuideActivity;
import com.zalritia.xiaocaomei.activity.MainActivity;
import com.zalritia.xiaocaomei.activity.PrivateActivity;
import com.zalritia.xiaocaomei.activity.RegisterActivity;
import com.zalritia.xiaocaomei.activity.UpdateSignatureActivity;
import com.zalritia.xiaocaomei.activity.UpdateUserinfoActivity;
import com.zalritia.xiaocaomei.db.SharedPreferenceDb;

import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.Store;

@RunWith(RobolectricTestRunner.class)
public class RegisterTest {

    /**
     * smsCode types this number and then looks up the sent code by it, and userByPhone finds the
     * new user by it, so all three must use the same value.
     */
    private static final String PHONE = "13900139000";

    /**
     * A JUnit rule field, so each test method gets its own Backend; its server field holds the
     * store that the assertions read.
     */
    @Rule
    public Backend backend = new Backend();

    /** Asks for the SMS code on the register screen: the code that the stand-in sent. */
    private String smsCode(RegisterActivity register) {
        Screens.type(register, R.id.edt_register_phone, PHONE);
        // The request is asynchronous, so the test waits for the sent toast before it reads the
        // code from the store.
        Backend.click(register, R.id.iv_register_validate);
        Backend.waitFor(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        return backend.server.store.smsCodes.get(PHONE);
    }

    @Test
    public void registerWithSmsCodeThenSignatureAndInterests() {
        // setup() takes the activity through create, start and resume, so its views exist before
        // any click.
        LoginGuideActivity guide = Robolectric.buildActivity(LoginGuideActivity.class).setup().get();
        Backend.click(guide, R.id.tv_loginguide_register);
        RegisterActivity register = Backend.follow(guide, RegisterActivity.class);
        // The policy link must start the privacy screen, and the register screen is used again
        // straight afterwards.
        Backend.click(register, R.id.tv_register_policy);
        Backend.follow(register, PrivateActivity.class);
        // With the phone field still empty, the validate button must show only the empty-phone
        // toast.
        Backend.click(register, R.id.iv_register_validate);
        assertEquals("请输入手机号!", ShadowToast.getTextOfLatestToast());

        // smsCode fills the phone field itself, so the form now holds the phone, the correct code
        // and a seven-character password.
        Screens.type(register, R.id.edt_register_validate, smsCode(register));
        Screens.type(register, R.id.edt_register_setpwd, "secret1");
        Backend.click(register, R.id.iv_register_btn);
        // Lets the register request and its answer finish before the store is searched for the new
        // user.
        Screens.quiet();
        Store.User u = backend.server.store.userByPhone(PHONE);
        UpdateUserinfoActivity info = Backend.follow(register, UpdateUserinfoActivity.class);
        // The login state lands in shared preferences, and its uid must match the user the server
        // created.
        SharedPreferenceDb db = new SharedPreferenceDb(info);
        assertTrue(db.getIsLogin());
        assertEquals(u.uid, db.getUId());
        Screens.quiet();

        // the profile asks for a signature first
        Backend.click(info, R.id.tv_myself_sure);
        // Saving with no signature is refused on the spot, so the toast can be checked without
        // waiting.
        assertEquals("个性签名不得为空", ShadowToast.getTextOfLatestToast());
        Backend.click(info, R.id.rel_setinfo_signature);
        UpdateSignatureActivity signature = Backend.follow(info, UpdateSignatureActivity.class);
        Screens.type(signature, R.id.edt_update_signature, "爱看重生文");
        Backend.click(signature, R.id.tv_updatesignature_finish);
        Backend.answer(info, signature);

        Backend.click(info, R.id.rel_setinfo_fancy);
        CategoriesActivity categories = Backend.follow(info, CategoriesActivity.class);
        GridView grid = categories.findViewById(R.id.gv_categories_info);
        // Grid positions 0 and 3 are picked; the assertions below show they are stored as category
        // ids 1 and 4 (position plus one) and shown as the two names joined by a comma.
        grid.performItemClick(null, 0, 0);
        grid.performItemClick(null, 3, 3);
        Backend.click(categories, R.id.tv_categories_confirm);
        Backend.answer(info, categories);
        assertEquals("萌宠,重生", ((TextView) info.findViewById(R.id.tv_setinfo_fancy)).getText().toString());

        Backend.click(info, R.id.tv_myself_sure);
        // The save is asynchronous, so the test waits for the success toast before it checks the
        // store.
        Backend.waitFor(() -> "修改资料成功！".equals(ShadowToast.getTextOfLatestToast()));
        Screens.quiet();
        Backend.follow(info, MainActivity.class);
        // The server keeps the signature and the category ids, while the preferences keep the
        // joined names.
        assertEquals("爱看重生文", u.signature);
        assertEquals(Arrays.asList(1, 4), u.categories);
        assertEquals("萌宠,重生", db.getCategories());
    }

    @Test
    public void aWrongCodeOrAShortPasswordRegistersNobody() {
        // The register screen is built directly here, without going through the guide.
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        String code = smsCode(register);
        // Picks a six-digit code that differs from the real one, whatever value the real one has.
        Screens.type(register, R.id.edt_register_validate, code.equals("000000") ? "000001" : "000000");
        Screens.type(register, R.id.edt_register_setpwd, "secret1");
        Backend.click(register, R.id.iv_register_btn);
        Screens.quiet();
        // The rejected code must leave the store with no users.
        assertTrue(backend.server.store.users.isEmpty());

        Screens.type(register, R.id.edt_register_validate, code);
        Screens.type(register, R.id.edt_register_setpwd, "12345");
        Backend.click(register, R.id.iv_register_btn);
        // The correct code is used now, but a five-character password is refused before any
        // request, so the toast is checked right after the click.
        assertEquals("密码不得小于6位", ShadowToast.getTextOfLatestToast());
        Screens.quiet();
        assertTrue(backend.server.store.users.isEmpty());
        // No login is stored and no screen is started, so the short password stopped registration
        // completely.
        assertFalse(new SharedPreferenceDb(register).getIsLogin());
        assertNull(shadowOf(register).getNextStartedActivity());
    }
}
