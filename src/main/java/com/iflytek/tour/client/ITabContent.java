/*
 * Declares three hooks that tab content implements: first view, return to the tab, and move to the
 * background.
 */
package com.iflytek.tour.client;

public interface ITabContent {
	// 首次访问
	public void onFirstView();
	/*
	 * 回到标签页
	 */
	public void onReview();
	/*
	 * 隐藏到后台
	 */
	public void onHide();
}
