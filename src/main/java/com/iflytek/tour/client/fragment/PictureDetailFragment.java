/*
 * Shows an HTML text passed in the fragment arguments, with its images inlined and sized to the
 * screen width. onCreate reads the HTML, and onCreateView inflates the layout, binds the views and
 * starts LoadHTML. LoadHTML parses the HTML on a background thread and puts the result on the text
 * view. While parsing, imgGetter resolves each image source through AcquireImg (memory cache, then
 * file cache) and downloads the image when both caches miss, then stores it in both caches.
 */
package com.iflytek.tour.client.fragment;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.iflytek.tour.R;
import com.iflytek.tour.client.utils.ImageFileCacheUtil;
import com.iflytek.tour.client.utils.ImageMemoryCacheUtil;
import com.iflytek.tour.client.utils.SystemUtils;
import com.iflytek.tour.client.widget.TourProgressDialog;
import com.iflytek.tour.utils.ToastUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;

public class PictureDetailFragment extends BaseFragment {

	private static final String TAG = PictureDetailFragment.class
			.getSimpleName();

	@Override
	protected String getLogTag() {
		return TAG;
	}

	// 注入参数的key
	public static final String KEY_PICTURE_DETAIL = "KEY_PICTURE_DETAIL";

	// 查看大图内容展示
	@InjectView(R.id.picture_detail_textview_Infor)
	TextView picture_detail_textview_Infor;

	ImageMemoryCacheUtil memoryCache = new ImageMemoryCacheUtil(getActivity(),
			20);

	TourProgressDialog mProgressDialog = null;

	private String picdetail = "";

	DisplayImageOptions options;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The HTML must be put into the arguments under KEY_PICTURE_DETAIL before the fragment is
		// created; it is parsed later in LoadHTML.
		picdetail = getArguments().getString(KEY_PICTURE_DETAIL);

		options = new DisplayImageOptions.Builder()
				.showImageOnLoading(R.drawable.tour_empty_img_big)
				.showImageForEmptyUri(R.drawable.tour_empty_img_big)
				.showImageOnFail(R.drawable.tour_empty_img_big)
				.imageScaleType(ImageScaleType.NONE).cacheInMemory(true)
				.cacheOnDisk(true).considerExifParams(false)
				.bitmapConfig(Bitmap.Config.ARGB_8888).build();

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		super.onCreateView(inflater, container, savedInstanceState);
		View rootView = null;
		// Any failure while inflating, binding or starting the task shows an error toast and
		// closes the activity, and the method then returns a null view.
		try {
			rootView = inflater.inflate(R.layout.frag_picture_detail,
					container, false);
			ButterKnife.inject(this, rootView);
			
			LoadHTML loadHtml = new LoadHTML();
			// Parsing runs off the main thread because imgGetter may open a network stream for
			// each image it meets.
			loadHtml.execute(picdetail);
			
		} catch (Exception e) {
			ToastUtils.show(getActivity(), R.string.view_error);
			finishActivity();
		}

		return rootView;
	}

	/**
	 * 后退按钮事件
	 */
	@OnClick(R.id.picture_detail_back)
	@Override
	public void onActionBack(View view) {
		try {
			super.onActionBack(view);
		} catch (Exception e) {
			ToastUtils.show(getActivity(), R.string.view_error);
		}
	}

	/**
	 * Html.fromHtml calls this once per image tag, on the LoadHTML worker thread; it returns null
	 * for a malformed URL, an I/O error or content that does not decode as an image.
	 */
	Html.ImageGetter imgGetter = new Html.ImageGetter() {

		@SuppressWarnings("deprecation")
		@Override
		public Drawable getDrawable(String source) {

			Drawable drawable = null;
			URL url;
			try {
				url = new URL(source);
				Bitmap bit = AcquireImg(source);
				int screenWidth = SystemUtils.getScreenWidth(getActivity());
				if (null == bit) {
					bit = BitmapFactory.decodeStream(url.openStream());
					// content that cannot be decoded as an image
					if (null == bit) {
						return null;
					}
					drawable = new BitmapDrawable(bit);

					int realWidth = bit.getWidth();
					int realHeight = bit.getHeight();
					// The image is scaled to the screen width with its aspect ratio kept: a
					// 540x300 bitmap on a 1080-pixel-wide screen gives fx 2.0 and bounds of
					// 1080x600, and the height is truncated to a whole number.
					double fx = (double) screenWidth / (double) realWidth;
					int width = screenWidth;
					int height = (int) (realHeight * fx);
					drawable.setBounds(0, 0, width, height);
					bit = ((BitmapDrawable) drawable).getBitmap();
					if (null != drawable) {
						// Storing the downloaded bitmap in both caches lets later AcquireImg calls
						// for the same source find it without going to the network.
						memoryCache.addBitmapToCache(bit, source);
						ImageFileCacheUtil.saveBitmap(bit, source);
					}
				}
				else
				{
					drawable = new BitmapDrawable(bit);
					int realWidth = bit.getWidth();
					int realHeight = bit.getHeight();
					double fx = (double) screenWidth / (double) realWidth;
					int width = screenWidth;
					int height = (int) (realHeight * fx);
					drawable.setBounds(0, 0, width, height);
				}

			} catch (MalformedURLException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			}

			return drawable;
		}
	};

	/**
	 * Looks in the memory cache first, then in the file cache, copying a file-cache hit into
	 * memory; it returns null only when both caches miss.
	 */
	public Bitmap AcquireImg(String url) {

		Bitmap bit = memoryCache.getBitmapFromCache(url);
		if (bit == null) {
			bit = ImageFileCacheUtil.getImage(url);
			if (bit == null) {

				bit = null;
			} else {

				memoryCache.addBitmapToCache(bit, url);
			}
		}

		return bit;
	}

	class LoadHTML extends AsyncTask<String, Void, Spanned> {

		@Override
		protected Spanned doInBackground(String... params) {
			// params[0] is the HTML text; no tag handler is given, so Html applies its own
			// handling to the tags it knows.
			Spanned text = Html.fromHtml(params[0], imgGetter, null);
			return text;

		}

		@Override
		protected void onPostExecute(Spanned result) {
			// onPostExecute runs on the UI thread, which is why the text view can be updated here.
			picture_detail_textview_Infor.setText(result);
		}

	}

}
