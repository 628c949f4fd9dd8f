/*
 * Stand-in for the app's backend server (can't be had here): the mine tab: a user's works,
 * favourites, followings, followers, dynamics and black list; following, blocking and reporting a
 * user. Works, followings and dynamics are listed newest first, followers and the black list in the
 * store's order. Dynamics (Store.User.news) are what others did to the user's works and to him, and
 * what he did himself; following adds one of each kind here, other groups add theirs.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import server.BackendServer.ApiError;
import server.BackendServer.Request;

final class MineRoutes {

    /** News types, as MyDynamicAdapter shows them: someone followed you; you followed someone. */
    static final int NEWS_FOLLOWED = 5;
    static final int NEWS_FOLLOWING = 16;

    private MineRoutes() {
    }

    static void register(final BackendServer server) {
        final Store store = server.store;

        server.route("GET", "mine/articles", r -> articles(store, r, r.requireUser()));
        server.route("GET", "user/{uid}/articles", r -> articles(store, r, AccountRoutes.user(store, r)));
        server.route("GET", "mine/collects", r -> collects(store, r, r.requireUser()));
        server.route("GET", "user/collects", r -> collects(store, r, r.requireUser()));
        server.route("GET", "user/{uid}/collects", r -> collects(store, r, AccountRoutes.user(store, r)));

        server.route("GET", "user/{uid}/favorites", r -> {
            Store.User u = AccountRoutes.user(store, r);
            List<Store.Work> works = new ArrayList<>();
            for (Store.Work w : store.articles.values()) {
                if (w.favorites.contains(u.uid)) {
                    works.add(w);
                }
            }
            for (Store.Work w : store.collects.values()) {
                if (w.favorites.contains(u.uid)) {
                    works.add(w);
                }
            }
            works.sort((a, b) -> Long.compare(b.updated, a.updated));
            JsonArray list = new JsonArray();
            for (Store.Work w : Render.page(r, works)) {
                list.add(w instanceof Store.Collect ? Render.collect(store, (Store.Collect) w, r.user)
                        : Render.article(store, (Store.Article) w, r.user));
            }
            return list("favorites", list);
        });

        server.route("GET", "user/followings", r -> followings(store, r, r.requireUser()));
        server.route("GET", "user/{uid}/followings", r -> followings(store, r, AccountRoutes.user(store, r)));
        server.route("GET", "mine/followers", r -> followers(store, r, r.requireUser()));
        server.route("GET", "user/{uid}/followers", r -> followers(store, r, AccountRoutes.user(store, r)));

        server.route("POST", "user/{uid}/follower", r -> {
            Store.User me = r.requireUser();
            Store.User u = AccountRoutes.user(store, r);
            if (u == me) {
                throw new ApiError(400, "不能关注自己");
            }
            if (me.followings.add(u.uid)) {
                addNews(u, NEWS_FOLLOWED, me.uid);
                addNews(me, NEWS_FOLLOWING, u.uid);
            }
            return followResult(store, u);
        });

        server.route("DELETE", "user/{uid}/follower", r -> {
            Store.User me = r.requireUser();
            Store.User u = AccountRoutes.user(store, r);
            me.followings.remove(u.uid);
            return followResult(store, u);
        });

        server.route("GET", "user/{uid}/news", r -> {
            List<Store.News> news = new ArrayList<>(AccountRoutes.user(store, r).news);
            Collections.reverse(news);
            JsonArray list = new JsonArray();
            for (Store.News n : Render.page(r, news)) {
                list.add(news(store, n));
            }
            return list("news", list);
        });

        server.route("GET", "user/blacklist", r -> {
            JsonArray list = new JsonArray();
            for (String uid : Render.page(r, new ArrayList<>(r.requireUser().blacklist))) {
                Store.User u = store.users.get(uid);
                JsonObject o = new JsonObject();
                o.addProperty("user_id", u.uid);
                o.addProperty("nick_name", u.nickName);
                o.addProperty("head_img", u.headImg);
                list.add(o);
            }
            return list("blacklist", list);
        });

        server.route("POST", "user/blacklist/{uid}", r -> {
            Store.User me = r.requireUser();
            Store.User u = AccountRoutes.user(store, r);
            if (u == me) {
                throw new ApiError(400, "不能屏蔽自己");
            }
            me.blacklist.add(u.uid);
            return BackendServer.message("屏蔽成功");
        });

        server.route("DELETE", "user/blacklist/{uid}", r -> {
            if (!r.requireUser().blacklist.remove(r.param("uid"))) {
                throw new ApiError(404, "该用户不在黑名单中");
            }
            return BackendServer.message("取消屏蔽成功");
        });

        server.route("POST", "user/{uid}/report", r -> {
            Store.User me = r.requireUser();
            AccountRoutes.user(store, r).reports.add(me.uid + ": " + r.required("reason"));
            return BackendServer.message("举报成功");
        });
    }

    private static JsonObject list(String key, JsonArray items) {
        JsonObject data = new JsonObject();
        data.add(key, items);
        return BackendServer.ok(data);
    }

    private static JsonObject articles(Store store, Request r, Store.User author) {
        List<Store.Article> mine = new ArrayList<>();
        for (Store.Article a : store.articles.values()) {
            if (a.authorId.equals(author.uid)) {
                mine.add(0, a);
            }
        }
        JsonArray list = new JsonArray();
        for (Store.Article a : Render.page(r, mine)) {
            list.add(Render.article(store, a, r.user));
        }
        return list("articles", list);
    }

    private static JsonObject collects(Store store, Request r, Store.User author) {
        List<Store.Collect> mine = new ArrayList<>();
        for (Store.Collect c : store.collects.values()) {
            if (c.authorId.equals(author.uid)) {
                mine.add(0, c);
            }
        }
        JsonArray list = new JsonArray();
        for (Store.Collect c : Render.page(r, mine)) {
            list.add(Render.collect(store, c, r.user));
        }
        return list("collects", list);
    }

    /**
     * The users u follows, latest first. As FollowingAdapter reads them: is_follower, the viewer
     * follows him; is_following, he follows the viewer.
     */
    private static JsonObject followings(Store store, Request r, Store.User u) {
        List<String> uids = new ArrayList<>(u.followings);
        Collections.reverse(uids);
        JsonArray list = new JsonArray();
        for (String uid : Render.page(r, uids)) {
            Store.User f = store.users.get(uid);
            JsonObject o = Render.author(store, f, r.user);
            o.addProperty("is_follower", Render.follows(r.user, f) == 1);
            o.addProperty("is_following", Render.follows(f, r.user) == 1);
            list.add(o);
        }
        return list("followings", list);
    }

    /**
     * The users who follow u. As MyFollowerAdapter reads them: is_follower, he follows the viewer;
     * is_following, the viewer follows him (0/1).
     */
    private static JsonObject followers(Store store, Request r, Store.User u) {
        List<Store.User> all = new ArrayList<>();
        for (Store.User f : store.users.values()) {
            if (f.followings.contains(u.uid)) {
                all.add(f);
            }
        }
        JsonArray list = new JsonArray();
        for (Store.User f : Render.page(r, all)) {
            JsonObject o = Render.author(store, f, r.user);
            o.addProperty("is_follower", Render.follows(f, r.user));
            o.addProperty("is_following", Render.follows(r.user, f));
            list.add(o);
        }
        return list("followers", list);
    }

    private static JsonObject followResult(Store store, Store.User u) {
        JsonObject data = new JsonObject();
        data.addProperty("user_id", u.uid);
        data.addProperty("follower_count", Render.followerCount(store, u));
        return BackendServer.ok(data);
    }

    private static void addNews(Store.User to, int type, String userId) {
        Store.News n = new Store.News();
        n.type = type;
        n.userId = userId;
        to.news.add(n);
    }

    /**
     * One dynamic (DynamicInfoBean's news): news_user is who did it; the article is both
     * news_article and refer_article; news_comment is always there (MyDynamicAdapter reads it
     * for comments unchecked), empty when the news names no comment.
     */
    private static JsonObject news(Store store, Store.News n) {
        JsonObject o = new JsonObject();
        o.addProperty("type", n.type);
        o.addProperty("create_time", n.time);
        Store.User u = n.userId == null ? null : store.users.get(n.userId);
        if (u != null) {
            o.add("news_user", Render.author(store, u, null));
        }
        Store.Article a = n.articleId == null ? null : store.articles.get(n.articleId);
        if (a != null) {
            o.add("news_article", titled(a.title));
            o.add("refer_article", titled(a.title));
        }
        Store.Collect c = n.collectId == null ? null : store.collects.get(n.collectId);
        if (c != null) {
            o.add("refer_collect", titled(c.title));
        }
        Store.Comment comment = n.commentId == null ? null : store.comments.get(n.commentId);
        o.add("news_comment", content(comment == null ? "" : comment.content));
        Store.Comment refer = n.referCommentId == null ? null : store.comments.get(n.referCommentId);
        if (refer != null) {
            o.add("refer_comment", content(refer.content));
        }
        return o;
    }

    private static JsonElement titled(String title) {
        JsonObject o = new JsonObject();
        o.addProperty("title", title);
        return o;
    }

    private static JsonElement content(String content) {
        JsonObject o = new JsonObject();
        o.addProperty("content", content);
        return o;
    }
}
