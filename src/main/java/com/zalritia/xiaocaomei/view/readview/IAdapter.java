/*
 * Source of per-position page views, texts and ids, plus a page count.
 */
package com.zalritia.xiaocaomei.view.readview;

import android.view.View;

public interface IAdapter {
	public View getView(int position);

	public int getCount();

	public String getItem(int position);

	public long getItemId(int position);

}
