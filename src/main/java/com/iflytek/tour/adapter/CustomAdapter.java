/*
 * Shows each string of an array as one row of the popup list. It inflates item_custompopwindow
 * only when no recycled row is passed in, then puts the string into that row's text view.
 */
package com.iflytek.tour.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.iflytek.tour.R;

/**
 * 弹出窗口的列表适配器：每行一个字符串
 */
public class CustomAdapter extends BaseAdapter {
	private Context mContext;
	private String[] mDatas;

	public CustomAdapter(Context context, String[] datas) {
		mContext = context;
		mDatas = datas;
	}

	@Override
	public int getCount() {
		// A null array counts as empty, so getItem and getView are never asked for a row.
		return mDatas == null ? 0 : mDatas.length;
	}

	@Override
	public Object getItem(int position) {
		return mDatas[position];
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(mContext).inflate(R.layout.item_custompopwindow, parent, false);
		}
		((TextView) convertView.findViewById(R.id.custompopwindow_item_txt)).setText(mDatas[position]);
		return convertView;
	}
}
