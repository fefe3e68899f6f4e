/*
 * Shows one row per room of a hotel. getView inflates or reuses a row, binds it through
 * ButterKnife into a ViewHolder and fills in type and bed type. It adds a price summed over the
 * room's price entries and an optional cashback label, then points the buy button at the owning
 * fragment. The room list passed in is the one the adapter reads: getCount, getItem and getView
 * index it directly, and item ids are positions.
 */
package com.iflytek.tour.client.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.iflytek.tour.R;
import com.iflytek.tour.client.fragment.HotelDetailFragment;
import com.iflytek.tour.client.utils.FormatUtils;
import com.iflytek.tour.client.utils.SystemUtils;
import com.iflytek.tourapi.domain.result.SingleHotelDetailRoom;
import com.iflytek.tourapi.domain.result.SinglePriceInfo;

import java.util.ArrayList;
import java.util.List;

public class HotelDetailRoomAdapter extends BaseAdapter {

	private List<SingleHotelDetailRoom> hotelRoomList = new ArrayList<SingleHotelDetailRoom>();

	private Context mContext = null;

	private HotelDetailFragment mFragment;
	private String sendstartTime = "";
	private String sendendTime = "";
	/**
	 * 构造
	 */
	public HotelDetailRoomAdapter(Context mContext,
			List<SingleHotelDetailRoom> roomListInfo,
			HotelDetailFragment mFragment) {
		this.mContext = mContext;
		this.mFragment = mFragment;
		// Keeps the caller's list reference, replacing the empty list created at the field.
		hotelRoomList = roomListInfo;
	}

	@Override
	public int getCount() {
		return hotelRoomList.size();
	}

	@Override
	public Object getItem(int index) {
		return hotelRoomList.get(index);
	}

	@Override
	public long getItemId(int index) {
		return index;
	}

	@Override
	public View getView(int index, View convertView, ViewGroup parent) {
		ViewHolder holder;
		// A null convertView means a new row: inflate it, inject its views and store the holder as
		// the tag, so recycled rows can get it back at once.
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = LayoutInflater.from(mContext).inflate(
					R.layout.item_hotel_room_new, null);
			ButterKnife.inject(holder, convertView);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		final SingleHotelDetailRoom item = hotelRoomList.get(index);
		try {
			holder.idtxt_hotel_room_type.setText(item.getType() + "/"
					+ item.getBedType());
				// The cashback label is hidden first because a recycled row may still show the
				// previous room's label. It becomes visible again only when a positive cashback is
				// found below.
				holder.idtxt_hoyel_room_cashback.setVisibility(View.GONE);
				if (item.getPriceList() != null
						&& item.getPriceList().size() >= 1) {
					holder.idbtn_hotel_detail_buy.setVisibility(View.VISIBLE);
					
					float total = 0.0f;
					float cashback = 0.0f;
					// Adds up price and cashback over all price entries. For example, prices "300"
					// and "280.5" with cashbacks "20" and "10" give total 580.5 and cashback 30.
					// Cashback goes through parseFloatNoException, while price uses
					// Float.parseFloat, whose NumberFormatException lands in the catch below.
					for (int i = 0; i < item.getPriceList().size(); i++) {
						total = total
								+ Float.parseFloat(item.getPriceList().get(i)
										.getPrice());
						cashback = cashback
								+ SystemUtils.parseFloatNoException(item
										.getPriceList().get(i).getCashBack());
					}
					// The float total becomes text such as "580.5" before FormatUtils formats it
					// for display.
					String newtotal = String.valueOf(total);

					holder.idtxt_hoyel_room_price
							.setText(FormatUtils.formatDecimalString(newtotal));
					
					if (cashback > 0) {
						holder.idtxt_hoyel_room_cashback
								.setVisibility(View.VISIBLE);
						holder.idtxt_hoyel_room_cashback.setText("立减"
								+ FormatUtils.formatDecimal(cashback) + "元");
					}
					
				} else {
					// Without price entries the room cannot be bought: the button is hidden and
					// the price shows a placeholder dash pair.
					holder.idbtn_hotel_detail_buy.setVisibility(View.GONE);
					holder.idtxt_hoyel_room_price
							.setText("--");
				}

		} catch (Exception e) {
			Log.i("酒店房间适配数据异常", String.valueOf(e.getMessage()));
		}

		// The listener is set on every bind, replacing the one from the row's previous item, so a
		// click passes the item shown now to popBookHotelRoomInfo.
		holder.idbtn_hotel_detail_buy.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// 弹出选房间的信息确认框
				mFragment.popBookHotelRoomInfo(item);
			}
		});
		return convertView;
	}

	static class ViewHolder {
		@InjectView(R.id.idtxt_hoyel_room_cashback)
		TextView idtxt_hoyel_room_cashback;

		@InjectView(R.id.idtxt_hotel_room_type)
		TextView idtxt_hotel_room_type;

		@InjectView(R.id.idbtn_hotel_detail_buy)
		Button idbtn_hotel_detail_buy;

		@InjectView(R.id.idtxt_hoyel_room_price)
		TextView idtxt_hoyel_room_price;

	}

}
