/*
 * Lists hotels, one row per SingleHotel_New, recycling rows through a ViewHolder. getView sets a
 * star image from the hotel level, the level and type text, address, name and formatted minimum
 * price, and loads a thumbnail with Universal Image Loader. It then switches between the price
 * block and a no-room label. The list given to the constructor is the one read by getCount,
 * getItem and getView, and item ids are positions.
 */
package com.iflytek.tour.client.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.iflytek.tour.R;
import com.iflytek.tour.client.utils.FormatUtils;
import com.iflytek.tourapi.domain.consts.HotelLeavel;
import com.iflytek.tourapi.domain.result.SingleHotel_New;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

import java.util.ArrayList;
import java.util.List;

public class HotelListAdapter extends BaseAdapter {

	private List<SingleHotel_New> hotelList = new ArrayList<SingleHotel_New>();
	private Context mContext = null;
	/**
	 * Display options shared by every thumbnail, built once in the constructor.
	 */
	DisplayImageOptions options;

	/**
	 * 构造
	 * 
	 * @param hotelList
	 */
	public HotelListAdapter(List<SingleHotel_New> hotelList, Context mContext) {
		this.hotelList = hotelList;
		this.mContext = mContext;
		// The same small placeholder covers loading, an empty URI and failure. Images are cached
		// in memory and on disk, decoded as ARGB_8888 and not scaled.
		options = new DisplayImageOptions.Builder()
				.showImageOnLoading(R.drawable.tour_empty_img_small)
				.showImageForEmptyUri(R.drawable.tour_empty_img_small)
				.showImageOnFail(R.drawable.tour_empty_img_small)
				.imageScaleType(ImageScaleType.NONE).cacheInMemory(true)
				.cacheOnDisk(true).considerExifParams(false)
				.bitmapConfig(Bitmap.Config.ARGB_8888).build();
	}

	@Override
	public int getCount() {
		return hotelList.size();
	}

	@Override
	public Object getItem(int index) {
		return hotelList.get(index);
	}

	@Override
	public long getItemId(int index) {
		return index;
	}

	@Override
	public View getView(int index, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = LayoutInflater.from(mContext).inflate(
					R.layout.item_hotel_list_new, null);
			ButterKnife.inject(holder, convertView);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		final SingleHotel_New item = hotelList.get(index);

		// Visibility is reset to visible on every bind because the default case below hides the
		// star, and a recycled row must not keep that state.
		holder.image_star.setVisibility(View.VISIBLE);

		int leavelNum = HotelLeavel.getHotelStarNumber(item.getLevel());

		// Only star counts 3, 4 and 5 have an image; any other number returned by
		// getHotelStarNumber hides the star view.
		switch (leavelNum) {
		case 3:
			holder.image_star.setImageResource(R.drawable.hotel_star_3);
			break;

		case 4:
			holder.image_star.setImageResource(R.drawable.hotel_star_4);
			break;

		case 5:
			holder.image_star.setImageResource(R.drawable.hotel_star_5);
			break;

		default:
			holder.image_star.setVisibility(View.GONE);
			break;
		}

		// When the level text contains 准, its first character is cut before joining, so a level
		// like 准X shows as X/type. Other levels join unchanged, e.g. level L and type T give L/T.
		if (item.getLevel().contains("准")) {
			holder.txt_type.setText(item.getLevel().substring(1) + "/"
					+ item.gethType());
		} else {
			holder.txt_type.setText(item.getLevel() + "/" + item.gethType());
		}

		holder.new_txt_adress.setText(item.getPosition());
		holder.new_txt_hotel_name.setText(item.getName());
		holder.new_txt_price.setText(FormatUtils.formatDecimalString(item.getMinPrice()));
		ImageLoader.getInstance().displayImage(item.getImgUrl(),
				holder.new_img_hotel_list_image, options);
		
		// A minimum price of "0.00", "0" or empty counts as no rooms, and the no-room label
		// replaces the price block. Both views are set in each branch so a recycled row shows the
		// right one.
		if ((item.getMinPrice().equals("0.00"))||(item.getMinPrice().equals("0"))
				||TextUtils.isEmpty(item.getMinPrice())) {
			holder.item_hotel_txt_noroom.setVisibility(View.VISIBLE);
			holder.item_hotel_layout_price.setVisibility(View.GONE);
		}else {
			holder.item_hotel_txt_noroom.setVisibility(View.GONE);
			holder.item_hotel_layout_price.setVisibility(View.VISIBLE);

		}

		return convertView;
	}

	static class ViewHolder {

		@InjectView(R.id.item_hotel_layout_price)
		LinearLayout item_hotel_layout_price;

		@InjectView(R.id.new_txt_price)
		TextView new_txt_price;

		@InjectView(R.id.new_txt_adress)
		TextView new_txt_adress;

		@InjectView(R.id.image_star)
		ImageView image_star;

		@InjectView(R.id.new_img_hotel_list_image)
		ImageView new_img_hotel_list_image;

		@InjectView(R.id.item_hotel_txt_noroom)
		TextView item_hotel_txt_noroom;

		@InjectView(R.id.txt_type)
		TextView txt_type;

		@InjectView(R.id.new_txt_hotel_name)
		TextView new_txt_hotel_name;
	}

}
