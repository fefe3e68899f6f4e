/*
 * Supplies one ImageView per SingleViewPointDetailImage to an adapter view, loading each image
 * from its URL through the shared ImageLoader with the options field. Tapping an image opens
 * ViewImageActivity with the whole list and the tapped position. The list given to the constructor
 * must therefore be an ArrayList, or the cast in the click handler fails.
 */
package com.iflytek.tour.client.adapter;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.iflytek.tour.R;
import com.iflytek.tour.client.activity.ViewImageActivity;
import com.iflytek.tourapi.domain.result.SingleViewPointDetailImage;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

import java.util.ArrayList;
import java.util.List;

public class TourLineDetailImageAdapter extends BaseAdapter {
	private Context mContext;
	private List<SingleViewPointDetailImage> imageList;

	public TourLineDetailImageAdapter(Context mContext,
			List<SingleViewPointDetailImage> imageList) {
		this.mContext = mContext;
		this.imageList = imageList;

	}

	@Override
	public int getCount() {
		// One row per image in the list.
		return imageList.size();
	}

	@Override
	public Object getItem(int position) {
		return imageList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder vh;
		if (convertView == null) {
			vh = new ViewHolder();
			convertView = LayoutInflater.from(mContext).inflate(
					R.layout.item_view_detail_detail, null, false);
			// The view is found once with findViewById and kept in the tag, so recycled rows skip
			// the lookup.
			vh.imageView = (ImageView) convertView.findViewById(R.id.img_grid_detail);
			convertView.setTag(vh);
		} else {
			vh = (ViewHolder) convertView.getTag();
		}
		SingleViewPointDetailImage image = imageList.get(position);
		
		Boolean isResource = false;
		if (isResource) {
			ApplicationInfo appInfo = mContext.getApplicationInfo();
			int resID = mContext
					.getApplicationContext()
					.getResources()
					.getIdentifier(image.GetImageURL(), "drawable",
							appInfo.packageName);
			vh.imageView.setImageResource(resID);
		} else {
			// Loads asynchronously into the holder's ImageView. ImageLoader tracks the target
			// view, so a recycled row ends up showing the image for its new position.
			ImageLoader.getInstance().displayImage(image.GetImageURL(),
					vh.imageView, options);
		}
		// A new listener is set on every bind, so the captured position always matches the row
		// currently shown.
		vh.imageView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				// The cast requires imageList to be an ArrayList; any other List implementation
				// throws ClassCastException on tap.
				ViewImageActivity.pop(v.getContext(),
						(ArrayList<SingleViewPointDetailImage>) imageList,
						position);
			}
		});
		return convertView;
	}

	

	private class ViewHolder {
		ImageView imageView;
	}

	

	/**
	 * Shared by every row. Images are shown without scaling, cached in memory and on disk, decoded
	 * as ARGB_8888, and their EXIF orientation is ignored.
	 */
	DisplayImageOptions options = new DisplayImageOptions.Builder()
			.imageScaleType(ImageScaleType.NONE).cacheInMemory(true)
			.cacheOnDisk(true).considerExifParams(false)
			.bitmapConfig(Bitmap.Config.ARGB_8888).build();

}
