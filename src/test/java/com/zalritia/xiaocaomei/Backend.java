package com.zalritia.xiaocaomei;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.concurrent.Callable;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import com.zalritia.xiaocaomei.db.SharedPreferenceDb;

import server.BackendServer;
import server.Store;

/**
 * The backend stand-in for one test (a JUnit rule), and waiting on the main looper.
 */
public class Backend extends ExternalResource {

    public BackendServer server;

    @Override
    protected void before() throws Throwable {
        server = new BackendServer().start();
    }

    @Override
    protected void after() {
        // ButterKnife's click debouncer is reset by a posted runnable
        shadowOf(Looper.getMainLooper()).idle();
        server.stop();
    }

    /**
     * A user in the stand-in's store, logged in on this device as login would leave it (user id,
     * session id, login flag, nick name).
     */
    public Store.User login(String nickName) {
        Store.User u = server.store.newUser(nickName);
        u.phone = "1380000" + u.uid;
        u.password = "secret1";
        SharedPreferenceDb db = new SharedPreferenceDb(RuntimeEnvironment.getApplication());
        db.setUId(u.uid);
        db.setSId(server.store.openSession(u));
        db.setNickName(nickName);
        db.setIsLogin(true);
        return u;
    }

    /** Runs the main looper until the condition holds (answers come from another thread). */
    public static void waitFor(Callable<Boolean> condition) {
        long end = System.currentTimeMillis() + 10000;
        try {
            while (!condition.call()) {
                assertTrue("timed out", System.currentTimeMillis() < end);
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void click(Activity activity, int id) {
        assertTrue(activity.findViewById(id).performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Starts the activity of the intent that the given one started last. */
    public static <T extends Activity> T follow(Activity from, Class<T> expected) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertTrue("no activity started", next != null);
        assertTrue(next.getComponent().getClassName(), expected.getName().equals(next.getComponent().getClassName()));
        return Robolectric.buildActivity(expected, next).setup().get();
    }

    /** Hands the result that the finished child screen set back to the screen that started it. */
    public static void answer(Activity parent, Activity child) {
        assertTrue(child.isFinishing());
        shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
    }

    /** An article of the author in the stand-in's store. */
    public static Store.Article article(Store store, Store.User author, String title) {
        Store.Article a = new Store.Article();
        a.id = store.newId();
        a.authorId = author.uid;
        a.title = title;
        a.content = title + "的正文";
        store.articles.put(a.id, a);
        return a;
    }

    /** A collect of the author in the stand-in's store. */
    public static Store.Collect collect(Store store, Store.User author, String title) {
        Store.Collect c = new Store.Collect();
        c.id = store.newId();
        c.authorId = author.uid;
        c.title = title;
        c.content = title + "的简介";
        store.collects.put(c.id, c);
        return c;
    }

    /** The texts that the view shows, in order. */
    public static String texts(View view) {
        StringBuilder sb = new StringBuilder();
        gather(view, sb);
        return sb.toString();
    }

    private static void gather(View view, StringBuilder sb) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            sb.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                gather(((ViewGroup) view).getChildAt(i), sb);
            }
        }
    }
}
