/*
 * Shows a full-width popup of five collection categories and sends the chosen category's string to
 * a registered IHandler. getInstance keeps one instance in a static field, but a call with a
 * different non-null context creates a fresh instance, which drops the old window and handler. The
 * inflating context is a static field written by every constructor. getPopupWindow only builds the
 * window; the caller shows popupWindoww. Category clicks call feedBack without closing the window.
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

public class PopCollectionTypeSort {
	public PopupWindow popupWindoww;
	View Pop_View; 
	private static PopCollectionTypeSort INSTANCE;
	/**
	 * Static and overwritten by each constructor call, so all instances inflate with the most
	 * recently passed context.
	 */
	private static Context mcontext;
	private IHandler Operate;
	private ImageButton example_dimss;

	private TextView id_collection_all;
	private TextView id_collection_hotel;
	private TextView id_collection_scenicspot;
	private TextView id_collection_special;
	private TextView id_collection_tourline;
	 
	/**
	 * Strings sent through feedBack, one per option; the handler receives the string itself, not a
	 * view id or index.
	 */
	String collection_all="全部";
	String collection_hotel="酒店";
	String collection_tourline="线路";
	String collection_scenicspot="景点";
	String collection_special="土特产";
	
	public PopCollectionTypeSort(Context conetxContext) {
		mcontext = conetxContext;
	}

	/**
	 * Lazily created; a call with a different context replaces the instance, a null context
	 * returns the current one.
	 */
	public static  PopCollectionTypeSort getInstance(Context     context) {
		// A replacement instance starts with no handler and no window, so setOperate must be
		// called again after a context change before clicks report anything.
		if (INSTANCE == null || (context != null && mcontext != context))
			INSTANCE = new   PopCollectionTypeSort(    context);
		return INSTANCE;
	}
	public interface IHandler {
		void feedBack(String sort);
	}
	public void setOperate(IHandler setOperate) {
		this.Operate = setOperate;
	}

	/**
	 * Inflates the layout with the static mcontext, so a context must have been set first. It then
	 * looks up the close button and five options and wires a click listener on each.
	 */
	protected void initPopuptWindow() {
		Pop_View = LayoutInflater.from(mcontext).inflate(
				R.layout.collection_type_sort, null, false);
		popupWindoww = new PopupWindow(Pop_View, LayoutParams.FILL_PARENT,
				LayoutParams.WRAP_CONTENT, true);

		example_dimss = (ImageButton) Pop_View.findViewById(R.id.example_dimss);
		id_collection_all = (TextView) Pop_View.findViewById(R.id.id_collection_all);
		id_collection_hotel= (TextView) Pop_View.findViewById(R.id.id_collection_hotel);
		id_collection_tourline= (TextView) Pop_View.findViewById(R.id.id_collection_tourline);
		id_collection_scenicspot= (TextView) Pop_View.findViewById(R.id.id_collection_scenicspot);
		id_collection_special= (TextView) Pop_View.findViewById(R.id.id_collection_special);
		 
		// The close button only dismisses; the window object stays in popupWindoww.
		example_dimss.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				BackClose();
			}
		});
		// Each option forwards its string only when a handler is registered. With none, the click
		// does nothing and the window stays open.
		id_collection_all.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (Operate != null) {
					Operate.feedBack(collection_all);
				}
			}
		});
		id_collection_hotel.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (Operate != null) {
					Operate.feedBack(collection_hotel);
				}
			}
		});
		id_collection_scenicspot.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (Operate != null) {
					Operate.feedBack(collection_scenicspot);
				}
			}
		});
		id_collection_tourline.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (Operate != null) {
					Operate.feedBack(collection_tourline);
				}
			}
		});
		id_collection_special.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (Operate != null) {
					Operate.feedBack(collection_special);
				}
			}
		});
		
		popupWindoww.setAnimationStyle(R.style.AnimationFade);
		popupWindoww.setFocusable(true);
		// A zero alpha byte makes this background fully transparent.
		ColorDrawable cd = new ColorDrawable(0x000000);
		popupWindoww.setBackgroundDrawable(cd);
		// Dismisses and nulls popupWindoww when the window is showing, so the next getPopupWindow
		// inflates a new one. Returning false leaves the event unconsumed here.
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
	 * Keeps popupWindoww non-null after dismissing, unlike the touch listener above.
	 */
	public void BackClose() {
		if (popupWindoww != null) {
			popupWindoww.dismiss();
		}
	}

	/**
	 * The first call on a null field builds the window without showing it. After that, every call
	 * only dismisses, until the touch listener clears the field or getInstance replaces this
	 * instance.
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
