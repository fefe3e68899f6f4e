/*
 * Shows one specialty product and lets the user collect it, browse its images, open its merchant
 * certification page and open a spec popup to order it or add it to the cart. onCreate reads the
 * specialty id from the arguments and the user from the application, and onCreateView binds the
 * views and starts SpecialtyDetailInformation. That task fills singleSpecialtyDetail, the image
 * list and the spec lists, and then requests postage; only a successful GetSpecialtyPostage calls
 * initView, which fills the views and creates the popup. The popup is built with this fragment,
 * and the public getters return the loaded specs, detail and postage.
 */
package com.iflytek.tour.client.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.iflytek.tour.R;
import com.iflytek.tour.client.UIAplication;
import com.iflytek.tour.client.activity.ImageListActivity;
import com.iflytek.tour.client.activity.ShoppingCartActivity;
import com.iflytek.tour.client.activity.WapWebActivity;
import com.iflytek.tour.client.utils.FormatUtils;
import com.iflytek.tour.client.utils.ImageFileCacheUtil;
import com.iflytek.tour.client.utils.ImageMemoryCacheUtil;
import com.iflytek.tour.client.utils.SystemUtils;
import com.iflytek.tour.client.widget.TourProgressDialog;
import com.iflytek.tour.myview.SpecialtyClassifcationPopupWindow;
import com.iflytek.tour.utils.ToastUtils;
import com.iflytek.tourapi.domain.GoodsSpecIndexInfo;
import com.iflytek.tourapi.domain.GoodsSpecPriceInfo;
import com.iflytek.tourapi.domain.SpecialtyDetailInfor;
import com.iflytek.tourapi.domain.request.AddShoppingCartRequest;
import com.iflytek.tourapi.domain.request.GetSpecialtyPostageRequest;
import com.iflytek.tourapi.domain.request.QryAddUserCollectionRequest;
import com.iflytek.tourapi.domain.request.QryMycollectionDelRequest;
import com.iflytek.tourapi.domain.request.SpecialtyDetailRequest;
import com.iflytek.tourapi.domain.result.AddShoppingCartResult;
import com.iflytek.tourapi.domain.result.GetSpecialtyPostageResult;
import com.iflytek.tourapi.domain.result.QryAddMyCollectionResult;
import com.iflytek.tourapi.domain.result.SimpleResult;
import com.iflytek.tourapi.domain.result.SingleMycollection;
import com.iflytek.tourapi.domain.result.SinglePostage;
import com.iflytek.tourapi.domain.result.SinglePrivateService;
import com.iflytek.tourapi.domain.result.SingleResource;
import com.iflytek.tourapi.domain.result.SpecialtyDetailResult;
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

public class SpecialtyDetailFragment extends BaseFragment {
	/**
	 * Argument key for the specialty id. onCreate reads it, and a missing arguments bundle ends up
	 * in finishActivity.
	 */
	public static final String KEY_SPECIALTY_IID = "KEY_SPECIALTY_IID";

	private static final String TAG = SpecialtyDetailFragment.class
			.getSimpleName();

	@Override
	protected String getLogTag() {
		return TAG;
	}

	/**
	 * One dialog is shared by every task. Each task shows it before running (postage does so in
	 * getPostageStander) and hides it in onPostExecute.
	 */
	TourProgressDialog mProgressDialog = null;

	@InjectView(R.id.specialty_detail_specialtyName)
	TextView specialty_detail_specialtyName;

	@InjectView(R.id.specialty_detail_introduce)
	TextView specialty_detail_introduce;

	@InjectView(R.id.specialty_detail_price)
	TextView specialty_detail_price;

	/**
	 * 图片张数
	 */
	@InjectView(R.id.scenicspot_imgsize)
	TextView scenicspot_imgsize;
	/**
	 * 兑换
	 */
	@InjectView(R.id.specialty_detail_order)
	Button specialty_detail_order;
	/**
	 * 收藏
	 */
	@InjectView(R.id.specialty_detail_collect)
	ImageButton specialty_detail_collect;
	/**
	 * 景点图片
	 */
	@InjectView(R.id.specialty_detail_img)
	ImageView specialty_detail_img;
	/**
	 * 咨询
	 */
	@InjectView(R.id.specialty_detail_conusel)
	LinearLayout specialty_detail_conusel;

	/**
	 * 服务布局
	 */
	@InjectView(R.id.layout_specialtydetail_services)
	LinearLayout layout_specialtydetail_services;

	/**
	 * 返回按钮
	 */
	@InjectView(R.id.specialty_detail_back)
	ImageButton specialty_detail_back;

	/**
	 * 添加到购物车按钮
	 */
	@InjectView(R.id.add_shopping_car)
	LinearLayout add_shopping_car;

	/**
	 * 小标题
	 */
	@InjectView(R.id.specialty_detail_subHead)
	TextView specialty_detail_subHead;
	/**
	 * 认证
	 */
	@InjectView(R.id.specialty_detail_authenticate)
	ImageView specialty_detail_authenticate;
	/**
	 * 兑换单位
	 */
	@InjectView(R.id.specialty_detail_unit)
	TextView specialty_detail_unit;

	/**
	 * 网页显示数据
	 */
	@InjectView(R.id.specialty_detail_textview_Infor)
	TextView specialty_detail_textview_Infor;

	/**
	 * Built once in onCreate and used for both the main image and the service icons. The same
	 * placeholder drawable covers loading, an empty URI and a failed load, and images are cached
	 * in memory and on disk.
	 */
	DisplayImageOptions options;

	/**
	 * Stays null until SpecialtyDetailInformation gets a detail. initView and the collect and
	 * certification handlers dereference it.
	 */
	SpecialtyDetailInfor singleSpecialtyDetail = null;
	private String specialtyIID;
	/**
	 * 景点图片列表
	 */
	private List<SingleResource> resouceList = new ArrayList<SingleResource>();

	String userIID;
	String userAccount;

	int IndexNumber;

	/**
	 * Filled by addAll in the detail callback. The getters return these same list objects, not
	 * copies.
	 */
	private List<GoodsSpecIndexInfo> goodsSpecIndexList = new ArrayList<GoodsSpecIndexInfo>();
	private List<GoodsSpecPriceInfo> goodsSpecPriceList = new ArrayList<GoodsSpecPriceInfo>();

	/**
	 * 特产兑换加载
	 */
	private SpecialtyClassifcationPopupWindow classifcationPopupWindow;
	/**
	 * Null when there was no network at fetch time; otherwise it is set from the postage result.
	 */
	private SinglePostage postage;

	/**
	 * Memory cache for the bitmaps of images inside the HTML description. AcquireImg checks it
	 * before the file cache.
	 */
	ImageMemoryCacheUtil memoryCache;

	List<String> standardNumber = new ArrayList<String>();// 存放特产规格的数目
	String specialtyNumber = "1";// 预选特产的数目
	private static String number = "1";
	private static String client = "客户端";
	/**
	 * Starts true. It turns false when the detail result has no detail or the postage request
	 * fails, and the order and cart buttons then stop opening the popup.
	 */
	private boolean isContinue = true;

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		// Any exception here, such as getArguments returning null, closes the activity instead of
		// leaving a half-initialised fragment.
		try {
			specialtyIID = getArguments().getString(KEY_SPECIALTY_IID);
			userIID = UIAplication.getInstance().getUserId_2();
			userAccount = UIAplication.getInstance().getUserAccount();

			options = new DisplayImageOptions.Builder()
					.showImageOnLoading(R.drawable.tour_empty_img_big)
					.showImageForEmptyUri(R.drawable.tour_empty_img_big)
					.showImageOnFail(R.drawable.tour_empty_img_big)
					.imageScaleType(ImageScaleType.NONE).cacheInMemory(true)
					.cacheOnDisk(true).considerExifParams(false)
					.bitmapConfig(Bitmap.Config.ARGB_8888).build();
			mProgressDialog = new TourProgressDialog(getActivity(), false);
			memoryCache = new ImageMemoryCacheUtil(getActivity(), 20);
		} catch (Exception e) {
			finishActivity();
		}

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);

		View view = inflater.inflate(R.layout.frag_specialty_detail_infor,
				container, false);
		// The fields must be bound before any task callback touches them. That holds because the
		// request starts only after this call.
		ButterKnife.inject(this, view);

		try {
			String userId = UIAplication.getInstance().getUserId_2();
			SpecialtyDetailRequest input = new SpecialtyDetailRequest(
					specialtyIID, userId);
			// Without a network no request is made, so the views keep their layout defaults and
			// initView never runs.
			if (ToastUtils.getIsNetwork(getActivity())) {
				execAsyncTask(new SpecialtyDetailInformation(),
						new SpecialtyDetailRequest[] { input });
			}
		} catch (Exception e) {
			ToastUtils.show(getActivity(), R.string.view_error);
			finishActivity();
		}

		return view;
	}

	/**
	 * Shows the popup at the bottom of the fragment's root view. Any failure is only logged.
	 */
	public void showClassifcationPopupWindowPopupWindow() {
		try {
			classifcationPopupWindow.showAtLocation(this.getView(),
					Gravity.BOTTOM, 0, 0);
		} catch (Exception e) {
			Log.i("特产规格弹窗异常", e.getMessage());
		}
	}

	/**
	 * Precondition: singleSpecialtyDetail is non-null, which holds because initView is called only
	 * after a successful postage result. The popup is created here, so the order and cart clicks
	 * do nothing before this point.
	 */
	@SuppressLint("InlinedApi")
	private void initView() {

		classifcationPopupWindow = new SpecialtyClassifcationPopupWindow(
				getActivity(), SpecialtyDetailFragment.this);
		// Every callback is empty, so loading events change nothing beyond what options already
		// sets.
		ImageLoadingListener imgLoadListener = new ImageLoadingListener() {

			@Override
			public void onLoadingStarted(String imageUri, View view) {

			}

			@Override
			public void onLoadingFailed(String imageUri, View view,
					FailReason failReason) {
			}

			@Override
			public void onLoadingComplete(String imageUri, View view,
					Bitmap loadedImage) {

			}

			@Override
			public void onLoadingCancelled(String imageUri, View view) {

			}
		};

		ImageLoader.getInstance().displayImage(
				singleSpecialtyDetail.getSpecialtyDetailImageURL(),
				specialty_detail_img, options, imgLoadListener);
		// The gallery opens only when at least one resource exists, and it starts at index 0,
		// which is the main image when one was prepended. With three resources the counter reads
		// "3".
		if (resouceList != null && resouceList.size() > 0) {
			specialty_detail_img.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {

					try {
						ImageListActivity.pop(v.getContext(),
								(ArrayList<SingleResource>) resouceList, 0);
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			});
			scenicspot_imgsize.setText(resouceList.size() + "");
		} else {
			scenicspot_imgsize.setText("0");
		}

		specialty_detail_specialtyName.setText(singleSpecialtyDetail
				.getSpecialtyDetailName());

		specialty_detail_subHead.setText(singleSpecialtyDetail
				.getSpecialtyDetailStoreName());

		specialty_detail_introduce.setText(singleSpecialtyDetail
				.getSpecialtyDetailIntroduce());

		// The price shown is the first spec's sales price; an empty spec list leaves it unset.
		if (!goodsSpecPriceList.isEmpty()) {
			specialty_detail_price.setText(FormatUtils
					.formatDecimalString(goodsSpecPriceList.get(0).getSalesPrice()));
		}

		// The unit is prefixed with a slash, so a unit of "box" shows as "/box" after the price.
		specialty_detail_unit.setText("/"
				+ singleSpecialtyDetail.getSpecialtyDetailUnit());

		// The badge is hidden for a null, empty or "否" value and shown for "是". Any other value
		// leaves the visibility the layout gave it.
		if ((singleSpecialtyDetail.getIsAuthenticate() == null)
				|| (singleSpecialtyDetail.getIsAuthenticate().equals(""))
				|| (singleSpecialtyDetail.getIsAuthenticate().equals("否"))) {
			specialty_detail_authenticate.setVisibility(View.GONE);
		} else if ((singleSpecialtyDetail.getIsAuthenticate().equals("是"))) {
			specialty_detail_authenticate.setVisibility(View.VISIBLE);
		}

		// The collect field holds the user's collection record id. An empty value means the
		// specialty is not collected, and it selects the hollow icon.
		if (singleSpecialtyDetail.getSpecialtyDetailCollect().equals("")) {
			specialty_detail_collect
					.setImageResource(R.drawable.tour_collect_noselect_icon);
		} else {
			specialty_detail_collect
					.setImageResource(R.drawable.tour_collect_select_icon);
		}

		// The HTML is parsed in LoadHTML, off the UI thread, because imgGetter may download images
		// while it parses.
		if (!TextUtils.isEmpty(singleSpecialtyDetail
				.getSpecialtyDetailTextView())) {
			LoadHTML loadHtml = new LoadHTML();
			loadHtml.execute(singleSpecialtyDetail
					.getSpecialtyDetailTextView());
		}

		List<SinglePrivateService> services = singleSpecialtyDetail
				.getServiceList();
		if (services.size() > 0) {
			layout_specialtydetail_services.setVisibility(View.VISIBLE);
			// 动态加载item
			LayoutInflater inflate = LayoutInflater.from(getActivity());
			View imageView;
			// At most four service items are shown: six services give four views and two give two.
			// Each item is inflated without attaching and then added to the layout explicitly.
			int size = services.size() > 4 ? 4 : services.size();
			for (int i = 0; i < size; i++) {
				imageView = inflate.inflate(R.layout.part_service_image,
						layout_specialtydetail_services, false);

				ImageHolder imageHolder = new ImageHolder();
				ButterKnife.inject(imageHolder, imageView);
				// 给imageview赋值
				SinglePrivateService singleService = services.get(i);

				ImageLoader.getInstance().displayImage(
						singleService.GetServiceImageURL(),
						imageHolder.image_service, options);
				imageHolder.image_service_name.setText(singleService
						.GetServiceName());
				layout_specialtydetail_services.addView(imageView);
			}
		} else {
			layout_specialtydetail_services.setVisibility(View.GONE);
		}

	}

	/**
	 * Holds the two views of one service item. Its injector fills them from that item's inflated
	 * view.
	 */
	class ImageHolder {

		@InjectView(R.id.image_service_name)
		TextView image_service_name;

		@InjectView(R.id.image_service)
		ImageView image_service;
	}

	/**
	 * Clicks on the top layout reach this handler, and it does nothing.
	 */
	@OnClick(R.id.tour_top_layout)
	public void onTourTopLayoutClick(View v) {
	}

	@Override
	@OnClick(R.id.specialty_detail_back)
	public void onActionBack(View v) {
		// Any exception from the base back handling is shown as a generic error toast.
		try {
			super.onActionBack(v);
		} catch (Exception e) {
			ToastUtils.show(getActivity(), R.string.view_error);
		}
	}

	@OnClick(R.id.specialty_detail_authenticate)
	public void onAuthenticateImgClick(View v) {
		// The first placeholder receives the detail's CA id and the second the store name.
		String StringUrl = "http://portal.example/CA.Portal/Parts/Manage/MerchantsDetails.aspx?GID=%s&GName=%s";
		StringUrl = String.format(StringUrl, singleSpecialtyDetail.getCAIID(),
				singleSpecialtyDetail.getSpecialtyDetailStoreName());
		Intent intent = new Intent(getActivity(), WapWebActivity.class);
		intent.putExtra("FIND_URL", StringUrl);
		getActivity().startActivity(intent);
	}

	@OnClick(R.id.specialty_detail_shoppingcart)
	public void onShoppingcartClick(View v) {
		// Login state is read again at click time rather than from the fields set in onCreate, so
		// a login after the fragment was created is honoured.
		String userIID = UIAplication.getInstance().getUserId_2();
		String userAccount = UIAplication.getInstance().getUserAccount();
		if (TextUtils.isEmpty(userIID) || TextUtils.isEmpty(userAccount)) {
			ToastUtils.show(getActivity(), R.string.must_login);
		} else {
			ShoppingCartActivity.pop(getActivity());
		}
	}

	// 兑换加载模块

	@OnClick(R.id.specialty_detail_order)
	public void orderSpecialtyDetail(View v) {
		// The popup opens first and is then marked as booking. AddshopSpecialtyDetail marks it as
		// not booking, and otherwise the two handlers behave the same.
		if (isContinue && classifcationPopupWindow != null) {
			showClassifcationPopupWindowPopupWindow();
			classifcationPopupWindow.setIsBook(true);
		}
	}

	@OnClick(R.id.specialty_detail_conusel)
	public void ConuselSpecialtyDetail(View v) {
		Toast.makeText(getActivity(), "暂时不提供服务", 200).show();
	}

	/**
	 * Toggles on the stored collection id: empty sends an add request, otherwise a delete request
	 * for that id. The icon switches right away, but the stored id changes only when the task's
	 * result passes handleResult.
	 */
	@OnClick(R.id.specialty_detail_collect)
	public void CollectSpecialtyDetail(View v) {

		// These checks use the user fields read in onCreate, not the values at click time.
		if ((userIID.equals("")) || (userAccount.equals(""))) {
			ToastUtils.show(getActivity(), R.string.must_login);
		} else {
			try {
				if (singleSpecialtyDetail.getSpecialtyDetailCollect().equals(
						"")) {
					specialty_detail_collect
							.setImageResource(R.drawable.tour_collect_select_icon);
					// The collection records the first spec's sales price and the specialty's name.
					QryAddUserCollectionRequest input = new QryAddUserCollectionRequest(
							userIID, singleSpecialtyDetail
									.getSpecialtyDetailID(), "土特产", goodsSpecPriceList.get(0).getSalesPrice(), singleSpecialtyDetail.getSpecialtyDetailName());
					if (ToastUtils.getIsNetwork(getActivity())) {
						execAsyncTask(new AddUserCollection(),
								new QryAddUserCollectionRequest[] { input });
					}
				} else {
					specialty_detail_collect
							.setImageResource(R.drawable.tour_collect_noselect_icon);
					QryMycollectionDelRequest input = new QryMycollectionDelRequest(
							singleSpecialtyDetail.getSpecialtyDetailCollect());
					if (ToastUtils.getIsNetwork(getActivity())) {
						execAsyncTask(new DelUserCollection(),
								new QryMycollectionDelRequest[] { input });
					}
				}
			} catch (Exception e) {
				ToastUtils.show(getActivity(), R.string.view_error);
				Log.i("添加或删除收藏时，特产数据异常", e.getMessage());
			}
		}

	}

	@OnClick(R.id.add_shopping_car)
	public void AddshopSpecialtyDetail(View v) {
		if (isContinue && classifcationPopupWindow != null) {
			showClassifcationPopupWindowPopupWindow();
			classifcationPopupWindow.setIsBook(false);
		}

	}

	/**
	 * Called by Html.fromHtml inside LoadHTML.doInBackground, so its network and disk work runs
	 * off the UI thread. A hit from AcquireImg is used directly. Otherwise the image is downloaded
	 * with inSampleSize 2, which halves each side, and then cached in memory and on file. In both
	 * cases the bounds are scaled to the screen width while keeping the aspect ratio. A malformed
	 * URL, an I/O error or a failed decode yields null.
	 */
	Html.ImageGetter imgGetter = new Html.ImageGetter() {
		@Override
		public Drawable getDrawable(String source) {

			Drawable drawable = null;
			URL sourceUrl;

			try {
				sourceUrl = new URL(source);
				Bitmap bit = AcquireImg(source);

				int dw = SystemUtils.getScreenWidth(getActivity());
				if (bit == null) {
					BitmapFactory.Options opts = new BitmapFactory.Options();
					opts.inSampleSize = 2;

					bit = BitmapFactory.decodeStream(sourceUrl.openStream(),
							null, opts);
					if (bit == null) {
						return null;
					}
					drawable = new BitmapDrawable(bit);
					int width = bit.getWidth();
					int height = bit.getHeight();
					// 按屏幕宽度等比缩放
					double fx = (double) dw / width;
					width = dw;
					height = (int) (height * fx);

					drawable.setBounds(0, 0, width, height);

					bit = ((BitmapDrawable) drawable).getBitmap();
					if (drawable != null) {
						memoryCache.addBitmapToCache(bit, source);
						ImageFileCacheUtil.saveBitmap(bit, source);

					}
				} else {
					// A cached bitmap gets the same width scaling and is not cached again.
					drawable = new BitmapDrawable(bit);
					int width = bit.getWidth();
					int height = bit.getHeight();
					double fx = (double) dw / width;
					width = dw;
					height = (int) (height * fx);

					drawable.setBounds(0, 0, width, height);

				}

			} catch (MalformedURLException e1) {
				e1.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			}

			return drawable;
		}
	};

	/**
	 * On success, the returned collection record id is stored in the detail so that the next
	 * collect click deletes that record.
	 */
	class AddUserCollection extends
			AsyncTask<QryAddUserCollectionRequest, Void, QryAddMyCollectionResult> {

		@Override
		protected void onPreExecute() {
			mProgressDialog.show();
		}

		@Override
		protected QryAddMyCollectionResult doInBackground(
				QryAddUserCollectionRequest... params) {

			// params[0] is the single request that CollectSpecialtyDetail passes in.
			return getApi().QryAddMyCollection(params[0]);
		}

		@Override
		protected void onPostExecute(QryAddMyCollectionResult result) {
			try {
				mProgressDialog.hide();
				if (handleResult(result)) {
					if (result.getCollect() != null) {
						SingleMycollection singlecollection = result
								.getCollect();
						singleSpecialtyDetail
								.setSpecialtyDetailCollect(singlecollection
										.getUcIID());
					}
				}
			} catch (Exception e) {
				ToastUtils.show(getActivity(), R.string.view_error);
				Log.i("特产列表添加收藏请求返回时数据转换异常", e.getMessage());
			}
		}
	}

	/**
	 * 删除特产收藏
	 * 
	 * 
	 */
	class DelUserCollection extends
			AsyncTask<QryMycollectionDelRequest, Void, SimpleResult> {

		@Override
		protected void onPreExecute() {
			mProgressDialog.show();
		}

		@Override
		protected SimpleResult doInBackground(
				QryMycollectionDelRequest... params) {
			return getApi().DelMycollectionInfo(params[0]);
		}

		@Override
		protected void onPostExecute(SimpleResult result) {
			mProgressDialog.hide();
			try {
				if (handleResult(result)) {
					// Clearing the id marks the specialty as not collected, so the next click adds
					// it again.
					singleSpecialtyDetail.setSpecialtyDetailCollect("");
				}
			} catch (Exception e) {
				ToastUtils.show(getActivity(), R.string.view_error);
				Log.i("特产列表删除特产收藏请求返回时数据转换异常", e.getMessage());
			}
		}
	}

	/**
	 * Loads the detail, then chains into the postage request. initView waits for that second step.
	 */
	class SpecialtyDetailInformation
			extends
				AsyncTask<SpecialtyDetailRequest, Void, SpecialtyDetailResult> {

		@Override
		protected void onPreExecute() {
			mProgressDialog.show();
		}

		@Override
		protected SpecialtyDetailResult doInBackground(
				SpecialtyDetailRequest... params) {
			return getApi().QrySpecialtyDetailInfor(params[0]);
		}

		@Override
		protected void onPostExecute(SpecialtyDetailResult result) {
			mProgressDialog.hide();

			try {
				if (handleResult(result)) {
					// The detail is reset before the result is read. If the result has no detail,
					// isContinue goes false and the postage step and initView never run.
					singleSpecialtyDetail = null;
					if (result.getSpecialtyDetailInfor() != null) {
						singleSpecialtyDetail = result
								.getSpecialtyDetailInfor();
						// The old list is cleared and then replaced by the result's list. When the
						// main image URL is non-blank, the image is inserted at index 0, and a
						// null or empty result list is replaced with a new one first.
						resouceList.clear();
						resouceList = result.getimageURLList();
						if ((singleSpecialtyDetail.getSpecialtyDetailImageURL() != null)
								&& (!singleSpecialtyDetail
										.getSpecialtyDetailImageURL().trim()
										.equals(""))) {
							SingleResource singleResource = new SingleResource();
							singleResource.setResourceName(singleSpecialtyDetail
									.getSpecialtyDetailName());
							singleResource.setResourceUrl(singleSpecialtyDetail
									.getSpecialtyDetailImageURL());
							if (resouceList == null || resouceList.size() < 1) {
								resouceList = new ArrayList<SingleResource>();
							}
							resouceList.add(0, singleResource);
						}
						//加载商品
						goodsSpecIndexList.addAll(result
								.getGoodsSpecIndexList());
						goodsSpecPriceList.addAll(result.getGoodsSpecList());
						//获取邮费标准
						getPostageStander();

					} else {
						isContinue = false;
					}

				}
			} catch (Exception e2) {
				e2.printStackTrace();
				ToastUtils.show(getActivity(), R.string.view_error);
			}
		}
	}

	/**
	 * Parses the HTML in the background because imgGetter blocks on downloads, then sets the text
	 * on the UI thread.
	 */
	class LoadHTML extends AsyncTask<String, Void, Spanned> {

		@Override
		protected Spanned doInBackground(String... params) {
			Spanned str = Html.fromHtml(params[0], imgGetter, null);
			return str;
		}

		@Override
		protected void onPostExecute(Spanned result) {
			specialty_detail_textview_Infor.setText(result);
		}

	}

	/**
	 * Checks the memory cache first and the file cache second. A file hit is also added to the
	 * memory cache, and a miss in both returns null.
	 */
	public Bitmap AcquireImg(String imgUrl) {
		Bitmap bitmap = null;
		bitmap = memoryCache.getBitmapFromCache(imgUrl);
		if (null == bitmap) {
			bitmap = ImageFileCacheUtil.getImage(imgUrl);
			if (null == bitmap) {
				bitmap = null;
			} else {
				memoryCache.addBitmapToCache(bitmap, imgUrl);
			}
		}
		return bitmap;
	}

	/**
	 * With no network, postage is set to null and initView is never called. The dialog is shown
	 * here because GetSpecialtyPostage has no onPreExecute.
	 */
	private void getPostageStander() {
		if (!ToastUtils.getIsNetwork(getActivity())) {
			postage = null;
		} else {
			mProgressDialog.show();
			GetSpecialtyPostageRequest request = new GetSpecialtyPostageRequest();
			execAsyncTask(new GetSpecialtyPostage(),
					new GetSpecialtyPostageRequest[]{request});
		}
	}

	/**
	 * Success stores the postage and runs initView, the only caller of initView shown. Failure
	 * sets isContinue to false and leaves the views unfilled.
	 */
	class GetSpecialtyPostage
			extends
				AsyncTask<GetSpecialtyPostageRequest, Void, GetSpecialtyPostageResult> {

		@Override
		protected GetSpecialtyPostageResult doInBackground(
				GetSpecialtyPostageRequest... params) {
			return getApi().GetSpecialtyPostage(params[0]);
		}

		@Override
		protected void onPostExecute(GetSpecialtyPostageResult result) {
			mProgressDialog.hide();
			if (handleResult(result)) {

				postage = result.getPostage();
				initView();
			} else {
				isContinue = false;
			}
		}

	}

	/**
	 * On success with a non-null goods count, saves that count in the application and shows a
	 * confirmation toast. A null count shows nothing.
	 */
	class AddShoppingCartTask
			extends
				AsyncTask<AddShoppingCartRequest, Void, AddShoppingCartResult> {

		@Override
		protected void onPreExecute() {
			mProgressDialog.show();
		}

		@Override
		protected AddShoppingCartResult doInBackground(
				AddShoppingCartRequest... params) {
			return getApi().AddShoppingCart(params[0]);
		}

		@Override
		protected void onPostExecute(AddShoppingCartResult result) {
			mProgressDialog.hide();
			try {
				if (handleResult(result)) {
					if (result.getGoodsCount() != null) {
						String shoppingCartCount = result.getGoodsCount();
						result.getTotalPrice();
						UIAplication.getInstance().saveUserShoppingCartCount(
								shoppingCartCount);
						ToastUtils.ShowText(getActivity(), "添加购物车成功");
					}
				}
			} catch (Exception e) {
				ToastUtils.show(SpecialtyDetailFragment.this.getActivity(),
						R.string.view_error);
			}
		}
	}

	/**
	 * Returns the live list filled by the detail task.
	 */
	public List<GoodsSpecIndexInfo> getGoodsSpecIndexList() {

		return this.goodsSpecIndexList;

	}

	// 返回商品规格详细数据
	public List<GoodsSpecPriceInfo> getGoodsSpecPriceList() {

		return this.goodsSpecPriceList;

	}

	/**
	 * Null until the detail task succeeds.
	 */
	public SpecialtyDetailInfor getSingleSpecialtyDetail() {

		return this.singleSpecialtyDetail;

	}

	/**
	 * Null before the postage task succeeds or when there was no network.
	 */
	public SinglePostage getPostage() {
		return postage;
	}
}
