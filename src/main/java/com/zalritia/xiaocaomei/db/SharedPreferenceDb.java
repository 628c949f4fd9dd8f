/*
 * Persists small per-user and per-app settings on the device through Android SharedPreferences,
 * keeping each value in its own private preferences file under a single key. Every setter opens
 * that file, writes through an editor and calls commit(). Every getter reopens the same file and
 * returns a fixed default when the key is absent. The class holds no state besides the Context, so
 * any two instances built from the same app see the same stored values.
 */
package com.zalritia.xiaocaomei.db;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPreferenceDb {
    /**
     * Every getter and setter opens its preferences file through this context on each call, so it
     * must not be null.
     */
    private Context context;

    public SharedPreferenceDb(Context context) {
        this.context = context;
    }

    /**
     * 储存 是否第一次安装
     */
    public void setIsFirstInstall(boolean isFirstInstall) {
        // The file name and key pair is where the value is stored. Changing either string makes
        // earlier saved values unreachable, and the getter then falls back to its default.
        SharedPreferences sp = context.getSharedPreferences("DB_IS_FIRST_INSTALL", context.MODE_PRIVATE);
        // commit() writes synchronously, so calling this on the main thread does disk I/O there.
        // Its boolean success result is discarded, so a failed write goes unnoticed.
        sp.edit().putBoolean("KEY_IS_FIRST_INSTALL", isFirstInstall).commit();
    }

    /**
     * 获取 是否第一次安装
     *
     * @return
     */
    public boolean getIsFirstInstall() {
        SharedPreferences sp = context.getSharedPreferences("DB_IS_FIRST_INSTALL", context.MODE_PRIVATE);
        // Defaults to true, so a fresh install reads as a first install until
        // setIsFirstInstall(false) has been stored.
        return sp.getBoolean("KEY_IS_FIRST_INSTALL", true);
    }

    /**
     * 储存 是否已登录
     */
    public void setIsLogin(boolean isLogin) {
        SharedPreferences sp = context.getSharedPreferences("DB_IS_LOGIN", context.MODE_PRIVATE);
        sp.edit().putBoolean("KEY_IS_LOGIN", isLogin).commit();
    }

    /**
     * 获取 是否已登录
     *
     * @return
     */
    public boolean getIsLogin() {
        SharedPreferences sp = context.getSharedPreferences("DB_IS_LOGIN", context.MODE_PRIVATE);
        // A missing key reads as false, so the user counts as not logged in until setIsLogin(true)
        // is stored.
        return sp.getBoolean("KEY_IS_LOGIN", false);
    }

    /**
     * 储存 皮肤状态
     *
     * @param bgColor
     */
    public void setChangeTheme(int bgColor) {
        SharedPreferences sp = context.getSharedPreferences("DB_CHANGE_THEME", context.MODE_PRIVATE);
        sp.edit().putInt("bgColor", bgColor).commit();
    }

    /**
     * 获取 皮肤状态
     *
     * @return
     */
    public int getChangeTheme() {
        SharedPreferences sp = context.getSharedPreferences("DB_CHANGE_THEME", context.MODE_PRIVATE);
        // The result is 0 both when nothing was saved and when 0 was saved, so callers cannot tell
        // the two cases apart.
        int bgColor = sp.getInt("bgColor", 0);
        return bgColor;
    }

    /**
     * 打开跳转动画
     */
    public void setOpenAnimation() {
        SharedPreferences sp = context.getSharedPreferences("DB_ANIMATION", context.MODE_PRIVATE);
        // setOpenAnimation and setCloseAnimation write true and false to the same key, so only the
        // most recent call counts.
        sp.edit().putBoolean("KEY_ANIMATION", true).commit();
    }

    /**
     * 关闭跳转动画
     */
    public void setCloseAnimation() {
        SharedPreferences sp = context.getSharedPreferences("DB_ANIMATION", context.MODE_PRIVATE);
        sp.edit().putBoolean("KEY_ANIMATION", false).commit();
    }

    /**
     * 获取 跳转动画状态
     *
     * @return
     */
    public boolean getAnimation() {
        SharedPreferences sp = context.getSharedPreferences("DB_ANIMATION", context.MODE_PRIVATE);
        // Defaults to false, so animations read as off until setOpenAnimation has run at least
        // once.
        return sp.getBoolean("KEY_ANIMATION", false);
    }
    /**
     * 储存手机号
     * @param phone
     */
    public void setPhone(String phone){
        // This value is separate from setPhoneNum, which writes the DB_PHONENUM file, so the two
        // phone values are stored and read independently.
        SharedPreferences sp = context.getSharedPreferences("DB_PHONE", context.MODE_PRIVATE);
        sp.edit().putString("KEY_PHONE",phone).commit();
    }
    /**
     * 获取手机号
     */
    public String getPhone(){
        SharedPreferences sp = context.getSharedPreferences("DB_PHONE", context.MODE_PRIVATE);
        // Returns an empty string when nothing was saved. Passing null to putString removes the
        // key, so a stored null also reads back as empty.
        return sp.getString("KEY_PHONE","");
    }
    /**
     * 储存用户头像
     * @param userHead
     */
    public void setUserHead(String userHead){
        SharedPreferences sp = context.getSharedPreferences("DB_USERHEAD",context.MODE_PRIVATE);
        // Stored under DB_USERHEAD/KEY_USERHEAD, the same pair that getUserHead further down reads
        // from.
        sp.edit().putString("KEY_USERHEAD",userHead).commit();
    }

    public void setSId(String SId){
        SharedPreferences sp = context.getSharedPreferences("DB_SID",context.MODE_PRIVATE);
        // Each string value in this class, this one included, follows the same pattern: its own
        // file, one key, and an empty-string default on read.
        sp.edit().putString("KEY_SID",SId).commit();
    }
    public String  getSId(){
        SharedPreferences sp = context.getSharedPreferences("DB_SID", context.MODE_PRIVATE);
        return sp.getString("KEY_SID","");
    }
    public void setUId(String UId){
        SharedPreferences sp = context.getSharedPreferences("DB_UID",context.MODE_PRIVATE);
        sp.edit().putString("KEY_UID",UId).commit();
    }

    public String getUId(){
        SharedPreferences sp = context.getSharedPreferences("DB_UID",context.MODE_PRIVATE);
        return sp.getString("KEY_UID","");
    }
    public void setOpenim_pw(String  Openim_pw){
        SharedPreferences sp = context.getSharedPreferences("DB_OPENIM_PW",context.MODE_PRIVATE);
        // This value is stored as a plain string like the others, with no transformation applied
        // before the commit.
        sp.edit().putString("KEY_OPENIM_PW", Openim_pw).commit();
    }
    public String  getOpenim_pw(){
        SharedPreferences sp = context.getSharedPreferences("DB_OPENIM_PW", context.MODE_PRIVATE);
        return sp.getString("KEY_OPENIM_PW","");
    }
    /**
     * 获取用户头像
     * @return
     */
    public String getUserHead(){
        SharedPreferences sp =context.getSharedPreferences("DB_USERHEAD",context.MODE_PRIVATE);
        return sp.getString("KEY_USERHEAD","");
    }
    /**
     * 获取用户昵称
     * @return
     */
    public String getNickName(){
        SharedPreferences sp =context.getSharedPreferences("DB_NICKNAME",context.MODE_PRIVATE);
        // The getter for the nickname sits before its setter, but both use the same DB_NICKNAME
        // file and key.
        return sp.getString("KEY_NICKNAME","");
    }
    /**
     * 设置用户昵称
     * @param nickname
     */
    public void setNickName(String nickname){
        SharedPreferences sp = context.getSharedPreferences("DB_NICKNAME",context.MODE_PRIVATE);
        sp.edit().putString("KEY_NICKNAME",nickname).commit();
    }
    /**
     * 获取用户性别
     * @return
     */
    public String getUserGender(){
        SharedPreferences sp =context.getSharedPreferences("DB_GENDER",context.MODE_PRIVATE);
        return sp.getString("KEY_GENDER","");
    }
    /**
     * 设置用户性别
     * @param gender
     */
    public void setUserGender(String gender){
        SharedPreferences sp = context.getSharedPreferences("DB_GENDER",context.MODE_PRIVATE);
        sp.edit().putString("KEY_GENDER",gender).commit();
    }
    /**
     * 获取用户title
     * @return
     */
    public String getUserTitle(){
        SharedPreferences sp =context.getSharedPreferences("DB_TITLE",context.MODE_PRIVATE);
        return sp.getString("KEY_TITLE","");
    }
    /**
     * 设置用户title
     * @param title
     */
    public void setUserTitle(String title){
        SharedPreferences sp = context.getSharedPreferences("DB_TITLE",context.MODE_PRIVATE);
        // Writing null here removes the key, and getUserTitle then returns an empty string.
        sp.edit().putString("KEY_TITLE",title).commit();
    }
    /**
     * 设置用户签名
     * @param signature
     */
    public void setUserSignature(String signature){
        SharedPreferences sp = context.getSharedPreferences("DB_SIGNATURE",context.MODE_PRIVATE);
        sp.edit().putString("KEY_SIGNATURE",signature).commit();
    }
    /**
     * 获取用户签名
     * @return
     */
    public String getUserSignature(){
        SharedPreferences sp =context.getSharedPreferences("DB_SIGNATURE",context.MODE_PRIVATE);
        return sp.getString("KEY_SIGNATURE","");
    }
    /**
     * 设置用户follower
     * @param follower
     */
    public void setUserFollower(String follower){
        SharedPreferences sp = context.getSharedPreferences("DB_FOLLOWER",context.MODE_PRIVATE);
        // Follower and following counts are kept as strings, not ints, so callers must parse them
        // before doing any arithmetic.
        sp.edit().putString("KEY_FOLLOWER",follower).commit();
    }
    /**
     * 获取用户follower
     * @return
     */
    public String getUserFollower(){
        SharedPreferences sp =context.getSharedPreferences("DB_FOLLOWER",context.MODE_PRIVATE);
        return sp.getString("KEY_FOLLOWER","");
    }
    /**
     * 设置用户following
     * @param following
     */
    public void setUserFollowing(String following){
        SharedPreferences sp = context.getSharedPreferences("DB_FOLLOWING",context.MODE_PRIVATE);
        sp.edit().putString("KEY_FOLLOWING",following).commit();
    }
    /**
     * 获取用户following
     * @return
     */
    public String getUserFollowing(){
        SharedPreferences sp =context.getSharedPreferences("DB_FOLLOWING",context.MODE_PRIVATE);
        return sp.getString("KEY_FOLLOWING","");
    }
    /**
     * 设置phoneNum
     * @param phoneNum
     */
    public void setPhoneNum(String phoneNum){
        SharedPreferences sp = context.getSharedPreferences("DB_PHONENUM",context.MODE_PRIVATE);
        // Writing here does not update the DB_PHONE value read by getPhone, so the two numbers can
        // differ.
        sp.edit().putString("KEY_PHONENUM",phoneNum).commit();
    }
    /**
     * 获取用户phoneNum
     * @return
     */
    public String getPhoneNum(){
        SharedPreferences sp =context.getSharedPreferences("DB_PHONENUM",context.MODE_PRIVATE);
        return sp.getString("KEY_PHONENUM","");
    }
    /**
     * 设置password
     * @param password
     */
    public void setPassword(String password){
        SharedPreferences sp = context.getSharedPreferences("DB_PASSWORD",context.MODE_PRIVATE);
        // Stored as a plain string in its own file under KEY_PASSWORD, with no encoding applied in
        // this method.
        sp.edit().putString("KEY_PASSWORD",password).commit();
    }
    /**
     * 获取用户password
     * @return
     */
    public String getPassword(){
        SharedPreferences sp =context.getSharedPreferences("DB_PASSWORD",context.MODE_PRIVATE);
        return sp.getString("KEY_PASSWORD","");
    }
    /**
     * 设置favorite
     * @param favoriteCount
     */
    public void setFavoriteCount(int favoriteCount){
        SharedPreferences sp = context.getSharedPreferences("DB_FAVORITE",context.MODE_PRIVATE);
        sp.edit().putInt("KEY_FAVORITE", favoriteCount).commit();
    }
    /**
     * 获取favorite
     * @return
     */
    public int getFavoriteCount(){
        SharedPreferences sp =context.getSharedPreferences("DB_FAVORITE",context.MODE_PRIVATE);
        // The int counters (favorite, article, collect, balance) all default to 0 when never set,
        // and 0 cannot be told apart from an unset value.
        return sp.getInt("KEY_FAVORITE", 0);
    }
    /**
     * 设置 articleCount
     * @param articleCount
     */
    public void setArticleCount(int articleCount){
        SharedPreferences sp = context.getSharedPreferences("DB_ARTCOUNT",context.MODE_PRIVATE);
        sp.edit().putInt("KEY_ARTCOUNT", articleCount).commit();
    }
    /**
     * 获取 articleCount
     * @return
     */
    public int getArticleCount(){
        SharedPreferences sp =context.getSharedPreferences("DB_ARTCOUNT",context.MODE_PRIVATE);
        return sp.getInt("KEY_ARTCOUNT", 0);
    }
    /**
     * 设置collect
     * @param  collectCount
     */
    public void setCollectCount(int collectCount){
        SharedPreferences sp = context.getSharedPreferences("DB_COLLECTCOUNT",context.MODE_PRIVATE);
        sp.edit().putInt("KEY_COLLECTCOUNT", collectCount).commit();
    }
    /**
     * 获取collect
     * @return
     */
    public int getCollectCount(){
        SharedPreferences sp =context.getSharedPreferences("DB_COLLECTCOUNT",context.MODE_PRIVATE);
        return sp.getInt("KEY_COLLECTCOUNT", 0);
    }
    /**
     * 设置balance
     * @param balance
     */
    public void setBalance(int balance){
        SharedPreferences sp = context.getSharedPreferences("DB_BALANCE",context.MODE_PRIVATE);
        // Only an int is stored, so any balance value outside the int range must be handled by the
        // caller before this call.
        sp.edit().putInt("KEY_BALANCE", balance).commit();
    }
    /**
     * 获取balance
     * @return
     */
    public int getBalance(){
        SharedPreferences sp =context.getSharedPreferences("DB_BALANCE",context.MODE_PRIVATE);
        return sp.getInt("KEY_BALANCE", 0);
    }

    /**
     * 设置isVip
     * @param vip
     */
    public void setVipState(boolean vip){
        SharedPreferences sp = context.getSharedPreferences("DB_ISVIP",context.MODE_PRIVATE);
        sp.edit().putBoolean("KEY_ISVIP", vip).commit();
    }
    /**
     * 获取isVip
     * @return
     */
    public boolean getVipState(){
        SharedPreferences sp =context.getSharedPreferences("DB_ISVIP",context.MODE_PRIVATE);
        // Defaults to false, so the user reads as non-VIP until setVipState(true) is stored.
        return sp.getBoolean("KEY_ISVIP", false);
    }
    /**
     * 设置Categories
     * @param categories
     */
    public void setCategories(String categories){
        SharedPreferences sp = context.getSharedPreferences("DB_CATEGORIES",context.MODE_PRIVATE);
        // The categories value is stored as one string. Any structure inside it is built and
        // parsed by callers, not here.
        sp.edit().putString("KEY_CATEGORIES", categories).commit();
    }
    /**
     * 获取Categories
     * @return
     */
    public String getCategories(){
        SharedPreferences sp =context.getSharedPreferences("DB_CATEGORIES",context.MODE_PRIVATE);
        return sp.getString("KEY_CATEGORIES", "");
    }
    /**
     * 用户 阅读模式
     * @param model
     */
    public void setModel(boolean model){
        SharedPreferences sp = context.getSharedPreferences("DB_MODEL", context.MODE_PRIVATE);
        sp.edit().putBoolean("KEY_MODEL",model).commit();
    }

    /**
     * 获取用户 阅读模式
     *
     * @return
     */
    public boolean getModel() {
        SharedPreferences sp = context.getSharedPreferences("DB_MODEL", context.MODE_PRIVATE);
        // Defaults to true, so this reading-mode flag reads as true until setModel(false) is
        // stored.
        return sp.getBoolean("KEY_MODEL", true);
    }
    /**
     * 审核开关
     * @param audit
     */
    public void setAudit(boolean audit) {
        // This file name uses the BD_ prefix rather than DB_. getAudit must use this exact string
        // to read the value back, and it does.
        SharedPreferences sp = context.getSharedPreferences("BD_AUDIT",
                Context.MODE_PRIVATE);
        sp.edit().putBoolean("KEY_AUDIT", audit).commit();
    }

    /**
     * 审核开关
     * @return
     */
    public boolean getAudit() {
        SharedPreferences sp = context.getSharedPreferences("BD_AUDIT", context.MODE_PRIVATE);
        // Defaults to true when never set, which is the opposite of the login, VIP and chapter-pay
        // defaults.
        return sp.getBoolean("KEY_AUDIT", true);
    }
    /**
     * 单章购买 开关
     * @param audit
     */
    public void setChapterpay(boolean audit) {
        SharedPreferences sp = context.getSharedPreferences("BD_CHAPTERPAY",
                Context.MODE_PRIVATE);
        // The parameter named audit carries the single-chapter purchase flag, and it is written to
        // BD_CHAPTERPAY, not to the audit file.
        sp.edit().putBoolean("KEY_CHAPTERPAY", audit).commit();
    }

    /**
     * 单章购买 开关
     * @return
     */
    public boolean getChapterpay() {
        SharedPreferences sp = context.getSharedPreferences("BD_CHAPTERPAY", context.MODE_PRIVATE);
        // Defaults to false, so single-chapter purchase reads as off until it has been stored as
        // true.
        return sp.getBoolean("KEY_CHAPTERPAY", false);
    }
    /**
     * 用户 token
     * @param token
     */
    public void setToken(String token){
        SharedPreferences sp = context.getSharedPreferences("BD_TOKEN", context.MODE_PRIVATE);
        sp.edit().putString("KEY_TOKEN",token).commit();
    }
    /**
     * 获取用户 token
     *
     * @return
     */
    public String getToken() {
        SharedPreferences sp = context.getSharedPreferences("BD_TOKEN", context.MODE_PRIVATE);
        // Returns an empty string before any token is stored, so checking for emptiness is how a
        // caller can tell that no token exists.
        return sp.getString("KEY_TOKEN", "");
    }
    /**
     * 用户 platform
     * @param platform
     */
    public void setPlatform(String platform){
        SharedPreferences sp = context.getSharedPreferences("BD_PLATFORM", context.MODE_PRIVATE);
        sp.edit().putString("KEY_PLATFORM",platform).commit();
    }
    /**
     * 获取用户 platform
     *
     * @return
     */
    public String getPlatform() {
        SharedPreferences sp = context.getSharedPreferences("BD_PLATFORM", context.MODE_PRIVATE);
        // Like the token, the platform value reads as an empty string until setPlatform has stored
        // something.
        return sp.getString("KEY_PLATFORM", "");
    }
}
