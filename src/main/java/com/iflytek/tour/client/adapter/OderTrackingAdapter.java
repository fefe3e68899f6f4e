/*
 * Lists logistics tracking entries with the usual recycled-row holder pattern, filling time and
 * address text for each entry. The entry at position 0 is drawn highlighted with the selected
 * marker, blue time and red text. Every other entry gets the unselected marker and gray text.
 */
package com.iflytek.tour.client.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.iflytek.tour.R;
import com.iflytek.tourapi.domain.result.SingleLogisticsTrackingInfo;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.util.ArrayList;
import java.util.List;

public class OderTrackingAdapter extends BaseAdapter{

private List<SingleLogisticsTrackingInfo> list = new ArrayList<SingleLogisticsTrackingInfo>();
private Context Context  = null;

public OderTrackingAdapter(Context Context,List<SingleLogisticsTrackingInfo> trackinglist){
	super();
	this.Context = Context;
	this.list = trackinglist;
}
@Override
public int getCount() {
	return list.size();
}

@Override
public Object getItem(int position) {
	return list.get(position);
}

@Override
public long getItemId(int position) {
	// Every item reports id 0, so ids cannot tell entries apart.
	return 0;
}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		// A new row is inflated only when nothing is recycled; otherwise the holder in the tag is
		// reused, which assumes every recycled view came from this same layout.
		if(convertView==null)
		{holder = new ViewHolder();

			convertView = LayoutInflater.from(Context).inflate(R.layout.item_special_logistics,null);
			ButterKnife.inject(holder,convertView);
			convertView.setTag(holder);
		}else
		{holder = (ViewHolder)convertView.getTag();

		}
		SingleLogisticsTrackingInfo logisticsTrackingInfo = list.get(position);
		// Address and content are joined with no separator.
		holder.opeater_address_content.setText(logisticsTrackingInfo.getOpeaterAddress()+logisticsTrackingInfo.getOpeaterContent());
		holder.opeater_time.setText(logisticsTrackingInfo.getOpeaterTime());
		// position + 1 == 1 holds only for position 0; both branches set every style, so a
		// recycled row never keeps another position's highlight.
		if(position + 1 == 1){
			holder.tracking_cb.setBackgroundResource(R.drawable.logistics_roud_select);
			holder.opeater_time.setTextColor(Color.BLUE);
			holder.opeater_address_content.setTextColor(Color.RED);
		}else{
			holder.tracking_cb.setBackgroundResource(R.drawable.logistics_roud_noselect);
			holder.opeater_time.setTextColor(Color.GRAY);
			holder.opeater_address_content.setTextColor(Color.GRAY);
		}
		return convertView;
	}
static class ViewHolder{
	@InjectView(R.id.tracking_cb)
	ImageView tracking_cb;
	@InjectView(R.id.opeater_time)
	TextView opeater_time;
	@InjectView(R.id.opeater_address_and_content)
	TextView opeater_address_content;

}
	DisplayImageOptions options;
}
