/*
 * Lists the user's mailing addresses in one of two modes, chosen by the fragment. In edit mode
 * each row shows a check box, and its clicks add the address to or remove it from a shared
 * selection list. Otherwise each row shows an edit button and a tappable left area that makes the
 * address the default. The address list and the selection list both come from
 * MailingAddressFragment at construction. Each row's checked state is queried through
 * getItemIsSelect, which returns a map with "Result" and "Index" entries.
 */
package com.iflytek.tour.client.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.iflytek.tour.R;
import com.iflytek.tour.client.fragment.MailingAddressFragment;
import com.iflytek.tourapi.domain.result.SingleUserAddress;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

import java.util.HashMap;
import java.util.List;

/**
 * 邮寄地址列表的适配器
 */
public class MailingAddressAdapter extends BaseAdapter {
	/**
	 * The fragment's list as returned at construction; the adapter does not reassign it
	 * afterwards.
	 */
	private List<SingleUserAddress> mData;
	private Context mContext = null;
	/**
	 * Image loader display options: no scaling, memory and disk caching, EXIF data ignored,
	 * ARGB_8888 bitmaps.
	 */
	DisplayImageOptions options;
	MailingAddressFragment fragment;
	
	/**
	 * Comes from a static fragment method, so it is shared beyond this adapter, and the check box
	 * handler edits it in place.
	 */
	private List<SingleUserAddress> selectList;

	/**
	 * 构造方法
	 */
	public MailingAddressAdapter(Context mContext, MailingAddressFragment mFragment) {
		this.mContext = mContext;
		this.fragment = mFragment;
		mData = fragment.getUserMailingAddressList();
		selectList = MailingAddressFragment.getSelectMailingAddressList();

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
			convertView = LayoutInflater.from(mContext).inflate(R.layout.item_mailingaddress, null);
			ButterKnife.inject(holder, convertView);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		final SingleUserAddress item = mData.get(position);
		holder.mailingaddress_name.setText(item.getUserName());
		holder.mailingaddress_address.setText(item.getProvince() + item.getCity()
				+ item.getCounty() + item.getAddress());
		holder.mailingaddress_phone.setText(item.getPhone());

		// 设置默认地址标识
		if (item.getIsDefault().equals("是")) {
			holder.mailingaddress_default_img.setVisibility(View.VISIBLE);
		} else {
			holder.mailingaddress_default_img.setVisibility(View.GONE);
		}

		// Read once per bind and captured by the listeners below, so a mode change takes effect on
		// a row only after that row is bound again.
		final boolean isEdit = fragment.getIsEditMailingAddresses();

		// 按选择列表设置CheckBox
		holder.mailingaddress_item_select.setChecked(Boolean.parseBoolean(
				fragment.getItemIsSelect(item.getAlIId()).get("Result")));

		// Parsing turns any "Result" other than "true" (ignoring case), including a missing one,
		// into unchecked. Edit mode shows the check box and hides the edit button; the other mode
		// does the reverse.
		if (isEdit) {
			holder.mailingaddress_item_select.setVisibility(View.VISIBLE);
			holder.mailingaddress_item_edit.setVisibility(View.GONE);
		} else {
			holder.mailingaddress_item_select.setVisibility(View.GONE);
			holder.mailingaddress_item_edit.setVisibility(View.VISIBLE);
		}

		holder.mailingaddress_item_select.setTag(holder);
		holder.mailingaddress_item_select.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (isEdit) {
					ViewHolder holder = (ViewHolder) v.getTag();
					HashMap<String, String> result = fragment.getItemIsSelect(item.getAlIId());
					boolean state = Boolean.parseBoolean(result.get("Result"));
					// Index is parsed before the state is tested, so the map must hold a number
					// even for an unselected item. It is used only to remove the entry at that
					// position of selectList.
					int index = Integer.parseInt(result.get("Index"));
					// A checked item is removed by its index in selectList, and an unchecked one
					// is appended. The box toggles itself on the click, so it matches the new list
					// state.
					if (state) {
						// 选中-->未选中(移除)
						selectList.remove(index);
					} else {
						// 未选中-->选中
						selectList.add(item);
					}
				}
			}
		});
		
		// Opens the editor for this address, but only outside edit mode.
		holder.mailingaddress_item_edit.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (!isEdit) {
					fragment.ModifyOrCreateMailingAddress(item);
				}
			}
		});

		// The position travels in the tag so the click handler can pass it to the fragment.
		holder.mailingaddress_item_left_layout.setTag(position);
		holder.mailingaddress_item_left_layout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (!isEdit) {
					int index = (Integer)v.getTag();
					// 设置为默认收货地址
					if (!item.getIsDefault().equals("是")) {
						// Tapping an address that is already the default does nothing. Otherwise
						// the fragment is asked to make the row at this position the default.
						fragment.setDefaultUserAddress(index);
					}
				}
			}
		});

		return convertView;
	}

	static class ViewHolder {
		@InjectView(R.id.mailingaddress_item_edit)
		ImageButton mailingaddress_item_edit;
		@InjectView(R.id.mailingaddress_item_right_layout)
		LinearLayout mailingaddress_item_right_layout;
		@InjectView(R.id.mailingaddress_address)
		TextView mailingaddress_address;
		@InjectView(R.id.mailingaddress_item_left_layout)
		LinearLayout mailingaddress_item_left_layout;
		@InjectView(R.id.mailingaddress_name)
		TextView mailingaddress_name;
		@InjectView(R.id.mailingaddress_item_select)
		CheckBox mailingaddress_item_select;
		@InjectView(R.id.mailingaddress_phone)
		TextView mailingaddress_phone;
		@InjectView(R.id.mailingaddress_default_img)
		ImageView mailingaddress_default_img;
	}

}
