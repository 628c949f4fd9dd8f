/*
 * Callbacks for turning to the previous or next page and for initialisation.
 */
package com.zalritia.xiaocaomei.view.readview;

public interface IListener {

	/**
	 * 前一页监听
	 */

	public void onPrevPage();

	/**
	 * 下一页监听
	 */

	public void onNextPage();

	/**
	 * 初始化监听
	 */

	public void onInit();

}
