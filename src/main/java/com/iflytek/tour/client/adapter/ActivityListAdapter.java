/*
 * Binds each TourActivityInfo of the list to a row of item_signcenter_activity, reusing a recycled
 * row when one is given. Each row shows the name, the start and end times joined by " ~ ", and the
 * image loaded through the shared ImageLoader.
 */
package com.iflytek.tour.client.adapter;

import java.util.List;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.iflytek.tour.R;
import com.iflytek.tourapi.domain.TourActivityInfo;
import com.nostra13.universalimageloader.core.ImageLoader;

/** Rows of the sign-in screen's activity list: image, name and dates. */
public class ActivityListAdapter extends BaseAdapter {
	private Context context;
	private List<TourActivityInfo> list;

	public ActivityListAdapter(Context context, List<TourActivityInfo> list) {
		this.context = context;
		// The caller's list is kept, not copied, so adding to it later needs notifyDataSetChanged
		// before the rows change.
		this.list = list;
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
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null)
			convertView = LayoutInflater.from(context).inflate(R.layout.item_signcenter_activity, parent, false);
		TourActivityInfo item = list.get(position);
		((TextView) convertView.findViewById(R.id.item_activity_txt_name)).setText(item.getActivityName());
		((TextView) convertView.findViewById(R.id.item_activity_txt_time)).setText(item.getActivityStartTime() + " ~ " + item.getActivityEndTime());
		// With no DisplayImageOptions passed, the loader's default options decide placeholders and
		// caching.
		ImageLoader.getInstance().displayImage(item.getActivityImgUrl(), (ImageView) convertView.findViewById(R.id.item_activity_img));
		return convertView;
	}
}
