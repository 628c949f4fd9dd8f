/*
 * Declares one url-based request whose result goes to an OnDetailFavoriteLisenter.
 */
package com.zalritia.xiaocaomei.model;

import android.content.Context;

public interface DetailFavoriteModel {
    void getAllDetailFavorite(Context context, String url, OnDetailFavoriteLisenter listener);
}
