/*
 * Edits the guests of a hotel room booking as a list of rows, each with an editable name and ID.
 * Each row also has buttons that copy the name or ID card held by UIAplication into those fields.
 * Rows are reused through RoomUserHolder, and a GuestFieldWatcher per field writes every text
 * change back into the SingleRoomUserInfo at the holder's current position. That way the list
 * returned by getUserList holds what was typed. getView must set the holder's position before
 * setting field text, because that text change already runs the watchers.
 */
package com.iflytek.tour.client.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.iflytek.tour.R;
import com.iflytek.tour.client.UIAplication;
import com.iflytek.tour.client.fragment.HotelBookPreOrderFragment;
import com.iflytek.tourapi.domain.result.SingleRoomUserInfo;

import java.util.List;

public class HotelRoomUserAdapter_New extends BaseAdapter {
	private List<SingleRoomUserInfo> userInfoList;

	private Context mContext = null;
	HotelBookPreOrderFragment mFragment = null;
	private boolean isShowUserPhone = false;

	/**
	 * 构造
	 * 
	 * @param userInfoList
	 */
	public HotelRoomUserAdapter_New(List<SingleRoomUserInfo> userInfoList,
			Context mContext, HotelBookPreOrderFragment fragment) {
		this.userInfoList = userInfoList;
		this.mContext = mContext;
		this.mFragment = fragment;
	}

	/**
	 * 获取当前房间的用户列表
	 * 
	 * @return
	 */
	public List<SingleRoomUserInfo> getUserList() {
		// Returns the same list the rows edit, so reading it after input gives the typed names and
		// IDs.
		return this.userInfoList;
	}

	@Override
	public int getCount() {
		return userInfoList.size();
	}

	@Override
	public Object getItem(int index) {
		return userInfoList.get(index);
	}

	@Override
	public long getItemId(int index) {
		return index;
	}

	/**
	 * Holder of the row last bound by getView. The click handlers read their own holder from the
	 * button tag instead.
	 */
	RoomUserHolder holder = null;

	@Override
	public View getView(int index, View convertView, ViewGroup parent) {
		if (convertView == null) {
			holder = new RoomUserHolder();
			convertView = LayoutInflater.from(mContext).inflate(
					R.layout.item_hotel_room_preorder, null);
			ButterKnife.inject(holder, convertView);
			// Watchers are added once, when the row is inflated. They keep the holder and read its
			// position at each change, so after reuse they update the row's new guest.
			holder.hotel_preorder_room_username.addTextChangedListener(new GuestFieldWatcher(holder, true));
			holder.hotel_preorder_room_userid.addTextChangedListener(new GuestFieldWatcher(holder, false));
			convertView.setTag(holder);
		} else {
			holder = (RoomUserHolder) convertView.getTag();
		}
		final SingleRoomUserInfo item = userInfoList.get(index);
		// Must come before the setText calls below: those changes fire the watchers, which would
		// otherwise write this guest's values into the previously shown guest.
		holder.position = index;

		holder.hotel_preorder_room_username.setText(item.getUserName());
		holder.hotel_preorder_room_userid.setText(item.getUserID());
		
		// The button carries its holder as its tag, so the click updates the row it belongs to.
		holder.RoomUserIdCardCopy.setTag(holder);
		holder.RoomUserIdCardCopy.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				final RoomUserHolder vHolder=(RoomUserHolder) v.getTag();
				String personCardId="";
				// If reading the ID card throws, the field is set to an empty string. Setting the
				// field fires the watcher, which stores the value in the guest.
				try {
					personCardId = UIAplication.getInstance().getUserIDCard();
				} catch (Exception e) {
				}
				vHolder.hotel_preorder_room_userid.setText(personCardId);
			}
		} );
		
		holder.RoomUserNameCopy.setTag(holder);
		holder.RoomUserNameCopy.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				final RoomUserHolder vHolder=(RoomUserHolder) v.getTag();
				String personName=UIAplication.getInstance().getUserName();
				vHolder.hotel_preorder_room_username.setText(personName);
			}
		} );
		
		
		return convertView;
	}

	/**
	 * Copies what the user types into a row's name or ID field to the guest the row shows now.
	 */
	private class GuestFieldWatcher implements TextWatcher {
		/**
		 * The row's position picks the guest to update; isName selects the name field over the ID
		 * field.
		 */
		private final RoomUserHolder row;
		private final boolean isName;

		GuestFieldWatcher(RoomUserHolder row, boolean isName) {
			this.row = row;
			this.isName = isName;
		}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {
		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {
		}

		@Override
		public void afterTextChanged(Editable s) {
			// Looks the guest up at change time, e.g. a row rebound from position 0 to 2 writes
			// into userInfoList.get(2).
			SingleRoomUserInfo user = userInfoList.get(row.position);
			if (isName) {
				user.setUserName(s.toString());
			} else {
				user.setUserID(s.toString());
			}
		}
	}

	class RoomUserHolder {
		@InjectView(R.id.hotel_preorder_room_userid)
		EditText hotel_preorder_room_userid;
		
		@InjectView(R.id.RoomUserIdCardCopy)
		Button RoomUserIdCardCopy;

		@InjectView(R.id.hotel_preorder_room_username)
		EditText hotel_preorder_room_username;
		
		@InjectView(R.id.RoomUserNameCopy)
		Button RoomUserNameCopy;

		int position;
		
	}

}
