/*
 * Binds each SimpleProductInfo of a caller-owned list to an item_signcenter_product cell, showing
 * only its product type and reusing recycled cells.
 */
package com.iflytek.tour.client.adapter;

import java.util.List;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.iflytek.tour.R;
import com.iflytek.tourapi.domain.SimpleProductInfo;

/** Cells of the sign-in screen's one-row "guess you like" grid: the product type. */
public class RecommendProductAdapter extends BaseAdapter {
	private Context context;
	private List<SimpleProductInfo> list;

	public RecommendProductAdapter(Context context, List<SimpleProductInfo> list) {
		this.context = context;
		this.list = list;
	}

	@Override
	public int getCount() {
		// The list is used as given, so it must not be null, and a later change to it shows only
		// after notifyDataSetChanged.
		return list.size();
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null)
			convertView = LayoutInflater.from(context).inflate(R.layout.item_signcenter_product, parent, false);
		((TextView) convertView.findViewById(R.id.item_product_txt_type)).setText(list.get(position).getProductType());
		return convertView;
	}
}
