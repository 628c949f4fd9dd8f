/*
 * Stand-in for the app's backend server (can't be had here): the JSON of the things it keeps, in
 * the shapes the app's beans read. "viewer" is the signed-in user asking, or null.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

public final class Render {

    private Render() {
    }

    public static int followerCount(Store store, Store.User u) {
        int n = 0;
        for (Store.User other : store.users.values()) {
            if (other.followings.contains(u.uid)) {
                n++;
            }
        }
        return n;
    }

    /** 1 when a follows b, else 0 */
    public static int follows(Store.User a, Store.User b) {
        return a != null && b != null && a.followings.contains(b.uid) ? 1 : 0;
    }

    /** A user's profile (UserinfoBean.data); the sid only when a session is opened for him. */
    public static JsonObject userinfo(Store store, Store.User u, Store.User viewer, String sid) {
        JsonObject o = new JsonObject();
        o.addProperty("uid", u.uid);
        if (sid != null) {
            o.addProperty("sid", sid);
            o.addProperty("openim_pw", u.openimPassword);
        }
        o.addProperty("nick_name", u.nickName);
        o.addProperty("head_img", u.headImg);
        o.addProperty("gender", u.gender);
        o.addProperty("title", u.title);
        o.addProperty("signature", u.signature);
        o.addProperty("is_vip", u.vip);
        o.addProperty("isfollower", follows(u, viewer));
        o.addProperty("isfollowing", follows(viewer, u));
        o.addProperty("following_count", u.followings.size());
        o.addProperty("follower_count", followerCount(store, u));
        int favorites = 0;
        int articles = 0;
        int collects = 0;
        for (Store.Article a : store.articles.values()) {
            favorites += a.favorites.contains(u.uid) ? 1 : 0;
            articles += a.authorId.equals(u.uid) ? 1 : 0;
        }
        for (Store.Collect c : store.collects.values()) {
            favorites += c.favorites.contains(u.uid) ? 1 : 0;
            collects += c.authorId.equals(u.uid) ? 1 : 0;
        }
        o.addProperty("favorite_count", favorites);
        o.addProperty("collect_count", collects);
        o.addProperty("article_count", articles);
        o.addProperty("balance", u.balance);
        JsonArray categories = new JsonArray();
        for (int id : u.categories) {
            Store.Category c = store.category(id);
            if (c != null) {
                categories.add(c.title);
            }
        }
        o.add("categories", categories);
        return o;
    }

    public static JsonArray strings(List<String> values) {
        JsonArray a = new JsonArray();
        for (String v : values) {
            a.add(v);
        }
        return a;
    }
}
