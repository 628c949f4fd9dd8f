/*
 * Stand-in for the app's backend server (can't be had here): reading: an article's or a collect's
 * page, likes, favourites, reports, awards, comments, chapters and their purchase; following an
 * author from those pages; deleting an own article or collect from them.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import server.BackendServer.ApiError;
import server.BackendServer.Request;

final class ReadingRoutes {

    private ReadingRoutes() {
    }

    static void register(final BackendServer server) {
        final Store store = server.store;

        // a read counts each time a page is opened
        server.route("GET", "article/{id}", r -> {
            Store.Article a = (Store.Article) work(store, "article", r);
            a.readCount++;
            return BackendServer.ok(Render.articleDetail(store, a, r.user));
        });

        server.route("GET", "collect/{id}", r -> {
            Store.Collect c = (Store.Collect) work(store, "collect", r);
            c.readCount++;
            return BackendServer.ok(Render.collect(store, c, r.user));
        });

        for (final String kind : new String[]{"article", "collect"}) {
            server.route("DELETE", kind + "/{id}", r -> {
                Store.Work w = own(work(store, kind, r), r.requireUser());
                (w instanceof Store.Collect ? store.collects : store.articles).remove(w.id);
                store.comments.values().removeIf(c -> w.id.equals(w instanceof Store.Collect ? c.collectId : c.articleId));
                return BackendServer.message("删除成功");
            });

            server.route("POST", kind + "/{id}/like", r -> like(store, work(store, kind, r), r.requireUser(), true));
            server.route("DELETE", kind + "/{id}/like", r -> like(store, work(store, kind, r), r.requireUser(), false));
            server.route("POST", kind + "/{id}/favorite", r -> favorite(store, work(store, kind, r), r.requireUser(), true));
            server.route("DELETE", kind + "/{id}/favorite", r -> favorite(store, work(store, kind, r), r.requireUser(), false));

            server.route("POST", kind + "/{id}/report", r -> {
                Store.Work w = work(store, kind, r);
                r.requireUser();
                w.reports.add(r.str("reason") == null ? "" : r.str("reason"));
                return BackendServer.message("举报成功");
            });

            // coins go from the viewer's balance to the author's, as a trade and an award
            server.route("POST", kind + "/{id}/award", r -> {
                Store.Work w = work(store, kind, r);
                Store.User u = r.requireUser();
                int coins;
                try {
                    coins = Integer.parseInt(r.required("award"));
                } catch (NumberFormatException e) {
                    throw new ApiError(400, "打赏数额不对");
                }
                if (u.uid.equals(w.authorId)) {
                    throw new ApiError(400, "自己不能打赏给自己");
                }
                if (coins <= 0) {
                    throw new ApiError(400, "打赏数额不对");
                }
                pay(u, coins);
                store.users.get(w.authorId).balance += coins;
                Store.Award award = new Store.Award();
                award.userId = u.uid;
                award.coins = coins;
                w.awards.add(award);
                trade(store, u, "award", coins, w);
                news(store, w, u, 3, 14, null);
                JsonObject data = new JsonObject();
                data.addProperty("status", "success");
                return BackendServer.ok(data);
            });

            // the givers, most coins first
            server.route("GET", kind + "/{id}/awards", r -> {
                Store.Work w = work(store, kind, r);
                Map<String, int[]> byUser = new LinkedHashMap<>();
                for (Store.Award a : w.awards) {
                    int[] sum = byUser.computeIfAbsent(a.userId, k -> new int[2]);
                    sum[0] += a.coins;
                    sum[1]++;
                }
                List<Map.Entry<String, int[]>> givers = new ArrayList<>(byUser.entrySet());
                givers.sort((x, y) -> y.getValue()[0] - x.getValue()[0]);
                JsonArray tops = new JsonArray();
                for (Map.Entry<String, int[]> e : givers) {
                    Store.User giver = store.users.get(e.getKey());
                    JsonObject o = new JsonObject();
                    o.addProperty("nick_name", giver.nickName);
                    o.addProperty("head_img", giver.headImg);
                    o.addProperty("award", e.getValue()[0]);
                    o.addProperty("count", e.getValue()[1]);
                    tops.add(o);
                }
                JsonObject data = new JsonObject();
                data.addProperty("total_award", Render.awardTotal(w));
                data.add("tops", tops);
                return BackendServer.ok(data);
            });

            // oldest first: the comment screen adds a new one at the end
            server.route("GET", kind + "/{id}/comments", r -> {
                Store.Work w = work(store, kind, r);
                List<Store.Comment> all = new ArrayList<>();
                for (Store.Comment c : store.comments.values()) {
                    if (w.id.equals(w instanceof Store.Collect ? c.collectId : c.articleId)) {
                        all.add(c);
                    }
                }
                JsonArray list = new JsonArray();
                for (Store.Comment c : Render.page(r, all)) {
                    list.add(Render.comment(store, c, r.user));
                }
                JsonObject data = new JsonObject();
                data.add("comments", list);
                return BackendServer.ok(data);
            });

            server.route("POST", kind + "/{id}/comment", r -> {
                Store.Work w = work(store, kind, r);
                Store.User u = r.requireUser();
                Store.Comment c = new Store.Comment();
                c.content = r.required("content");
                c.referId = r.str("refer_id");
                if (c.referId != null && !store.comments.containsKey(c.referId)) {
                    throw new ApiError(404, "评论不存在");
                }
                c.id = store.newId();
                c.authorId = u.uid;
                if (w instanceof Store.Collect) {
                    c.collectId = w.id;
                } else {
                    c.articleId = w.id;
                }
                store.comments.put(c.id, c);
                news(store, w, u, 1, 12, c);
                JsonObject data = new JsonObject();
                data.addProperty("comment_id", c.id);
                if (c.referId != null) {
                    data.addProperty("refer_id", c.referId);
                }
                data.addProperty("content", c.content);
                return BackendServer.ok(data);
            });
        }

        server.route("POST", "comment/{id}/like", r -> likeComment(comment(store, r), r.requireUser(), true));
        server.route("DELETE", "comment/{id}/like", r -> likeComment(comment(store, r), r.requireUser(), false));

        server.route("DELETE", "comment/{id}", r -> {
            Store.Comment c = comment(store, r);
            if (!c.authorId.equals(r.requireUser().uid)) {
                throw new ApiError(403, "只能删除自己的评论");
            }
            store.comments.remove(c.id);
            return BackendServer.message("删除成功");
        });

        server.route("POST", "comment/{id}/report", r -> {
            Store.Comment c = comment(store, r);
            r.requireUser();
            c.reports.add(r.required("reason"));
            return BackendServer.message("举报成功");
        });

        server.route("POST", "collect/{id}/{cid}/report", r -> {
            Store.Chapter ch = chapter(store, r);
            r.requireUser();
            ch.reports.add(r.required("reason"));
            return BackendServer.message("举报成功");
        });

        // status: "free" (no price), "purchased" (the viewer bought it), else "charge"
        server.route("GET", "collect/{id}/chaptertable", r -> {
            Store.Collect c = (Store.Collect) work(store, "collect", r);
            JsonArray tables = new JsonArray();
            for (Store.Chapter ch : c.chapters) {
                JsonObject o = new JsonObject();
                o.addProperty("chapter_id", ch.id);
                o.addProperty("title", ch.title);
                o.addProperty("time", ch.time);
                o.addProperty("word_count", String.valueOf(ch.content.length()));
                o.addProperty("status", ch.price == 0 ? "free"
                        : r.user != null && ch.buyers.contains(r.user.uid) ? "purchased" : "charge");
                tables.add(o);
            }
            JsonObject data = new JsonObject();
            data.add("tables", tables);
            return BackendServer.ok(data);
        });

        // price is what the viewer still has to pay: 0 for a free chapter and for its buyers, its
        // author and VIP members (the reader loads charged chapters for them without buying);
        // the others get no content and the price, which makes the reader offer the purchase
        server.route("GET", "collect/{id}/chapter/{cid}", r -> {
            Store.Chapter ch = chapter(store, r);
            boolean readable = canRead(store, ch, r.user);
            JsonObject data = new JsonObject();
            data.addProperty("collect_id", ch.collectId);
            data.addProperty("chapter_id", ch.id);
            data.addProperty("title", ch.title);
            data.addProperty("content", readable ? ch.content : "");
            data.addProperty("price", readable ? 0 : ch.price);
            return BackendServer.ok(data);
        });

        server.route("POST", "collect/{id}/chapter/{cid}/purchase", r -> {
            Store.Chapter ch = chapter(store, r);
            Store.User u = r.requireUser();
            if (!canRead(store, ch, u)) {
                pay(u, ch.price);
                ch.buyers.add(u.uid);
                trade(store, u, "chapter", ch.price, store.collects.get(ch.collectId));
            }
            JsonObject o = new JsonObject();
            o.addProperty("status", "success");
            return o;
        });

    }

    private static Store.Work work(Store store, String kind, Request r) {
        Store.Work w = "article".equals(kind) ? store.articles.get(r.param("id")) : store.collects.get(r.param("id"));
        if (w == null) {
            throw new ApiError(404, "article".equals(kind) ? "文章不存在" : "文集不存在");
        }
        return w;
    }

    private static Store.Work own(Store.Work w, Store.User u) {
        if (!w.authorId.equals(u.uid)) {
            throw new ApiError(403, "只能删除自己的作品");
        }
        return w;
    }

    private static Store.Comment comment(Store store, Request r) {
        Store.Comment c = store.comments.get(r.param("id"));
        if (c == null) {
            throw new ApiError(404, "评论不存在");
        }
        return c;
    }

    private static Store.Chapter chapter(Store store, Request r) {
        Store.Collect c = (Store.Collect) work(store, "collect", r);
        for (Store.Chapter ch : c.chapters) {
            if (ch.id.equals(r.param("cid"))) {
                return ch;
            }
        }
        throw new ApiError(404, "章节不存在");
    }

    private static boolean canRead(Store store, Store.Chapter ch, Store.User u) {
        return ch.price == 0 || u != null && (u.vip || ch.buyers.contains(u.uid)
                || u.uid.equals(store.collects.get(ch.collectId).authorId));
    }

    private static void pay(Store.User u, int coins) {
        if (u.balance < coins) {
            throw new ApiError(402, "余额不足请充值");
        }
        u.balance -= coins;
    }

    private static void trade(Store store, Store.User u, String type, int coins, Store.Work w) {
        Store.Trade t = new Store.Trade();
        t.outTradeNo = store.newId();
        t.userId = u.uid;
        t.type = type;
        t.status = "success";
        t.money = coins;
        t.fee = coins;
        if (w instanceof Store.Collect) {
            t.collectTitle = w.title;
        } else {
            t.articleTitle = w.title;
        }
        store.trades.put(t.outTradeNo, t);
    }

    /**
     * A dynamic for the work's author (type, unless he did it himself) and one for the user who
     * did it (ownType, when not 0).
     */
    private static void news(Store store, Store.Work w, Store.User actor, int type, int ownType, Store.Comment c) {
        Store.User author = store.users.get(w.authorId);
        for (Store.User to : new Store.User[]{author == actor ? null : author, ownType == 0 ? null : actor}) {
            if (to != null) {
                Store.News n = new Store.News();
                n.type = to == actor ? ownType : type;
                n.userId = actor.uid;
                n.articleId = w instanceof Store.Article ? w.id : null;
                n.collectId = w instanceof Store.Collect ? w.id : null;
                n.commentId = c == null ? null : c.id;
                n.referCommentId = c == null ? null : c.referId;
                to.news.add(n);
            }
        }
    }

    private static JsonObject like(Store store, Store.Work w, Store.User u, boolean on) {
        if (on && w.likes.add(u.uid)) {
            news(store, w, u, 2, 13, null);
        } else if (!on) {
            w.likes.remove(u.uid);
        }
        JsonObject data = new JsonObject();
        data.addProperty("is_like", w.likes.contains(u.uid));
        data.addProperty("like_count", w.likes.size());
        return BackendServer.ok(data);
    }

    // "收藏了您的文章" is the author's dynamic for articles only
    private static JsonObject favorite(Store store, Store.Work w, Store.User u, boolean on) {
        if (on && w.favorites.add(u.uid)) {
            news(store, w, u, w instanceof Store.Article ? 4 : 0, 15, null);
        } else if (!on) {
            w.favorites.remove(u.uid);
        }
        JsonObject data = new JsonObject();
        data.addProperty("is_favorite", w.favorites.contains(u.uid));
        data.addProperty("favorite_count", String.valueOf(w.favorites.size()));
        return BackendServer.ok(data);
    }

    private static JsonObject likeComment(Store.Comment c, Store.User u, boolean on) {
        if (on) {
            c.likes.add(u.uid);
        } else {
            c.likes.remove(u.uid);
        }
        JsonObject data = new JsonObject();
        data.addProperty("is_like", c.likes.contains(u.uid));
        data.addProperty("like_count", c.likes.size());
        return BackendServer.ok(data);
    }
}
