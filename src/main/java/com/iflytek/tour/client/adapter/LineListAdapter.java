/*
 * Lists lines taken from one of two fragments. Each constructor keeps the list returned by that
 * fragment's getLineList, and getCount, getItem and getView read that list. getView recycles rows
 * through a ViewHolder, fills in days, bracketed tag name, line name and formatted price, and
 * loads the line image through Universal Image Loader with a shared placeholder. Item ids are the
 * row positions.
 */
package com.iflytek.tour.client.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.iflytek.tour.R;
import com.iflytek.tour.client.fragment.IndexHomeFragment;
import com.iflytek.tour.client.fragment.LineListFragment;
import com.iflytek.tour.client.utils.FormatUtils;
import com.iflytek.tourapi.domain.result.SingleLineInfo;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

import java.util.ArrayList;
import java.util.List;

/**
 * 线路的列表适配器
 */
public class LineListAdapter extends BaseAdapter {

	List<SingleLineInfo> mData = new ArrayList<SingleLineInfo>(); // 产品列表

	Context mContext = null;// 上下文

	DisplayImageOptions options;

	/**
	 * Exactly one of homeFragment and lineFragment is set, depending on the constructor used; the
	 * other is null.
	 */
	private IndexHomeFragment homeFragment;

	private LineListFragment lineFragment;

	/**
	 * 构造
	 * 
	 * @param mFragment
	 */
	public LineListAdapter(Context mContext, IndexHomeFragment mFragment) {
		this.homeFragment = mFragment;
		this.lineFragment = null;
		// The list reference comes from the fragment at construction. It must not be null, as
		// getCount calls size on it.
		this.mData = this.homeFragment.getLineList();
		this.mContext = mContext;
		// The big placeholder covers loading, an empty URI and failure. Images are cached in
		// memory and on disk and shown unscaled as ARGB_8888.
		options = new DisplayImageOptions.Builder()
				.showImageOnLoading(R.drawable.tour_empty_img_big)
				.showImageForEmptyUri(R.drawable.tour_empty_img_big)
				.showImageOnFail(R.drawable.tour_empty_img_big)
				.imageScaleType(ImageScaleType.NONE).cacheInMemory(true)
				.cacheOnDisk(true).considerExifParams(false)
				.bitmapConfig(Bitmap.Config.ARGB_8888).build();
	}

	/**
	 * 构造
	 * 
	 * @param lFragment
	 */
	public LineListAdapter(Context mContext, LineListFragment lFragment) {
		this.lineFragment = lFragment;
		this.homeFragment = null;
		this.mData = this.lineFragment.getLineList();
		this.mContext = mContext;
		options = new DisplayImageOptions.Builder()
				.showImageOnLoading(R.drawable.tour_empty_img_big)
				.showImageForEmptyUri(R.drawable.tour_empty_img_big)
				.showImageOnFail(R.drawable.tour_empty_img_big)
				.imageScaleType(ImageScaleType.NONE).cacheInMemory(true)
				.cacheOnDisk(true).considerExifParams(false)
				.bitmapConfig(Bitmap.Config.ARGB_8888).build();
	}

	@Override
	public int getCount() {
		return mData.size();
	}

	@Override
	public Object getItem(int index) {
		return mData.get(index);
	}

	@Override
	public long getItemId(int index) {
		return index;
	}

	@Override
	public View getView(int index, View convertView, ViewGroup parent) {
		ViewHolder holder;
		// New rows are inflated and injected once and keep the holder as their tag; recycled rows
		// get it back from the tag.
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = LayoutInflater.from(mContext).inflate(
					R.layout.item_line_list, null);
			ButterKnife.inject(holder, convertView);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		final SingleLineInfo item = mData.get(index);
		// Every field is set on each bind, so a recycled row shows the new line's text. An
		// exception from a getter or formatter is logged and the row is still returned, with the
		// fields set before it.
		try {

			holder.linelist_item_days.setText(item.getDays());
			// The tag name is shown in square brackets, e.g. tag T becomes [T].
			holder.linelist_item_tagname.setText("["+item.getTagName()+"]");
			holder.linelist_item_linename.setText(item.getLineName());
			
			holder.linelist_item_price.setText(FormatUtils
					.formatPriceString(item.getPlPrice()));
			ImageLoader.getInstance().displayImage(item.getImageURL(),
					holder.linelist_item_img, options);
		} catch (Exception e) {
			Log.i("线路适配数据异常", String.valueOf(e.getMessage()));
		}

		return convertView;
	}

	static class ViewHolder {

		@InjectView(R.id.linelist_item_img)
		ImageView linelist_item_img;

		@InjectView(R.id.linelist_item_tagname)
		TextView linelist_item_tagname;

		@InjectView(R.id.linelist_item_days)
		TextView linelist_item_days;

		@InjectView(R.id.linelist_item_linename)
		TextView linelist_item_linename;

		@InjectView(R.id.linelist_item_price)
		TextView linelist_item_price;

	}

}
