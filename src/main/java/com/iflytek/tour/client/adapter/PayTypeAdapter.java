/*
 * Shows each payment option with its bitmap icon, name, subhead and checked state. Each getView
 * call reads these from the caller's list and reuses the holder stored in the recycled row's tag.
 */
package com.iflytek.tour.client.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.iflytek.tour.R;
import com.iflytek.tourapi.domain.newPayType;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

import java.util.ArrayList;
import java.util.List;

/**
 * 支付页每个支付项的adapter
 */
public class PayTypeAdapter extends BaseAdapter{
	/**
	 * Replaced by the constructor argument, so the adapter reads the caller's list directly.
	 */
	List<newPayType> mPaytype = new ArrayList<newPayType>();
	private Context mcontext;
	DisplayImageOptions options;
	public PayTypeAdapter(List<newPayType> mPaytype, Context mcontext) {
		super();
		this.mPaytype = mPaytype;
		this.mcontext = mcontext;
		options = new DisplayImageOptions.Builder().imageScaleType(ImageScaleType.NONE).cacheInMemory(true)
				.cacheOnDisk(true).considerExifParams(false)
				.bitmapConfig(Bitmap.Config.ARGB_8888).build();
	}

	@Override
	public int getCount() {
		return mPaytype.size();
	}

	@Override
	public Object getItem(int position) {
		return mPaytype.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		viewHolder holder;
		// A fresh row is inflated only when none is recycled; inflating with a null parent skips
		// the layout root's layout parameters.
		if(convertView==null){
			holder = new viewHolder();
			convertView = LayoutInflater.from(mcontext).inflate(R.layout.item_pay_type, null);
			ButterKnife.inject(holder, convertView);
			convertView.setTag(holder);
		}else {
			holder = (viewHolder) convertView.getTag();
		}

		// The icon comes as a ready Bitmap from the item, so a null bitmap leaves the image view
		// empty.
		holder.img_.setImageBitmap(mPaytype.get(position).getBit());
		holder.txt_name.setText(mPaytype.get(position).getName());
		holder.txt_subhead.setText(mPaytype.get(position).getSubHead());
		// The check box only mirrors isCheckedd and no listener is set here, so changing the
		// selection means updating the items and refreshing the list.
		holder.ck_ischeck.setChecked(mPaytype.get(position).isCheckedd());
		return convertView;
	}
	static class viewHolder {
		@InjectView(R.id.img)
		ImageView img_;
		@InjectView(R.id.ischeck)
		CheckBox ck_ischeck;
		@InjectView(R.id.subhead)
		TextView txt_subhead;
		@InjectView(R.id.name)
		TextView txt_name;
	}
}
