/*
 * Shows a full-width popup of four speech categories and hands the chosen category string to a
 * registered IHandler. getInstance caches one instance but replaces it whenever its argument
 * differs from the static context, including null. A fresh instance starts with no handler and no
 * window. getPopupWindow builds the window from frag_speeche_status_sort without showing it.
 * Option clicks report a string and leave the window open.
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

public class PopSpeechSort {
	public PopupWindow popupWindoww;
	View Pop_View;
	private static PopSpeechSort INSTANCE;
	/**
	 * Static and set by each constructor, so the latest instance's context is the one used for
	 * inflating.
	 */
	private static Context mcontext;
	private IHandler Operate;
	private ImageButton example_dimss;
	private TextView speech_hotel;
	private TextView speech_scenery;
	private TextView speech_specialty;
	private TextView speech_lins;
	/**
	 * Category strings passed to feedBack: speech_hotel sends Hotel, speech_scenery sends Scenery,
	 * speech_specialty sends Specialty, speech_lins sends lines.
	 */
	String Hotel = "酒店";
	String Scenery = "景点";
	String Specialty = "特产";
	String lines = "线路";

	public PopSpeechSort(Context conetxContext) {
		mcontext = conetxContext;
	}

	/**
	 * Lazily created; rebuilt when a different context is passed.
	 */
	public static PopSpeechSort getInstance(Context context) {
		// Null is compared like any other value, so getInstance(null) after a real context creates
		// a new instance and sets mcontext to null.
		if (INSTANCE == null || mcontext != context)
			INSTANCE = new PopSpeechSort(context);
		return INSTANCE;
	}

	public interface IHandler {
		void feedBack(String sort);
	}

	public void setOperate(IHandler setOperate) {
		this.Operate = setOperate;
	}

	/**
	 * Inflation uses mcontext as it stands when this runs, not the context of any earlier call.
	 */
	protected void initPopuptWindow() {
		Pop_View = LayoutInflater.from(mcontext).inflate(
				R.layout.frag_speeche_status_sort, null, false);
		popupWindoww = new PopupWindow(Pop_View, LayoutParams.FILL_PARENT,
				LayoutParams.WRAP_CONTENT, true);

		// This layout's close button id is speech_dimss.
		example_dimss = (ImageButton) Pop_View
				.findViewById(R.id.speech_dimss);
		speech_lins = (TextView) Pop_View.findViewById(R.id.speech_lins);
		speech_specialty = (TextView) Pop_View
				.findViewById(R.id.speech_specialty);
		speech_scenery = (TextView) Pop_View.findViewById(R.id.speech_scenery);
		speech_hotel = (TextView) Pop_View.findViewById(R.id.speech_hotel);
		example_dimss.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				BackClose();
			}
		});
		// Each option reports only when setOperate has supplied a handler; otherwise the click
		// does nothing.
		speech_lins.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (Operate != null) {
					Operate.feedBack(lines);
				}
			}
		});
		speech_specialty.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (Operate != null) {
					Operate.feedBack(Specialty);
				}
			}
		});
		speech_scenery.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (Operate != null) {
					Operate.feedBack(Scenery);
				}
			}
		});
		speech_hotel.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (Operate != null) {
					Operate.feedBack(Hotel);
				}
			}
		});
		popupWindoww.setAnimationStyle(R.style.AnimationFade);
		popupWindoww.setFocusable(true);
		// Transparent background, since the alpha byte of 0x000000 is zero.
		ColorDrawable cd = new ColorDrawable(0x000000);
		popupWindoww.setBackgroundDrawable(cd);
		// Dismisses a showing window and nulls popupWindoww so a later getPopupWindow rebuilds it.
		// Returning false means this listener does not consume the touch.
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
	 * Leaves popupWindoww non-null, so getPopupWindow will not rebuild after this.
	 */
	public void BackClose() {
		if (popupWindoww != null) {
			popupWindoww.dismiss();
		}
	}

	/**
	 * Builds on a null field; otherwise only dismisses and returns. Showing the window is up to
	 * the caller.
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
