/*
 * Shows the user's sign-in center: avatar, points, sign-in day counts, the sign rule, a list of
 * activities and a row of recommended products. Cached values kept in UIAplication are drawn first
 * by initUserView. Background tasks then fetch the config, sign the user in, load products and
 * activities, and later re-query points. Each sign-in or points result is saved back into
 * UIAplication and redrawn through initUserView, so that object is the shared state between the
 * tasks and the view. Every task shows the shared progress dialog before it starts and dismisses
 * it when it finishes.
 */
package com.iflytek.tour.client.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.iflytek.tour.R;
import com.iflytek.tour.client.UIAplication;
import com.iflytek.tour.client.activity.HotelDetailActivity;
import com.iflytek.tour.client.activity.LineDetailActivity;
import com.iflytek.tour.client.activity.ScenicSpotDetailActivity;
import com.iflytek.tour.client.activity.SpecialtyDetailActivity;
import com.iflytek.tour.client.activity.WapWebActivity;
import com.iflytek.tour.client.adapter.ActivityListAdapter;
import com.iflytek.tour.client.adapter.RecommendProductAdapter;
import com.iflytek.tour.client.utils.FormatUtils;
import com.iflytek.tour.client.utils.SystemUtils;
import com.iflytek.tour.client.widget.TourProgressDialog;
import com.iflytek.tour.utils.ToastUtils;
import com.iflytek.tourapi.domain.SimpleProductInfo;
import com.iflytek.tourapi.domain.TourActivityInfo;
import com.iflytek.tourapi.domain.UserSignInfo;
import com.iflytek.tourapi.domain.request.AddUserSignRequest;
import com.iflytek.tourapi.domain.request.GetSignConfigRequest;
import com.iflytek.tourapi.domain.request.QryRecommendProductRequest;
import com.iflytek.tourapi.domain.request.QryTourActivityRequest;
import com.iflytek.tourapi.domain.request.QryUserSignIntegralRequest;
import com.iflytek.tourapi.domain.result.AddUserSignResult;
import com.iflytek.tourapi.domain.result.GetSignConfigResult;
import com.iflytek.tourapi.domain.result.QryRecommendProductResult;
import com.iflytek.tourapi.domain.result.QryTourActivityResult;
import com.iflytek.tourapi.domain.result.QryUserSignIntegralResult;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class SignCenterFragment extends BaseFragment {

	private static final String TAG = SignCenterFragment.class.getSimpleName();

	@InjectView(R.id.signcenter_activity_list)
	ListView activityListView;
	@InjectView(R.id.signcenter_gv_recommendproduct)
	GridView signcenter_gv_recommendproduct;

	@InjectView(R.id.signcenter_txt_currentintegral)
	TextView signcenter_txt_currentintegral;
	@InjectView(R.id.signcenter_txt_sign)
	TextView signcenter_txt_sign;
	@InjectView(R.id.signcenter_txt_getintegral)
	TextView signcenter_txt_getintegral;
	@InjectView(R.id.signcenter_layout_sign)
	LinearLayout signcenter_layout_sign;
	@InjectView(R.id.signcenter_txt_howintegral_luckydraw)
	TextView signcenter_txt_howintegral_luckydraw;
	@InjectView(R.id.signcenter_txt_signrule)
	TextView signcenter_txt_signrule;
	@InjectView(R.id.signcenter_img_userhead)
	ImageView signcenter_img_userhead;

	/**
	 * Both lists are created once and refilled in place by the result tasks. The adapters are
	 * built over these same instances, and the click listeners read from them by position.
	 */
	private List<TourActivityInfo> activityList = new ArrayList<TourActivityInfo>();
	private List<SimpleProductInfo> productList = new ArrayList<SimpleProductInfo>();
	private ActivityListAdapter activityListAdapter;
	private RecommendProductAdapter productAdapter;
	/**
	 * Built in onCreate and used for the avatar image. The placeholder drawable covers the
	 * loading, empty-URI and failure cases.
	 */
	private DisplayImageOptions options;

	private TourProgressDialog mProgressDialog;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		options = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.tour_empty_img_big) //
				.showImageForEmptyUri(R.drawable.tour_empty_img_big) //
				.showImageOnFail(R.drawable.tour_empty_img_big) //
				.imageScaleType(ImageScaleType.NONE) //
				.cacheInMemory(true) //
				.cacheOnDisk(true) //
				.considerExifParams(false) //
				.bitmapConfig(Bitmap.Config.ARGB_8888) //
				.build();

		// A single dialog is shared by all five task types.
		mProgressDialog = new TourProgressDialog(getActivity(), false);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		View view = inflater.inflate(R.layout.frag_signcenter, container, false);
		ButterKnife.inject(this, view);

		// Draws the cached user state before any request runs, so the screen has content offline
		// or while requests are pending.
		initUserView();

		// 配置和获取活动
		if (!ToastUtils.getIsNetwork(getActivity())) {
			ToastUtils.show(getActivity(), R.string.network_error);
		} else {
			// The sign config request runs on every network-available start; the config itself is
			// fetched regardless of login state.
			this.execAsyncTask(new SignConfig(), new GetSignConfigRequest());

			String userID = UIAplication.getInstance().getUserId_2();
			// An automatic sign-in is sent only when the locally recorded day is not yet signed
			// and a user id exists. A logged-out user therefore triggers no sign request here.
			if (!SystemUtils.getTodayIsSign() && !TextUtils.isEmpty(userID)) {
				AddUserSignRequest input = new AddUserSignRequest(userID);
				this.execAsyncTask(new UserSign(), input);
			}

			this.execAsyncTask(new GetRecommendProduct(), new QryRecommendProductRequest());
			this.execAsyncTask(new GetTourActivity(), new QryTourActivityRequest());
		}

		return view;
	}

	/**
	 * 初始化用户相关显示信息
	 */
	private void initUserView() {

		// Everything sits in one try block, so an exception from any step stops the later text
		// updates for that call.
		try {
			String userImg = UIAplication.getInstance().getUserImgUrl();
			if (userImg != null && !userImg.equals("")) {
				ImageLoader.getInstance().displayImage(userImg, signcenter_img_userhead, options);
			} else {
				signcenter_img_userhead.setImageResource(R.drawable.left_head_img);
			}

			// 积分和签到信息
			signcenter_txt_currentintegral.setText("当前积分：" + UIAplication.getInstance().getUserIntegral());
			signcenter_txt_getintegral.setText("本月您已累计签到" + UIAplication.getInstance().getSignDays() + "天");

			// 签到按钮信息
			if (SystemUtils.getTodayIsSign()) {
				signcenter_txt_sign.setText("已签到");
				signcenter_txt_sign.setTextColor(getResources().getColor(R.color.color_green));
				signcenter_layout_sign.setBackgroundResource(R.drawable.shap_btn_signed);
			} else {
				signcenter_txt_sign.setText("点我签到");
				signcenter_txt_sign.setTextColor(getResources().getColor(R.color.color_white));
				signcenter_layout_sign.setBackgroundResource(R.drawable.shap_btn_sign);
			}

			signcenter_txt_howintegral_luckydraw.setText("本月您已连续签到" + UIAplication.getInstance().getContinuousSignDays()
					+ "天");

			signcenter_txt_signrule.setText(UIAplication.getInstance().getSignRule());
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * 初始化推荐活动展示列表
	 */
	private void initActivityListView() {
		// A new adapter and listener are built on each successful activity load, replacing the
		// previous ones.
		activityListAdapter = new ActivityListAdapter(getActivity(), activityList);
		activityListView.setAdapter(activityListAdapter);

		activityListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				try {

					if (!ToastUtils.getIsNetwork(getActivity())) {
						ToastUtils.show(getActivity(), R.string.network_error);
					} else {
						// The position indexes activityList directly, so the list must still match
						// what the adapter shows. Entries with an empty web URL do nothing when
						// tapped.
						TourActivityInfo activityInfo = activityList.get(position);
						if (!TextUtils.isEmpty(activityInfo.getActivityWebUrl())) {
							String url = activityInfo.getActivityWebUrl();
							// The screen size is appended as query parameters. A URL ending in
							// "id=5" gets "&screenWidth=1080&screenHeight=1920" added, while a URL
							// without any "=" gets "?screenWidth=1080&screenHeight=1920".
							if (url.contains("=")) {
								url += "&screenWidth=" + SystemUtils.getScreenWidth(getActivity()) + "&screenHeight="
										+ SystemUtils.getScreenHeight(getActivity());
							} else {
								url += "?screenWidth=" + SystemUtils.getScreenWidth(getActivity()) + "&screenHeight="
										+ SystemUtils.getScreenHeight(getActivity());
							}

							Intent intent = new Intent(getActivity(), WapWebActivity.class);
							intent.putExtra("FIND_URL", url);
							intent.putExtra("WEBVIEW_HSCROLL", false);
							intent.putExtra("WEBVIEW_VSCROLL", true);
							intent.putExtra("WEBVIEW_ZOOM", false);
							intent.putExtra("FULLSCREEN_DISPLAY", true);
							getActivity().startActivity(intent);
						}

					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
	}

	/**
	 * 初始化猜你喜欢展示列表
	 */
	private void initProductGridView() {
		productAdapter = new RecommendProductAdapter(getActivity(), productList);// 创建适配器

		int size = productList.size();
		DisplayMetrics dm = new DisplayMetrics();
		getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);

		int screenWidth = SystemUtils.getScreenWidth(getActivity());
		float density = dm.density;

		// Each product gets a 160dp column, plus 20 pixels extra. With 3 products at density 2.0
		// this gives 3*160*2+20 = 980 pixels, and on a 1080-pixel-wide screen the width is raised
		// to 1080. An empty list also falls back to the screen width.
		int gridviewWidth = (int) (size * (160) * density) + 20;
		if (gridviewWidth < screenWidth)
			gridviewWidth = screenWidth;

		// The height is set equal to the column width (320 pixels at density 2.0), so the grid is
		// one square-celled row tall.
		int columnWidth = (int) (160 * density);
		ViewGroup.LayoutParams params = signcenter_gv_recommendproduct.getLayoutParams();
		params.width = gridviewWidth;
		params.height = columnWidth;
		signcenter_gv_recommendproduct.setLayoutParams(params);

		signcenter_gv_recommendproduct.setColumnWidth(columnWidth);// 设置列表项宽
		signcenter_gv_recommendproduct.setHorizontalSpacing(5); // 设置列表项水平间距
		signcenter_gv_recommendproduct.setStretchMode(GridView.NO_STRETCH);
		// With one column per product and no stretching, all products are laid out in a single
		// horizontal row.
		signcenter_gv_recommendproduct.setNumColumns(size); // 设置列数量=列表集合数

		signcenter_gv_recommendproduct.setAdapter(productAdapter);
		signcenter_gv_recommendproduct.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int postion, long id) {

				try {
					SimpleProductInfo item = productList.get(postion);
					// The product type string picks the detail screen: one value opens
					// LineDetailActivity, another HotelDetailActivity, another
					// ScenicSpotDetailActivity and another SpecialtyDetailActivity. A type
					// matching none of them does nothing. A null type throws, and the exception is
					// caught below.
					if (item.getProductType().equals("线路")) {
						LineDetailActivity.pop(getActivity(), item.getProductIID(), "", "");
					}

					if (item.getProductType().equals("酒店")) {
						// For hotels, the stay starts one day after now and ends two days after
						// now, each formatted by FormatUtils.dateFormat.
						Calendar calendar = Calendar.getInstance();
						calendar.add(Calendar.DATE, 1);
						Date startDate = calendar.getTime();
						calendar.add(Calendar.DATE, 1);
						Date endDate = calendar.getTime();

						HotelDetailActivity.pop(getActivity(), item.getProductIID(), FormatUtils.dateFormat(startDate),
								FormatUtils.dateFormat(endDate));
					}

					if (item.getProductType().equals("景点")) {
						ScenicSpotDetailActivity.pop(getActivity(), item.getProductIID());
					}
					if (item.getProductType().equals("土特产")) {
						SpecialtyDetailActivity.pop(getActivity(), item.getProductIID());
					}

				} catch (Exception e) {
					e.printStackTrace();
				}

			}

		});
	}

	@OnClick(R.id.signcenter_layout_sign)
	public void onSignAction(View view) {
		// A request is sent only while the button shows the not-yet-signed label set in
		// initUserView. Taps after signing are ignored.
		if (signcenter_txt_sign.getText().toString().equals("点我签到")) {
			if (!ToastUtils.getIsNetwork(getActivity())) {
				ToastUtils.show(getActivity(), R.string.network_error);
			} else {
				AddUserSignRequest input = new AddUserSignRequest(UIAplication.getInstance().getUserId_2());
				this.execAsyncTask(new UserSign(), input);
			}
		}
	}
	
	@OnClick(R.id.signcenter_imgbtn_invitefriends)
	public void onClickInviteFriendsAction(View view) {
		if (!ToastUtils.getIsNetwork(getActivity())) {
			ToastUtils.show(getActivity(), R.string.network_error);
		} else {
			String invitefriendsUrl = UIAplication.getInstance().getInviteFriendsUrl();
			// The URL comes from the value SignConfig saved. Until a config response with a
			// non-empty URL has been stored, the tap does nothing.
			if (!TextUtils.isEmpty(invitefriendsUrl)) {
				Intent intent = new Intent(getActivity(), WapWebActivity.class);
				intent.putExtra("FIND_URL", invitefriendsUrl);
				intent.putExtra("WEBVIEW_HSCROLL", false);
				intent.putExtra("WEBVIEW_VSCROLL", true);
				intent.putExtra("WEBVIEW_ZOOM", false);
				intent.putExtra("FULLSCREEN_DISPLAY", true);
				getActivity().startActivity(intent);
			}
		}
	}

	/**
	 * Queries the server's current points and sign counts. It is called from onResume only when a
	 * user id exists.
	 */
	private void getUserSign() {
		if (!ToastUtils.getIsNetwork(getActivity())) {
			ToastUtils.show(getActivity(), R.string.network_error);
		} else {
			QryUserSignIntegralRequest input = new QryUserSignIntegralRequest(UIAplication.getInstance().getUserId_2());
			this.execAsyncTask(new GetUserSignIntegral(), input);
		}
	}

	@Override
	protected String getLogTag() {
		return TAG;
	}

	/**
	 * Loads the activity list. An empty or null result hides the list view; otherwise it refills
	 * activityList and rebuilds the adapter.
	 */
	class GetTourActivity extends AsyncTask<QryTourActivityRequest, Void, QryTourActivityResult> {
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			mProgressDialog.show();
		}

		@Override
		protected QryTourActivityResult doInBackground(QryTourActivityRequest... request) {
			return getApi().GetTourActivityList(request[0]);
		}

		@Override
		protected void onPostExecute(QryTourActivityResult result) {
			mProgressDialog.dismiss();
			try {
				// The result is used only when handleResult accepts it. When the result is
				// rejected, the list and its visibility are left as they were.
				if (handleResult(result)) {
					if (result.getActivityList() == null || result.getActivityList().size() == 0) {
						activityListView.setVisibility(View.GONE);
					} else {
						activityList.clear();
						activityList.addAll(result.getActivityList());
						activityListView.setVisibility(View.VISIBLE);
						initActivityListView();
					}
				}
			} catch (Exception ex) {
				ex.printStackTrace();
			}
		}
	}

	class GetRecommendProduct extends AsyncTask<QryRecommendProductRequest, Void, QryRecommendProductResult> {
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			mProgressDialog.show();
		}

		@Override
		protected QryRecommendProductResult doInBackground(QryRecommendProductRequest... request) {
			return getApi().GetRecommendProductList(request[0]);
		}

		@Override
		protected void onPostExecute(QryRecommendProductResult result) {
			mProgressDialog.dismiss();
			try {
				// getProductList is added without a null check; a null list throws inside addAll
				// and is caught below, leaving productList already cleared.
				if (handleResult(result)) {
					productList.clear();
					productList.addAll(result.getProductList()); // 将猜你喜欢存在集合中
					initProductGridView();
				}
			} catch (Exception ex) {
				ex.printStackTrace();
			}
		}
	}

	class SignConfig extends AsyncTask<GetSignConfigRequest, Void, GetSignConfigResult> {

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			mProgressDialog.show();
		}

		@Override
		protected GetSignConfigResult doInBackground(GetSignConfigRequest... request) {
			return getApi().GetSignConfig(request[0]);
		}

		@Override
		protected void onPostExecute(GetSignConfigResult result) {
			mProgressDialog.dismiss();
			try {
				if (handleResult(result)) {
					String signRule = result.getSignRule();
					if (!TextUtils.isEmpty(signRule)) {
						UIAplication.getInstance().saveSignRule(signRule);
					}
					
					String inviteFriendsUrl = result.getInviteFriendsUrl();
					if (!TextUtils.isEmpty(inviteFriendsUrl)) {
						UIAplication.getInstance().saveInviteFriendsUrl(inviteFriendsUrl);
					}
				}
				// This runs even when handleResult rejects the result, so the rule text then shows
				// whatever was saved earlier.
				signcenter_txt_signrule.setText(UIAplication.getInstance().getSignRule());
			} catch (Exception ex) {
				ex.printStackTrace();
			}
		}
	}

	class UserSign extends AsyncTask<AddUserSignRequest, Void, AddUserSignResult> {

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			mProgressDialog.show();
		}

		@Override
		protected AddUserSignResult doInBackground(AddUserSignRequest... request) {
			return getApi().UserSign(request[0]);
		}

		@Override
		protected void onPostExecute(AddUserSignResult result) {

			mProgressDialog.dismiss();

			try {
				// The four saved values are what initUserView reads later, so the redraw at the
				// end reflects this response.
				if (handleResult(result)) {
					UserSignInfo signInfo = result.getSignInfo();
					String userMsg = result.getUserMsg();
					if (signInfo != null) {
						UIAplication.getInstance().saveUserIntegral(signInfo.getIntegral());
						UIAplication.getInstance().saveSignTime(signInfo.getSignTime());
						UIAplication.getInstance().saveSignDays(signInfo.getSignDays());
						UIAplication.getInstance().saveContinuousSignDays(signInfo.getContinuousSignDays());
					}

					// The activity check covers the case where the fragment is detached by the
					// time the task finishes, since the toast needs a context.
					if (getActivity() != null && !TextUtils.isEmpty(userMsg)) {
						ToastUtils.ShowText(getActivity(), userMsg);
					}

					// The points-gained toast is skipped when the server message equals the
					// already-signed-today text, so only a new sign-in reports added points.
					if (getActivity() != null && signInfo != null && !"今日已签到".equals(userMsg)) {
						ToastUtils.ShowText(getActivity(), "本次签到您获得" + signInfo.getAddIntegral() + "积分");
					}

					// The redraw switches the button label to signed if
					// SystemUtils.getTodayIsSign() now reports true. That in turn blocks further
					// taps in onSignAction.
					initUserView();
				}
			} catch (Exception e) {
				// On any failure while handling the result, the saved sign state is kept and the
				// view is redrawn from those values.
				e.printStackTrace();

				initUserView();
			}
		}
	}

	class GetUserSignIntegral extends AsyncTask<QryUserSignIntegralRequest, Void, QryUserSignIntegralResult> {
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			mProgressDialog.show();
		}

		@Override
		protected QryUserSignIntegralResult doInBackground(QryUserSignIntegralRequest... request) {
			return getApi().GetUserSignIntegral(request[0]);
		}

		@Override
		protected void onPostExecute(QryUserSignIntegralResult result) {
			mProgressDialog.dismiss();
			try {
				if (handleResult(result)) {
					UserSignInfo signInfo = result.getSignInfo();

					// getSignInfo is used without a null check here; a null value throws, the
					// exception is caught below, and nothing is saved or redrawn.
					UIAplication.getInstance().saveUserIntegral(signInfo.getIntegral());
					UIAplication.getInstance().saveSignTime(signInfo.getSignTime());
					UIAplication.getInstance().saveSignDays(signInfo.getSignDays());
					UIAplication.getInstance().saveContinuousSignDays(signInfo.getContinuousSignDays());

					initUserView();
				}
			} catch (Exception ex) {
				ex.printStackTrace();
			}
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// onResume runs after onCreateView, so on first display this points query runs alongside
		// the requests started there. It also repeats on every return to the fragment.
		String userID = UIAplication.getInstance().getUserId_2();
		if (!TextUtils.isEmpty(userID)) {
			getUserSign();
		}
	}
}
