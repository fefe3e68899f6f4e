/*
 * Lists the user's mailing addresses so that one can be picked. The fragment holds the single
 * selected address. itemIsSelect tells whether an address id is the selected one, and
 * setSelectAddress stores an address or clears the selection with null. Both the check box and the
 * whole item layout toggle that selection, and each bind reads it back to set the box.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.iflytek.tour.R;
import com.iflytek.tour.client.fragment.MailingAddressSelectFragment;
import com.iflytek.tourapi.domain.result.SingleUserAddress;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

import java.util.List;

/**
 * 邮寄地址列表的适配器(选择)
 */
public class MailingAddressSelectAdapter extends BaseAdapter {
	/**
	 * Taken from the fragment once at construction and not reassigned.
	 */
	private List<SingleUserAddress> mData;
	private Context mContext = null;
	/**
	 * Image loader display options: no scaling, memory and disk caching, EXIF data ignored,
	 * ARGB_8888 bitmaps.
	 */
	DisplayImageOptions options;
	MailingAddressSelectFragment fragment;

	/**
	 * 构造方法
	 */
	public MailingAddressSelectAdapter(Context mContext, MailingAddressSelectFragment mFragment) {
		this.mContext = mContext;
		this.fragment = mFragment;
		mData = fragment.getUserMailingAddressList();

		options = new DisplayImageOptions.Builder()
		.imageScaleType(ImageScaleType.NONE).cacheInMemory(true)
		.cacheOnDisk(true).considerExifParams(false)
		.bitmapConfig(Bitmap.Config.ARGB_8888).build();
	}

	@Override
	public int getCount() {
		return mData.size();
	}

	@Override
	public Object getItem(int position) {
		return mData.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = LayoutInflater.from(mContext).inflate(R.layout.item_mailingaddress_select, null);
			ButterKnife.inject(holder, convertView);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		final SingleUserAddress item = mData.get(position);
		holder.mailingaddress_select_name.setText(item.getUserName());
		holder.mailingaddress_select_address.setText(item.getProvince() + item.getCity()
				+ item.getCounty() + item.getAddress());
		holder.mailingaddress_select_phone.setText(item.getPhone());

		// 设置默认地址标识
		if (item.getIsDefault().equals("是")) {
			holder.mailingaddress_select_default_img.setVisibility(View.VISIBLE);
		} else {
			holder.mailingaddress_select_default_img.setVisibility(View.GONE);
		}

		// 更新CheckBox选中状态
		if (fragment.itemIsSelect(item.getAlIId())) {
			// The box mirrors the fragment's selection on every bind, since a recycled row may
			// still carry another address's checked state.
			holder.mailingaddress_select_item_select.setChecked(true);
		} else {
			holder.mailingaddress_select_item_select.setChecked(false);
		}

		// A tap on the box toggles its own checked state, and the fragment is updated to match. A
		// selected address is cleared with null, and an unselected one becomes the selected
		// address.
		holder.mailingaddress_select_item_select.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (fragment.itemIsSelect(item.getAlIId())) {
					fragment.setSelectAddress(null);
				} else {
					fragment.setSelectAddress(item);
				}
			}
		});

		// The holder travels in the layout's tag so the click handler can reach this row's check
		// box.
		holder.mailingaddress_select_layout_itemselect.setTag(holder);
		holder.mailingaddress_select_layout_itemselect.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				// A tap on the layout does not toggle the box, so the handler sets it explicitly
				// along with the fragment's selection. Only this row's box is changed here.
				ViewHolder vHolder = (ViewHolder) arg0.getTag();
				if (fragment.itemIsSelect(item.getAlIId())) {
					fragment.setSelectAddress(null);
					vHolder.mailingaddress_select_item_select.setChecked(false);
				} else {
					fragment.setSelectAddress(item);
					vHolder.mailingaddress_select_item_select.setChecked(true);
				}
			}
		});

		return convertView;
	}

	static class ViewHolder {
		@InjectView(R.id.mailingaddress_select_layout_itemselect)
		LinearLayout mailingaddress_select_layout_itemselect;
		@InjectView(R.id.mailingaddress_select_name)
		TextView mailingaddress_select_name;
		@InjectView(R.id.mailingaddress_select_default_img)
		ImageView mailingaddress_select_default_img;
		@InjectView(R.id.mailingaddress_select_phone)
		TextView mailingaddress_select_phone;
		@InjectView(R.id.mailingaddress_select_item_select)
		CheckBox mailingaddress_select_item_select;
		@InjectView(R.id.mailingaddress_select_address)
		TextView mailingaddress_select_address;
	}

}
