/*
 * Shows one row per price type of a line pre-order: its unit price, the booked count, and
 * plus/minus buttons that change that count. The adapter stores no counts. Each bind and each
 * click reads the current adult or child number from the LinePreOrderFragment. A click that stays
 * within the limits asks the fragment to add or remove one order-detail user of that price type.
 * The click handler updates the row's count label itself, while the fragment keeps the actual
 * number.
 */
package com.iflytek.tour.client.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.iflytek.tour.R;
import com.iflytek.tour.client.fragment.LinePreOrderFragment;
import com.iflytek.tour.client.utils.FormatUtils;
import com.iflytek.tourapi.domain.result.SinglePriceInfo;

import java.util.ArrayList;
import java.util.List;

public class LinePreOrderPriceInfoAdapter extends BaseAdapter {
	/**
	 * The constructor replaces this with the caller's list and keeps it as given, so getCount and
	 * getItem follow later changes to that list.
	 */
	private List<SinglePriceInfo> priceList = new ArrayList<SinglePriceInfo>();
	private Context mContext = null;
	/**
	 * Supplies the adult and child booking counts and receives the add/remove requests.
	 */
	private LinePreOrderFragment mFragment;

	public LinePreOrderPriceInfoAdapter(Context context,
			List<SinglePriceInfo> data,LinePreOrderFragment fragment) {
		this.priceList = data;
		this.mContext = context;
		this.mFragment = fragment;
	}

	@Override
	public int getCount() {
		return priceList.size();// data's size
	}

	@Override
	public Object getItem(int position) {
		return priceList.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Ids are row positions, so they do not stay stable when the list changes.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		// A new row is inflated and its views are bound once. A recycled row reuses the holder
		// stored in its tag, so the holder fields below are set in both cases.
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = LayoutInflater.from(mContext).inflate(
					R.layout.item_linepreorder_priceinfo, null);
			ButterKnife.inject(holder, convertView);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		final SinglePriceInfo item = priceList.get(position);
		holder.priceinfo_pricetype.setText(item.getPriceType());
		holder.priceinfo_price.setText(FormatUtils.formatDecimalString(item
				.getPrice()));
		// The "成人" price type shows the adult count; every other type shows the child count.
		if (item.getPriceType().equals("成人")) {
			int bookAdultNumber = mFragment.getBookAdultNumber();
			holder.priceinfo_bookcount.setText("x" + bookAdultNumber);
		} else {
			int bookChildNumber = mFragment.getBookChildNumber();
			holder.priceinfo_bookcount.setText("x" + bookChildNumber);
		}

		// The divider is hidden only under the last row. The else branch is needed because a
		// recycled view may still have it hidden.
		if (position == priceList.size() - 1) {
			holder.priceinfo_splitline.setVisibility(View.GONE);
		} else {
			holder.priceinfo_splitline.setVisibility(View.VISIBLE);
		}

		// 点击Plus按钮 数量加1
		holder.priceinfo_imgbtn_plus.setTag(holder);
		// The holder travels in the button's tag, and the listener is replaced on every bind, so a
		// recycled row acts on the item it now shows.
		holder.priceinfo_imgbtn_plus.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				ViewHolder vHolder = (ViewHolder) arg0.getTag();
				try {
					// The upper bound is the item's surplus number. Example: with a surplus of 3
					// and 2 adults booked, currNum is 3, the label shows x3 and one adult is
					// added. With 3 already booked, currNum is 4, the label stays at x3 and
					// nothing is added.
					int maxNum = item.getSurplusNumber();
					int currNum = 0;
					if (item.getPriceType().equals("成人")) {
						int bookAdultNumber = mFragment.getBookAdultNumber();
						currNum = bookAdultNumber + 1;
					} else {
						int bookChildNumber = mFragment.getBookChildNumber();
						currNum = bookChildNumber + 1;
					}

					// 购买数量大于最大数量
					if (currNum > maxNum) {
						vHolder.priceinfo_bookcount.setText("x"
								+ String.valueOf(maxNum));
					} else {
						vHolder.priceinfo_bookcount.setText("x"
								+ String.valueOf(currNum));
						// Only this branch changes the fragment's count. The label has already
						// been set from the computed value.
						mFragment.AddOneOrderDetailUser(item.getPriceType());
					}
				} catch (Exception e) {
					// Any failure, including one thrown by the fragment call, is only logged at
					// info level and does not leave the click handler.
					Log.i("线路价格数量添加异常", e.getMessage());
				}
			}
		});

		// 点击减号按钮，数量减1
		holder.priceinfo_imgbtn_reduce.setTag(holder);
		holder.priceinfo_imgbtn_reduce
				.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View arg0) {
						ViewHolder vHolder = (ViewHolder) arg0.getTag();
						try {
							// Adults cannot go below 1, and every other price type cannot go below
							// 0. Example: with 1 adult booked, currNum is 0, which is below 1, so
							// the label shows x1 and no user is removed. With 1 child, currNum is
							// 0, which passes, so x0 is shown and one child user is removed.
							int minNum = 1;
							int currNum = 0;
							if (item.getPriceType().equals("成人")) {
								int bookAdultNumber = mFragment.getBookAdultNumber();
								
								currNum = bookAdultNumber - 1;
							} else {
								int bookChildNumber = mFragment.getBookChildNumber();
								minNum = 0;
								
								currNum = bookChildNumber - 1;
							}

							if (currNum < minNum) {
								vHolder.priceinfo_bookcount.setText("x"
										+ String.valueOf(minNum));
							} else {
								vHolder.priceinfo_bookcount.setText("x"
										+ String.valueOf(currNum));
								mFragment.ReduceOneOrderDetailUser(item
										.getPriceType());
							}
						} catch (Exception e) {
							Log.i("购物车特产数量减少异常", e.getMessage());
						}

					}
				});

		return convertView;
	}

	static class ViewHolder {
		@InjectView(R.id.priceinfo_splitline)
		View priceinfo_splitline;
		@InjectView(R.id.priceinfo_bookcount)
		TextView priceinfo_bookcount;
		@InjectView(R.id.priceinfo_imgbtn_plus)
		ImageButton priceinfo_imgbtn_plus;
		@InjectView(R.id.priceinfo_imgbtn_reduce)
		ImageButton priceinfo_imgbtn_reduce;
		@InjectView(R.id.priceinfo_pricetype)
		TextView priceinfo_pricetype;
		@InjectView(R.id.priceinfo_price)
		TextView priceinfo_price;
	}

}
