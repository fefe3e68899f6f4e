/*
 * Shows a full-screen update prompt carrying the given version text. The yes and no buttons call
 * the listener's positiveResponse or negativeResponse and then dismiss the popup. The listener is
 * stored in the constructor before either button can be tapped, so the click handler can use it
 * without checking.
 */
package com.iflytek.tour.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.iflytek.tour.R;

public class DialogPopupWin extends PopupWindow {
	private Context mContext;
	private Button yesButton, noButton;
	private DialogPopupWinListener popWindowListener;
	private TextView versionView;

	public DialogPopupWin(Context context, String versionCode,
			DialogPopupWinListener popWindowBack) {
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// 加载布局文件
		View v = inflater.inflate(R.layout.view_update_dialog, null);
		mContext = context;
		yesButton = (Button) v.findViewById(R.id.update_btn_yes);
		noButton = (Button) v.findViewById(R.id.update_btn_no);
		versionView = ((TextView) v.findViewById(R.id.update_tv_version));
		// versionCode is appended to the fixed prefix with no separator, so "2.1" is shown
		// directly after the prefix text.
		versionView.setText("发现新版本" + versionCode);
		popWindowListener = popWindowBack;
		yesButton.setOnClickListener(listener);
		noButton.setOnClickListener(listener);
		// 设置透明背景
		ColorDrawable dw = new ColorDrawable(mContext.getResources().getColor(
				R.color.color_transparent));
		this.setBackgroundDrawable(dw);
		// 设置弹出窗体的View
		this.setContentView(v);
		// 设置弹出窗体的宽
		this.setWidth(LayoutParams.FILL_PARENT);
		// 设置弹出窗体的高
		this.setHeight(LayoutParams.FILL_PARENT);
		// 设置弹出窗体可获取焦点
		this.setFocusable(true);
		// 设置弹出窗体动画效果
		this.setAnimationStyle(R.style.popupDialogStyle);

		// ADJUST_RESIZE lets the full-screen window shrink when the soft keyboard appears.
		this.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

	}

	/**
	 * Picks the callback from the clicked view's id. The listener runs before dismiss(), so it
	 * executes while the popup is still showing. Any other id matches no case and does nothing.
	 */
	private OnClickListener listener = new OnClickListener() {
		@Override
		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.update_btn_yes:
				popWindowListener.positiveResponse();
				dismiss();
				break;
			case R.id.update_btn_no:
				popWindowListener.negativeResponse();
				dismiss();
				break;
			}
		}
	};
}
