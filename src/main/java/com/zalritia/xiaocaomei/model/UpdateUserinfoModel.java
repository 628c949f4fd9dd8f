/*
 * Three data_tag-keyed requests, all reporting via OnUpdateUserinfoListener: getCategorys sends
 * nothing else, updateUserinfo sends avatar, nickname and introduction strings, and
 * updateCategories an Integer list.
 */
package com.zalritia.xiaocaomei.model;

import android.content.Context;

import java.util.List;

public interface UpdateUserinfoModel {
    void getCategorys(Context context, String data_tag, OnUpdateUserinfoListener listener);
    void updateUserinfo(Context context, String avatar,String nickname,String introduction , String data_tag, OnUpdateUserinfoListener listener);
    void updateCategories(Context context, String data_tag, List<Integer> ling, OnUpdateUserinfoListener listener);
}
