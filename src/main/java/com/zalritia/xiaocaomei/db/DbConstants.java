/*
 * Collects the string constants used as SharedPreferences file names and keys for app settings and
 * the signed-in user's profile. Each setting has a KEY_ constant paired with a DB_ or BD_
 * constant. The constant's prefix does not always match its value: BD_MODEL, for example, holds
 * "DB_MODEL". These strings name data already stored on the device, so changing a value leaves
 * previously saved data unreachable under the new name.
 */
package com.zalritia.xiaocaomei.db;

/**
 * Holds only static final String constants, so their values are inlined at compile time into the
 * code that uses them.
 */
public class DbConstants {

    // 记录SharedPreferences的名密钥
    public static final String KEY_IS_INSTALL = "KEY_IS_FIRST_INSTALL";
    // 记录SharedPreferences的名字
    public static final String DB_IS_INSTALL = "DB_IS_FIRST_INSTALL";

    // 记录SharedPreferences的名密钥
    public static final String KEY_IS_LOGIN = "KEY_IS_LOGIN";
    // 标识是否登录
    public static final String DB_IS_LOGIN = "DB_IS_LOGIN";

    // 记录SharedPreferences的名字和密钥
    public static final String KEY_TOKEN = "KEY_TOKEN";
    /**
     * Unlike most file names here, which start with DB_, this value starts with BD_; always
     * reference the constant rather than retyping the string.
     */
    public static final String BD_TOKEN = "BD_TOKEN";

    // 记录SharedPreferences的名字和密钥
    public static final String KEY_PLATFORM = "KEY_PLATFORM";
    /**
     * Name paired with KEY_PLATFORM; like BD_TOKEN, its value keeps the BD_ prefix.
     */
    public static final String BD_PLATFORM = "BD_PLATFORM";

    // 机型
    public static final String KEY_MODEL = "KEY_MODEL";
    /**
     * The constant name starts with BD_ but its value is "DB_MODEL"; the stored file is named by
     * the value.
     */
    public static final String BD_MODEL = "DB_MODEL";

    /**
     * 用户属性
     */
    // 用户uid密钥
    public static final String KEY_USER_UID = "KEY_UID";
    // 用户sid密钥
    public static final String KEY_USER_SID = "KEY_SID";
    // 用户昵称密钥
    public static final String KEY_USER_NICKNAME = "KEY_NICKNAME";
    // 用户手机密钥
    public static final String KEY_USER_PHONE = "KEY_PHONE";
    // 用户性别密钥
    public static final String KEY_USER_GENDER = "KEY_GENDER";
    // 用户头像密钥
    public static final String KEY_USER_HEAD = "KEY_USERHEAD";
    // 用户称号密钥
    public static final String KEY_USER_TITLE = "KEY_TITLE";
    // 用户 vip 密钥
    public static final String KEY_USER_ISVIP = "KEY_ISVIP";
    // 用户 余额 密钥
    public static final String KEY_USER_BALANCE = "KEY_BALANCE";
    // 用户分类密钥
    public static final String KEY_USER_CATEGORIES = "KEY_CATEGORIES";
    // 用户关注数
    public static final String KEY_USER_FOLLOWING = "KEY_FOLLOWING";
    // 用户粉丝数
    public static final String KEY_USER_FOLLOWER = "KEY_FOLLOWER";
    // 用户小草数量key
    public static final String KEY_USER_COLLECTCOUNT = "KEY_COLLECTCOUNT";
    // 用户文章数key
    public static final String KEY_USER_ARTCOUNT = "KEY_ARTCOUNT";
    // 用户签名key
    public static final String KEY_USER_SIGNATURE = "KEY_SIGNATURE";
    // 用户偏好key
    public static final String KEY_USER_FAVORITE = "KEY_FAVORITE";
    // 用户手机号密钥
    public static final String KEY_USER_PHONENUM = "KEY_PHONENUM";
    // 用户密码密钥
    public static final String KEY_USER_PASSWORD = "KEY_PASSWORD";
    // 动画效果密钥
    public static final String KEY_ANIMATION = "KEY_ANIMATION";
    // 切换主题密钥
    public static final String KEY_CHANGE_THEME = "KEY_CHANGE_THEME";
    // 审核模式
    public static final String KEY_AUDIT = "KEY_AUDIT";

    // 用户uid名字
    public static final String DB_USER_UID = "DB_UID";
    // 用户sid名字
    public static final String DB_USER_SID = "DB_SID";
    // 用户昵称名字
    public static final String DB_USER_NICKNAME = "DB_NICKNAME";
    // 用户手机号名字
    public static final String DB_USER_PHONE = "DB_PHONE";
    // 用户性别名字
    public static final String DB_USER_GENDER = "DB_GENDER";
    // 用户头像名字
    public static final String DB_USER_HEAD = "DB_USERHEAD";
    // 用户称号名字
    public static final String DB_USER_TITLE = "DB_TITLE";
    // 用户vip名字
    public static final String BD_USER_ISVIP = "DB_ISVIP";
    // 用户余额名字
    public static final String BD_USER_BALANCE = "DB_BALANCE";
    // 用户分类名字
    public static final String BD_USER_CATEGORIES = "DB_CATEGORIES";
    // 用户关注名字
    public static final String BD_USER_FOLLOWING = "DB_FOLLOWING";
    // 用户粉丝名字
    public static final String BD_USER_FOLLOWER = "DB_FOLLOWER";
    // 用户小草名字
    public static final String BD_USER_COLLECTCOUNT = "DB_COLLECTCOUNT";
    // 用户文章数名字
    public static final String BD_USER_ARTCOUNT = "DB_ARTCOUNT";
    // 用户签名名字
    public static final String BD_USER_SIGNATURE = "DB_SIGNATURE";
    // 用户偏好名字
    public static final String BD_USER_FAVORITE = "DB_FAVORITE";
    // 用户手机号名字
    public static final String BD_USER_PHONENUM = "DB_PHONENUM";
    // 用户密码名字
    public static final String BD_USER_PASSWORD = "DB_PASSWORD";
    //阿里百川密码
    public static final String DB_OPENIM_PW = "DB_OPENIM_PW";
    /**
     * Key for the value kept in the DB_OPENIM_PW file; it is separate from the account password
     * stored under KEY_USER_PASSWORD.
     */
    public static final String KEY_OPENIM_PW = "KEY_OPENIM_PW";

    /**
     * Name and key pair for CHAPTERPAY, with the BD_ name declared before its KEY_ constant, in
     * the reverse of the usual order here.
     */
    public static final String BD_CHAPTERPAY = "BD_CHAPTERPAY";
    public static final String KEY_CHAPTERPAY = "KEY_CHAPTERPAY";
    // 动画效果开关名字
    public static final String DB_ANIMATION = "DB_ANIMATION";
    // 切换主题开关名字
    public static final String DB_CHANGE_THEME = "DB_CHANGE_THEME";

    // 审核模式名字
    public static final String BD_AUDIT = "BD_AUDIT";
    
}
