/*
 * Fills a list of voice-search results, one row per SpeechResultInfo, and picks each row's label,
 * icon and visible widgets from the item's type text. getView inflates item_for_speech only when
 * no row can be recycled, keeps the bound widgets in a ViewHolder stored in the view's tag, then
 * rewrites the texts and rebinds both buttons for the current item. The detail button either opens
 * a web page in WapActivity through openWapActivity or, for dining results, asks before placing a
 * call. The map button passes the item's coordinates to TourUtil.startMapActivity.
 */
package com.iflytek.tour.adapter;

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
import com.iflytek.tour.activity.WapActivity;
import com.iflytek.tour.utils.TourUtil;
import com.iflytek.tourapi.domain.SpeechResultInfo;
import com.lanretor.utils.FormatUtil;
import com.lanretor.utils.ToastUtil;

import java.util.List;

public class SpeechQryAdapter extends BaseAdapter{
	private List<SpeechResultInfo> listdata = null;
	private Context mContext = null;
	public SpeechQryAdapter(Context context, List<SpeechResultInfo> data){
		mContext = context;
		listdata = data;
	}
	@Override
	public int getCount() {
		// The row count comes straight from the caller's list, which the adapter holds as given
		// rather than copying.
		return listdata.size();
	}

	@Override
	public Object getItem(int position) {
		return listdata.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the id, so an item's id changes when items before it are
		// inserted or removed.
		return position;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		// A null convertView means there is no row to reuse, so one is inflated, its widgets are
		// bound once, and the holder is stored in its tag. Otherwise the tag from that earlier
		// pass supplies the widgets without another lookup.
		if(convertView == null){
			holder = new ViewHolder();			
			convertView = LayoutInflater.from(mContext).inflate(R.layout.item_for_speech, null);
			ButterKnife.inject(holder, convertView);
			convertView.setTag(holder);
		}else{
			holder = (ViewHolder)convertView.getTag();
		}
		// This is final so the click listeners below capture this row's item. Both listeners are
		// replaced on every bind, so a recycled row never acts on the item it showed before.
		final SpeechResultInfo sResultInfo = listdata.get(position);
		
		holder.txt_Pro_name.setText(sResultInfo.getName());
		// Every row gets its price and address here first. The 公共设施 branch below overwrites the
		// price text with a phone number.
		holder.txt_Pro_Price.setText("￥" +  FormatUtil.formatDecimalString(sResultInfo.getMinPrice()));
		holder.txt_proAddrss.setText(sResultInfo.getAddress());
		
		// Each branch sets the poster, map button, address and detail button visibility itself,
		// because a recycled row still carries whatever the previous type set. Route rows keep the
		// poster's space with INVISIBLE, while specialty rows drop it with GONE.
		if(sResultInfo.getType().equals("线路")){
			holder.txt_Pro_type.setText("精品线路");
			holder.img_typeIcon.setBackgroundResource(R.drawable.speech_line_icon);
			holder.img_poi.setVisibility(View.INVISIBLE);
			holder.btn_view_line.setVisibility(View.GONE);
			holder.txt_proAddrss.setVisibility(View.GONE);
			holder.btn_view_detail.setVisibility(View.VISIBLE);
			holder.btn_view_detail.setText("查看详情");
		}else if(sResultInfo.getType().equals("景点")){
			// When the distance text is exactly "0", the fixed category label is shown instead.
			// Any other distance text is shown as it is.
			if(sResultInfo.getDistance().equals("0")){
				holder.txt_Pro_type.setText("景点门票");
			}else{
				holder.txt_Pro_type.setText(sResultInfo.getDistance());
			}			
			holder.img_typeIcon.setBackgroundResource(R.drawable.speech_scenic_icon);
			holder.img_poi.setVisibility(View.VISIBLE);
			holder.btn_view_line.setVisibility(View.VISIBLE);
			holder.txt_proAddrss.setVisibility(View.VISIBLE);
			holder.btn_view_detail.setVisibility(View.VISIBLE);
			holder.btn_view_detail.setText("查看详情");
		}else if(sResultInfo.getType().equals("酒店")){			
			if(sResultInfo.getDistance().equals("0")){
				holder.txt_Pro_type.setText("酒店住宿");
			}else{
				holder.txt_Pro_type.setText(sResultInfo.getDistance());
			}	
			holder.img_typeIcon.setBackgroundResource(R.drawable.speech_hotel_icon);
			holder.img_poi.setVisibility(View.VISIBLE);
			holder.btn_view_line.setVisibility(View.VISIBLE);
			holder.txt_proAddrss.setVisibility(View.VISIBLE);
			holder.btn_view_detail.setVisibility(View.VISIBLE);
			holder.btn_view_detail.setText("查看详情");
		}else if(sResultInfo.getType().equals("特产")){			
			holder.txt_Pro_type.setText("土特产");
			holder.img_typeIcon.setBackgroundResource(R.drawable.speech_specialty_icon);
			holder.img_poi.setVisibility(View.GONE);
			holder.btn_view_line.setVisibility(View.GONE);
			holder.txt_proAddrss.setVisibility(View.VISIBLE);
			holder.btn_view_detail.setVisibility(View.VISIBLE);
			holder.btn_view_detail.setText("查看详情");
		}else if(sResultInfo.getType().equals("公共设施")){
			if(sResultInfo.getDistance().equals("0")){
				holder.txt_Pro_type.setText("公共设施");
			}else{
				// Only this category passes the distance through FormatUtil.formatDistance; the
				// other categories show the raw text.
				holder.txt_Pro_type.setText(FormatUtil.formatDistance(sResultInfo.getDistance()));
			}	
			holder.img_typeIcon.setBackgroundResource(R.drawable.speech_common_icon);
			holder.img_poi.setVisibility(View.VISIBLE);
			holder.btn_view_line.setVisibility(View.VISIBLE);
			// The detail button is hidden here, and its click handler has no branch for this type
			// either.
			holder.btn_view_detail.setVisibility(View.GONE);
			// the price field shows the first phone number for public facilities
			if(sResultInfo.getPhone().contains(";")){
				String[] phoneNumbers = sResultInfo.getPhone().split(";");
				holder.txt_Pro_Price.setText(FormatUtil.formatDecimalString(phoneNumbers[0]));
			}else{
				holder.txt_Pro_Price.setText(FormatUtil.formatDecimalString(sResultInfo.getPhone()));
			}
			holder.txt_proAddrss.setText(sResultInfo.getAddress());
			holder.txt_proAddrss.setVisibility(View.VISIBLE);
			
		}else if(sResultInfo.getType().equals("餐饮")){			
			if(sResultInfo.getDistance().equals("0")){
				holder.txt_Pro_type.setText("餐饮");
			}else{
				holder.txt_Pro_type.setText(sResultInfo.getDistance());
			}	
			holder.img_typeIcon.setBackgroundResource(R.drawable.speech_eat_icon);
			holder.img_poi.setVisibility(View.VISIBLE);
			holder.btn_view_line.setVisibility(View.VISIBLE);
			holder.btn_view_detail.setVisibility(View.VISIBLE);
			holder.txt_proAddrss.setVisibility(View.VISIBLE);
			// Dining rows relabel the detail button, because its click asks before calling instead
			// of opening a page.
			holder.btn_view_detail.setText("联系小二");
		}
		// Each type's detail page address carries the item's ID, and the scenic page also carries
		// the minimum price. Only one of these checks can match, since the type is a single value.
		holder.btn_view_detail.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {	
				if(sResultInfo.getType().equals("线路")){
					String url = String.format("http://app.tour.example/Trip.Web_Android/parts/route/detail.html?iid=%s&theme=%s", sResultInfo.getID(), "");
					openWapActivity(url);
				}
				if(sResultInfo.getType().equals("酒店")){
					String url = String.format("http://app.tour.example/Trip.Web_Android/parts/hotel/details.aspx?iid=%s", sResultInfo.getID());
					openWapActivity(url);
				}
				if(sResultInfo.getType().equals("景点")){
					String url = String.format("http://app.tour.example/Trip.Web_Android/parts/scene/detail.html?SSIID=%s&Price=%s",sResultInfo.getID(), sResultInfo.getMinPrice());
					openWapActivity(url);
				}
				if(sResultInfo.getType().equals("特产")){
					String url = String.format("http://app.tour.example/Trip.Web_Android/parts/native/detail.html?iid=%s",sResultInfo.getID());
					openWapActivity(url);
				}
				if(sResultInfo.getType().equals("餐饮")){
					new AlertDialog.Builder(mContext)
					.setTitle("您确认要联系商家？")
					.setIcon(android.R.drawable.ic_dialog_info)
					.setPositiveButton("确定",  new DialogInterface.OnClickListener() {				
						@Override
						public void onClick(DialogInterface dialog, int which) {
							// The number comes from a string resource, not from the item, so every
							// dining row calls the same number. ACTION_CALL dials at once rather
							// than opening the dialer, which Android permits only with the
							// call-phone permission.
							String phoneNumber = mContext.getResources().getString(R.string.complaint_phone_number);
							Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phoneNumber));
							mContext.startActivity(intent);
						}
					})
					.setNegativeButton("取消",	new DialogInterface.OnClickListener() {						
						// Cancelling does nothing beyond the dialog closing itself.
						@Override
						public void onClick(DialogInterface dialog, int which) {
							
						}
					}).show();
					
				}
			}
		});
		
		holder.btn_view_line.setOnClickListener(new View.OnClickListener() {	
			@Override
			public void onClick(View v) {
				// If either coordinate is null or empty, there is no map to show: a toast explains
				// this and nothing opens.
				if(sResultInfo.getX() == null || sResultInfo.getX().equals("") || sResultInfo.getY() == null || sResultInfo.getY().equals("")){
					ToastUtil.show(mContext, "暂时没有地理位置信息，无法为您展现地图。");
				}else{
					// Y is taken as latitude and X as longitude. Both must be numeric text,
					// because Double.valueOf parses them.
					double lat = Double.valueOf(sResultInfo.getY());
					double lon = Double.valueOf(sResultInfo.getX());
					TourUtil.startMapActivity(mContext, lat, lon);
				}
			}
		});
		return convertView;
	}
	
	
	
	static class ViewHolder{
		@InjectView(R.id.Pro_name) TextView txt_Pro_name;
		@InjectView(R.id.Pro_Price) TextView txt_Pro_Price;
		@InjectView(R.id.ProAdress) TextView txt_proAddrss;
		@InjectView(R.id.btn_view_detail) Button btn_view_detail;
		@InjectView(R.id.btn_view_line) Button btn_view_line;
		@InjectView(R.id.Pro_type) TextView txt_Pro_type;
		@InjectView(R.id.img_typeIcon) ImageView img_typeIcon;
		@InjectView(R.id.img_poi) ImageView img_poi;
	}
	
	/**
	 * Opens WapActivity with the page address passed in the WAP_URL extra, launched from mContext.
	 */
	private void openWapActivity(String url) {
     	Intent intent = new Intent();
     	intent.putExtra("WAP_URL", url);
     	intent.setClass(mContext, WapActivity.class);
     	mContext.startActivity(intent);
	}

}
