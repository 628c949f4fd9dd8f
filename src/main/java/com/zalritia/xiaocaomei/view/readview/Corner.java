/*
 * Names the four page corners, plus None for no corner.
 */
package com.zalritia.xiaocaomei.view.readview;

public enum Corner {
	LeftTop, RightTop, LeftBottom, RightBottom, None
}
