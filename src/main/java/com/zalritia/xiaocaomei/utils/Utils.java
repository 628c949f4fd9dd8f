package com.zalritia.xiaocaomei.utils;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.Base64;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.zalritia.xiaocaomei.bean.UserinfoBean;
import com.zalritia.xiaocaomei.db.SharedPreferenceDb;

import java.util.ArrayList;
import java.util.List;

public class Utils {

    /**
     * The Authorization header of a request: HTTP Basic with the stored user id and session id
     * (uid:sid) that login keeps. After logout both are empty.
     */
    public static String getHeader(Context context) {
        SharedPreferenceDb db = new SharedPreferenceDb(context);
        String credentials = db.getUId() + ":" + db.getSId();
        return "Basic " + Base64.encodeToString(credentials.getBytes(), Base64.NO_WRAP);
    }

    /**
     * Keeps the logged-in user's answer: the session, the login flag and the profile that the
     * screens show.
     */
    public static void saveUserinfo(Context context, UserinfoBean userinfoBean) {
        UserinfoBean.DataBean user = userinfoBean.getData();
        SharedPreferenceDb db = new SharedPreferenceDb(context);
        db.setUId(user.getUid());
        db.setSId(user.getSid());
        db.setIsLogin(true);
        db.setOpenim_pw(user.getOpenim_pw());
        db.setNickName(user.getNick_name());
        db.setUserHead(user.getHead_img());
        db.setUserGender(user.getGender());
        db.setUserTitle(user.getTitle());
        db.setUserSignature(user.getSignature());
        db.setUserFollowing(user.getFollowing_count() + "");
        db.setUserFollower(user.getFollower_count() + "");
        db.setFavoriteCount(user.getFavorite_count());
        db.setCollectCount(user.getCollect_count());
        db.setArticleCount(user.getArticle_count());
        db.setBalance(user.getBalance());
        db.setVipState(user.is_vip());
        if (user.getCategories() != null) {
            db.setCategories(TextUtils.join(",", user.getCategories()));
        }
    }

    /**
     * A vertical list with the app's pull-to-refresh and load-more styles.
     */
    public static void initRecyclerView(Context context, XRecyclerView recyclerView) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setRefreshProgressStyle(22);
        recyclerView.setLoadingMoreProgressStyle(7);
    }

    /**
     * The category ids among the given entries; an entry that is not a number is left out.
     */
    public static List<Integer> catories(List<String> categories) {
        List<Integer> ids = new ArrayList<>();
        for (String category : categories) {
            try {
                ids.add(Integer.valueOf(category.trim()));
            } catch (NumberFormatException e) {
                // a category name, not an id
            }
        }
        return ids;
    }
}
