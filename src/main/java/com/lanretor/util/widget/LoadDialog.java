/*
 * Shows a modal progress dialog with a fixed style and layout and an optional message; touching
 * outside never closes it.
 */
package com.lanretor.util.widget;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.iflytek.tour.R;

/**
 * 提示对话框
 */
public class LoadDialog extends Dialog {

	
	public LoadDialog(Context context) {
		this(context, true);
	}

	public LoadDialog(Context context, boolean isCancle) {
		super(context, R.style.TourProgressDialog);
		setContentView(R.layout.view_progress_dialog);
		setCancelable(isCancle);
		setCanceledOnTouchOutside(false);
	}

	public LoadDialog(Context context, String message) {
		super(context, R.style.TourProgressDialog);
		setContentView(R.layout.view_progress_dialog);
		setCanceledOnTouchOutside(false);
		SetMessage(message);
	}

	/**
	 * Needs setContentView first so the message view exists; a null or empty message keeps the
	 * layout's own text.
	 */
	public void SetMessage(String Message) {
		TextView txt = (TextView) findViewById(R.id.message);
		if (!TextUtils.isEmpty(Message)) {
			txt.setText(Message);
		}
	}

	/**
	 * @see android.app.Dialog#onBackPressed()
	 */
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		// Runs whether or not super cancelled, so Back closes even a dialog made non-cancelable.
		dismiss();
	}
}
