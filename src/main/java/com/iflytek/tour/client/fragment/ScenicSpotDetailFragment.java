/*
 * Shows the detail screen for one scenic spot and drives favoriting and ticket booking from it.
 * `onCreateView` injects the views, reads the spot id from the arguments and starts
 * `GetScenicSpot`. That task's result replaces `viewpoint`, prepends the cover image to its
 * resource list and calls `initView`, which fills the views and creates the ticket popup.
 * `Collection` toggles the favorite through `AddUserCollection`/`DelUserCollection`, keeping
 * `viewpoint`'s `UcIID` as the marker of the favorited state. Booking goes through the popup:
 * `selectDate` returns a date via `onActivityResult`, then `getOderNum` submits the order,
 * `GetOder` opens the payment screen, and `isBook` makes `onResume` reload the details. HTML texts
 * are shown once plainly and then re-rendered by `LoadHTML`/`LoadHTML2` with images fetched
 * through the memory and file caches.
 */
package com.iflytek.tour.client.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.iflytek.tour.R;
import com.iflytek.tour.client.UIAplication;
import com.iflytek.tour.client.activity.DateSelectActivity;
import com.iflytek.tour.client.activity.ImageListActivity;
import com.iflytek.tour.client.activity.MapBaseActivity;
import com.iflytek.tour.client.activity.PayActivity;
import com.iflytek.tour.client.activity.WapWebActivity;
import com.iflytek.tour.client.utils.FormatUtils;
import com.iflytek.tour.client.utils.ImageFileCacheUtil;
import com.iflytek.tour.client.utils.ImageMemoryCacheUtil;
import com.iflytek.tour.client.utils.SystemUtils;
import com.iflytek.tour.client.widget.TourProgressDialog;
import com.iflytek.tour.myview.FastLoginPopupWindow;
import com.iflytek.tour.utils.ToastUtils;
import com.iflytek.tourapi.domain.SimpleProduct;
import com.iflytek.tourapi.domain.request.QryAddUserCollectionRequest;
import com.iflytek.tourapi.domain.request.QryGetSingleScenicSpotRequest;
import com.iflytek.tourapi.domain.request.QryMycollectionDelRequest;
import com.iflytek.tourapi.domain.request.QryScenicSpotTicketOderRequest;
import com.iflytek.tourapi.domain.result.QryAddMyCollectionResult;
import com.iflytek.tourapi.domain.result.QryGetSingleScenicSpotResult;
import com.iflytek.tourapi.domain.result.QryPublicOderResult;
import com.iflytek.tourapi.domain.result.SimpleResult;
import com.iflytek.tourapi.domain.result.SingleMycollection;
import com.iflytek.tourapi.domain.result.SinglePriceInfo;
import com.iflytek.tourapi.domain.result.SingleResource;
import com.iflytek.tourapi.domain.result.SingleScenicSpotOrderDetail;
import com.iflytek.tourapi.domain.result.SingleScenicSpotsInfo;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ScenicSpotDetailFragment extends BaseFragment {
	private View view;
	
	public static final String KEY_VIEW_POINT_ID = "KEY_VIEW_POINT_ID"; 

	@InjectView(R.id.scenicspot_imgtotal)
	TextView scenicspot_imgtotal;
	@InjectView(R.id.scenicspot_collection)
	ImageView scenicspot_collection;
	@InjectView(R.id.scenicspot_oderneedknow)
	TextView scenicspot_oderneedknow;
	@InjectView(R.id.viewpoint_line1)
	TextView viewpoint_line1;
	@InjectView(R.id.viewpoint_detail_headimg)
	ImageView viewpoint_detail_headimg;// 头像显示show1
	@InjectView(R.id.viewpoint_detail_address)
	TextView viewpoint_detail_address;// 地址
	@InjectView(R.id.viewpoint_detail_describe)
	TextView viewpoint_detail_describe;// 简介
	@InjectView(R.id.viewpoint_detail_businesstime_start)
	TextView viewpoint_detail_businesstime_start;// 运营时间
	@InjectView(R.id.scenicspot_describtion)
	TextView scenicspot_describtion;
	@InjectView(R.id.viewpoint_detail_characteristic)
	TextView viewpoint_detail_characteristic;// 景点特色
	@InjectView(R.id.scenic_detail_authenticate)
	ImageView scenic_detail_authenticate;
	@InjectView(R.id.viewpoint_line2)
	TextView viewpoint_line2;

	@InjectView(R.id.viewpoint_detail_level)
	TextView viewpoint_detail_level;// 景点等级
	@InjectView(R.id.btn_viewpoint_detail_back)
	ImageView btn_viewpoint_detail_back;
	@InjectView(R.id.btn_viewpoint_detail_search)
	ImageView btn_viewpoint_detail_search;

	@InjectView(R.id.viewpoint_detail_name)
	TextView viewpoint_detail_name;// 顶部名称
	@InjectView(R.id.scenicspot_detail_payprice)
	TextView scenicspot_detail_payprice;
	@InjectView(R.id.viewpoint_detail_pointname)
	TextView viewpoint_detail_pointname;// 景点名
	@InjectView(R.id.viewpoint_detail_theme)
	TextView viewpoint_detail_theme;// 主题
	
	//日历控件返回日期
	private String date;
	/**
	 * Order number filled in by `GetOder.onPostExecute`; `getOderNum` returns its current value.
	 */
	private String OiOderNum;
	/**
	 * Ticket count kept by `getOderNum` so `GetOder` can put it into the product handed to the
	 * payment screen.
	 */
	private String count;

	/**
	 * Ticket popup built in `initView`; it stays null until the detail request succeeds, which
	 * `ImmediateReservation` checks for.
	 */
	ScenicSpotPopupWindowFragment menuWindow; // PopupWindow
	DisplayImageOptions options;
	TourProgressDialog mProgressDialog;

	/**
	 * Replaced wholesale by `GetScenicSpot` on success. The empty instance only gives handlers an
	 * object to query before the data arrives.
	 */
	private SingleScenicSpotsInfo viewpoint = new SingleScenicSpotsInfo();
	/**
	 * One order-detail object is reused for every booking; `getOderNum` overwrites each of its
	 * fields before each request.
	 */
	private SingleScenicSpotOrderDetail oderdetail = new SingleScenicSpotOrderDetail();

	/**
	 * Spot id read from the arguments, sent with both the detail request and the add-favorite
	 * request.
	 */
	private String SSIID = "";
	/**
	 * Favorite id captured when details load; only `initView` reads it, to choose the first icon,
	 * while later toggles track the id on `viewpoint`.
	 */
	private String UcIID = "";
	private int index = 0;
	/**
	 * The same pattern formats the date picker's bounds and the date it returns, so the popup sees
	 * one format throughout.
	 */
	private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

	/**
	 * Bitmap memory cache keyed by image source URL, filled and read by `imgGetter` and
	 * `AcquireImg`.
	 */
	ImageMemoryCacheUtil memoryCache = new ImageMemoryCacheUtil(getActivity(),
			20);

	@Override
	protected String getLogTag() {
		return null;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		Log.i(getLogTag(), "景点详细页面启动");
		try {
			view = inflater.inflate(R.layout.frag_scenicspot_detail, container,
					false);
			// One placeholder covers loading, an empty URI and failure, so the header image never
			// shows blank; images are cached in memory and on disk and are not rescaled.
			options = new DisplayImageOptions.Builder()
					.showImageOnLoading(R.drawable.tour_empty_img_big)
					.showImageForEmptyUri(R.drawable.tour_empty_img_big)
					.showImageOnFail(R.drawable.tour_empty_img_big)
					.imageScaleType(ImageScaleType.NONE).cacheInMemory(true)
					.cacheOnDisk(true).considerExifParams(false)
					.bitmapConfig(Bitmap.Config.ARGB_8888).build();

			mProgressDialog = new TourProgressDialog(getActivity(), false);
			
			// Injection has to happen before `getDetailData`, because the task's reply ends in
			// `initView`, which writes into these fields.
			ButterKnife.inject(this, view);
			// 创建PopupWindow
			fastLoginWindow = new FastLoginPopupWindow(getActivity());
			// The arguments must carry the spot id under "VIEW_POINT_IID". A missing bundle throws
			// here and lands in the catch, which closes the host activity.
			SSIID = (String) getArguments().getSerializable(
					"VIEW_POINT_IID");
			getDetailData();
		} catch (Exception e) {
			e.printStackTrace();
			getActivity().finish();
		}
		return view;
	}

	/**
	 * Sends the current user id along with the spot id. Without a network connection nothing is
	 * sent and the views keep their layout defaults. It runs from `onCreateView` and again from
	 * `onResume` after a booking.
	 */
	private void getDetailData() {
		String userIID = UIAplication.getInstance().getUserId_2();
		QryGetSingleScenicSpotRequest input = new QryGetSingleScenicSpotRequest(
				userIID, SSIID);
		if (ToastUtils.getIsNetwork(getActivity())) {
			execAsyncTask(new GetScenicSpot(),
					new QryGetSingleScenicSpotRequest[] { input });
		}
	}
	
	@Override
	@OnClick(R.id.btn_viewpoint_detail_back)
	public void onActionBack(View view) {
		super.onActionBack(view);
	}
	
	@OnClick(R.id.tour_top_layout)
	public void onTourTopLayoutClick(View view) {
		
	}
	
	/**
	 * Both coordinates must parse as doubles. A null or non-numeric value is caught, shows a toast
	 * and stops before any map screen opens.
	 */
	@OnClick(R.id.scenicspotdetail_address_layout)
	public void onSceniceSpotDetailAddressClick(View view) {
		double lngx;
		double laty;
		try {
			lngx = Double.parseDouble(viewpoint.getLngX());
			laty = Double.parseDouble(viewpoint.getLatY());
		} catch (Exception e) {
			e.printStackTrace();
			ToastUtils.ShowText(getActivity(), "景点位置不详，无法定位查看");
			return;
		}
		Intent intent = new Intent(getActivity(), MapBaseActivity.class);
		// Longitude and latitude go as double extras together with the spot name and a search-type
		// label.
		intent.putExtra("KEY_ENDPOINT_X", lngx);
		intent.putExtra("KEY_ENDPOINT_Y", laty);
		intent.putExtra("KEY_ENDPOINT_NAME", viewpoint.getName());
		intent.putExtra("KEY_SEARCH_TYPE", "景点");
		
		getActivity().startActivity(intent);
	}
	
	private FastLoginPopupWindow fastLoginWindow;

	/**
	 * Anchors the quick-login popup to the collection icon, looked up through the activity; any
	 * failure is only logged.
	 */
	public void showFastLoginPopupWindow() {
		try {
			fastLoginWindow.showAtLocation((View) getActivity().findViewById(
					R.id.scenicspot_collection), Gravity.CENTER_HORIZONTAL, 0,
					0);
			//刷新弹窗
			fastLoginWindow.update();
		} catch (Exception e) {
			Log.i("快速登录popupwindow异常", e.getMessage());
		}
	}

	/**
	 * The user counts as logged in only when both id and account are non-empty. A non-empty
	 * `UcIID` on `viewpoint` means the spot is favorited: the icon flips and the id is cleared
	 * locally before the delete request goes out. Otherwise an add request is sent, the icon flips
	 * only when the network check passes, and the new id arrives later in `AddUserCollection`.
	 */
	@OnClick(R.id.scenicspot_collection)
	public void Collection(View v) {
		try {
			String userIID = UIAplication.getInstance().getUserId_2();
			String userAccount = UIAplication.getInstance().getUserAccount();
			if (!userIID.equals("") && !userAccount.equals("")) {
				if (viewpoint.getUcIID() != null
						&& !viewpoint.getUcIID().equals("")) {
					scenicspot_collection
							.setBackgroundResource(R.drawable.tour_collect_noselect_icon);// 未喜欢
					String selectConnectIID = viewpoint.getUcIID();
					viewpoint.setUcIID("");

					QryMycollectionDelRequest input = new QryMycollectionDelRequest(
							selectConnectIID);
					if (ToastUtils.getIsNetwork(getActivity())) {
						execAsyncTask(new DelUserCollection(),
								new QryMycollectionDelRequest[] { input });
					}

				} else {
					QryAddUserCollectionRequest input = new QryAddUserCollectionRequest(
							userIID, SSIID, "景点", viewpoint.getMinPrice(),
							viewpoint.getName());
					if (ToastUtils.getIsNetwork(getActivity())) {
						execAsyncTask(new AddUserCollection(),
								new QryAddUserCollectionRequest[] { input });
						scenicspot_collection
								.setBackgroundResource(R.drawable.tour_collect_select_icon);
					}
				}
			} else {
				//提示登录
				ToastUtils.show(getActivity(), R.string.must_login);
			}
		} catch (Exception e) {
			ToastUtils.ShowText(getActivity(), e.getMessage());
		}

	}

	/**
	 * The two tab handlers mirror each other. Indicator lines use INVISIBLE so the header keeps
	 * its layout, while the content panes use GONE so only one takes space.
	 */
	@OnClick(R.id.viewpoint_details_oderneedknow)
	public void ClickProduct(View v) {
		viewpoint_line2.setVisibility(View.VISIBLE);
		viewpoint_line1.setVisibility(View.INVISIBLE);
		scenicspot_oderneedknow.setVisibility(View.VISIBLE);
		scenicspot_describtion.setVisibility(View.GONE);
	}

	@OnClick(R.id.viewpoint_detail_Overview)
	public void ClickViewpointDetails(View v) {
		viewpoint_line1.setVisibility(View.VISIBLE);
		viewpoint_line2.setVisibility(View.INVISIBLE);
		scenicspot_oderneedknow.setVisibility(View.GONE);
		scenicspot_describtion.setVisibility(View.VISIBLE);
	}

	/**
	 * Does nothing while the popup is null (details not loaded yet) or already showing; guests get
	 * the quick-login popup instead.
	 */
	@OnClick(R.id.btn_scenicspot_oder)
	public void ImmediateReservation(View v) {
		String userIID = UIAplication.getInstance().getUserId_2();
		String userAccount = UIAplication.getInstance().getUserAccount();
		if (!userIID.equals("") && !userAccount.equals("")) {
			if (menuWindow != null && !menuWindow.isShowing()) {
				menuWindow.showAtLocation(
						(View) getActivity().findViewById(R.id.main_main),
						Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
			}
		} else {
			showFastLoginPopupWindow();
		}
	}

	/**
	 * Must run only after `viewpoint` holds the server result, since the popup takes its product
	 * list and this fragment as its callback target. All binding sits in one try block, so an
	 * exception skips every step after it.
	 */
	public void initView() {
		menuWindow = new ScenicSpotPopupWindowFragment(getActivity(),
				viewpoint.getProductsList(), this);
		try {
			ImageLoadingListener loadingListener = new ImageLoadingListener() {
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
			};// 回调事件

			ImageLoader.getInstance().displayImage(viewpoint.getImgUrl(),
					viewpoint_detail_headimg, options, loadingListener);
			// The count includes the cover image that `GetScenicSpot` inserted at index 0. For
			// example, a cover plus 3 gallery images shows "4", and tapping opens the gallery at
			// position 0, the cover.
			if(viewpoint.getResourcelist() != null && viewpoint.getResourcelist().size() > 0){
				viewpoint_detail_headimg.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						try {
							ImageListActivity.pop(v.getContext(), (ArrayList)viewpoint.getResourcelist(), 0);
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
				});
				scenicspot_imgtotal.setText(viewpoint.getResourcelist().size() + "");
			}else{
				scenicspot_imgtotal.setText("0");
			}
			
			String name = viewpoint.getName();
			String level = viewpoint.getLevel();
			String time = viewpoint.getOpenTime();
			String address = viewpoint.getAddress();
			String theme = viewpoint.getTname();
			String character = viewpoint.getSsCharacteristic();
			viewpoint_detail_name.setText(name);

			viewpoint_detail_pointname.setText(name);
			// The level string gets a fixed suffix appended before display.
			viewpoint_detail_level.setText(level + "景区");
			viewpoint_detail_describe.setText(viewpoint.getSsIntroduce());
			viewpoint_detail_address.setText(Html.fromHtml(address));
			viewpoint_detail_address
					.setMovementMethod(ScrollingMovementMethod.getInstance());
			viewpoint_detail_address.setFocusable(true);
			viewpoint_detail_businesstime_start.setText(Html.fromHtml(time));
			viewpoint_detail_businesstime_start
					.setMovementMethod(ScrollingMovementMethod.getInstance());
			viewpoint_detail_theme.setText(Html.fromHtml(theme));
			viewpoint_detail_theme
					.setMovementMethod(ScrollingMovementMethod.getInstance());
			viewpoint_detail_characteristic.setText(Html.fromHtml(character));
			viewpoint_detail_characteristic
					.setMovementMethod(ScrollingMovementMethod.getInstance());

			// This plain render appears at once. The `LoadHTML` tasks started below later replace
			// both texts with versions that include images.
			scenicspot_describtion.setText(Html.fromHtml(viewpoint
					.getDescription()));
			scenicspot_oderneedknow.setText(Html.fromHtml(viewpoint
					.getSsPIllustration()));
			// The badge appears for "是" and is hidden for null, empty or "否". Any other value
			// leaves the visibility the layout set.
			if (viewpoint.getIsAuthenticate() == null
					|| viewpoint.getIsAuthenticate().equals("")
					|| viewpoint.getIsAuthenticate().equals("否")) {
				scenic_detail_authenticate.setVisibility(View.GONE);
			} else if (viewpoint.getIsAuthenticate().equals("是")) {
				scenic_detail_authenticate.setVisibility(View.VISIBLE);
			}
			// The icon comes from the favorite id captured at load time, not from the current
			// `viewpoint` field.
			if (UcIID == null || UcIID.equals("")) {
				scenicspot_collection
						.setBackgroundResource(R.drawable.tour_collect_noselect_icon);
			} else {
				scenicspot_collection
						.setBackgroundResource(R.drawable.tour_collect_select_icon);
			}

			if (viewpoint != null) {
				LoadHTML loadHtml1 = new LoadHTML();
				loadHtml1.execute(viewpoint.getDescription());
				LoadHTML2 loadHtml = new LoadHTML2();
				loadHtml.execute(viewpoint.getSsPIllustration());
				// The minimum price is shown through `FormatUtils.formatDecimalString`.
				scenicspot_detail_payprice.setText(FormatUtils
						.formatDecimalString(viewpoint.getMinPrice()));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Builds a web address with the spot's `CAIID` and name filled in by `String.format`, and
	 * opens it in `WapWebActivity` under the "FIND_URL" extra.
	 */
	@OnClick(R.id.scenic_detail_authenticate)
	public void onAuthenticateImgClick(View v) {
		String url = String
				.format("http://cxrz.huangshan.gov.cn/CA.Portal/Parts/Manage/MerchantsDetails.aspx?GID=%s&GName=%s",
						viewpoint.getCAIID(), viewpoint.getName());
		Intent intent = new Intent(getActivity(), WapWebActivity.class);
		intent.putExtra("FIND_URL", url);
		getActivity().startActivity(intent);
	}

	/**
	 * Parses on a background thread because `imgGetter` may download images. The result replaces
	 * the booking-notice text shown by `initView`.
	 */
	class LoadHTML2 extends AsyncTask<String, Void, Spanned> {

		@Override
		protected Spanned doInBackground(String... params) {
			Spanned str = Html.fromHtml(params[0], imgGetter, null);
			return str;
		}

		@Override
		protected void onPostExecute(Spanned result) {
			scenicspot_oderneedknow.setText(result);
		}
	}

	/**
	 * Same as `LoadHTML2`, but the result goes to the description pane.
	 */
	class LoadHTML extends AsyncTask<String, Void, Spanned> {

		@Override
		protected Spanned doInBackground(String... params) {
			Spanned str = Html.fromHtml(params[0], imgGetter, null);
			return str;
		}

		@Override
		protected void onPostExecute(Spanned result) {
			scenicspot_describtion.setText(result);
		}
	}

	/**
	 * Looks the image up through `AcquireImg` and downloads it on a miss, returning null if it
	 * cannot be decoded. Bounds are scaled to screen width while keeping the aspect ratio: screen
	 * 1080, image 540x300 gives factor 2.0 and bounds 1080x600. Only the bounds change, not the
	 * bitmap. A freshly downloaded bitmap is stored in both caches, and a malformed URL or I/O
	 * error returns null.
	 */
	Html.ImageGetter imgGetter = new Html.ImageGetter() {
		@Override
		public Drawable getDrawable(String source) {
			Drawable drawable = null;
			URL url;
			try {
				url = new URL(source);
				Bitmap bit = AcquireImg(source);
				int screenWidth = 0;
				screenWidth = SystemUtils.getScreenWidth(getActivity());
				if (bit == null) {
					bit = BitmapFactory.decodeStream(url.openStream());
					if (bit == null) {
						return null;
					}
					drawable = new BitmapDrawable(bit);
					int realWidth = bit.getWidth();
					int realHeigth = bit.getHeight();
					double falg = 1;
					falg = screenWidth / (double) realWidth;
					drawable.setBounds(0, 0, screenWidth,
							(int) (realHeigth * falg)); // 设置显示图片的位置
					bit = ((BitmapDrawable) drawable).getBitmap();
					if (drawable != null) {
						memoryCache.addBitmapToCache(bit, source);
						ImageFileCacheUtil.saveBitmap(bit, source);
					}
				} else {
					drawable = new BitmapDrawable(bit);
					int realWidth = bit.getWidth();
					int realHeigth = bit.getHeight();
					double falg = 1;
					falg = screenWidth / (double) realWidth;
					drawable.setBounds(0, 0, screenWidth,
							(int) (realHeigth * falg)); // 设置显示图片的位置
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
	 * Checks memory first, then the file cache, and copies a file hit into memory so the next
	 * lookup is faster. It returns null on a miss or on any exception.
	 */
	public Bitmap AcquireImg(String source) {
		Bitmap result = null;
		try {
			result = memoryCache.getBitmapFromCache(source);
			if (result == null) {
				result = ImageFileCacheUtil.getImage(source);
				if (result == null) {
					result = null;
				} else {
					memoryCache.addBitmapToCache(result, source);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	@OnClick(R.id.scenicspots_consult)
	public void IntoTracking(View v) {
	}

	/**
	 * Price chosen in the latest `getOderNum` call, read later by `GetOder` for the product price.
	 */
	SinglePriceInfo currPriceInfo;
	// 游客IID 是 游客IID
	// 游客账号 是 游客账号
	// 联系人 是 联系人
	// 联系人电话 是 联系人电话
	// 订单名称 是 订单名称
	// 订单金额 是 订单金额
	// 备注信息 是 备注信息
	// 发票抬头 是 发票抬头(默认传入否)
	// 订单来源 是 订单来源（客户端）

	public String getOderNum(String date, String idcard, String count,
			float total, String name, String phone,SinglePriceInfo curr,float cashBack,int Index) {
		// Fills the shared order detail from the chosen price and the product at `Index`, then
		// computes the cash-back as the parsed count times the per-ticket amount. For example,
		// count "3", cashBack 2.0 and total 150 give cashBackTotal 6 and payMoney formatted from
		// 144. The request carries the full total and the cash-back separately. The order number
		// for this request arrives later in `GetOder`, which opens the payment screen itself.
		// Without a network it returns null; exceptions such as an index outside the product list
		// are caught.
		try {
			index = Index;
			String userID = UIAplication.getInstance().getUserId_2();
			String userAccounts = UIAplication.getInstance().getUserAccount();
			String remarks = "";
			currPriceInfo = curr;
			oderdetail.setPrice(currPriceInfo.getPrice());
			oderdetail.setPriceIID(currPriceInfo.getPriceIID());
			oderdetail.setPriceName(currPriceInfo.getPriceName());
			oderdetail.setPriceType(currPriceInfo.getPriceType());
			oderdetail.setSsodRemarks("");
			oderdetail.setSsodDate(date);
			oderdetail.setSsodIDCard(idcard);
			oderdetail.setSsodNumber(count + "");
			oderdetail.setSsIID(viewpoint.getSsIID());
			oderdetail.setSsodGoodIID(viewpoint
					.getProductsList().get(Index).getSspIID());

			this.count = count;
			cashBackTotal = SystemUtils.parseIntNoException(count)*cashBack;
			payMoney = FormatUtils.formateMoney(total-cashBackTotal);
			QryScenicSpotTicketOderRequest input = new QryScenicSpotTicketOderRequest(
					oderdetail, userID, userAccounts, name, phone, "景点订单",
					FormatUtils.formateMoney(total), remarks, "否", "客户端",FormatUtils.formateMoney(cashBackTotal));
			if (ToastUtils.getIsNetwork(getActivity())) {
				execAsyncTask(new GetOder(),
						new QryScenicSpotTicketOderRequest[] { input });
				// Marks that a booking was sent, so `onResume` reloads the details when the user
				// comes back.
				isBook = true;
			} else {
				return null;
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
		return OiOderNum;
	}

	/**
	 * Lets `onActivityResult` recognise the date picker's reply.
	 */
	private static final int DATE_MODEL_REQUEST_CODE = 837;
	
	/**
	 * Passes the bounds as formatted strings, the single-selection flag and the month count, and
	 * marks today as not selectable.
	 */
	public void selectDate(Date startDate, Date endDate, boolean selectModelIsSingle, int monthCount) {
		Intent intent = new Intent(getActivity(), DateSelectActivity.class);
		Bundle bundlee = new Bundle();
		bundlee.putString("START_DATE", dateFormat.format(startDate));
		bundlee.putString("END_DATE", dateFormat.format(endDate));
		bundlee.putBoolean("SELECTMODEL", selectModelIsSingle);
		bundlee.putInt("MONTH_COUNT", monthCount);
		bundlee.putBoolean("TODAT_ISCANSELECT", false);
		intent.putExtras(bundlee);
		startActivityForResult(intent,DATE_MODEL_REQUEST_CODE);
	}
	
	/**
	 * Reacts only to this fragment's request code with RESULT_OK. It stores the formatted date
	 * first, then tells the popup to refresh, so the popup reads the new value through `GetDate`.
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent intent) {
		if (requestCode == DATE_MODEL_REQUEST_CODE) {
			if (resultCode == Activity.RESULT_OK) {
				Date Date1 = (Date) intent
						.getSerializableExtra("BACK_DATE");
				date = dateFormat.format(Date1);
				menuWindow.setDate();
			}
		}
	}

	public String GetDate() {
		return date;
	}
	
	/**
	 * On success, stores the server's new favorite id on `viewpoint`, so the next tap on the icon
	 * sends a delete.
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
			QryAddMyCollectionResult AddinfoList = getApi().QryAddMyCollection(
					params[0]);
			return AddinfoList;
		}

		@Override
		protected void onPostExecute(QryAddMyCollectionResult result) {
			try {
				mProgressDialog.hide();
				if (handleResult(result)) {
					SingleMycollection collectInfo = result.getCollect();
					viewpoint.setUcIID(collectInfo.getUcIID());
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * The local favorite state was already cleared before sending, so the reply only goes through
	 * `handleResult`.
	 */
	class DelUserCollection extends
			AsyncTask<QryMycollectionDelRequest, Void, SimpleResult> {
		@Override
		protected void onPreExecute() {
			mProgressDialog.show();
		}

		@Override
		protected SimpleResult doInBackground(QryMycollectionDelRequest... params) {
			SimpleResult Result = getApi().DelMycollectionInfo(params[0]);
			return Result;
		}

		@Override
		protected void onPostExecute(SimpleResult result) {
			mProgressDialog.hide();
			handleResult(result);
		}
	}

	/**
	 * Computed by `getOderNum` and read by `GetOder` when it opens the payment screen.
	 */
	String payMoney = "0";
	float cashBackTotal = 0;

	/**
	 * On success, builds a one-item product list from the spot name, introduction, chosen price
	 * and count. It then opens `PayActivity` with the order number, payable amount, formatted
	 * cash-back and order IID.
	 */
	class GetOder extends
			AsyncTask<QryScenicSpotTicketOderRequest, Void, QryPublicOderResult> {
		@Override
		protected void onPreExecute() {
			mProgressDialog.show();
		}

		@Override
		protected QryPublicOderResult doInBackground(
				QryScenicSpotTicketOderRequest... params) {
			QryPublicOderResult Result = getApi().QryScenicSpotTicketOder(
					params[0]);
			return Result;
		}

		@Override
		protected void onPostExecute(QryPublicOderResult result) {
			mProgressDialog.hide();
			if (handleResult(result)) {
				try {
					OiOderNum = result.getOiNumber();
					List<SimpleProduct> lstProducts = new ArrayList<SimpleProduct>();
					SimpleProduct Product = new SimpleProduct(
							viewpoint.getName(),
							viewpoint.getSsIntroduce(), currPriceInfo.getPrice(), count);
					lstProducts.add(Product);
					PayActivity.pop(getActivity(), OiOderNum, payMoney, lstProducts,FormatUtils.formateMoney(cashBackTotal),result.getOiIID());
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
	}

	/**
	 * On success, replaces `viewpoint`. If a cover URL is present, it inserts the cover at index 0
	 * of the resource list, creating a new list when the old one is null or empty. It then
	 * captures the favorite id and calls `initView`.
	 */
	class GetScenicSpot extends
			AsyncTask<QryGetSingleScenicSpotRequest, Void, QryGetSingleScenicSpotResult> {
		@Override
		protected void onPreExecute() {
			mProgressDialog.show();
		}

		@Override
		protected QryGetSingleScenicSpotResult doInBackground(
				QryGetSingleScenicSpotRequest... params) {
			QryGetSingleScenicSpotResult result = getApi()
					.GetScenicSpotDetail(params[0]);
			return result;
		}

		@Override
		protected void onPostExecute(QryGetSingleScenicSpotResult result) {
			mProgressDialog.hide();
			try {
				if (handleResult(result)) {
					viewpoint = result.getScenicspot();
					if (viewpoint.getImgUrl() != null && !viewpoint.getImgUrl().equals("")) {
						SingleResource detailResource = new SingleResource();
						detailResource.setResourceName(viewpoint.getName());
						detailResource.setResourceUrl(viewpoint.getImgUrl());
						if (viewpoint.getResourcelist() == null
								|| viewpoint.getResourcelist().size() < 1) {
							viewpoint
									.setResourcelist(new ArrayList<SingleResource>());
						}
						viewpoint.getResourcelist().add(0, detailResource);
					}
					UcIID = viewpoint.getUcIID();
					initView();
					System.gc();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Reloads the details only after a booking attempt, then clears the flag so later resumes skip
	 * the request.
	 */
	@Override
	public void onResume() {
		super.onResume();
		if(isBook){
			// 刷新数据
			getDetailData();
			isBook=false;
		}
	}
	
	/**
	 * Set in `getOderNum` when an order request is sent, cleared in `onResume`.
	 */
	private boolean isBook = false;
	
}
