/*
 * Minimal contract giving a view per position and the position count.
 */
package com.zalritia.xiaocaomei.view.readview;

import android.view.View;

public interface IBook {
	public View getView(int position);

	public int getCount();
}
