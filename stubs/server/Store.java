/*
 * Stand-in for the app's backend server (can't be had here): the state it keeps in memory, for as
 * long as it runs. Ids are numbers counted up per kind, as text. Times are milliseconds.
 */
package server;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class Store {

    public static class User {
        public String uid;
        public String phone = "";
        public String password = "";
        /** the account of a sign-in service ("qq:openid", "sina:uid", "wx:openid"), or null */
        public String thirdParty;
        public String nickName;
        public String headImg = "";
        public String gender = "";
        /** "author" for a signed author, else "" */
        public String title = "";
        public String signature = "";
        public boolean vip;
        public int balance;
        public String openimPassword = UUID.randomUUID().toString();
        public final List<Integer> categories = new ArrayList<>();
        public final Set<String> followings = new LinkedHashSet<>();
        public final Set<String> blacklist = new LinkedHashSet<>();
        /** push settings by the key the app sends */
        public final Map<String, Boolean> push = new LinkedHashMap<>();
        public final List<News> news = new ArrayList<>();
        /** reports against him: "uid: reason" */
        public final List<String> reports = new ArrayList<>();
        public long created = System.currentTimeMillis();
    }

    public static class Category {
        public final int id;
        public final String title;

        Category(int id, String title) {
            this.id = id;
            this.title = title;
        }
    }

    /** What articles and collects have in common. */
    public static class Work {
        public String id;
        public String authorId;
        public String title = "";
        public String content = "";
        public String titleBg = "";
        public final List<Integer> categories = new ArrayList<>();
        public final List<String> tags = new ArrayList<>();
        public int readCount;
        public final Set<String> likes = new LinkedHashSet<>();
        public final Set<String> favorites = new LinkedHashSet<>();
        public final List<Award> awards = new ArrayList<>();
        public final List<String> reports = new ArrayList<>();
        public long created = System.currentTimeMillis();
        public long updated = created;
    }

    public static class Article extends Work {
    }

    public static class Collect extends Work {
        /** "ongoing" or "over" */
        public String serialStatus = "ongoing";
        public final List<Chapter> chapters = new ArrayList<>();
        public final List<Draft> drafts = new ArrayList<>();
    }

    public static class Chapter {
        public String id;
        public String collectId;
        public String title = "";
        public String content = "";
        /** coins; 0 is free */
        public int price;
        public final Set<String> buyers = new LinkedHashSet<>();
        public final List<String> reports = new ArrayList<>();
        public long time = System.currentTimeMillis();
    }

    /** An article draft, or a chapter draft of a collect. */
    public static class Draft {
        public String id;
        public String ownerId;
        public String title = "";
        public String content = "";
        public String titleBg = "";
        public final List<Integer> categories = new ArrayList<>();
        public final List<String> tags = new ArrayList<>();
        public long updated = System.currentTimeMillis();
    }

    public static class Comment {
        public String id;
        /** the article's or the collect's id; one of the two is set */
        public String articleId;
        public String collectId;
        public String authorId;
        public String referId;
        public String content;
        public final Set<String> likes = new LinkedHashSet<>();
        public final List<String> reports = new ArrayList<>();
        public long created = System.currentTimeMillis();
    }

    public static class Award {
        public String userId;
        public int coins;
        public long time = System.currentTimeMillis();
    }

    public static class Trade {
        public String outTradeNo;
        public String userId;
        /** "recharge", "vip", "award" or "chapter" */
        public String type;
        /** "success", "notpay" or "process" */
        public String status;
        /** coins: bought by a recharge, given in an award, paid for a chapter; 0 for vip */
        public int money;
        /** yuan paid, for recharge and vip */
        public int fee;
        public String articleTitle = "";
        public String collectTitle = "";
        public long created = System.currentTimeMillis();
    }

    /** A dynamic shown to a user: someone did something to or near him. */
    public static class News {
        public int type;
        public String userId;
        public String articleId;
        public String collectId;
        public String commentId;
        public String referCommentId;
        public long time = System.currentTimeMillis();
    }

    private final SecureRandom random = new SecureRandom();
    private int nextId = 1;

    public final Map<String, User> users = new LinkedHashMap<>();
    /** sid -> uid */
    public final Map<String, String> sessions = new LinkedHashMap<>();
    /** phone -> the last SMS code sent to it */
    public final Map<String, String> smsCodes = new LinkedHashMap<>();
    public final List<Category> categories = new ArrayList<>();
    public final Map<String, Article> articles = new LinkedHashMap<>();
    public final Map<String, Collect> collects = new LinkedHashMap<>();
    public final Map<String, Comment> comments = new LinkedHashMap<>();
    public final Map<String, Draft> drafts = new LinkedHashMap<>();
    public final Map<String, Trade> trades = new LinkedHashMap<>();

    public Store() {
        String[] titles = {"萌宠", "强强", "男神", "重生", "原创", "青春", "都市", "穿越", "悬疑", "科幻", "架空", "虐恋"};
        for (int i = 0; i < titles.length; i++) {
            categories.add(new Category(i + 1, titles[i]));
        }
    }

    public String newId() {
        return String.valueOf(nextId++);
    }

    public User newUser(String nickName) {
        User u = new User();
        u.uid = newId();
        u.nickName = nickName;
        users.put(u.uid, u);
        return u;
    }

    public User userByPhone(String phone) {
        for (User u : users.values()) {
            if (phone.equals(u.phone)) {
                return u;
            }
        }
        return null;
    }

    public User userOfThirdParty(String account) {
        for (User u : users.values()) {
            if (account.equals(u.thirdParty)) {
                return u;
            }
        }
        return null;
    }

    /** Opens a session for the user: its new sid. */
    public String openSession(User u) {
        String sid = UUID.randomUUID().toString().replace("-", "");
        sessions.put(sid, u.uid);
        return sid;
    }

    public User userOfSession(String uid, String sid) {
        String owner = sessions.get(sid);
        return owner != null && owner.equals(uid) ? users.get(uid) : null;
    }

    /** A new random six-digit SMS code for the phone, kept until it is used. */
    public String newSmsCode(String phone) {
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(phone, code);
        return code;
    }

    /** Whether the code is the one sent to the phone; a matching code is used up. */
    public boolean useSmsCode(String phone, String code) {
        if (code != null && code.equals(smsCodes.get(phone))) {
            smsCodes.remove(phone);
            return true;
        }
        return false;
    }

    public Category category(int id) {
        for (Category c : categories) {
            if (c.id == id) {
                return c;
            }
        }
        return null;
    }

    public Category categoryByTitle(String title) {
        for (Category c : categories) {
            if (c.title.equals(title)) {
                return c;
            }
        }
        return null;
    }
}
