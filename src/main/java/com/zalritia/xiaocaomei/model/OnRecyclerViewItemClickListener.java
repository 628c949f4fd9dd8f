/*
 * Click callbacks keyed by list position; only onItemClick also receives the View.
 */
package com.zalritia.xiaocaomei.model;

import android.view.View;

public interface OnRecyclerViewItemClickListener {
    void onItemClick(View itemView, int position);
    void onUserinfoClick(int position);
}
