/*
 * Shows the results of a speech query as list rows whose layout and actions depend on each
 * result's type string. getView fills a recycled ViewHolder with name, price and address. A chain
 * of type checks then sets the category label and icon, and decides which of the locate icon,
 * route button, address and detail button are visible. The left button opens a detail screen or a
 * call dialog according to the same type, and the right button opens the map at the result's X/Y
 * coordinates.
 */
package com.iflytek.tour.client.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.iflytek.tour.R;
import com.iflytek.tour.client.activity.HotelDetailActivity;
import com.iflytek.tour.client.activity.LineDetailActivity;
import com.iflytek.tour.client.activity.MapBaseActivity;
import com.iflytek.tour.client.activity.ScenicSpotDetailActivity;
import com.iflytek.tour.client.activity.WebView_EmptyActivtiy;
import com.iflytek.tour.client.utils.FormatUtils;
import com.iflytek.tour.utils.ToastUtils;
import com.iflytek.tourapi.domain.SpeechResultInfo;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class SpeechQryAdapter extends BaseAdapter {

	/**
	 * Holds the caller's list as given; getCount and getItem read it directly, so it must not be
	 * null.
	 */
	private List<SpeechResultInfo> listdata = null;
	private Context mContext = null;

	public SpeechQryAdapter(Context context, List<SpeechResultInfo> data) {
		mContext = context;
		listdata = data;
	}

	@Override
	public int getCount() {
		return listdata.size();
	}

	@Override
	public Object getItem(int position) {
		return listdata.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		// Rows are recycled: a fresh row is inflated and its holder is stored in the tag,
		// otherwise the holder is read back from the tag.
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = LayoutInflater.from(this.mContext).inflate(
					R.layout.item_for_speech, null);
			ButterKnife.inject(holder, convertView);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		final SpeechResultInfo sResultInfo = listdata.get(position);

		// set data.
		holder.txt_Pro_name.setText(sResultInfo.getName());
		// The price line gets a yuan sign before the formatted minimum price; the public facility
		// branch below overwrites it with a phone number.
		holder.txt_Pro_Price.setText("￥"
				+ FormatUtils.formatDecimalString(sResultInfo.getMinPrice()));
		holder.txt_proAddrss.setText(sResultInfo.getAddress());

		// 根据不同的查询类型，展示不同的数据信息.
		// 1.精品线路：type为"线路".
		if (sResultInfo.getType().equals("线路")) {
			holder.txt_Pro_type.setText("精品线路");
			holder.img_typeIcon
					.setBackgroundResource(R.drawable.frag_speech_line_icon);
			holder.img_poi.setVisibility(View.INVISIBLE);// 隐藏定位图标.
			holder.btn_view_line.setVisibility(View.GONE);// 隐藏查看线路.
			holder.txt_proAddrss.setVisibility(View.GONE);// 隐藏地址.
			holder.btn_view_detail.setVisibility(View.VISIBLE);
			holder.btn_view_detail.setText("查看详情");// 按钮名称.
		}
		// 2.景点门票：type为"景点"，distance为距离或"0".
		else if (sResultInfo.getType().equals("景点")) {
			// A distance of "0" means there is no distance to show, so the category name is
			// displayed instead; any other value is shown as is.
			if (sResultInfo.getDistance().equals("0")) {
				holder.txt_Pro_type.setText("景点门票");
			} else {
				holder.txt_Pro_type.setText(sResultInfo.getDistance());
			}
			holder.img_typeIcon
					.setBackgroundResource(R.drawable.frag_speech_scenic_icon);
			holder.img_poi.setVisibility(View.VISIBLE);// 显示定位图标
			holder.btn_view_line.setVisibility(View.VISIBLE);// 显示查看线路
			holder.txt_proAddrss.setVisibility(View.VISIBLE);// 显示地址.
			holder.btn_view_detail.setVisibility(View.VISIBLE);
			holder.btn_view_detail.setText("查看详情");// 按钮文字.
		}
		// 3.附近酒店：type为"酒店"，distance为距离或"0".
		else if (sResultInfo.getType().equals("酒店")) {
			if (sResultInfo.getDistance().equals("0")) {
				holder.txt_Pro_type.setText("酒店住宿");
			} else {
				holder.txt_Pro_type.setText(sResultInfo.getDistance());
			}
			holder.img_typeIcon
					.setBackgroundResource(R.drawable.frag_speech_hotel_icon);
			holder.img_poi.setVisibility(View.VISIBLE);
			holder.btn_view_line.setVisibility(View.VISIBLE);
			holder.txt_proAddrss.setVisibility(View.VISIBLE);
			holder.btn_view_detail.setVisibility(View.VISIBLE);
			holder.btn_view_detail.setText("查看详情");
		}
		// 4.土特产：type为"特产".
		else if (sResultInfo.getType().equals("特产")) {
			holder.txt_Pro_type.setText("土特产");
			holder.img_typeIcon
					.setBackgroundResource(R.drawable.frag_speech_specialty_icon);
			holder.img_poi.setVisibility(View.GONE);
			holder.btn_view_line.setVisibility(View.GONE);
			holder.txt_proAddrss.setVisibility(View.VISIBLE);
			holder.btn_view_detail.setVisibility(View.VISIBLE);
			holder.btn_view_detail.setText("查看详情");
		}
		// 5.附近公共设施：type为"公共设施"，价格处显示电话，电话可能有多个(以;分隔)，只取第一个.
		else if (sResultInfo.getType().equals("公共设施")) {
			// Only this branch passes the distance through FormatDistance before showing it.
			if (sResultInfo.getDistance().equals("0")) {
				holder.txt_Pro_type.setText("公共设施");
			} else {
				holder.txt_Pro_type.setText(FormatUtils
						.FormatDistance(sResultInfo.getDistance()));
			}
			holder.img_typeIcon
					.setBackgroundResource(R.drawable.frag_speech_common_icon);
			holder.img_poi.setVisibility(View.VISIBLE);
			holder.btn_view_line.setVisibility(View.VISIBLE);
			holder.btn_view_detail.setVisibility(View.GONE);
			// When several numbers are separated by semicolons, only the first is shown: "A;B"
			// gives "A".
			if (sResultInfo.getPhone().contains(";")) {
				String[] str = sResultInfo.getPhone().split(";");
				holder.txt_Pro_Price.setText(FormatUtils
						.formatDecimalString(str[0]));
			} else {
				holder.txt_Pro_Price.setText(FormatUtils
						.formatDecimalString(sResultInfo.getPhone()));
			}
			holder.txt_proAddrss.setText(sResultInfo.getAddress());
			holder.txt_proAddrss.setVisibility(View.VISIBLE);
		}
		// 6.附近餐饮：type为"餐饮"，distance为距离或"0".
		else if (sResultInfo.getType().equals("餐饮")) {
			if (sResultInfo.getDistance().equals("0")) {
				holder.txt_Pro_type.setText("餐饮");
			} else {
				holder.txt_Pro_type.setText(sResultInfo.getDistance());
			}
			holder.img_typeIcon
					.setBackgroundResource(R.drawable.frag_speech_eat_icon);
			holder.img_poi.setVisibility(View.VISIBLE);
			holder.btn_view_line.setVisibility(View.VISIBLE);
			holder.btn_view_detail.setVisibility(View.VISIBLE);
			holder.txt_proAddrss.setVisibility(View.VISIBLE);
			holder.btn_view_detail.setText("联系小二");
		}

		// 左按钮点击事件
		holder.btn_view_detail.setOnClickListener(new View.OnClickListener() {

			// Dispatches on the same type string as getView. Types with no branch here do nothing,
			// such as public facilities, whose button is hidden.
			@Override
			public void onClick(View v) {
				if (sResultInfo.getType().equals("线路")) {
					LineDetailActivity.pop(mContext, sResultInfo.getID(), "",
							"");
				}
				if (sResultInfo.getType().equals("酒店")) {
					SimpleDateFormat dateFormat = new SimpleDateFormat(
							"yyyy-MM-dd");
					// Hotel details open for a one-night stay: the start date is the day after
					// today, the end date is the day after that, and both are formatted as
					// yyyy-MM-dd.
					Calendar calendar = Calendar.getInstance();
					calendar.add(Calendar.DAY_OF_MONTH, 1);
					Date startDate = calendar.getTime();
					calendar.add(Calendar.DAY_OF_MONTH, 1);
					Date endDate = calendar.getTime();

					HotelDetailActivity.pop(mContext, sResultInfo.getID(),
							dateFormat.format(startDate),
							dateFormat.format(endDate));
				}
				if (sResultInfo.getType().equals("景点")) {
					ScenicSpotDetailActivity.pop(mContext, sResultInfo.getID());
				}
				if (sResultInfo.getType().equals("特产")) {
					// Specialty details are shown in a web view, given a relative page path with
					// the result ID as its query parameter.
					Intent intent = new Intent(mContext,
							WebView_EmptyActivtiy.class);
					intent.putExtra("weburl", "specialty/detail.aspx?id="
							+ sResultInfo.getID());
					mContext.startActivity(intent);
				}
				// For dining, a confirmation dialog comes first. On confirm it dials the number
				// held in the complaint_phone_number string resource with ACTION_CALL, which
				// places the call directly instead of opening the dialer. Cancel only closes the
				// dialog.
				if (sResultInfo.getType().equals("餐饮")) {
					new AlertDialog.Builder(mContext)
							.setTitle("您确认要联系商家？")
							.setIcon(android.R.drawable.ic_dialog_info)
							.setPositiveButton("确定",
									new DialogInterface.OnClickListener() {
										@Override
										public void onClick(
												DialogInterface dialog,
												int which) {
											String number = mContext
													.getResources()
													.getString(
															R.string.complaint_phone_number);
											Intent intent = new Intent(
													Intent.ACTION_CALL,
													Uri.parse("tel:" + number));
											mContext.startActivity(intent);
										}
									})
							.setNegativeButton("取消",
									new DialogInterface.OnClickListener() {
										@Override
										public void onClick(
												DialogInterface dialog,
												int which) {

										}
									}).show();
				}
			}
		});

		// 右按钮点击事件
		holder.btn_view_line.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				// A missing or empty X or Y stops here with a toast. Otherwise both are parsed as
				// doubles and passed, with the name and type, to MapBaseActivity as the route end
				// point.
				if (sResultInfo.getX() == null || sResultInfo.getX().equals("")
						|| sResultInfo.getY() == null
						|| sResultInfo.getY().equals("")) {
					ToastUtils.ShowText(mContext, "暂时没有地理位置信息，无法为您展现地图。");
				} else {

					Intent intent = new Intent(mContext, MapBaseActivity.class);
					intent.putExtra("KEY_ENDPOINT_X",
							Double.valueOf(sResultInfo.getX()));
					intent.putExtra("KEY_ENDPOINT_Y",
							Double.valueOf(sResultInfo.getY()));
					intent.putExtra("KEY_ENDPOINT_NAME",
							sResultInfo.getName());
					intent.putExtra("KEY_SEARCH_TYPE",
							sResultInfo.getType());
					mContext.startActivity(intent);
				}
			}
		});

		return convertView;
	}

	/**
	 * Cached row widgets, filled by ButterKnife.inject in getView so that each recycled row skips
	 * the view lookups.
	 */
	static class ViewHolder {

		/**
		 * 线路/景点/酒店/土特产/公共设施/餐饮.
		 */
		@InjectView(R.id.Pro_type)
		TextView txt_Pro_type;

		/**
		 * 地址.
		 */
		@InjectView(R.id.ProAdress)
		TextView txt_proAddrss;

		/**
		 * 原/预定价.
		 */
		@InjectView(R.id.Pro_Price)
		TextView txt_Pro_Price;

		/**
		 * 查看详情.
		 */
		@InjectView(R.id.btn_view_detail)
		Button btn_view_detail;

		/**
		 * 地图定位图标.
		 */
		@InjectView(R.id.img_poi)
		ImageView img_poi;

		/**
		 * 查看线路按钮.
		 */
		@InjectView(R.id.btn_view_line)
		Button btn_view_line;

		/**
		 * 产品名称.
		 */
		@InjectView(R.id.Pro_name)
		TextView txt_Pro_name;

		/**
		 * 产品图标.
		 */
		@InjectView(R.id.img_typeIcon)
		ImageView img_typeIcon;
	}
}
