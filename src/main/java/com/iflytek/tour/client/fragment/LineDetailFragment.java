/*
 * Shows one tour line's detail screen and lets the user collect or uncollect it. Line id, tag name
 * and tag description come from the arguments. Once the view is inflated, GetLineDetailData
 * fetches the detail in the background and replaces lineInfo, priceList and resourceList. It then
 * calls initViewData, which fills the views and starts LoadHTML; LoadHTML's image getter resolves
 * pictures through the memory cache, the file cache and then the network. The collect button
 * chooses AddUserCollection or DelUserCollection by whether lineInfo's ucIID is empty, and both
 * tasks write back into that same lineInfo. One progress dialog is shown before each request and
 * hidden when its result arrives or the header image finishes loading.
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
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.iflytek.tour.R;
import com.iflytek.tour.client.UIAplication;
import com.iflytek.tour.client.activity.ImageListActivity;
import com.iflytek.tour.client.activity.LineDetailTimerShaftActivity;
import com.iflytek.tour.client.activity.LinePreOrderActivity;
import com.iflytek.tour.client.utils.FormatUtils;
import com.iflytek.tour.client.utils.ImageFileCacheUtil;
import com.iflytek.tour.client.utils.ImageMemoryCacheUtil;
import com.iflytek.tour.client.utils.SystemUtils;
import com.iflytek.tour.client.widget.TourProgressDialog;
import com.iflytek.tour.utils.ToastUtils;
import com.iflytek.tourapi.domain.request.QryAddUserCollectionRequest;
import com.iflytek.tourapi.domain.request.QryLineDetailRequest;
import com.iflytek.tourapi.domain.request.QryMycollectionDelRequest;
import com.iflytek.tourapi.domain.result.QryAddMyCollectionResult;
import com.iflytek.tourapi.domain.result.QryLineDetailResult;
import com.iflytek.tourapi.domain.result.SimpleResult;
import com.iflytek.tourapi.domain.result.SingleLineInfo;
import com.iflytek.tourapi.domain.result.SingleMycollection;
import com.iflytek.tourapi.domain.result.SinglePriceInfo;
import com.iflytek.tourapi.domain.result.SingleResource;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * Description: 线路详情
 */
public class LineDetailFragment extends BaseFragment {

	/**
	 * Argument keys read in onCreate; callers must put the line id and both tag strings under
	 * these names.
	 */
	public static final String KEY_LINE_IID = "KEY_LINE_IID";
	public static final String KEY_TAG_NAME = "KEY_TAG_NAME";
	public static final String KEY_TAG_DES = "KEY_TAG_DES";
	/**
	 * Returned by getLogTag as this fragment's log tag.
	 */
	private static final String TAG = LineDetailFragment.class.getSimpleName();
	@InjectView(R.id.linedetail_txt_tagdesc)
	TextView linedetail_txt_tagdesc;
	@InjectView(R.id.linedetail_imgbtn_collect)
	ImageButton linedetail_imgbtn_collect;
	@InjectView(R.id.line_imgtotal)
	TextView line_imgtotal;
	@InjectView(R.id.linedetail_txt_linename)
	TextView linedetail_txt_linename;
	@InjectView(R.id.linedetail_txt_lijian_adult)
	TextView linedetail_txt_lijian_adult;
	@InjectView(R.id.linedetail_txt_days)
	TextView linedetail_txt_days;
	@InjectView(R.id.linedetail_txt_childprice)
	TextView linedetail_txt_childtprice;
	@InjectView(R.id.linedetail_layout_adultprice)
	LinearLayout linedetail_layout_adultprice;
	@InjectView(R.id.linedetail_txt_introduce)
	TextView linedetail_txt_introduce;
	@InjectView(R.id.linedetail_txt_lijian_child)
	TextView linedetail_txt_lijian_child;
	@InjectView(R.id.linedetail_txt_pass_scenic)
	TextView linedetail_txt_pass_scenics;
	@InjectView(R.id.linedetail_img_linebg)
	ImageView linedetail_img_linebg;
	@InjectView(R.id.linedetail_txt_adultprice)
	TextView linedetail_txt_adultprice;
	@InjectView(R.id.linedetail_txt_tagname)
	TextView linedetail_txt_tagname;
	@InjectView(R.id.linedetail_bookneed)
	TextView linedetail_bookneed;
	@InjectView(R.id.linedetail_layout_childprice)
	LinearLayout linedetail_layout_childprice;
	/**
	 * Built in onCreate; every loading state (loading, empty URI, failure) shows the same
	 * placeholder, and ImageScaleType.NONE keeps the bitmap unscaled.
	 */
	private DisplayImageOptions options;
	/**
	 * Created in onCreate and shared by all three request tasks and the header image listener.
	 */
	private TourProgressDialog mProgressDialog = null;
	/**
	 * 请求线路iid
	 */
	private String lineIID;
	/**
	 * 标签名称
	 */
	private String tagName;
	/**
	 * 标签描述
	 */
	private String tagDes;
	/**
	 * 当前线路
	 */
	private SingleLineInfo lineInfo = new SingleLineInfo();
	/**
	 * 线路价格信息
	 */
	private List<SinglePriceInfo> priceList = new ArrayList<SinglePriceInfo>();
	/**
	 * 线路图片资源信息
	 */
	private List<SingleResource> resourceList = new ArrayList<SingleResource>();
	
	/**
	 * Stays "0" until initViewData finds an adult price row, and is sent as the price in the
	 * add-collection request.
	 */
	String price = "0";
	// 内存缓存
	ImageMemoryCacheUtil memoryCache = new ImageMemoryCacheUtil(getActivity(),
			20);

	@Override
	protected String getLogTag() {
		return TAG;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// getArguments must be non-null here; getString yields null for an absent key.
		super.onCreate(savedInstanceState);
		// 获取参数(线路编号)
		lineIID = getArguments().getString(KEY_LINE_IID);
		// The tag name is compared with "" after the detail loads to decide whether the argument
		// tag replaces the server's tag.
		tagName = getArguments().getString(KEY_TAG_NAME);
		tagDes=getArguments().getString(KEY_TAG_DES);
		// 构建图片加载器参数
		options = new DisplayImageOptions.Builder()
				.showImageOnLoading(R.drawable.tour_empty_img_big)
				.showImageForEmptyUri(R.drawable.tour_empty_img_big)
				.showImageOnFail(R.drawable.tour_empty_img_big)
				.imageScaleType(ImageScaleType.NONE).cacheInMemory(true)
				.cacheOnDisk(true).considerExifParams(false)
				.bitmapConfig(Bitmap.Config.ARGB_8888).build();
		// The dialog is created before onCreateView starts the first request, since that request's
		// onPreExecute shows it.
		mProgressDialog = new TourProgressDialog(getActivity(), true);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		// The layout is inflated without attaching it, because the fragment manager adds the
		// returned view to container.
		View view = inflater.inflate(R.layout.frag_line_detail, container,
				false);
		// Injection has to come before the request, because the result handler writes into these
		// injected views.
		ButterKnife.inject(this, view);
		try {
			// The current user's id is part of the request; initViewData reads the returned
			// lineInfo's ucIID as the collected state.
			String userIID = UIAplication.getInstance().getUserId_2();
			// 请求线路详情数据
			QryLineDetailRequest input = new QryLineDetailRequest(userIID,
					lineIID, tagName);
			// Without a network no request is made, and the views keep their layout defaults.
			if (ToastUtils.getIsNetwork(getActivity())) {
				execAsyncTask(new GetLineDetailData(), input);
			}
		} catch (Exception e) {
			Log.i("线路详情请求数据异常", e.getMessage());
			// Any exception while building or starting the request, such as a null user id, ends
			// here with the generic view error toast.
			ToastUtils.show(getActivity(), R.string.view_error);
		}
		return view;
	}

	@Override
	@OnClick(R.id.linedetail_back)
	public void onActionBack(View v) {
		super.onActionBack(v);
	}

	/**
	 * The body is empty; the injector still sets a listener on this layout, which makes it
	 * clickable.
	 */
	@OnClick(R.id.tour_top_layout)
	public void onTourTopLayoutClick(View v) {
	}

	/**
	 * Description: 得到行程安排页面
	 */
	@OnClick(R.id.linedetail_layout_detailinfo)
	public void goLineDetailTimerShaft() {
		// Passes the current lineInfo; before the detail result arrives this is the empty
		// SingleLineInfo created at field initialisation.
		LineDetailTimerShaftActivity.pop(getActivity(), lineIID,lineInfo);
	}

	/**
	 * Description: 预订线路
	 */
	@OnClick(R.id.linedetail_btn_booking)
	public void goBookLine() {
		// 启动一个Activity
		LinePreOrderActivity.pop(getActivity(), lineInfo);
	}

	/**
	 * Called only from GetLineDetailData after the three data fields are replaced. Any exception
	 * skips the remaining views, logs and shows the view error toast.
	 */
	public void initViewData() {
		try {
			// Only failure and completion matter here: both hide the progress dialog, and failure
			// also shows a toast.
			ImageLoadingListener mImageLoadingListener = new ImageLoadingListener() {
				@Override
				public void onLoadingStarted(String imageUri, View view) {

				}

				@Override
				public void onLoadingFailed(String imageUri, View view,
						FailReason failReason) {
					mProgressDialog.hide();
					ToastUtils.ShowText(getActivity(), "图片加载失败");
				}

				@Override
				public void onLoadingComplete(String imageUri, View view,
						Bitmap loadedImage) {
					mProgressDialog.hide();
				}

				@Override
				public void onLoadingCancelled(String imageUri, View view) {

				}
			};
			// 设置线路缩略图
			if (resourceList != null && resourceList.size() > 0) {
				// Index 0 holds the line's own image whenever GetLineDetailData prepended it, so
				// the header shows that image first.
				ImageLoader.getInstance().displayImage(
						resourceList.get(0).getResourceUrl(),
						linedetail_img_linebg, options, mImageLoadingListener);
				linedetail_img_linebg.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						try {
							// The cast holds when the list is an ArrayList, as the one created
							// after loading is. Any exception from opening the image list is
							// caught and printed.
							ImageListActivity.pop(v.getContext(),(ArrayList<SingleResource>)resourceList, 0);
						} catch (Exception e) {
							e.printStackTrace();
						}

					}
				});
				// The count includes the prepended line image; for example, 3 returned resources
				// plus a non-blank image URL shows "4".
				line_imgtotal.setText(resourceList.size() + "");
			}else {
				
				line_imgtotal.setText("0");
				// Without resources the line has no own image URL either, so this shows the
				// empty-URI image.
				ImageLoader.getInstance().displayImage(lineInfo.getImageURL(),
						linedetail_img_linebg, options);
			}
			// 是否已经收藏
			if (lineInfo.getUcIID().equals("")) {
				// An empty ucIID means the user has not collected this line, so the unselected
				// icon is shown.
				linedetail_imgbtn_collect
						.setImageResource(R.drawable.tour_collect_noselect_icon);
			} else {
				linedetail_imgbtn_collect
						.setImageResource(R.drawable.tour_collect_select_icon);
			}

			// 填充数据
			linedetail_txt_linename.setText(lineInfo.getLineName());
			// The tag name is shown inside square brackets, and the description comes from
			// lineInfo, which may already hold the argument tag.
			linedetail_txt_tagname.setText("[" + lineInfo.getTagName() + "]");
			linedetail_txt_tagdesc.setText(lineInfo.getTagDescription());
			

			// fromHtml and toString drop the markup, leaving plain text for the short
			// introduction.
			String desString = Html.fromHtml(lineInfo.getLiDescription())
					.toString();
			// Text longer than 100 characters is cut to its first 99; for example, a 150-character
			// text shows 99.
			if (desString.length() > 100) {
				desString = desString.substring(0, 99);
			}
			linedetail_txt_introduce.setText(desString);

			linedetail_txt_days.setText(lineInfo.getDays());
			linedetail_txt_pass_scenics
					.setText(lineInfo.getScenicSpotsName());
			// 设置线路价格
			SinglePriceInfo sinfo = null;
			SinglePriceInfo cinfo = null;
			// Rows with type "成人" count as adult and every other type as child. When several rows
			// share a kind, the last one wins, and price follows the last adult row.
			for (int i = 0; i < priceList.size(); i++) {
				if (priceList.get(i).getPriceType().equals("成人")) {
					sinfo = priceList.get(i);
					price = sinfo.getPrice();
				} else {
					cinfo = priceList.get(i);
				}
			}
			// 设置成人套餐价格
			linedetail_txt_adultprice.setText(FormatUtils
					.formatDecimalString(sinfo.getPrice()));
			// The adult discount label appears only when cash back is non-null, non-empty and
			// parses above zero. Its text wraps the formatted amount in 立减…元.
			float j = SystemUtils.parseFloatNoException(sinfo.getCashBack());
			if (sinfo.getCashBack() == null || sinfo.getCashBack().equals("")
					|| j <= 0) {
				linedetail_txt_lijian_adult.setVisibility(View.GONE);
			} else {
				linedetail_txt_lijian_adult.setVisibility(View.VISIBLE);
				linedetail_txt_lijian_adult.setText("立减"
						+ FormatUtils.formatDecimalString(sinfo.getCashBack())
						+ "元");
			}
			// 没有儿童价格
			if (cinfo == null || cinfo.equals("")) {
				// With no non-adult row, the whole child price block is hidden.
				linedetail_layout_childprice.setVisibility(View.GONE);
			} else {
				// For a child row, the child price and its discount label follow the same rules as
				// the adult ones.
				linedetail_layout_childprice.setVisibility(View.VISIBLE);
				linedetail_txt_childtprice.setText(FormatUtils
						.formatDecimalString(cinfo.getPrice()));
				float l = SystemUtils.parseFloatNoException(cinfo
						.getCashBack());
				if (cinfo.getCashBack() == null
						|| cinfo.getCashBack().equals("") || l <= 0) {
					linedetail_txt_lijian_child.setVisibility(View.GONE);
				} else {
					linedetail_txt_lijian_child.setVisibility(View.VISIBLE);
					linedetail_txt_lijian_child.setText("立减"
							+ FormatUtils.formatDecimalString(cinfo
									.getCashBack()) + "元");
				}
			}
			// The booking notes are rendered off the UI thread, because the image getter may
			// download pictures while parsing.
			LoadHTML l=new LoadHTML();
			l.execute(lineInfo.getLiIllustration());
		} catch (Exception e) {
			Log.i("线路详情数据初始化失败", e.getMessage());
			ToastUtils.show(getActivity(), R.string.view_error);
		}
	}

	/**
	 * 收藏或者取消收藏
	 */
	@OnClick(R.id.linedetail_imgbtn_collect)
	public void AddOrDeleteCollect() {
		// Both ids must be non-empty; otherwise only the must-login toast appears and nothing else
		// changes.
		String userIID = UIAplication.getInstance().getUserId_2();
		String userAccount = UIAplication.getInstance().getUserAccount();
		if (userIID.equals("") || userAccount.equals("")) {
			ToastUtils.show(getActivity(), R.string.must_login);
		} else {
			try {
				// The icon flips at once, before the server answers; the task handlers only update
				// lineInfo.
				if (lineInfo.getUcIID().equals("")) {
					linedetail_imgbtn_collect
							.setImageResource(R.drawable.tour_collect_select_icon);
					// The add request carries the user, the line id, the type string "线路", the
					// adult price and the line name.
					QryAddUserCollectionRequest input = new QryAddUserCollectionRequest(
							userIID, lineInfo.getLineIID(), "线路", price,
							lineInfo.getLineName());
					if (ToastUtils.getIsNetwork(getActivity())) {
						execAsyncTask(new AddUserCollection(), input);
					}
				} else {
					linedetail_imgbtn_collect
							.setImageResource(R.drawable.tour_collect_noselect_icon);
					// Removal is keyed only by the collection id the server returned when the line
					// was collected.
					QryMycollectionDelRequest input = new QryMycollectionDelRequest(
							lineInfo.getUcIID());
					if (ToastUtils.getIsNetwork(getActivity())) {
						execAsyncTask(new DelUserCollection(), input);
					}
				}
			} catch (Exception e) {
				Log.i("添加或删除收藏时，线路数据异常", e.getMessage());
			}
		}
	}

	/**
	 * Description: 添加用户收藏
	 */
	class AddUserCollection extends
			AsyncTask<QryAddUserCollectionRequest, Void, QryAddMyCollectionResult> {
		@Override
		protected void onPreExecute() {
			// 显示加载条
			mProgressDialog.show();
		}

		@Override
		protected QryAddMyCollectionResult doInBackground(
				QryAddUserCollectionRequest... params) {
			// Runs on the background thread; onPostExecute receives whatever the API returns, and
			// handleResult judges it.
			return getApi().QryAddMyCollection(params[0]);
		}

		@Override
		protected void onPostExecute(QryAddMyCollectionResult result) {
			// 隐藏加载条
			mProgressDialog.hide();
			// 调用统一处理流程
			if (handleResult(result)) {
				// 处理数据
				try {
					// ucIID is stored before the count is parsed, so the next click deletes even
					// if the count parse fails.
					SingleMycollection collect = result.getCollect();
					lineInfo.setUcIID(collect.getUcIID());
					// The collect count is kept as a string; for example, "12" becomes "13". A
					// non-numeric count throws, and the catch below logs it.
					String collectNumber = String.valueOf(Integer
							.parseInt(lineInfo.getCollect()) + 1);
					lineInfo.setCollect(collectNumber);
				} catch (Exception e) {
					Log.i("线路列表添加线路收藏请求返回时数据转换异常",
							e.getMessage());
				}
			}
		}
	}

	/**
	 * Description: 删除用户收藏
	 */
	class DelUserCollection extends
			AsyncTask<QryMycollectionDelRequest, Void, SimpleResult> {
		@Override
		protected void onPreExecute() {
			// 显示加载条
			mProgressDialog.show();
		}

		@Override
		protected SimpleResult doInBackground(QryMycollectionDelRequest... params) {
			// Runs on the background thread with the single request passed to execAsyncTask.
			return getApi().DelMycollectionInfo(params[0]);
		}

		@Override
		protected void onPostExecute(SimpleResult result) {
			// 隐藏加载条
			mProgressDialog.hide();
			// 调用统一处理流程
			if (handleResult(result)) {
				// 处理数据
				try {
					// ucIID is cleared first, so the next click adds again even if the count is
					// not numeric; for example, "13" becomes "12".
					lineInfo.setUcIID("");
					String collectNumber = String.valueOf(Integer
							.parseInt(lineInfo.getCollect()) - 1);
					lineInfo.setCollect(collectNumber);
				} catch (Exception e) {
					Log.i("线路列表删除线路收藏请求返回时数据转换异常",
							e.getMessage());
				}
			}
		}
	}

	/**
	 * 线路详情
	 * 
	 */
	class GetLineDetailData extends
			AsyncTask<QryLineDetailRequest, Void, QryLineDetailResult> {
		@Override
		protected void onPreExecute() {
			// 显示加载条
			mProgressDialog.show();
		}

		@Override
		protected QryLineDetailResult doInBackground(
				QryLineDetailRequest... params) {
			// Runs on the background thread; the result is applied in onPostExecute on the UI
			// thread.
			return getApi().SubmitTourLinedetail(params[0]);
		}

		@Override
		protected void onPostExecute(QryLineDetailResult result) {
			// 隐藏加载条
			mProgressDialog.hide();
			// 调用统一处理流程
			try {
				// Nothing changes unless handleResult accepts the result; exceptions from the
				// result or from initViewData are only logged.
				if (handleResult(result)) {
					// 获取数据
					lineInfo = result.getLineInfo();
					priceList = result.getPriceList();
					resourceList = result.getResourceList();
					// A non-blank line image URL is prepended as a resource named after the line.
					// A null or empty list is replaced first; for example, 2 resources become 3,
					// with the line image at index 0.
					if (lineInfo.getImageURL() != null
							&& !lineInfo.getImageURL().trim().equals("")) {
						SingleResource detailResource = new SingleResource();
						detailResource.setResourceName(lineInfo.getLineName());
						detailResource.setResourceUrl(lineInfo.getImageURL());
						if (resourceList == null || resourceList.size() < 1) {
							resourceList = new ArrayList<SingleResource>();
						}
						resourceList.add(0, detailResource);
					}
					// 如果是从标签进入的，标签信息以标签点击的标签信息为主
					if(!tagName.equals("")){
						lineInfo.setTagName(tagName);
						lineInfo.setTagDescription(tagDes);
					}
					// Runs only after the fields are replaced, because initViewData reads them
					// directly.
					initViewData();

				}
			} catch (Exception e) {
				Log.i("线路详情数据获取以及初始化数据发生异常", e.getMessage());
			}
		}
	}

	/**
	 * Tries the memory cache, then the file cache, and copies a file hit into memory. It returns
	 * null when neither cache holds the url.
	 */
	public Bitmap AcquireImg(String url) {
		Bitmap img = memoryCache.getBitmapFromCache(url);
		// 如果缓存没有取到图片，则从SD卡中读取图片
		if (img == null) {
			img = ImageFileCacheUtil.getImage(url);
			// 如果SD卡中存在图片，则存入内存缓存；如果也不存在，则返回null
			if (img == null) {
				return null;
			} else {
				memoryCache.addBitmapToCache(img, url);
			}
		}
		return img;
	}

	/**
	 * Html.fromHtml calls this for each image source in the booking notes, on LoadHTML's
	 * background thread.
	 */
	Html.ImageGetter imgGetter = new Html.ImageGetter() {

		@Override
		public Drawable getDrawable(String source) {
			Drawable drawable = null;
			try {
				// A malformed source throws here, and the catch below returns the still-null
				// drawable.
				URL url = new URL(source);
				Bitmap img = AcquireImg(source);
				int screenWidth = SystemUtils.getScreenWidth(getActivity());
				if (img == null) {
					// On a cache miss the image is downloaded and decoded; if decoding fails, null
					// is returned and nothing is cached.
					img = BitmapFactory.decodeStream(url.openStream());
					if (img == null) {
						return null;
					}
					drawable = new BitmapDrawable(img);
					int realWidth = img.getWidth();
					int realHeight = img.getHeight();

					// The drawable is sized to the screen width with its aspect ratio kept; for
					// example, a 1080 screen and a 540×300 image give a scale of 2.0 and bounds of
					// 1080×600.
					double widthscale = (double) screenWidth
							/ (double) realWidth;
					int width = screenWidth;
					int height = (int) (realHeight * widthscale);
					drawable.setBounds(0, 0, width, height);
					// The cached bitmap keeps its decoded size; only the drawable's bounds are
					// scaled.
					img = ((BitmapDrawable) drawable).getBitmap();
					if (drawable != null) {
						// The download is stored in both caches, so a later call with the same
						// source goes through AcquireImg instead.
						memoryCache.addBitmapToCache(img, source);
						ImageFileCacheUtil.saveBitmap(img, source);
					}
				} else {
					// A cached bitmap gets the same screen-width scaling as a downloaded one.
					drawable = new BitmapDrawable(img);
					int realWidth = img.getWidth();
					int realHeight = img.getHeight();

					double widthscale = (double) screenWidth
							/ (double) realWidth;
					int width = screenWidth;
					int height = (int) (realHeight * widthscale);
					drawable.setBounds(0, 0, width, height);
				}
			} catch (MalformedURLException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			}
			// Null when the URL is malformed, the download fails or decoding returns nothing.
			return drawable;
		}
	};

	/**
	 * Parses the booking notes HTML off the UI thread and shows the result in the booking notes
	 * view.
	 */
	class LoadHTML extends AsyncTask<String, Void, Spanned> {

		@Override
		protected Spanned doInBackground(String... params) {
			// params[0] is the line's illustration HTML; image loading through imgGetter happens
			// inside this call.
			Spanned spanned = Html.fromHtml(params[0], imgGetter, null);
			return spanned;
		}

		@Override
		protected void onPostExecute(Spanned result) {
			
			// onPostExecute runs on the UI thread, where setting the view's text is allowed.
			linedetail_bookneed.setText(result);
		}
		
	}
}
