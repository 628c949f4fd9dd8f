/*
 * Robolectric tests of app start through the launcher activity in the manifest. On a first install
 * the app goes through the guide into the main tabs, where each bottom tab shows only its own
 * fragment. A stored login with an IM password signs into IM before the main tabs open. Each test
 * gets a fresh backend from the Backend rule.
 */
package com.zalritia.xiaocaomei;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.alibaba.mobileim.IMStore;
import com.zalritia.xiaocaomei.activity.GuideActivity;
import com.zalritia.xiaocaomei.activity.MainActivity;
import com.zalritia.xiaocaomei.activity.WelcomeActivity;
import com.zalritia.xiaocaomei.db.SharedPreferenceDb;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.Store;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Rule
    public Backend backend = new Backend();

    /**
     * Checks that the manifest's launcher is WelcomeActivity, then creates, starts and resumes it
     * with that launcher intent.
     */
    private WelcomeActivity launch() {
        Context context = RuntimeEnvironment.getApplication();
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(WelcomeActivity.class.getName(), launcher.getComponent().getClassName());
        return Robolectric.buildActivity(WelcomeActivity.class, launcher).setup().get();
    }

    @Test
    public void firstStartShowsTheGuideThenTheMainTabs() {
        GuideActivity guide = Backend.follow(launch(), GuideActivity.class);
        Backend.click(guide, R.id.tv_guide_enter);
        // Tapping enter clears the first-install flag, which is why the launch at the end of this
        // test skips the guide.
        assertFalse(new SharedPreferenceDb(guide).getIsFirstInstall());
        MainActivity main = Backend.follow(guide, MainActivity.class);
        assertTrue(guide.isFinishing());

        assertTrue(fragment(main, "FRM_HOME").isVisible());
        int[] tabs = {R.id.ll_btm_publish, R.id.ll_btm_find, R.id.ll_btm_mine, R.id.ll_btm_home};
        String[] tags = {"FRM_PUBLISH", "FRM_FIND", "FRM_MINE", "FRM_HOME"};
        // Each tap must make the tapped tab's fragment visible and the other three hidden or
        // absent. HOME is tapped last, so the walk also checks the way back from another tab.
        for (int i = 0; i < tabs.length; i++) {
            Backend.click(main, tabs[i]);
            for (String tag : tags) {
                Fragment f = fragment(main, tag);
                assertEquals(tag, tag.equals(tags[i]), f != null && f.isVisible());
            }
        }

        // the next start goes straight to the main tabs
        Backend.follow(launch(), MainActivity.class);
    }

    @Test
    public void aStoredLoginLogsIntoImBeforeTheMainTabs() {
        // the IM stand-in keeps who is online for the whole run: skip ids that earlier tests left online
        while (IMStore.isOnline(String.valueOf(Integer.parseInt(backend.server.store.newId()) + 1))) {
            // skip
        }
        Store.User u = backend.login("小明");
        SharedPreferenceDb db = new SharedPreferenceDb(RuntimeEnvironment.getApplication());
        db.setOpenim_pw(u.openimPassword);
        db.setIsFirstInstall(false);
        WelcomeActivity welcome = launch();
        // With a stored login, the welcome screen has already finished once setup returns, and the
        // user is online in IM by then.
        assertTrue(welcome.isFinishing());
        assertTrue(IMStore.isOnline(u.uid));
        Backend.follow(welcome, MainActivity.class);
    }

    private static Fragment fragment(MainActivity main, String tag) {
        // Runs the fragment transactions left by a tab tap first, so a fragment that was just
        // added can be found by its tag.
        main.getSupportFragmentManager().executePendingTransactions();
        return main.getSupportFragmentManager().findFragmentByTag(tag);
    }
}
