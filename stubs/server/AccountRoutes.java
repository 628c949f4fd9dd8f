/*
 * Stand-in for the app's backend server (can't be had here): accounts. Phone registration with an
 * SMS code (the SMS gateway is not rebuilt: the code is printed to the log and kept in the
 * store), password login, sign-in through QQ, Weibo and WeChat tokens, sessions, profiles,
 * interest categories and push settings.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashSet;
import java.util.Set;

import server.BackendServer.ApiError;
import server.BackendServer.Request;

final class AccountRoutes {

    private static final String[] PUSH_KEYS = {"enable", "followed", "audit", "commented", "liked",
            "follow_update", "awarded", "msg", "recommend"};

    private AccountRoutes() {
    }

    static void register(final BackendServer server) {
        final Store store = server.store;

        server.route("POST", "smscode", r -> {
            String phone = r.required("phonenumber");
            String code = store.newSmsCode(phone);
            System.out.println("backend: SMS code for " + phone + " is " + code);
            return BackendServer.message("验证码已发送");
        });

        server.route("POST", "register", r -> {
            String phone = r.required("phonenumber");
            String password = r.required("password");
            if (store.userByPhone(phone) != null) {
                throw new ApiError(409, "该手机号已注册");
            }
            if (!store.useSmsCode(phone, r.str("code"))) {
                throw new ApiError(400, "验证码错误");
            }
            Store.User u = store.newUser("用户" + phone.substring(Math.max(0, phone.length() - 4)));
            u.phone = phone;
            u.password = password;
            return session(store, u);
        });

        server.route("POST", "session", r -> {
            Store.User u = store.userByPhone(r.required("username"));
            if (u == null || !u.password.equals(r.str("password"))) {
                throw new ApiError(401, "用户名或密码错误");
            }
            return session(store, u);
        });

        server.route("POST", "session/qq", r -> {
            r.required("access_token");
            return thirdParty(store, "qq:" + r.required("openid"), "QQ用户");
        });

        server.route("POST", "session/sina", r -> {
            r.required("access_token");
            return thirdParty(store, "sina:" + r.required("user_id"), "微博用户");
        });

        // a WeChat code is good for one sign-in
        final Set<String> usedWxCodes = new HashSet<>();
        server.route("POST", "session/wx", r -> {
            // the WeChat sign-in stand-in's code is "<openid>:<nonce>"
            String code = r.required("code");
            int colon = code.indexOf(':');
            if (colon <= 0 || !usedWxCodes.add(code)) {
                throw new ApiError(400, "无效的code");
            }
            return thirdParty(store, "wx:" + code.substring(0, colon), "微信用户");
        });

        // closes the session that the Authorization header names
        server.route("DELETE", "session/logout", r -> {
            store.sessions.remove(r.sid);
            JsonObject o = new JsonObject();
            o.addProperty("status", "success");
            return o;
        });

        server.route("PUT", "user/phonepassword", r -> {
            String phone = r.required("phonenumber");
            String password = r.required("password");
            Store.User u = store.userByPhone(phone);
            if (u == null) {
                throw new ApiError(404, "该手机号未注册");
            }
            if (!store.useSmsCode(phone, r.str("code"))) {
                throw new ApiError(400, "验证码错误");
            }
            u.password = password;
            return BackendServer.message("密码已修改");
        });

        server.route("GET", "categories", r -> {
            JsonArray list = new JsonArray();
            for (Store.Category c : store.categories) {
                JsonObject o = new JsonObject();
                o.addProperty("category_id", c.id);
                o.addProperty("title", c.title);
                list.add(o);
            }
            JsonObject data = new JsonObject();
            data.add("categories", list);
            return BackendServer.ok(data);
        });

        server.route("PUT", "user/categories", r -> {
            Store.User u = r.requireUser();
            JsonElement ids = r.body.get("categories");
            if (ids == null || !ids.isJsonArray()) {
                throw new ApiError(400, "缺少参数 categories");
            }
            u.categories.clear();
            for (JsonElement id : ids.getAsJsonArray()) {
                if (store.category(id.getAsInt()) == null) {
                    throw new ApiError(400, "没有这个分类 " + id);
                }
                u.categories.add(id.getAsInt());
            }
            return BackendServer.ok(Render.userinfo(store, u, u, null));
        });

        server.route("GET", "user/pushsetting", r -> BackendServer.ok(pushSettings(r.requireUser())));

        server.route("PUT", "user/pushsetting", r -> {
            Store.User u = r.requireUser();
            for (String key : PUSH_KEYS) {
                if (r.body.has(key)) {
                    u.push.put(key, r.body.get(key).getAsBoolean());
                }
            }
            return BackendServer.ok(pushSettings(u));
        });

        server.route("PUT", "user", r -> {
            Store.User u = r.requireUser();
            if (r.str("nick_name") != null) {
                u.nickName = r.str("nick_name");
            }
            if (r.str("signature") != null) {
                u.signature = r.str("signature");
            }
            if (r.str("gender") != null) {
                u.gender = r.str("gender");
            }
            if (r.str("head_img") != null) {
                u.headImg = r.str("head_img");
            }
            JsonObject data = new JsonObject();
            data.addProperty("nick_name", u.nickName);
            data.addProperty("gender", u.gender);
            data.addProperty("signature", u.signature);
            data.addProperty("head_img", u.headImg);
            return BackendServer.ok(data);
        });

        server.route("GET", "user/{uid}", r -> BackendServer.ok(Render.userinfo(store, user(store, r), r.user, null)));

        server.route("GET", "sign", r -> {
            r.requireUser();
            JsonObject data = new JsonObject();
            data.addProperty("sign", java.util.UUID.randomUUID().toString().replace("-", ""));
            return BackendServer.ok(data);
        });
    }

    static Store.User user(Store store, Request r) {
        Store.User u = store.users.get(r.param("uid"));
        if (u == null) {
            throw new ApiError(404, "用户不存在");
        }
        return u;
    }

    private static JsonObject session(Store store, Store.User u) {
        return BackendServer.ok(Render.userinfo(store, u, u, store.openSession(u)));
    }

    private static JsonObject thirdParty(Store store, String account, String name) {
        Store.User u = store.userOfThirdParty(account);
        if (u == null) {
            u = store.newUser(name + (store.users.size() + 1));
            u.thirdParty = account;
        }
        return session(store, u);
    }

    private static JsonObject pushSettings(Store.User u) {
        JsonObject o = new JsonObject();
        for (String key : PUSH_KEYS) {
            Boolean v = u.push.get(key);
            o.addProperty(key, v == null || v);
        }
        return o;
    }
}
