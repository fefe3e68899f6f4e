/*
 * Binds each SingleDiscoveryInfo to an item_discovery cell with its name, image and description,
 * showing the description only when showContent is true. Subclasses in the same package switch
 * that flag, as DiscoveryInfoAdapter does in its constructor.
 */
package com.iflytek.tour.client.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.iflytek.tour.R;
import com.iflytek.tourapi.domain.result.SingleDiscoveryInfo;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

/**
 * 首页发现横条的适配器：图标和名称，行顺序即列表顺序
 */
public class DiscoveryInfoGridViewAdapter extends BaseAdapter {
	/**
	 * Held by reference, so getCount follows whatever the owner of the list adds or removes.
	 */
	List<SingleDiscoveryInfo> mData;
	Context mContext;
	boolean showContent = false;
	/**
	 * The same small empty image stands in while loading, for a missing address and on failure;
	 * loaded images are kept in memory and on disk.
	 */
	DisplayImageOptions options = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.tour_empty_img_small)
			.showImageForEmptyUri(R.drawable.tour_empty_img_small).showImageOnFail(R.drawable.tour_empty_img_small)
			.cacheInMemory(true).cacheOnDisk(true).build();

	public DiscoveryInfoGridViewAdapter(List<SingleDiscoveryInfo> data, Context context) {
		mData = data;
		mContext = context;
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
		if (convertView == null) {
			convertView = LayoutInflater.from(mContext).inflate(R.layout.item_discovery, parent, false);
		}
		SingleDiscoveryInfo item = mData.get(position);
		((TextView) convertView.findViewById(R.id.item_discovery_name)).setText(item.getDiName());
		TextView content = (TextView) convertView.findViewById(R.id.item_discovery_content);
		content.setText(item.getDiContent());
		// Visibility is set on every bind because cells are recycled; the text is filled even when
		// hidden.
		content.setVisibility(showContent ? View.VISIBLE : View.GONE);
		ImageLoader.getInstance().displayImage(item.getDiImgUrl(), (ImageView) convertView.findViewById(R.id.item_discovery_img), options);
		return convertView;
	}
}
