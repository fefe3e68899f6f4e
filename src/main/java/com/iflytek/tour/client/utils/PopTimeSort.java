/*
 * Shows a full-width popup with two time-order choices that send ASC or DESC to a registered
 * TimeSortHandler. getInstance caches one instance and replaces it for a different non-null
 * context, which also discards its handler and window. The inflating context is static.
 * getPopupWindow builds the window without showing it; the caller shows the public popupWindoww.
 */
package com.iflytek.tour.client.utils;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.ViewGroup.LayoutParams;
import android.widget.ImageButton;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.iflytek.tour.R;

public class PopTimeSort {
	public PopupWindow popupWindoww;
	View Pop_View;
	private static PopTimeSort INSTANCE;
	/**
	 * Shared by every instance and overwritten by each constructor call.
	 */
	private static Context mcontext;
	private TimeSortHandler OperateTimeSort;
	private ImageButton btn_example_dimss;
	private TextView Time_zhengxu;
	private TextView Time_daoxu;

	/**
	 * Time_zhengxu sends positiveSequence and Time_daoxu sends negativeSequence.
	 */
	String positiveSequence="ASC";
	String negativeSequence="DESC";
	
	public PopTimeSort(Context conetxContext) {
		mcontext = conetxContext;
	}

	/**
	 * Lazily created; a call with a different context replaces the instance, a null context
	 * returns the current one.
	 */
	public static PopTimeSort getInstance(Context context) {
		// A null argument keeps the existing instance and its context unchanged.
		if (INSTANCE == null || (context != null && mcontext != context))
			INSTANCE = new PopTimeSort(context);
		return INSTANCE;
	}
	public interface TimeSortHandler {
		void feedBack(String sort);
	}
	public void setOperateTimeSort(TimeSortHandler setOperate) {
		this.OperateTimeSort = setOperate;
	}

	/**
	 * Inflates order_time_sort with the static context and wires the close button and two options.
	 * Clicks report only when a TimeSortHandler is set.
	 */
	protected void initPopuptWindow() {
		Pop_View = LayoutInflater.from(mcontext).inflate(
				R.layout.order_time_sort, null, false);
		popupWindoww = new PopupWindow(Pop_View, LayoutParams.FILL_PARENT,
				LayoutParams.WRAP_CONTENT, true);

		btn_example_dimss = (ImageButton) Pop_View
				.findViewById(R.id.btn_example_dimss);
		Time_zhengxu= (TextView) Pop_View
				.findViewById(R.id.Time_zhengxu);
		Time_daoxu=(TextView) Pop_View
				.findViewById(R.id.Time_daoxu);
		// Closes through BackClose, which leaves popupWindoww set.
		btn_example_dimss.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				BackClose();
			}
		});
		Time_zhengxu.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (OperateTimeSort != null) {
					OperateTimeSort.feedBack(positiveSequence);
				}
			}
		});
		Time_daoxu.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (OperateTimeSort != null) {
					OperateTimeSort.feedBack(negativeSequence);
				}
			}
		});
		popupWindoww.setAnimationStyle(R.style.AnimationFade);
		popupWindoww.setFocusable(true);
		// 0x000000 has a zero alpha byte, so the background is transparent.
		ColorDrawable cd = new ColorDrawable(0x000000);
		popupWindoww.setBackgroundDrawable(cd);
		// Dismisses and clears a showing window so the next getPopupWindow inflates afresh.
		// Returns false, leaving the event unconsumed by this listener.
		Pop_View.setOnTouchListener(new OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (popupWindoww != null) {
					if (popupWindoww.isShowing()) {
						popupWindoww.dismiss();
						popupWindoww = null;
					}
				}
				return false;
			}
		});

	}

	/**
	 * Dismisses without clearing the reference.
	 */
	public void BackClose() {
		if (popupWindoww != null) {
			popupWindoww.dismiss();
		}
	}

	/**
	 * The first call on a null field builds without showing. Later calls only dismiss, until the
	 * touch listener or a new instance clears the field.
	 */
	public void getPopupWindow() {
		if (null != popupWindoww) {
			popupWindoww.dismiss();
			return;
		} else {
			initPopuptWindow();
		}
	}

}
