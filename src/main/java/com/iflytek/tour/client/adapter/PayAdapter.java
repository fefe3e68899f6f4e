/*
 * Lists the products being paid for, each row showing name, count, introduction and formatted
 * price from the caller's list. Recycled rows are reused through a tagged holder.
 */
package com.iflytek.tour.client.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.iflytek.tour.R;
import com.iflytek.tour.client.utils.FormatUtils;
import com.iflytek.tourapi.domain.SimpleProduct;

import java.util.ArrayList;
import java.util.List;

public class PayAdapter extends BaseAdapter {
	/**
	 * The empty initial list is replaced by the constructor argument, so the adapter shares the
	 * caller's list.
	 */
	List<SimpleProduct> mySimpleProduct = new ArrayList<SimpleProduct>();
	private Context mcontext;
	public PayAdapter(List<SimpleProduct> mySimpleProduct, Context mcontext) {
		super();
		this.mySimpleProduct = mySimpleProduct;
		this.mcontext = mcontext;
	}
	@Override
	public int getCount() {
		return mySimpleProduct.size();
	}

	@Override
	public Object getItem(int position) {
		return mySimpleProduct.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if(convertView==null){
			holder = new ViewHolder();
			// Inflating with the parent and false applies the parent's layout parameters without
			// attaching the row, which the list does itself.
			convertView = LayoutInflater.from(mcontext).inflate(R.layout.item_pay, parent, false);
			 ButterKnife.inject(holder,convertView);
			convertView.setTag(holder);
		}else{
			holder = (ViewHolder) convertView.getTag();
		}
		holder.item_odername.setText(mySimpleProduct.get(position).getProductName());
		// A count of 3 shows as "X  3", with two spaces after the X.
		holder.item_oder_totalnum.setText("X  "+mySimpleProduct.get(position).getProductCount());
		holder.oder_describtion.setText(mySimpleProduct.get(position).getProductIntro());
		// The price is shown as text from FormatUtils.formatDecimalString rather than as the raw
		// value.
		holder.oder_pay.setText(FormatUtils.formatDecimalString(mySimpleProduct.get(position).getProductPrice()));		
		return convertView;
	}
	static class ViewHolder {
		@InjectView(R.id.item_odername)
		TextView item_odername;
		@InjectView(R.id.oder_describtion)
		TextView oder_describtion;
		@InjectView(R.id.oder_pay)
		TextView oder_pay;
		@InjectView(R.id.item_oder_totalnum)
		TextView item_oder_totalnum;
		
		
	}
}
