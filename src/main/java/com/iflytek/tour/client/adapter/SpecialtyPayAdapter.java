/*
 * Shows the products of an order being paid for as list rows, each with name, specification
 * description, unit price and a quantity stepper. The rows come from the list the fragment returns
 * from getOrderLIstData, which is read once in the constructor. getView binds each row through a
 * recycled ViewHolder and wires plus and minus buttons. Those buttons change pCount on entries of
 * that list, then ask the fragment to recompute the price with CalculationPrice. Counts are kept
 * between 0 and the item's pPriceCount.
 */
package com.iflytek.tour.client.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.iflytek.tour.R;
import com.iflytek.tour.client.fragment.SpecialtyPayFragment;
import com.iflytek.tour.client.utils.FormatUtils;
import com.iflytek.tourapi.domain.PayProductInfo;

import java.util.List;

public class SpecialtyPayAdapter extends BaseAdapter {

	SpecialtyPayFragment fragmentContext;
	private Context mContext;
	
	/**
	 * Backs getCount, getItem and getView, and receives the count changes made by the stepper
	 * buttons.
	 */
	private  List<PayProductInfo> selects;
	
	public SpecialtyPayAdapter(SpecialtyPayFragment fContext,Context context)
	{
		this.fragmentContext = fContext;
		this.mContext = context;
		// The list is fetched only here, so the fragment must have it ready before the adapter is
		// built.
		this.selects = fragmentContext.getOrderLIstData();
	}
	
	@Override
	public int getCount() {
		return selects.size();
	}

	@Override
	public Object getItem(int position) {
		return selects.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		// A null convertView means there is no recycled row, so one is inflated, its views are
		// bound, and the holder is kept in the tag so later calls skip the lookups.
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = LayoutInflater.from(mContext).inflate(R.layout.item_order_bill_submit, null);
			ButterKnife.inject(holder,convertView);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		
		final PayProductInfo item =  selects.get(position);
		holder.tv_specialty_Name.setText(item.getpName());
		holder.tv_specialty_SubHead.setText(item.getpSpecificationDesc());
		holder.tv_specialty_Price.setText(FormatUtils.formatDecimal(item.getpUnitPrice()));
		
		// The divider is hidden on the first row only; both branches set it because a recycled row
		// may carry the other state.
		if(position == 0 ){
			holder.view_Cut_Off_rule.setVisibility(View.INVISIBLE);
		} else {
			holder.view_Cut_Off_rule.setVisibility(View.VISIBLE);
		}
		
		//设置数量,以及按钮事件
		holder.specialty_number_plus.setEnabled(true);
		holder.specialty_number_reduce.setEnabled(true);
		
		holder.specialty_number.setText(String.valueOf(item.getpCount()));
		// The holder rides in the button tag so the listener updates the count text of the row
		// that the button belongs to.
		holder.specialty_number_plus.setTag(holder);
		holder.specialty_number_plus.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				ViewHolder vHolder = (ViewHolder) v.getTag();
				// The upper bound is pPriceCount, and the next value comes from the item's stored
				// count. At count 2 with pPriceCount 3, a click sets 3 and recomputes; at 3, the
				// next value 4 exceeds the bound, so the text is reset to 3 and nothing else
				// changes.
				int maxNum = item.getpPriceCount();
				int currNum = item.getpCount() + 1;
				if (currNum <= maxNum) {
					vHolder.specialty_number.setText(String.valueOf(currNum));
					item.setpCount(currNum);
					// This row's entry gets the new count, and so does the first entry whose pIID
					// and non-empty pPriceIID match this item, ignoring case.
					for(int i = 0; i<selects.size(); i++){
						if(selects.get(i).getpIID().equalsIgnoreCase(item.getpIID()) && selects.get(i).getpPriceIID().equals("")==false && selects.get(i).getpPriceIID().equalsIgnoreCase(item.getpPriceIID())){
							selects.get(i).setpCount(currNum);
							break;
						}
					}
					fragmentContext.CalculationPrice();
				} else {
					vHolder.specialty_number.setText(String.valueOf(maxNum));
				}
			}
		});
		holder.specialty_number_reduce.setTag(holder);
		holder.specialty_number_reduce.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				ViewHolder vHolder = (ViewHolder) v.getTag();
				int minNum = 0;
				// Unlike the plus button, the next value is read from the displayed text. From "1"
				// it becomes 0 and is stored; from "0" it would be -1, so the text is reset to 0
				// and no recompute happens.
				int currNum = Integer.parseInt(vHolder.specialty_number.getText().toString()) - 1;
				if (currNum >= minNum) {
					vHolder.specialty_number.setText(String.valueOf(currNum));
					item.setpCount(currNum);
					for(int i = 0; i<selects.size(); i++){
						if(selects.get(i).getpIID().equalsIgnoreCase(item.getpIID()) && selects.get(i).getpPriceIID().equals("")==false && selects.get(i).getpPriceIID().equalsIgnoreCase(item.getpPriceIID())){
							selects.get(i).setpCount(currNum);
							break;
						}
					}
					
					fragmentContext.CalculationPrice();
				} else {
					vHolder.specialty_number.setText(String.valueOf(minNum));
				}
			}
		});
		
		return convertView;
	}

	static class ViewHolder {
		/**
		 * 商品名称
		 */
		@InjectView(R.id.tv_specialty_Name)
		TextView tv_specialty_Name;

		/**
		 * 商品价格
		 */
		@InjectView(R.id.tv_specialty_Price)
		TextView tv_specialty_Price;
		/**
		 * 商品规格描述
		 */
		@InjectView(R.id.tv_specialty_SubHead)
		TextView tv_specialty_SubHead;

		/**
		 * 数量
		 */
		@InjectView(R.id.specialty_number)
		TextView specialty_number;
		
		/**
		 * 虚线
		 */
		@InjectView(R.id.view_Cut_Off_rule)
		View view_Cut_Off_rule;
		
		/**
		 * 增加数量按钮
		 */
		@InjectView(R.id.specialty_number_plus)
		ImageButton specialty_number_plus;
		
		/**
		 * 减少数量按钮
		 */
		@InjectView(R.id.specialty_number_reduce)
		ImageButton specialty_number_reduce;
	}
	

}
