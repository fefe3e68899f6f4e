/*
 * Shows one news item, whose id is read from the fragment arguments and fetched by GetNewsDetail.
 * initView then fills the title and date and hands the HTML body to LoadHTML. LoadHTML parses the
 * HTML on a background thread, and every image source goes through imgGetter. imgGetter takes a
 * cached bitmap from AcquireImg (memory first, then file) or downloads it. Each image is scaled to
 * the screen width, and downloaded ones are saved to both caches so later loads reuse them.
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
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.iflytek.tour.R;
import com.iflytek.tour.client.utils.FormatUtils;
import com.iflytek.tour.client.utils.ImageFileCacheUtil;
import com.iflytek.tour.client.utils.ImageMemoryCacheUtil;
import com.iflytek.tour.client.utils.SystemUtils;
import com.iflytek.tour.client.widget.TourProgressDialog;
import com.iflytek.tour.utils.ToastUtils;
import com.iflytek.tourapi.domain.request.QryNewsDetailRequest;
import com.iflytek.tourapi.domain.result.QryNewsDetailResult;
import com.iflytek.tourapi.domain.result.SingleNews;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;

public class NewsDetailFragment extends BaseFragment {
	/**
	 * Callers must put the news id string under this key in the fragment arguments before the view
	 * is created.
	 */
	public final static String KEY_NEWSIID = "KEY_NEWSIID";
	private static final String TAG = NewsDetailFragment.class.getSimpleName();

	@InjectView(R.id.newsdetail_title)
	TextView newsdetail_title;
	@InjectView(R.id.newsdetail_time)
	TextView newsdetail_time;
	@InjectView(R.id.newsdetail_content)
	TextView newsdetail_content;
	// 小菊花
	TourProgressDialog mProgressDialog = null;
	// 图片内存缓存
	ImageMemoryCacheUtil memoryCache;

	// 资讯IID
	private String newsIID;
	// 资讯详情
	private SingleNews newsDetail;

	@Override
	protected String getLogTag() {
		return TAG;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.frag_news_detail, container,
				false);
		try {
			ButterKnife.inject(this, view);
			newsIID = getArguments().getString(KEY_NEWSIID);
			// Shared by AcquireImg and imgGetter, so it must exist before LoadHTML can run.
			memoryCache = new ImageMemoryCacheUtil(getActivity(), 20);
			mProgressDialog = new TourProgressDialog(getActivity(), false);
			// Without network no request is made, and the text views stay empty.
			if (ToastUtils.getIsNetwork(getActivity())) {
				mProgressDialog.show();
				QryNewsDetailRequest input = new QryNewsDetailRequest(newsIID);
				execAsyncTask(new GetNewsDetail(),
						new QryNewsDetailRequest[] { input });
			}
		} catch (Exception e) {
			// Any setup failure closes the hosting activity instead of showing a half-built page.
			mProgressDialog.dismiss();
			finishActivity();
		}

		return view;
	}

	/*
	 * 初始化数据
	 */
	private void initView() {
		try {
			if (newsDetail != null && !newsDetail.equals("")) {
				newsdetail_title.setText(newsDetail.getTitle());
				newsdetail_time.setText(FormatUtils.formatDate(newsDetail
						.getCreateTime()));
				LoadHTML loadHtml = new LoadHTML();
				// Content that is blank after trimming skips HTML loading. A null content throws
				// here and is caught below.
				if (!TextUtils.isEmpty(newsDetail.getContent().trim())) {
					loadHtml.execute(new String[] { newsDetail.getContent() });
				}

			}
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * Called by Html.fromHtml for each image on LoadHTML's background thread, so the download here
	 * stays off the UI thread. It returns null when the URL is malformed, reading fails or the
	 * stream does not decode.
	 */
	Html.ImageGetter imgGetter = new Html.ImageGetter() {
		@Override
		public Drawable getDrawable(String source) {
			Bitmap bit;
			Drawable drawable = null;
			try {
				URL url = new URL(source);
				bit = AcquireImg(source);
				int screenWidth = SystemUtils.getScreenWidth(getActivity());
				if (bit == null) {
					bit = BitmapFactory.decodeStream(url.openStream(), null,
							null);
					if (bit == null) {
						return null;
					}
					drawable = new BitmapDrawable(bit);
					int realWidth = bit.getWidth();
					int realHeight = bit.getHeight();
					// The scale factor stretches or shrinks the image to the screen width while
					// keeping its aspect; for example, a screen 1080 wide and an image of 540×300
					// give fx = 2.0 and bounds of 1080×600.
					double fx = (double) screenWidth / realWidth;
					int width = screenWidth;
					int height = (int) (realHeight * fx);
					drawable.setBounds(0, 0, width, height);
					bit = ((BitmapDrawable) drawable).getBitmap();
					// Downloaded images are saved to both the memory and the file cache under
					// their URL, so AcquireImg finds them next time.
					if (null != drawable) {
						// 存入内存
						memoryCache.addBitmapToCache(bit, source);
						// 存入file
						ImageFileCacheUtil.saveBitmap(bit, source);

					}
				} else{
					// Cached bitmaps get the same screen-width scaling as downloaded ones.
					drawable = new BitmapDrawable(bit);
					int realWidth = bit.getWidth();
					int realHeight = bit.getHeight();
					double fx = (double) screenWidth / realWidth;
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
	 * 线程处理
	 */

	class LoadHTML extends AsyncTask<String, Void, Spanned> {

		@Override
		protected Spanned doInBackground(String... param) {

			Spanned span = Html
					.fromHtml(param[0], imgGetter, null);
			return span;
		}

		@Override
		protected void onPostExecute(Spanned result) {
			newsdetail_content.setMovementMethod(ScrollingMovementMethod
					.getInstance());
			newsdetail_content.setText(result);
		}

	}

	/**
	 * Looks in the memory cache, then the file cache. A file hit is also put into memory so the
	 * next lookup is faster. Null means both missed and the caller must download.
	 */
	public Bitmap AcquireImg(String source) {
		Bitmap bitmap = memoryCache.getBitmapFromCache(source);
		if (null == bitmap) {
			bitmap = ImageFileCacheUtil.getImage(source);
			if (null == bitmap) {

				bitmap = null;
			} else {
				memoryCache.addBitmapToCache(bitmap, source);
			}
		}
		return bitmap;
	}

	/**
	 * 异步请求
	 */
	class GetNewsDetail extends
			AsyncTask<QryNewsDetailRequest, Void, QryNewsDetailResult> {

		@Override
		protected QryNewsDetailResult doInBackground(
				QryNewsDetailRequest... params) {
			return getApi().GetNewsDetail(params[0]);
		}

		@Override
		protected void onPostExecute(QryNewsDetailResult result) {
			// The dialog is hidden before the result is checked, so it also goes away on failure.
			mProgressDialog.hide();
			try {
				if (handleResult(result)) {

					// Stored first because initView reads newsDetail rather than taking a
					// parameter.
					newsDetail = result.getNewsDetail();

					initView();

				}
			} catch (Exception e) {
				e.printStackTrace();
			}

		}
	}

	/**
	 * 返回
	 */
	@Override
	@OnClick(R.id.newsdetail_back_imgbtn)
	public void onActionBack(View view) {
		// Only delegates to BaseFragment; the annotation ties it to the back image button.
		super.onActionBack(view);
	}
}
