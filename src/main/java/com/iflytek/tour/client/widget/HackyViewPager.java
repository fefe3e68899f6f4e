/*
 * ViewPager whose touch interception survives an IllegalArgumentException from the superclass.
 */
package com.iflytek.tour.client.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/** ViewPager for PhotoView pages: a pinch that PhotoView's zoom leaves half-finished must not crash the pager. */
public class HackyViewPager extends ViewPager {

	public HackyViewPager(Context context) {
		super(context);
	}

	public HackyViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		try {
			return super.onInterceptTouchEvent(ev);
		} catch (IllegalArgumentException e) {
			// Answering false leaves the event to the page's child view instead of the pager.
			return false;
		}
	}
}
