package com.zalritia.xiaocaomei.view.readview;

/**
 * Page-turn animation and touch-tracking states; a variable holds one at a time.
 */
public enum BookState {
	ABOUT_TO_ANIMATE, // 即将运动
	ANIMATING, // 运动
	ANIMATE_END,
	READY, // 准备
	TRACKING // 跟踪
}
