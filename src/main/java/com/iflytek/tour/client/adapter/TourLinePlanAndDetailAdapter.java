/*
 * Drives an expandable list for a tour line plan in which each GPRInfo is a group with exactly one
 * child showing that same item's details. getGroupView shows the time, a type icon, the name, the
 * introduction, and an arrow that reflects whether the group is expanded. getChildView shows the
 * product introduction and the first image, and renders the description from HTML on a background
 * LoadHTML task. While parsing, imgGetter gets embedded images from AcquireImg's memory-then-file
 * cache, downloads any misses, and sizes each image to the screen width. The description
 * TextView's tag links a row to its latest task, so stale results are dropped.
 */
package com.iflytek.tour.client.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.iflytek.tour.R;
import com.iflytek.tour.client.activity.ImageListActivity;
import com.iflytek.tour.client.fragment.ScenicSpotListFragment;
import com.iflytek.tour.client.utils.ImageFileCacheUtil;
import com.iflytek.tour.client.utils.ImageMemoryCacheUtil;
import com.iflytek.tour.client.utils.SystemUtils;
import com.iflytek.tourapi.domain.GPRInfo;
import com.iflytek.tourapi.domain.result.SingleResource;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class TourLinePlanAndDetailAdapter extends BaseExpandableListAdapter {
	private Context mContext;
	private List<GPRInfo> list;
	ImageMemoryCacheUtil memoryCache = new ImageMemoryCacheUtil(mContext, 20);
	DisplayImageOptions options;
	private static final String TAG = ScenicSpotListFragment.class
			.getSimpleName();
	private AdapterView.OnItemClickListener onItemClickListener = null;
	private SingleResource BackgroundImg = new SingleResource(); ;
	



	
	public TourLinePlanAndDetailAdapter(Context context, List<GPRInfo> list) {
		super();
		this.list = list;
		this.mContext = context;
		// The same empty-image drawable is shown while loading, for an empty URL, and on failure.
		// A recycled row therefore never keeps the previous row's image while its own loads.
		options = new DisplayImageOptions.Builder()
				.showImageOnLoading(R.drawable.tour_empty_img_big)
				.showImageForEmptyUri(R.drawable.tour_empty_img_big)
				.showImageOnFail(R.drawable.tour_empty_img_big)
				.imageScaleType(ImageScaleType.NONE).cacheInMemory(true)
				.cacheOnDisk(true).considerExifParams(false)
				.bitmapConfig(Bitmap.Config.ARGB_8888).build();
	}

	public void setOnItemOnClickListener(
			AdapterView.OnItemClickListener onItemOnClickListener) {
		this.onItemClickListener = onItemOnClickListener;
	}

	@Override
	public Object getChild(int groupPosition, int childPosition) {
		// Every child maps back to its group's item, since each group has exactly one child.
		return list.get(groupPosition);
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		// Exactly one child per group: the detail panel for that GPRInfo.
		return 1;
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		return childPosition;
	}

	@Override
	public View getChildView(int groupPosition, int childPosition,
			boolean isLastChild, View convertView, ViewGroup parent) {
		ViewHolderChildren vh;
		if (convertView == null) {
			vh = new ViewHolderChildren();
			convertView = LayoutInflater.from(mContext).inflate(
					R.layout.item_view_detail, null);
			ButterKnife.inject(vh, convertView);
			convertView.setTag(vh);
		} else {
			vh = (ViewHolderChildren) convertView.getTag();
		}

		// The child reads its group's item; childPosition is always 0 here.
		final GPRInfo detail = list.get(groupPosition);

		// Cleared first because the row may be recycled from another group and would otherwise
		// show that group's text.
		vh.txt_index_description.setText("");
		vh.txt_product_description.setText("");
		if (detail.getDescription() != null && !detail.getDescription().equals("")) {
			vh.txt_index_description.setText("");
			// The task is stored as the TextView's tag before it runs. LoadHTML.onPostExecute
			// checks that tag, so a task started for a previous group cannot overwrite this row.
			LoadHTML loadHtml = new LoadHTML(vh);
			vh.txt_index_description.setTag(loadHtml);
			loadHtml.execute(detail.getDescription());
		} else {
			// Clearing the tag makes any task still running for this recycled view drop its
			// result, because that task's tag check will fail.
			vh.txt_index_description.setTag(null);
			// The view stays hidden here; only a finished LoadHTML makes it visible again.
			vh.txt_index_description.setVisibility(View.GONE);
			vh.txt_index_description.setText("");
		}
		String des2;
		if (detail.getProductIntroduction() == null) {
			des2 = "";
		} else {
			// Html.fromHtml strips the markup and trim removes surrounding blanks. An introduction
			// made only of tags or whitespace therefore ends up empty and hides the view.
			des2 = Html.fromHtml(detail.getProductIntroduction()).toString()
					.trim();
		}
		if (des2 != null&& !des2.equals("")) {
			vh.txt_product_description.setVisibility(View.VISIBLE);
			vh.txt_product_description.setText(des2);
		} else {
			vh.txt_product_description.setVisibility(View.GONE);
		}

		// getImageList must not be null. Only the first image is shown, and a tap opens
		// ImageListActivity at index 0 with the whole list, which must be an ArrayList for the
		// cast.
		if (detail.getImageList().size() > 0) {
			vh.grid_detail_img.setVisibility(View.VISIBLE);
			ImageLoader.getInstance().displayImage(
					detail.getImageList().get(0)
							.getResourceUrl(), vh.grid_detail_img, options);

			vh.grid_detail_img.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					try {
						ImageListActivity.pop(v.getContext(),
								(ArrayList<SingleResource>) detail
										.getImageList(),0);
					} catch (Exception e) {
						// A failure to open the activity is only printed, so the tap has no other
						// effect.
						e.printStackTrace();
					}
				}
			});
		} else {
			vh.grid_detail_img.setVisibility(View.GONE);

		}
		return convertView;
	}

	@Override
	public Object getGroup(int groupPosition) {
		return list.get(groupPosition);
	}

	@Override
	public int getGroupCount() {

		return list.size();
	}

	@Override
	public long getGroupId(int groupPosition) {
		return groupPosition;
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded,
			View convertView, ViewGroup parent) {
		final ViewHolderParent vh;
		if (convertView == null) {
			vh = new ViewHolderParent();
			convertView = LayoutInflater.from(mContext).inflate(
					R.layout.item_view_plan_and_detail_parent, null);
			ButterKnife.inject(vh, convertView);
			convertView.setTag(vh);
		} else {
			vh = (ViewHolderParent) convertView.getTag();
		}

		GPRInfo detail = list.get(groupPosition);

		vh.txt_item_detail_title.setText(detail.getTime());
		String type = detail.getType();
		// type must not be null. Four type labels each select an icon; any other value leaves
		// whatever icon the recycled row showed before.
		if (type.equals("酒店")) {
			vh.img_item_detail_ico.setImageResource(R.drawable.line_hotel_icon);
		} else if (type.equals("景点")) {
			vh.img_item_detail_ico
					.setImageResource(R.drawable.line_view_icon);
		} else if (type.equals("餐饮")) {
			vh.img_item_detail_ico
					.setImageResource(R.drawable.line_catering_icon);
		} else if (type.equals("交通")) {
			vh.img_item_detail_ico
					.setImageResource(R.drawable.line_traffic_icon);
		}

		if (detail.getIntroduction() != null
				&& !detail.getIntroduction().equals("")) {
			vh.txt_item_detail_context.setText(detail.getIntroduction());
			vh.txt_item_detail_context.setVisibility(View.VISIBLE);
		} else {
			vh.txt_item_detail_context.setVisibility(View.GONE);
		}

		if (detail.getName() != null && !detail.getName().equals("")) {
			vh.txt_item_parent_title.setText(detail.getName());
			vh.txt_item_parent_title.setVisibility(View.VISIBLE);
		} else {
			vh.txt_item_parent_title.setVisibility(View.GONE);
		}

		// The arrow points down while the group is expanded and right while it is collapsed, so it
		// is set on every bind.
		if (isExpanded) {
			vh.img_detail_right
					.setImageResource(R.drawable.tour_bluearrow_down_icon);
		} else {
			vh.img_detail_right
					.setImageResource(R.drawable.tour_bluearrow_right_icon);
		}

		return convertView;
	}

	@Override
	public boolean hasStableIds() {
		// False because the ids are positions, which shift when the list changes.
		return false;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		// Child rows are not selectable; the image inside a child still handles taps through its
		// own listener.
		return false;
	}

	static class ViewHolderParent {
		@InjectView(R.id.txt_item_detail_context)
		TextView txt_item_detail_context;
		@InjectView(R.id.img_detail_right)
		ImageView img_detail_right;
		@InjectView(R.id.txt_item_parent_title)
		TextView txt_item_parent_title;
		@InjectView(R.id.txt_item_detail_title)
		TextView txt_item_detail_title;
		@InjectView(R.id.img_item_detail_ico)
		ImageView img_item_detail_ico;

	}

	

	static class ViewHolderChildren {
		@InjectView(R.id.txt_product_description)
		TextView txt_product_description;
		@InjectView(R.id.imgtotal)
		TextView imgtotal;
		@InjectView(R.id.txt_index_description)
		TextView txt_index_description;
		@InjectView(R.id.grid_detail_img)
		ImageView grid_detail_img;

	}

	/**
	 * Html.fromHtml calls this for each img tag while LoadHTML parses on a background thread, so
	 * the network reads here run off the UI thread. mContext must be an Activity for the
	 * screen-width lookup.
	 */
	Html.ImageGetter imgGetter = new Html.ImageGetter() {
		@Override
		public Drawable getDrawable(String source) {

			Drawable drawable = null;
			try {

				URL url = new URL(source);
				// Cached bitmaps were stored already downsampled by the branch below, so on a hit
				// they are only resized.
				Bitmap bit = AcquireImg(source);
				int width = SystemUtils.getScreenWidth((Activity) mContext);

				if (bit == null) {

					BitmapFactory.Options bitmapOptions = new BitmapFactory.Options();
					// A sample size of 2 decodes at half the width and half the height, a quarter
					// of the pixels: a 1600x1200 image becomes 800x600.
					bitmapOptions.inSampleSize = 2;
					bit = BitmapFactory.decodeStream(url.openStream(), null,
							bitmapOptions);
					if (bit == null) {
						// A stream that does not decode to a bitmap makes this image's drawable
						// null.
						return null;
					}
					drawable = new BitmapDrawable(bit);
					// 宽
					int drawableW = bit.getWidth();
					// 高
					int drawableH = bit.getHeight();
					// 按真实宽高比缩放到屏幕宽度
					double fx = ((double) width / drawableW);

					int newWidth = width;
					// With a 1080-pixel-wide screen and an 800x600 bitmap, fx is 1.35 and the
					// bounds become 1080x810; the int cast drops any fraction.
					int newHeight = (int) (drawableH * fx);
					// 设置宽高
					drawable.setBounds(0, 0, newWidth, newHeight);
					bit = ((BitmapDrawable) drawable).getBitmap();
					if (drawable != null) {
						// The downsampled bitmap goes into both caches under its URL, so
						// AcquireImg finds it next time without a download.
						memoryCache.addBitmapToCache(bit, source);
						ImageFileCacheUtil.saveBitmap(bit, source);
					}

				} else {
					// Cache hit: the bitmap is wrapped and resized to the screen width in the same
					// way, with no new download or cache write.
					drawable = new BitmapDrawable(bit);

					// 宽
					int drawableW = bit.getWidth();
					// 高
					int drawableH = bit.getHeight();
					// 按真实宽高比缩放到屏幕宽度
					double fx = ((double) width / drawableW);

					int newWidth = width;
					int newHeight = (int) (drawableH * fx);
					// 设置宽高
					drawable.setBounds(0, 0, newWidth, newHeight);

				}

			} catch (MalformedURLException e) {
				// On a malformed source or a failed read, the exception is printed and drawable is
				// returned as it stands, which is null if the failure came before it was built.
				e.printStackTrace();

			} catch (IOException e) {
				e.printStackTrace();

			}
			return drawable;
		}
	};

	/**
	 * Checks the memory cache first, then the file cache, and copies a file hit into memory.
	 * Returns null when both miss or when either lookup throws.
	 */
	public Bitmap AcquireImg(String url) {

		Bitmap result = null;
		try {
			result = memoryCache.getBitmapFromCache(url);
			if (result == null) {
				result = ImageFileCacheUtil.getImage(url);
				if (result == null) {
					result = null;
				} else {
					memoryCache.addBitmapToCache(result, url);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * Renders one description off the UI thread and shows it in the holder it was started for, but
	 * only if that holder still belongs to this task.
	 */
	class LoadHTML extends AsyncTask<String, Void, Spanned> {
		ViewHolderChildren holder = null;

		public LoadHTML(ViewHolderChildren holder) {

			this.holder = holder;
		}

		@Override
		protected Spanned doInBackground(String... arg0) {

			// Only the first argument is parsed, with imgGetter supplying images and no tag
			// handler.
			Spanned str = Html.fromHtml(arg0[0], imgGetter, null);
			return str;
		}

		@Override
		protected void onPostExecute(Spanned result) {
			// Since this task started, the holder may have been rebound to another group or to an
			// item without a description. In that case its tag points elsewhere and the result is
			// dropped.
			if (holder.txt_index_description.getTag() != this) {
				return;
			}
			holder.txt_index_description.setText(result);
			// Visibility is turned on only here, so the description stays hidden until parsing
			// finishes.
			holder.txt_index_description.setVisibility(View.VISIBLE);
		}
	}

}
