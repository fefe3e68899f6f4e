/*
 * A progress dialog that always uses view_progress_dialog and the TourProgressDialog style and
 * never closes on an outside touch. The back key closes it even when it was built as not
 * cancelable.
 */
package com.iflytek.tour.client.widget;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.iflytek.tour.R;

public class TourProgressDialog extends Dialog
{

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		// Dialog.onBackPressed only cancels a cancelable dialog. This explicit dismiss closes the
		// dialog in every case.
		this.dismiss();
	}


	public TourProgressDialog(Context context) 
	{
		this(context, true);
	}

	public TourProgressDialog(Context context, boolean cancelable) {
		super(context, R.style.TourProgressDialog);

		setContentView(R.layout.view_progress_dialog);
		setCancelable(cancelable);
		setCanceledOnTouchOutside(false);
	}

	/**
	 * This constructor never calls setCancelable, so the Dialog default applies.
	 */
	public TourProgressDialog(Context context, String message)
	{
		super(context, R.style.TourProgressDialog);

		setContentView(R.layout.view_progress_dialog);
		setCanceledOnTouchOutside(false);
		SetMessage(message);
	}

	/**
	 * Looks up R.id.message in the content view, so it only works after setContentView has run, as
	 * both constructors ensure.
	 */
	public void SetMessage(String message)
	{
		TextView txt = (TextView) findViewById(R.id.message);
		txt.setText(message);
	}
}
