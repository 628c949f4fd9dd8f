/*
 * Declares one request that fetches favorites from an api path into a listener.
 */
package com.zalritia.xiaocaomei.model;

import android.content.Context;

//请求数据
public interface FavoriteModel {
    void getFavorites(Context context, String api, OnfavoriteModelListener onfavoriteModelListener);
}
