/*
 * Builds a full-width popup with two choices that send an ascending or descending sort string to a
 * registered TimeSortHandler. One instance is kept in a static field and reached through
 * getInstance. The context used for inflating is also static, so both the constructor and
 * getInstance overwrite it. getPopupWindow builds the window but does not show it; callers show it
 * through the public popupWindoww field. Clicking an option only calls feedBack and leaves the
 * window open.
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

public class PopCollectionTimeSort {
	/**
	 * Public so callers can show it. A null value means the next getPopupWindow call inflates a
	 * new window. It is cleared by getInstance on a context change and by the content view's touch
	 * listener, but not by BackClose.
	 */
	public PopupWindow popupWindoww;
	View Pop_View;
	private static PopCollectionTimeSort INSTANCE;
	/**
	 * Static, so calling the public constructor also changes the context that the shared instance
	 * inflates with.
	 */
	private static Context mcontext;
	private TimeSortHandler OperateTimeSort;
	private ImageButton btn_example_dimss;
	private TextView collection_time_asc;
	private TextView collection_time_desc;

	/**
	 * Strings passed to feedBack: collection_time_asc sends time_asc and collection_time_desc
	 * sends time_desc.
	 */
	String time_asc="ASC";
	String time_desc="DESC";
	
	public PopCollectionTimeSort(Context conetxContext) {
		mcontext = conetxContext;
	}

	/**
	 * Lazily created; each caller's non-null context replaces the one kept before, and a window
	 * built for the previous context is dropped.
	 */
	public static PopCollectionTimeSort getInstance(Context context) {
		if (INSTANCE == null)
			INSTANCE = new PopCollectionTimeSort(context);
		else if (context != null && mcontext != context) {
			mcontext = context;
			INSTANCE.popupWindoww = null;
		}
		return INSTANCE;
	}
	public interface TimeSortHandler {
		void feedBack(String sort);
	}
	public void setOperateTimeSort(TimeSortHandler setOperate) {
		this.OperateTimeSort = setOperate;
	}

	protected void initPopuptWindow() {
		Pop_View = LayoutInflater.from(mcontext).inflate(
				R.layout.collection_time_sort, null, false);
		// Width fills the parent and height wraps the inflated layout. The final true makes the
		// window focusable, which setFocusable repeats below.
		popupWindoww = new PopupWindow(Pop_View, LayoutParams.FILL_PARENT,
				LayoutParams.WRAP_CONTENT, true);

		btn_example_dimss = (ImageButton) Pop_View
				.findViewById(R.id.btn_example_dimss);
		collection_time_asc= (TextView) Pop_View
				.findViewById(R.id.collection_time_asc);
		collection_time_desc=(TextView) Pop_View
				.findViewById(R.id.collection_time_desc);
		btn_example_dimss.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				BackClose();
			}
		});
		collection_time_asc.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (OperateTimeSort != null) {
					OperateTimeSort.feedBack(time_asc);
				}
			}
		});
		collection_time_desc.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (OperateTimeSort != null) {
					OperateTimeSort.feedBack(time_desc);
				}
			}
		});
		popupWindoww.setAnimationStyle(R.style.AnimationFade);
		popupWindoww.setFocusable(true);
		// 0x000000 has a zero alpha byte, so the background drawable is fully transparent.
		ColorDrawable cd = new ColorDrawable(0x000000);
		popupWindoww.setBackgroundDrawable(cd);
		// When this listener fires while the window is showing, it dismisses the window and nulls
		// popupWindoww, so the next getPopupWindow builds a fresh one. Returning false leaves the
		// event unconsumed by this listener.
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
	 * Dismisses but keeps the reference, so a following getPopupWindow takes the non-null branch
	 * and does not rebuild.
	 */
	public void BackClose() {
		if (popupWindoww != null) {
			popupWindoww.dismiss();
		}
	}

	/**
	 * Returns nothing and never shows the window. A non-null window is dismissed and kept; a null
	 * one is built by initPopuptWindow.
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
