/*
 * Declares one request that fetches categories from an api path into a listener.
 */
package com.zalritia.xiaocaomei.model;

import android.content.Context;

public interface CategorysModel {
    void getCategorys(Context Context, String api, OnCategorysModelListener listener);
}
