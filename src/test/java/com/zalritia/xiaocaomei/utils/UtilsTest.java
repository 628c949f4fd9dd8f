/*
 * Saves a parsed login with Utils.saveUserinfo and reads it back two ways: through the Basic
 * header from Utils.getHeader and through SharedPreferenceDb's getters. It then clears uid and sid
 * as logout does and checks the header again.
 */
package com.zalritia.xiaocaomei.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.util.Base64;

import com.zalritia.xiaocaomei.bean.UserinfoBean;
import com.zalritia.xiaocaomei.db.SharedPreferenceDb;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UtilsTest {

    private static String credentials(String header) {
        // Fails with the header as its message unless it starts with "Basic ". Those six
        // characters are cut off before Base64-decoding.
        assertTrue(header, header.startsWith("Basic "));
        return new String(Base64.decode(header.substring(6), Base64.NO_WRAP));
    }

    @Test
    public void headerCarriesTheStoredLoginUntilLogout() {
        Context context = RuntimeEnvironment.getApplication();
        UserinfoBean login = GsonUtil.json2bean("{\"status\":\"success\",\"data\":{\"uid\":\"42\",\"sid\":\"s-1\","
                + "\"nick_name\":\"草莓\",\"following_count\":3,\"balance\":500,\"is_vip\":true,"
                + "\"categories\":[\"都市\",\"悬疑\"]}}", UserinfoBean.class);
        Utils.saveUserinfo(context, login);

        // The credentials are uid:sid, here 42 and s-1.
        assertEquals("42:s-1", credentials(Utils.getHeader(context)));
        SharedPreferenceDb db = new SharedPreferenceDb(context);
        assertEquals("草莓", db.getNickName());
        // following_count 3 comes back as the string "3", and the categories list comes back
        // joined with commas.
        assertEquals("3", db.getUserFollowing());
        assertEquals(500, db.getBalance());
        assertTrue(db.getVipState());
        assertEquals("都市,悬疑", db.getCategories());

        // SettingActivity's logout
        db.setUId("");
        db.setSId("");
        // With both ids empty the header is still built, carrying just the colon.
        assertEquals(":", credentials(Utils.getHeader(context)));
    }
}
