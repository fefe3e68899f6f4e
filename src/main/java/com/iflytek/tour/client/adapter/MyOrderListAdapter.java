/*
 * Fills each row of a "my orders" list from a MyOrderInfo and opens the matching payment screen
 * when the row's pay button is pressed. getView inflates item_myorder_for_tourlines only when no
 * recycled row is given, binds its views into a HodlerView through ButterKnife, and keeps that
 * holder as the row's tag for reuse. Each call writes the common fields, the status text and area
 * visibility, and the type-specific time and quantity text for hotel, scenic spot, specialty and
 * route orders. It then installs a click listener that builds product and price lists for
 * LinePayActivity or PayActivity. getSimpleOrderNumber and getSpecialtyNames format row text, and
 * any exception while binding is caught inside getView.
 */
package com.iflytek.tour.client.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.iflytek.tour.R;
import com.iflytek.tour.client.activity.LinePayActivity;
import com.iflytek.tour.client.activity.PayActivity;
import com.iflytek.tour.client.utils.FormatUtils;
import com.iflytek.tour.utils.ToastUtils;
import com.iflytek.tourapi.domain.HotelInfoOfMyOrder;
import com.iflytek.tourapi.domain.MyOrderInfo;
import com.iflytek.tourapi.domain.PayProductInfo;
import com.iflytek.tourapi.domain.RouteInfoOfMyOrder;
import com.iflytek.tourapi.domain.ScenicSpotInfoOfMyOrder;
import com.iflytek.tourapi.domain.SimpleProduct;
import com.iflytek.tourapi.domain.SpecialtyInfoOfMyOrder;
import com.iflytek.tourapi.domain.result.SinglePriceInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的订单适配器
 * 
 */
public class MyOrderListAdapter extends BaseAdapter {
	// 定义需要的变量
	private List<MyOrderInfo> listMyorderdata = new ArrayList<MyOrderInfo>();
	/**
	 * Used to inflate rows, show the waiting toast and start the payment activities.
	 */
	private Context mContext = null;
	// 成人数量
	private int AdultCount = 0;
	// 儿童数量
	private int ChildrenCount = 0;
	public static final String NumOfSale = "1";
	// 间
	public static final String roomOf = "间";
	// 件特产
	public static final String specialtyOf = "件特产";
	// 张
	public static final String zhangOf = "张";
	// 成人
	public static final String adult = "成人";
	// 儿童
	public static final String children = "儿童";
	// 出发
	public static final String startOff = "出发";
	// 位成人
	public static final String AdultOf = "位成人";
	// 位儿童
	public static final String ChildrenOf = "位儿童";
	// 左括号
	public static final String leftBracket = "[";
	// 右括号
	public static final String RightBracket = "]";
	// 货币
	public static final String dollar = "￥";

	// 入住时间
	public static final String checkInTime = "入住时间：";
	// 出游时间
	public static final String travelTime = "出游时间：";

	public MyOrderListAdapter(Context context,
			List<MyOrderInfo> listMyorderdata) {
		this.mContext = context;
		// Replaces the empty default list with the caller's list object itself, so getCount,
		// getItem and getView read whatever that list holds at the time of the call.
		this.listMyorderdata = listMyorderdata;

	}

	@Override
	public int getCount() {

		return listMyorderdata.size();
	}

	@Override
	public Object getItem(int position) {
		return listMyorderdata.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The id is just the position, so it names a row slot rather than an order.
		return position;
	}

	/**
	 * Holds a row's views, found once per inflated layout;
	 * MyOrderListAdapter$HodlerView$$ViewInjector fills and clears these fields.
	 */
	class HodlerView {

		@InjectView(R.id.OderGoodsName)
		TextView txt_OderGoodsName;

		@InjectView(R.id.sumPrice)
		TextView txt_sumPrice;

		@InjectView(R.id.OrderType)
		TextView txt_OrderType;

		@InjectView(R.id.Pay)
		LinearLayout layout_ForPayLayout;

		@InjectView(R.id.btn_OrderDetail)
		Button btn_OrderDetail;

		// 数量
		@InjectView(R.id.ConsumeNumber)
		TextView txt_ConsumeNumber;

		// 订单编号 -- 主订单编号
		@InjectView(R.id.item_myorder_txt_parentorder_number)
		TextView item_myorder_txt_parentorder_number;

		@InjectView(R.id.TimeOfTravel)
		TextView txt_TimeOfTravel;

		@InjectView(R.id.OrderState)
		TextView txt_OrderState;

		@InjectView(R.id.TimeOfSubmit)
		TextView txt_TimeOfSubmit;

		@InjectView(R.id.OrderKey)
		TextView txt_OrderKey;

		@InjectView(R.id.Detail)
		LinearLayout layout_ForDeatailLayout;

		@InjectView(R.id.btn_pay)
		Button btn_pay;

		// 订单编号 -- 主订单编号 item_myorder_layout_parentorder_number
		@InjectView(R.id.item_myorder_layout_parentorder_number)
		LinearLayout item_myorder_layout_parentorder_number;

	}

	@SuppressLint("InflateParams")
	@SuppressWarnings("unused")
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		try {
			final HodlerView holder;
			// A null convertView means no recycled row was handed in, so one is inflated, its
			// views bound, and the holder stored as its tag; otherwise the tag set here is fetched
			// again.
			if (convertView == null) {
				holder = new HodlerView();
				convertView = LayoutInflater.from(mContext).inflate(
						R.layout.item_myorder_for_tourlines, null);
				ButterKnife.inject(holder, convertView);

				convertView.setTag(holder);

			} else {
				holder = (HodlerView) convertView.getTag();
			}

			// 默认隐藏主订单编号
			holder.item_myorder_layout_parentorder_number
					.setVisibility(View.GONE);

			// Rows are recycled, so every view set below may still show another order's values;
			// that is why the parent-number layout is hidden first and shown again only in the
			// specialty branch.
			final MyOrderInfo myOrderInfo = listMyorderdata.get(position);

			holder.txt_OrderType.setText(myOrderInfo.getOrdertypeString());

			holder.txt_OderGoodsName.setText(myOrderInfo.getGoodNameString());

			// 将订单编号处理--显示前8位,隐藏3位,显示后4位
			String orderKeyString = getSimpleOrderNumber(myOrderInfo
					.getOrderNumberString());

			holder.txt_OrderKey.setText(orderKeyString);

			holder.txt_TimeOfSubmit.setText(myOrderInfo.getSubmitTimeString());

			holder.txt_sumPrice.setText(dollar
					+ FormatUtils.formatDecimalString(myOrderInfo
							.getPayPriceString()));

			// 订单状态
			if (myOrderInfo.getOrderSttusString().equals("正在处理")) {
				// The status checks are separate ifs on exact strings. A processing order shows
				// the pay area with its button labelled as waiting, and that label later decides
				// what a click does. A status matching none of the six strings leaves the state
				// text and area visibility as the recycled row had them.
				holder.txt_OrderState.setText("等待确认");
				holder.layout_ForPayLayout.setVisibility(View.VISIBLE);
				holder.layout_ForDeatailLayout.setVisibility(View.GONE);
				holder.btn_pay.setText("等待确认");

			}
			if (myOrderInfo.getOrderSttusString().equals("未支付")) {
				holder.txt_OrderState.setText("未支付");
				holder.layout_ForPayLayout.setVisibility(View.VISIBLE);
				holder.layout_ForDeatailLayout.setVisibility(View.GONE);
				holder.btn_pay.setText("立即支付");

			}
			// Successful, failed, shipped and awaiting-shipment orders hide both the pay and
			// detail areas.
			if (myOrderInfo.getOrderSttusString().equals("订单成功")) {
				holder.txt_OrderState.setText("订单成功");
				holder.layout_ForPayLayout.setVisibility(View.GONE);
				holder.layout_ForDeatailLayout.setVisibility(View.GONE);

			}
			if (myOrderInfo.getOrderSttusString().equals("订单失败")) {
				holder.txt_OrderState.setText("订单失败");
				holder.layout_ForPayLayout.setVisibility(View.GONE);
				holder.layout_ForDeatailLayout.setVisibility(View.GONE);

			}
			if (myOrderInfo.getOrderSttusString().equals("已发货")) {
				holder.txt_OrderState.setText("已发货");
				holder.layout_ForPayLayout.setVisibility(View.GONE);
				holder.layout_ForDeatailLayout.setVisibility(View.GONE);

			}
			if (myOrderInfo.getOrderSttusString().equals("待发货")) {
				holder.txt_OrderState.setText("待发货");
				holder.layout_ForPayLayout.setVisibility(View.GONE);
				holder.layout_ForDeatailLayout.setVisibility(View.GONE);

			}

			// 设置出游时间和数量
			// 酒店订单
			if (myOrderInfo.getOrdertypeString().equals("酒店订单")) {
				// 入住时间
				HotelInfoOfMyOrder myHotelInfo = myOrderInfo.getListHotel()
						.get(0);

				// Hotel and scenic spot orders read only the first entry of their lists; an empty
				// list throws before this point and lands in the catch.
				holder.txt_TimeOfTravel.setText(checkInTime
						+ myHotelInfo.getStartTime());
				// 数量
				holder.txt_ConsumeNumber.setText(String.valueOf(myHotelInfo
						.getHodNumber()) + roomOf);
				holder.txt_ConsumeNumber.setVisibility(View.VISIBLE);
			}

			// 景点订单
			if (myOrderInfo.getOrdertypeString().equals("景点订单")) {
				ScenicSpotInfoOfMyOrder myScenicSpotInfo = myOrderInfo
						.getListScenry().get(0);
				// 出游时间
				holder.txt_TimeOfTravel.setText(travelTime
						+ myScenicSpotInfo.getDate());
				// 数量
				holder.txt_ConsumeNumber.setText(String
						.valueOf(myScenicSpotInfo.getNumber()) + zhangOf);
				holder.txt_ConsumeNumber.setVisibility(View.VISIBLE);

			}

			// 土特产订单
			if (myOrderInfo.getOrdertypeString().equals("土特产订单")) {
				// The total is the sum of every specialty entry's number parsed as a float; for
				// example, entries of 2 and 3 give 5. It is written into the travel-time field
				// because the quantity field is hidden for this type. A non-numeric number throws
				// NumberFormatException into the catch.
				float sum = 0;
				List<SpecialtyInfoOfMyOrder> mySpecialtyInfo = myOrderInfo
						.getListSpecialty();

				for (SpecialtyInfoOfMyOrder specialtyInfo : mySpecialtyInfo) {
					float singlePrice = Float.parseFloat(specialtyInfo
							.getNumber());// 单个特产订单的数量
					sum += singlePrice;
				}
				// 总数量
				holder.txt_TimeOfTravel.setText(String.valueOf(FormatUtils
						.formatDecimal(sum)) + specialtyOf);
				// 隐藏数量
				holder.txt_ConsumeNumber.setVisibility(View.GONE);

				// 土特产名称 List ---> ListString
				holder.txt_OderGoodsName
						.setText(getSpecialtyNames(myOrderInfo
								.getListSpecialty()));
				/**
				 * 主订单编号显示
				 */
				if (!TextUtils.isEmpty(myOrderInfo.getParentOrderNumber())) {

					// Only a specialty order with a non-empty parent order number shows it, masked
					// the same way as the order number.
					holder.item_myorder_layout_parentorder_number
							.setVisibility(View.VISIBLE);

					holder.item_myorder_txt_parentorder_number
							.setText(getSimpleOrderNumber(myOrderInfo
									.getParentOrderNumber()));
				}

			}

			// 线路 订单
			if (myOrderInfo.getOrdertypeString().equals("线路订单")) {
				// The title puts the bracketed tName before the goods name; for example, tName A
				// and goods name B give [A]B.
				String mMainTitleString = "[" + myOrderInfo.gettName() + "]"
						+ myOrderInfo.getGoodNameString();
				holder.txt_OderGoodsName.setText(mMainTitleString);

				RouteInfoOfMyOrder myRouteInfo = myOrderInfo.getListRoute()
						.get(0); // 默认取第一个

				// 把数据置为0
				AdultCount = 0;
				// AdultCount and ChildrenCount are fields shared by all rows, so they are reset
				// before counting. Each route entry counts as one person if its price type is
				// exactly 成人 or 儿童; other types are counted in neither.
				ChildrenCount = 0;
				int len = myOrderInfo.getListRoute().size();
				for (int i = 0; i < len; i++) {
					RouteInfoOfMyOrder myRouteInfo_For1 = myOrderInfo
							.getListRoute().get(i);
					if (myRouteInfo_For1.getPriceType().equals(adult)) {
						AdultCount++;
					}
					if (myRouteInfo_For1.getPriceType().equals(children)) {
						ChildrenCount++;
					}
				}

				// For example, types 成人, 成人, 儿童 give 2位成人1位儿童, and with no children only the adult
				// part shows. When both counts are zero, both inner ifs run and the second wins,
				// giving 0位成人.
				if (AdultCount != 0 && ChildrenCount != 0) {
					holder.txt_ConsumeNumber.setText(String
							.valueOf(String.valueOf(AdultCount)) + AdultOf
							+ String.valueOf(ChildrenCount) + ChildrenOf);
				} else {
					if (AdultCount == 0) {
						holder.txt_ConsumeNumber.setText(String
								.valueOf(String.valueOf(ChildrenCount))
								+ ChildrenOf);
					}
					if (ChildrenCount == 0) {
						holder.txt_ConsumeNumber.setText(String
								.valueOf(String.valueOf(AdultCount)) + AdultOf);
					}
				}

				// 出游时间
				holder.txt_TimeOfTravel.setText(myRouteInfo.getDate()
						+ startOff);

				holder.txt_ConsumeNumber.setVisibility(View.VISIBLE);

			}

			// 立即支付,跳转到支付界面
			final boolean isPop = holder.btn_pay.getText().toString().trim()
					.equals("等待确认");

			// A new listener is set on every bind, so a recycled row does not keep the previous
			// order's handler. It captures isPop, read from the button label set above, and this
			// row's myOrderInfo.
			holder.btn_pay.setOnClickListener(new View.OnClickListener() {

				@SuppressLint("NewApi")
				@Override
				public void onClick(View v) {
					if (isPop) {
						ToastUtils.show(mContext, R.string.wait_pay);
					} else {

						if (myOrderInfo.getOrdertypeString().equals("线路订单")) {

							List<RouteInfoOfMyOrder> lineOrders = myOrderInfo
									.getListRoute();
							String orderNo = myOrderInfo
									.getOrderNumberString();

							// 商品信息
							List<PayProductInfo> productList = new ArrayList<>();
							PayProductInfo productInfo = new PayProductInfo();
							productInfo.setpName(myOrderInfo
									.getGoodNameString());
							productInfo.setpIID(myOrderInfo.getGoodIID());
							productInfo.setpSubHead(myOrderInfo.getSubhead());
							productInfo.setpType("线路");
							productInfo.setpDesc(myOrderInfo.getSubhead());

							productList.add(productInfo);

							List<SinglePriceInfo> priceList = new ArrayList<>();
							// Only the first adult entry and the first entry of any other price
							// type go into priceList, while adultIndex and childIndex end as the
							// full counts. Here every non-adult type counts as a child, unlike the
							// row text.
							int adultIndex = 0;
							int childIndex = 0;
							for (int i = 0; i < lineOrders.size(); i++) {
								if (lineOrders.get(i).getPriceType()
										.equals("成人")) {
									adultIndex++;
									if (adultIndex - 1 < 1) {
										SinglePriceInfo priceInfo = new SinglePriceInfo();
										priceInfo.setPriceIID(lineOrders.get(i)
												.getPrice());
										priceInfo.setPriceName(lineOrders
												.get(i).getPriceName());
										priceInfo.setPriceType(lineOrders
												.get(i).getPriceType());
										priceInfo.setPrice(lineOrders.get(i)
												.getPrice());

										priceList.add(priceInfo);
									}
								} else {
									childIndex++;
									if (childIndex - 1 < 1) {
										SinglePriceInfo priceInfo = new SinglePriceInfo();
										priceInfo.setPriceIID(lineOrders.get(i)
												.getPrice());
										priceInfo.setPriceName(lineOrders
												.get(i).getPriceName());
										priceInfo.setPriceType(lineOrders
												.get(i).getPriceType());
										priceInfo.setPrice(lineOrders.get(i)
												.getPrice());
										priceList.add(priceInfo);
									}
								}
							}

							// Each kept price then carries its group's count as its surplus
							// number; for example, types 成人, 成人, 儿童 give two entries, the adult
							// one with 2 and the child one with 1.
							for (int i = 0; i < priceList.size(); i++) {
								if (priceList.get(i).getPriceType()
										.equals("成人"))
									priceList.get(i).setSurplusNumber(
											adultIndex);
								else
									priceList.get(i).setSurplusNumber(
											childIndex);
							}

							// 线路支付
							LinePayActivity.pop(mContext,
									orderNo,
									myOrderInfo.getPayPriceString(),
									productList,
									priceList,
									myOrderInfo.getCashBackTotal(),
									myOrderInfo.getOrderIID());

						} else {

							// Specialty orders pass one SimpleProduct per specialty entry plus
							// postage. Hotel orders pass a single product built from their first
							// entry, and every other non-route type takes the scenic path and
							// reads the first scenic entry.
							List<SimpleProduct> products = new ArrayList<SimpleProduct>();
							if (myOrderInfo.getOrdertypeString().equals(
									"土特产订单")) {
								for (int i = 0; i < myOrderInfo
										.getListSpecialty().size(); i++) {
									SimpleProduct product = new SimpleProduct(
											myOrderInfo.getListSpecialty()
													.get(i).getSpecialtyName(),
											myOrderInfo.getListSpecialty()
													.get(i)
													.getSpecialtyClassifcation(),
											myOrderInfo.getListSpecialty()
													.get(i).getPrice(),
											myOrderInfo.getListSpecialty()
													.get(i).getNumber());
									products.add(product);
								}

								PayActivity
										.pop(mContext,
												myOrderInfo.getOrderNumberString(),
												myOrderInfo
														.getPayPriceString(),
												products,
												myOrderInfo
														.getCashBackTotal(),
												myOrderInfo.getOrderIID(),
												myOrderInfo.getPostage());

							} else {
								String mPrice = "";
								String mNumber = "";
								if (myOrderInfo.getOrdertypeString().equals(
										"酒店订单")) {

									mPrice = myOrderInfo.getListHotel().get(0)
											.getPrice();
									mNumber = myOrderInfo.getListHotel().get(0)
											.getHodNumber();
								} else {
									mPrice = myOrderInfo.getListScenry()
											.get(0).getPrice();
									mNumber = myOrderInfo.getListScenry()
											.get(0).getNumber();
								}
								SimpleProduct product = new SimpleProduct(
										myOrderInfo.getGoodNameString(),
										myOrderInfo.getSubhead(), mPrice,
										mNumber);
								products.clear();
								products.add(product);

								PayActivity.pop(mContext,
										myOrderInfo.getOrderNumberString(),
										myOrderInfo.getPayPriceString(),
										products,
										myOrderInfo.getCashBackTotal(),
										myOrderInfo.getOrderIID());
							}
						}
					}
				}
			});

		} catch (Exception e) {
			// A failure anywhere in binding is logged. If the row already carries a holder, its
			// pay click handler is removed and its pay area hidden, so a half-filled row offers no
			// payment; the row is still returned.
			e.printStackTrace();
			if (convertView != null
					&& convertView.getTag() instanceof HodlerView) {
				HodlerView failed = (HodlerView) convertView.getTag();
				failed.btn_pay.setOnClickListener(null);
				failed.layout_ForPayLayout.setVisibility(View.GONE);
			}
		}

		return convertView;
	}

	/**
	 * 组合特产名称
	 */
	private String getSpecialtyNames(List<SpecialtyInfoOfMyOrder> listSpecialty) {

		// Each name is wrapped as |name, and appended only if that exact marker is not already
		// present, which drops repeated names. The bars are then removed and the trailing comma
		// cut, so A, B, A builds |A,|B, and returns A,B. An empty list leaves an empty string,
		// whose substring end of -1 throws.
		String specialtyNames = "";
		for (int i = 0; i < listSpecialty.size(); i++) {

			String contains = ("|" + listSpecialty.get(i).getSpecialtyName() + ",");
			if (!specialtyNames.contains(contains)) {
				specialtyNames += contains;
			}
		}

		specialtyNames = specialtyNames.replace("|", "");

		return specialtyNames
				.substring(0, specialtyNames.length() - 1);

	}

	// 将订单编号处理--显示前8位,隐藏3位,显示后4位
	public String getSimpleOrderNumber(String mOrderNumberString) {
		// A 15-character number such as 201506181234567 keeps its first 8 and last 4 characters
		// and becomes 20150618***4567, hiding exactly three. Shorter numbers hide fewer
		// characters, numbers under 12 characters repeat characters on both sides of ***, and
		// numbers under 8 characters throw in substring.
		int length = mOrderNumberString.length();
		return mOrderNumberString.substring(0, 8) + "***"
				+ mOrderNumberString.substring(length - 4, length);
	}
}
