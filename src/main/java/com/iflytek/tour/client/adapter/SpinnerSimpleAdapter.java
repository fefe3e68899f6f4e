/*
 * Spinner adapter for schedule strings that uses simple_spinners_item both for the closed spinner
 * and for each drop-down row.
 */
package com.iflytek.tour.client.adapter;

import java.util.List;

import android.content.Context;
import android.widget.ArrayAdapter;

import com.iflytek.tour.R;

/**
 * 排期下拉框adapter
 */
public class SpinnerSimpleAdapter extends ArrayAdapter<String>
{
	public SpinnerSimpleAdapter(Context context, List<String> list)
	{
		super(context, R.layout.simple_spinners_item, list);
		setDropDownViewResource(R.layout.simple_spinners_item);
	}
}
