/*
 * Supplies rows for a list of news items, with position 0 in a large header layout and every other
 * position in a compact layout that adds a formatted date. Each position's row is inflated once
 * and cached in viewMap, then refilled from newsList on every getView call. Images load through
 * the shared ImageLoader with the placeholder options built in the constructor. The caller's list
 * is kept, not copied.
 */
package com.iflytek.tour.client.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.iflytek.tour.R;
import com.iflytek.tour.client.utils.FormatUtils;
import com.iflytek.tourapi.domain.result.SingleNews;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 文章adapter
 */
public class NewsListAdapter extends BaseAdapter{
	Context mContext;
	/**
	 * The empty list is replaced by the constructor argument; a null argument makes getCount
	 * throw.
	 */
	List<SingleNews> newsList=new ArrayList<SingleNews>();
	DisplayImageOptions options;
	public NewsListAdapter(Context context,List<SingleNews> data){
		newsList=data;
		mContext=context;
		// One placeholder drawable stands for loading, an empty URL and failure; images are cached
		// in memory and on disk and shown unscaled.
		options = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.tour_empty_img_big).showImageForEmptyUri(R.drawable.tour_empty_img_big)
				.showImageOnFail(R.drawable.tour_empty_img_big)
				.imageScaleType(ImageScaleType.NONE).cacheInMemory(true)
				.cacheOnDisk(true).considerExifParams(false)
				.bitmapConfig(Bitmap.Config.ARGB_8888).build();
	}
	@Override
	public int getCount() {
		return newsList.size();
	}

	@Override
	public Object getItem(int position) {
		return newsList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}
	private View firstView=null;
	private View secondView=null;

	/**
	 * Keyed by position and never cleared, so it holds one row per position ever shown and ties
	 * each row's layout type to its position.
	 */
	private Map<Integer,View> viewMap=new HashMap<Integer,View>();

	/**
	 * The recycled convertView passed in is not used; the row comes from viewMap instead. Position
	 * 0 gets the large header layout with image and title, and every other position the list
	 * layout with time, image and title. A row is filled on every call, so it shows the item now at
	 * its position. Any exception is printed,
	 * and the row found so far is returned.
	 */
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		try {
			// An index past the list's end throws here and is caught below, so the recycled view
			// passed in is what gets returned.
			SingleNews item = newsList.get(position);
			// Reusing the list's recycled view could hand a header row to a compact position, and
			// the holder cast below would then fail.
			convertView=viewMap.get(position);			
			if(convertView==null){
				if (position == 0) {
					ViewHolderFirst holder = new ViewHolderFirst();
					convertView = LayoutInflater.from(mContext).inflate(R.layout.item_news_list_first, null);
					ButterKnife.inject(holder, convertView);
					convertView.setTag(holder);
					viewMap.put(position, convertView);
				} else {
					ViewHolder holder = new ViewHolder();
					convertView = LayoutInflater.from(mContext).inflate(R.layout.item_news_list, null);
					ButterKnife.inject(holder, convertView);
					convertView.setTag(holder);
					viewMap.put(position,convertView);
				}
			}
				if (position == 0) {
					ViewHolderFirst holder = (ViewHolderFirst) convertView.getTag();
					holder.item_newslist_first_title.setText(item.getTitle());
					ImageLoader.getInstance().displayImage(item.getImgUrl(), holder.item_newslist_first_imgbg,options);

				} else {
					ViewHolder holder = (ViewHolder) convertView.getTag();
					holder.item_newslist_time.setText(FormatUtils.formatDate(item.getCreateTime()));
					holder.item_newslist_title.setText(item.getTitle());
					ImageLoader.getInstance().displayImage(item.getImgUrl(), holder.item_newslist_img,options);
				}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return convertView;
	}

	static class ViewHolder{
		@InjectView(R.id.item_newslist_time)
		TextView item_newslist_time;
		@InjectView(R.id.item_newslist_img)
		ImageView item_newslist_img;
		@InjectView(R.id.item_newslist_title)
		TextView item_newslist_title;
	}
	static class ViewHolderFirst{
		@InjectView(R.id.item_newslist_first_imgbg)
		ImageView item_newslist_first_imgbg;
		@InjectView(R.id.item_newslist_first_title)
		TextView item_newslist_first_title;
	}

}
