/*
 * Shows a full-width popup of order-status choices and passes the chosen status string to a
 * registered IHandler. getInstance returns one shared instance. A new non-null context replaces
 * the static context, and the cached window and view are dropped only when that window is not on
 * screen. getPopupWindow inflates and wires the window, leaving display to the caller through the
 * public popupWindoww. Option clicks report a string but do not close the window.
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

public class PopOrderSort {
	/**
	 * Null means the next getPopupWindow builds a new window. It is nulled by the touch listener,
	 * and by getInstance only while not showing.
	 */
	public PopupWindow popupWindoww;
	View Pop_View; 
	private static PopOrderSort INSTANCE;
	private static Context mcontext;
	private IHandler Operate;
	private ImageButton example_dimss;
	private TextView Wait_pay;
	private TextView Wait_Recognize;
	private TextView Paied;
	private TextView txt_orderFail;
	private TextView txt_orderAll;
	private TextView wait_sendGoods;
	private TextView txt_sendGoods;
    /**
     * Status strings, one per option, passed unchanged to feedBack. The option found at
     * R.id.orderALl sends orderAll exactly as set here.
     */
    String wait_pay="待支付";
    String recognize="待客服确认";
    String paied="订单成功";
    String orderFail="订单失败";
    String orderAll="";
    String sendGood="已发货";
    String wait_sendGood="待发货";
	public PopOrderSort(Context conetxContext) {
		mcontext = conetxContext;
	}

	/**
	 * Lazily created singleton; each call with a context replaces the one used for new popups.
	 */
	public static  PopOrderSort getInstance(Context     context) {
		if (INSTANCE == null)
			INSTANCE = new   PopOrderSort(    context);
		else if (context != null && mcontext != context) {
			mcontext = context;
			// A window that is showing is kept, so getPopupWindow can still dismiss it. Only a
			// hidden window is discarded along with its view, and it is rebuilt with the new
			// context on the next getPopupWindow.
			if (INSTANCE.popupWindoww != null && !INSTANCE.popupWindoww.isShowing()) {
				INSTANCE.popupWindoww = null;
				INSTANCE.Pop_View = null;
			}
		}
		return INSTANCE;
	}
	public interface IHandler {
		void feedBack(String sort);
	}
	public void setOperate(IHandler setOperate) {
		this.Operate = setOperate;
	}

	/**
	 * Inflates order_status_sort with the static context, then looks up seven options and a close
	 * button. Each id must exist in that layout, because findViewById returns null for a missing
	 * id and the setOnClickListener calls below would then fail.
	 */
	protected void initPopuptWindow() {
		Pop_View = LayoutInflater.from(mcontext).inflate(
				R.layout.order_status_sort, null, false);
		popupWindoww = new PopupWindow(Pop_View, LayoutParams.FILL_PARENT,
				LayoutParams.WRAP_CONTENT, true);

		example_dimss = (ImageButton) Pop_View.findViewById(R.id.example_dimss);
		Wait_pay = (TextView) Pop_View.findViewById(R.id.Wait_pay);
		Wait_Recognize= (TextView) Pop_View.findViewById(R.id.Wait_Recognize);
		Paied= (TextView) Pop_View.findViewById(R.id.Paied);
		txt_orderFail= (TextView) Pop_View.findViewById(R.id.orderFail);
		txt_orderAll= (TextView) Pop_View.findViewById(R.id.orderALl);
		txt_sendGoods= (TextView) Pop_View.findViewById(R.id.sendGoods);
		wait_sendGoods= (TextView) Pop_View.findViewById(R.id.wait_sendGoods);
		// Dismisses through BackClose, which keeps popupWindoww set.
		example_dimss.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				BackClose();
			}
		});
		Wait_pay.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// No registered handler means the click is ignored. The same check guards every
				// option below.
				if (Operate != null) {
					Operate.feedBack(wait_pay);
				}
			}
		});
		Wait_Recognize.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (Operate != null) {
					Operate.feedBack(recognize);
				}
			}
		});
		Paied.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (Operate != null) {
					Operate.feedBack(paied);
				}
			}
		});
		txt_orderFail.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (Operate != null) {
					Operate.feedBack(orderFail);
				}
			}
		});
		txt_orderAll.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (Operate != null) {
					Operate.feedBack(orderAll);
				}
			}
		});
		txt_sendGoods.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (Operate != null) {
					Operate.feedBack(sendGood);
				}
			}
		});
		wait_sendGoods.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (Operate != null) {
					Operate.feedBack(wait_sendGood);
				}
			}
		});
		popupWindoww.setAnimationStyle(R.style.AnimationFade);
		popupWindoww.setFocusable(true);
		// Zero alpha, so the popup background is transparent.
		ColorDrawable cd = new ColorDrawable(0x000000);
		popupWindoww.setBackgroundDrawable(cd);
		// On a touch while showing, dismisses the window and clears popupWindoww so the next
		// getPopupWindow rebuilds it. Returns false, so this listener does not consume the event.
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
	 * Dismisses only; the non-null reference makes the next getPopupWindow skip rebuilding.
	 */
	public void BackClose() {
		if (popupWindoww != null) {
			popupWindoww.dismiss();
		}
	}

	/**
	 * Builds the window when none exists and otherwise dismisses the existing one. It never calls
	 * a show method, so display is left to the caller.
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
