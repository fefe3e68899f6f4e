/*
 * Shows one editable name-and-phone row per order contact and hides the split line under the last
 * row. Each row's two copy buttons fill its fields with the name or phone held by
 * UIAplication.getInstance(). The buttons find their row through the holder stored in their own
 * tag.
 */
package com.iflytek.tour.client.adapter;

import android.content.Context;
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
import com.iflytek.tourapi.domain.OrderDetailUserInfo;

import java.util.List;

public class OrderDetailUserAdapter extends BaseAdapter{
	private Context mContext  = null;
	/**
	 * Set only by the constructor; a null list makes getCount throw.
	 */
	private List<OrderDetailUserInfo> userList ;
	public OrderDetailUserAdapter(Context ctx,List<OrderDetailUserInfo> data){
		userList=data;
		mContext=ctx;
	}

	@Override
	public int getCount() {
		return userList.size();
	}

	@Override
	public Object getItem(int arg0) {
		return userList.get(arg0);
	}

	@Override
	public long getItemId(int arg0) {
		return arg0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup arg2) {
		ViewHolder holder;
		if(convertView==null){
			holder = new ViewHolder();
			convertView = LayoutInflater.from(mContext).inflate(R.layout.item_orderdetail_userinfo, null);
			ButterKnife.inject(holder, convertView);
			convertView.setTag(holder);
		}else{
			holder = (ViewHolder) convertView.getTag();
		}
		final OrderDetailUserInfo item = userList.get(position);
		// Text typed into the edit fields is overwritten from the item whenever the row is
		// redrawn, since edits are not written back to userList.
		holder.orderdetail_userinfo_username.setText(item.getUserName());
		holder.orderdetail_userinfo_userphone.setText(item.getUserPhone());
		// 最后一行分隔线影藏
		if (position == (userList.size() - 1)) {
			holder.orderdetail_userinfo_splitline.setVisibility(View.GONE);
		}else{
			// Visibility is restored here because a recycled row may have been the last row
			// before.
			holder.orderdetail_userinfo_splitline.setVisibility(View.VISIBLE);
		}
		//联系人姓名复制button 点击事件
		holder.orderdetail_userinfo_btn_copyname.setTag(holder);
		// The listener reads the holder from the clicked button's tag instead of capturing it, and
		// is replaced on every getView, so a recycled button writes into the row it now belongs
		// to.
		holder.orderdetail_userinfo_btn_copyname.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				ViewHolder vHolder = (ViewHolder) v.getTag();
				String name = UIAplication.getInstance().getUserName();
				vHolder.orderdetail_userinfo_username.setText(name);
			}
		});
		//联系人电话复制button 点击事件
		holder.orderdetail_userinfo_btn_copyphone.setTag(holder);
		holder.orderdetail_userinfo_btn_copyphone.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				ViewHolder vHolder = (ViewHolder) v.getTag();
				String phone = UIAplication.getInstance().getUserPhone();
				vHolder.orderdetail_userinfo_userphone.setText(phone);
			}
		});
		return convertView;
	}
	static class ViewHolder{
		@InjectView(R.id.orderdetail_userinfo_username)
		EditText orderdetail_userinfo_username;
		@InjectView(R.id.orderdetail_userinfo_userphone)
		EditText orderdetail_userinfo_userphone;
		@InjectView(R.id.orderdetail_userinfo_splitline)
		View orderdetail_userinfo_splitline;
		@InjectView(R.id.orderdetail_userinfo_btn_copyphone)
		Button orderdetail_userinfo_btn_copyphone;
		@InjectView(R.id.orderdetail_userinfo_btn_copyname)
		Button orderdetail_userinfo_btn_copyname;
	}
}
