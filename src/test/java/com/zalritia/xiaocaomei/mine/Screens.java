package com.zalritia.xiaocaomei.mine;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.zalritia.xiaocaomei.Backend;
import com.zalritia.xiaocaomei.R;
import com.zalritia.xiaocaomei.activity.MainActivity;
import com.zalritia.xiaocaomei.db.SharedPreferenceDb;

import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import server.Store;

/** Steps the mine tab's tests share. */
final class Screens {

    private Screens() {
    }

    /** The user logged in on this device, as login leaves it. */
    static void loginAs(Store store, Store.User u) {
        SharedPreferenceDb db = new SharedPreferenceDb(RuntimeEnvironment.getApplication());
        db.setUId(u.uid);
        db.setSId(store.openSession(u));
        db.setNickName(u.nickName);
        db.setUserFollowing(u.followings.size() + "");
        db.setIsLogin(true);
    }

    /** The main screen on its mine tab. */
    static MainActivity mineTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Backend.click(main, R.id.ll_btm_mine);
        return main;
    }

    /** Clicks the view and starts the activity that the click asked for. */
    static <T extends Activity> T open(Activity from, int id, Class<T> expected) {
        Backend.click(from, id);
        return Backend.follow(from, expected);
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** What the list shows once laid out. */
    static String shown(View list) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return Backend.texts(list);
    }

    /** The row at the adapter's index (the list's refresh header comes first), laid out. */
    static View row(RecyclerView list, int index) {
        shown(list);
        return list.findViewHolderForLayoutPosition(index + 1).itemView;
    }

    static Store.News news(Store.User to, int type, Store.User by) {
        Store.News n = new Store.News();
        n.type = type;
        n.userId = by.uid;
        to.news.add(n);
        return n;
    }
}
