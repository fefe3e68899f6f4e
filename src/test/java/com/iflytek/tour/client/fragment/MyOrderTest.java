/*
 * Drives the order and collection screens against the test server and checks what their lists
 * show. orderSpecialtyAndHotel places a specialty order and a hotel order through the client API,
 * then pays the hotel one, so each call adds exactly one unpaid order. rows reads a list's data
 * items, skipping header and footer views. orders and collections open their screens and wait for
 * the first page. Lists fill asynchronously, so every check waits with await before it reads rows.
 */
package com.iflytek.tour.client.fragment;

import static com.iflytek.tour.client.fragment.LineTest.await;
import static com.iflytek.tour.client.fragment.LineTest.host;
import static com.iflytek.tour.client.fragment.LineTest.started;
import static org.junit.Assert.*;

import java.lang.reflect.Field;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import android.widget.AbsListView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.iflytek.tour.R;
import com.iflytek.tour.client.activity.MyCollectionActivity;
import com.iflytek.tour.client.activity.MyOrderListActivity;
import com.iflytek.tour.client.activity.OderTrackingActivity;
import com.iflytek.tour.client.activity.SpecialtyOrderDetailActivity;
import com.iflytek.tour.client.utils.FormatUtils;
import com.iflytek.tour.client.utils.PopCollectionTypeSort;
import com.iflytek.tour.client.utils.PopOrderSort;
import com.iflytek.tour.client.utils.PopTimeSort;
import com.iflytek.tourapi.IClientApi;
import com.iflytek.tourapi.TourApiFactory;
import com.iflytek.tourapi.domain.MyOrderInfo;
import com.iflytek.tourapi.domain.PayProductInfo;
import com.iflytek.tourapi.domain.request.NewOrderPayRequest;
import com.iflytek.tourapi.domain.request.QryAddUserCollectionRequest;
import com.iflytek.tourapi.domain.request.SingleOrderRequest;
import com.iflytek.tourapi.domain.request.SubmitHotelRoomOrderRequest;
import com.iflytek.tourapi.domain.request.UpdateOrderStatusRequest;
import com.iflytek.tourapi.domain.result.QryCreateOrderResult;
import com.iflytek.tourapi.domain.result.QryPublicOderResult;
import com.iflytek.tourapi.domain.result.SingleHotelOrderlInfo;
import com.iflytek.tourapi.domain.result.SingleLogisticsTrackingInfo;
import com.iflytek.tourapi.domain.result.SingleMycollection;
import com.iflytek.tourapi.domain.result.SingleReceipt;

import tourservice.Accounts;
import tourservice.Catalogue;
import tourservice.State;
import tourservice.TourServerRule;

/** My orders (list, filter, detail, tracking) and my collections (filter, paging, delete). */
@RunWith(RobolectricTestRunner.class)
public class MyOrderTest {
	@Rule public TourServerRule server = new TourServerRule();
	/**
	 * The same id is used for the ordered room's hotel and for the collected hotel, so both flows
	 * point at one catalogue entry.
	 */
	static final String HOTEL = "B1C20001-7C3D-4E5F-8A90-1B2C3D4E5F01";

	private IClientApi api() {
		return TourApiFactory.getInstance(RuntimeEnvironment.getApplication());
	}

	/** Orders two cans of tea and a hotel room through the app's calls, then pays the room; returns the room's order. */
	private QryPublicOderResult orderSpecialtyAndHotel() {
		String user = Accounts.login("orderuser", "secret1");
		SingleReceipt to = new SingleReceipt();
		to.setReceiptTitle("");
		to.setReceiptContext("");
		to.setUserName("张三");
		to.setUserPhone("13800000000");
		to.setProvince("安徽省");
		to.setCity("黄山市");
		to.setCounty("屯溪区");
		to.setDetailAddress("老街1号");
		PayProductInfo tea = new PayProductInfo();
		tea.setpIID("D6000001-0000-4000-8000-000000000001");
		tea.setpName("黄山毛峰明前特级");
		tea.setpCount(2);
		tea.setpPriceIID("D6300001-0000-4000-8000-000000000001");
		tea.setpUnitPrice(88f);
		// Two cans at 88 each give the 176.00 passed as the order amount (2 × 88 = 176).
		QryCreateOrderResult s = api().SubmitOrderBill(new NewOrderPayRequest(
				new SingleOrderRequest(user, "orderuser", "张三", "13800000000", "土特产订单", "176.00", "", "是", "0"), to, List.of(tea)));
		assertTrue(s.getUserMsg(), s.isSucess());
		// Check-in is tomorrow and check-out the day after, both taken from today, so the stay is
		// never in the past.
		String in = LocalDate.now().plusDays(1).toString(), out = LocalDate.now().plusDays(2).toString();
		QryPublicOderResult h = api().submitHotelRoomOrderInfo(new SubmitHotelRoomOrderRequest(user, "orderuser", "张三", "13800000000",
				"酒店订单", "568.00", "", "否", "客户端", "20.00", List.of(new SingleHotelOrderlInfo(HOTEL, "高级大床房",
						"B1C30101-7C3D-4E5F-8A90-1B2C3D4E5F01", "张三", "13800000000", "", in, out, "", "B1C40101-0001-4E5F-8A90-1B2C3D4E5F01",
						"588.00", "平日价", "房价"))));
		assertTrue(h.getUserMsg(), h.isSucess());
		// Paying the room leaves the specialty order as the only unpaid one, which the
		// unpaid-filter checks count on.
		assertTrue(api().UpdateOrderStatusToSuccess(new UpdateOrderStatusRequest(h.getOiIID())).isSucess());
		return h;
	}

	/**
	 * Walks adapter positions from the header count up to the count minus footers: one header, no
	 * footer and three adapter items yield positions 1 and 2.
	 */
	private static List<Object> rows(ListView v) {
		List<Object> l = new ArrayList<>();
		ListAdapter a = v.getAdapter();
		for (int i = v.getHeaderViewsCount(); i < a.getCount() - v.getFooterViewsCount(); i++)
			l.add(a.getItem(i));
		return l;
	}

	private MyOrderListFragment orders() {
		MyOrderListActivity.pop(host());
		MyOrderListFragment f = started(MyOrderListActivity.class);
		// Two rows means both orders from one orderSpecialtyAndHotel call have arrived; the test
		// that orders more opens the list itself instead.
		await(() -> rows(f.listView.getRefreshableView()).size() == 2);
		return f;
	}

	@Test public void ordersListBothAndUnpaidFilterKeepsTheSpecialty() {
		orderSpecialtyAndHotel();
		MyOrderListFragment f = orders();
		f.txt_OrderStatus_sort.performClick();
		// Picks the unpaid entry in the status popup that the click above opened; the hotel order
		// was paid, so one row must remain.
		PopOrderSort.getInstance(null).popupWindoww.getContentView().findViewById(R.id.Wait_pay).performClick();
		await(() -> rows(f.listView.getRefreshableView()).size() == 1);
		assertEquals("土特产订单", ((MyOrderInfo) rows(f.listView.getRefreshableView()).get(0)).getOrdertypeString());
		f.txt_sortRule.performClick(); // a time sort keeps the status filter on its first page
		// Switching to ascending time sort reloads the first page, and the single unpaid row stays
		// only if the status filter is kept.
		PopTimeSort.getInstance(null).popupWindoww.getContentView().findViewById(R.id.Time_zhengxu).performClick();
		await(() -> rows(f.listView.getRefreshableView()).size() == 1);
		assertEquals("土特产订单", ((MyOrderInfo) rows(f.listView.getRefreshableView()).get(0)).getOrdertypeString());
	}

	@SuppressWarnings("unchecked")
	@Test public void nextOrderPageAfterARefreshIsNotFiltered() throws Exception {
		// Three rounds give six orders, three of them unpaid specialty orders, while the first
		// page holds five.
		for (int i = 0; i < 3; i++)
			orderSpecialtyAndHotel();
		MyOrderListActivity.pop(host());
		MyOrderListFragment f = started(MyOrderListActivity.class);
		ListView v = f.listView.getRefreshableView();
		await(() -> rows(v).size() == 5);
		f.txt_OrderStatus_sort.performClick();
		PopOrderSort.getInstance(null).popupWindoww.getContentView().findViewById(R.id.Wait_pay).performClick();
		await(() -> rows(v).size() == 3);
		// The listener is held in a private field, so reflection reads it; calling onRefresh
		// directly replaces the touch gesture.
		Field refresh = PullToRefreshBase.class.getDeclaredField("mOnRefreshListener"); // a pull down: page 1 of all orders
		refresh.setAccessible(true);
		((PullToRefreshBase.OnRefreshListener<ListView>) refresh.get(f.listView)).onRefresh(f.listView);
		await(() -> rows(v).size() == 5);
		// First visible 1 plus 6 visible equals the total of 7, which puts the last item on
		// screen; the idle state that follows makes the list fetch its next page. Six rows, all
		// six orders, shows that page 2 came without the unpaid filter.
		f.listView.onScroll(v, 1, 6, 7);
		f.listView.onScrollStateChanged(v, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
		await(() -> rows(v).size() == 6);
	}

	@Test public void rowOpensDetailWithTheServicesItemsAndMoney() {
		orderSpecialtyAndHotel();
		MyOrderListFragment f = orders();
		// Row order is not fixed, so the position is chosen from the first row's type; positions 1
		// and 2 are the first and second data rows when the list has one header view.
		int tea = ((MyOrderInfo) rows(f.listView.getRefreshableView()).get(0)).getOrdertypeString().equals("土特产订单") ? 1 : 2;
		f.listView.getRefreshableView().performItemClick(null, tea, 0);
		SpecialtyOrderDetailFragment d = started(SpecialtyOrderDetailActivity.class);
		await(() -> d.mylistView.getAdapter().getCount() == 1);
		// The first stored order is the specialty one, placed before the room, and its pay price
		// and postage build the expected money text.
		Map<String, String> o = State.orders.get(0);
		assertEquals("￥" + FormatUtils.formatDecimalString(o.get("payPrice")) + " (含邮费" + FormatUtils.formatDecimalString(o.get("logisticsPostage"))
				+ "元)", ((TextView) d.getView().findViewById(R.id.txt_PayPrice)).getText().toString());
		assertEquals("黄山毛峰明前特级", ((TextView) d.mylistView.getAdapter().getView(0, null, d.mylistView)
				.findViewById(R.id.specialty_list_item_Name)).getText().toString());
	}

	@Test public void trackingShowsTheOrdersOwnNumberAndSteps() {
		QryPublicOderResult h = orderSpecialtyAndHotel();
		OderTrackingActivity.pop(host(), h.getOiNumber(), h.getOiIID());
		OrderTrackingFragment f = started(OderTrackingActivity.class);
		// The label fills in only after the tracking request returns, so the test waits until it
		// ends with this order's number.
		await(() -> f.logistics_num.getText().toString().endsWith(h.getOiNumber()));
		assertEquals("快递单号：" + h.getOiNumber(), f.logistics_num.getText().toString());
		assertEquals(2, rows(f.refresh_list.getRefreshableView()).size());
		SingleLogisticsTrackingInfo step = (SingleLogisticsTrackingInfo) rows(f.refresh_list.getRefreshableView()).get(1);
		ListView lv = f.refresh_list.getRefreshableView();
		// The adapter position adds the header count to data index 1, the same offset rows
		// removes; the row joins address and content with nothing between them.
		assertEquals(step.getOpeaterAddress() + step.getOpeaterContent(), ((TextView) lv.getAdapter().getView(lv.getHeaderViewsCount() + 1, null, lv)
				.findViewById(R.id.opeater_address_and_content)).getText().toString());
	}

	private void collect(String iid, String type) {
		// The collection is filed under the first key of State.users, so it belongs to the
		// logged-in account only while that account is the first registered user.
		assertTrue(api().QryAddMyCollection(new QryAddUserCollectionRequest(State.users.keySet().iterator().next(), iid, type, "0", iid)).isSucess());
	}

	private static List<String> types(MyCollectiontFragment f) {
		List<String> l = new ArrayList<>();
		for (SingleMycollection c : f.getMycollectionData())
			l.add(c.getObjType());
		return l;
	}

	/**
	 * One hotel plus the given number of tour lines, with at most five on the first page: 1 line
	 * shows 2 entries, 6 lines show 5 of 7.
	 */
	private MyCollectiontFragment collections(int lines) {
		Accounts.login("collector", "secret1");
		collect(HOTEL, "酒店");
		for (int i = 0; i < lines; i++)
			collect(Catalogue.all("LineInfo").get(i).getAttribute("lineIID"), "线路");
		MyCollectionActivity.pop(host());
		MyCollectiontFragment f = started(MyCollectionActivity.class);
		await(() -> f.getMycollectionData().size() == Math.min(5, lines + 1));
		f.collection_type_sort.performClick();
		PopCollectionTypeSort.getInstance(null).popupWindoww.getContentView().findViewById(R.id.id_collection_tourline).performClick();
		// Both checks are needed because an empty list would also hold no hotel; the filter counts
		// as applied only once lines are shown.
		await(() -> !types(f).isEmpty() && !types(f).contains("酒店"));
		return f;
	}

	@Test public void collectionsFilterByTypeAndDeleteEmptiesTheList() {
		MyCollectiontFragment f = collections(1);
		assertEquals(List.of("线路"), types(f));
		f.collection_type_sort.performClick();
		PopCollectionTypeSort.getInstance(null).popupWindoww.getContentView().findViewById(R.id.id_collection_all).performClick();
		await(() -> f.getMycollectionData().size() == 2);
		// Edit mode, select all, delete; the server's collection table must empty, and then the
		// screen's list is empty too.
		f.edit_mycollection.performClick();
		f.btn_allselect.performClick();
		f.image_deletel.performClick();
		await(() -> State.collections.isEmpty());
		assertTrue(f.getMycollectionData().isEmpty());
	}

	@Test public void nextCollectionPageKeepsTheTypeFilter() {
		MyCollectiontFragment f = collections(6);
		ListView v = f.lst_mycollection.getRefreshableView();
		// This is the same end-of-list trigger as for orders (1 + 6 = 7). Page 2 adds the sixth
		// line, and all six being lines shows the hotel did not return with the next page.
		f.lst_mycollection.onScroll(v, 1, 6, 7);
		f.lst_mycollection.onScrollStateChanged(v, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
		await(() -> f.getMycollectionData().size() == 6);
		assertEquals(List.of("线路", "线路", "线路", "线路", "线路", "线路"), types(f));
	}
}
