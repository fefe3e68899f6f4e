/*
 * Robolectric tests drive the scenic-spot list, detail and ticket popup, and the catering detail,
 * against the service run by TourServerRule. They check both what the screens show and what the
 * service records in State. caller() gives a bare activity to launch from, spot() launches a
 * spot's detail and waits for its price, and book() logs in before doing the same and tapping
 * book. popup() then returns the ticket or theme popup that the tap opened. The screen flows reuse
 * open, started and text from HotelTest, and use waitFor to poll until background loads land. Some
 * tests call IClientApi directly to check the totals and daily ticket limits that the screens rely
 * on.
 */
package com.iflytek.tour.client;

import static com.iflytek.tour.client.HotelTest.open;
import static com.iflytek.tour.client.HotelTest.started;
import static com.iflytek.tour.client.HotelTest.text;
import static tourservice.TourServerRule.waitFor;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.PopupWindow;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.iflytek.tour.R;
import com.iflytek.tour.client.activity.CateringDetailActivity;
import com.iflytek.tour.client.activity.DateSelectActivity;
import com.iflytek.tour.client.activity.MyCollectionActivity;
import com.iflytek.tour.client.activity.PayActivity;
import com.iflytek.tour.client.activity.ScenicSpotDetailActivity;
import com.iflytek.tour.client.activity.ScenicSpotListActivity;
import com.iflytek.tour.client.utils.FormatUtils;
import com.iflytek.tourapi.IClientApi;
import com.iflytek.tourapi.TourApiFactory;
import com.iflytek.tourapi.domain.request.QryGetScenicSpotsListRequest;
import com.iflytek.tourapi.domain.request.QryScenicSpotTicketOderRequest;
import com.iflytek.tourapi.domain.result.ScenicSpotsInfo;
import com.iflytek.tourapi.domain.result.SingleScenicSpotOrderDetail;
import com.squareup.timessquare.CalendarPickerView;

import tourservice.Accounts;
import tourservice.State;
import tourservice.TourServerRule;

/** Scenic spots (list, detail, tickets, ticket order) and catering detail. */
@RunWith(RobolectricTestRunner.class)
public class HotelScenicTest {
	/**
	 * A new rule is made for each test. Tests here read State.orders, collections and orderDetails
	 * with get(0), size() == 1 and isEmpty(), so they expect these lists to start empty.
	 */
	@Rule public TourServerRule server = new TourServerRule();
	/**
	 * Spot identifiers known to the service. HUANGSHAN has the two ticket types the purchase test
	 * checks, and OLD_STREET is used only for the missing-date case.
	 */
	static final String HUANGSHAN = "C1D20001-7C3D-4E5F-8A90-1B2C3D4E5F01", OLD_STREET = "C1D20004-7C3D-4E5F-8A90-1B2C3D4E5F04";

	/**
	 * A plain activity built with setup(), used only as the launcher, so that its shadow records
	 * the intent a pop call starts.
	 */
	private static Activity caller() {
		return Robolectric.buildActivity(Activity.class).setup().get();
	}

	/**
	 * Launches the spot detail through its pop helper and opens the recorded intent. It then waits
	 * until the pay price text is non-empty, which marks the detail as loaded, so callers can read
	 * prices or tap buttons at once.
	 */
	private static Activity spot(String ssIID) {
		Activity c = caller();
		ScenicSpotDetailActivity.pop(c, ssIID);
		Activity d = open(ScenicSpotDetailActivity.class, shadowOf(c).getNextStartedActivity());
		waitFor(() -> !text(d.getWindow().getDecorView(), R.id.scenicspot_detail_payprice).isEmpty());
		return d;
	}

	/** Logs in, opens the spot and taps "book": the ticket popup shows, filled from the profile. */
	private static Activity book(String ssIID) {
		Accounts.login("ticketbuyer", "123456");
		Activity d = spot(ssIID);
		d.findViewById(R.id.btn_scenicspot_oder).performClick();
		return d;
	}

	/**
	 * Returns the content of the most recent popup the application shadow saw, and fails if it is
	 * not showing. It picks up whichever popup the click just before opened.
	 */
	private static View popup() {
		PopupWindow p = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
		assertTrue(p.isShowing());
		return p.getContentView();
	}

	@Test public void aThemeListsItsSpotsAndPagesOn() {
		Activity c = caller();
		ScenicSpotListActivity.pop(c, "摄影游");
		Activity list = open(ScenicSpotListActivity.class, shadowOf(c).getNextStartedActivity());
		PullToRefreshListView ptr = (PullToRefreshListView) list.findViewById(R.id.viewpoint_pull_refresh_list);
		ListAdapter a = ((HeaderViewListAdapter) ptr.getRefreshableView().getAdapter()).getWrappedAdapter();
		// The first page holds ten spots. The list is scrolled only once they are in, so the
		// next-page request follows the first load.
		waitFor(() -> a.getCount() == 10);
		// Reports first visible 0 with ten of ten rows visible, so the last item is on screen. The
		// idle state change that follows lets the pull-to-refresh list load page two, which adds
		// one spot for eleven in all.
		ptr.onScroll(ptr.getRefreshableView(), 0, 10, 10);
		ptr.onScrollStateChanged(ptr.getRefreshableView(), AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
		waitFor(() -> a.getCount() == 11);
		// Every spot on both pages has the theme in its type name, so the second page kept the
		// theme filter.
		for (int i = 0; i < 11; i++)
			assertTrue(((ScenicSpotsInfo) a.getItem(i)).getTname().contains("摄影游"));
	}

	@Test public void aSearchIsKeptWhenAThemeIsPicked() {
		Activity c = caller();
		ScenicSpotListActivity.pop(c, "");
		Activity list = open(ScenicSpotListActivity.class, shadowOf(c).getNextStartedActivity());
		PullToRefreshListView ptr = (PullToRefreshListView) list.findViewById(R.id.viewpoint_pull_refresh_list);
		ListAdapter a = ((HeaderViewListAdapter) ptr.getRefreshableView().getAdapter()).getWrappedAdapter();
		// The expected counts come from the service itself, for the search text alone and for the
		// search text with the theme.
		int search = count("", "徽州"), both = count("摄影游", "徽州");
		// This guards the last step: if theme plus search gave the same count as theme alone, a
		// list that dropped the search on a theme pick would still pass.
		assertTrue(both < count("摄影游", ""));
		waitFor(() -> a.getCount() == 10);
		((EditText) list.findViewById(R.id.scenicspot_et_search)).setText("徽州");
		list.findViewById(R.id.scenicspot_search_icon).performClick();
		waitFor(() -> a.getCount() == search);
		list.findViewById(R.id.scenicspotlist_theme).performClick();
		// Picking the theme must refilter with the typed search kept, so the count moves to both,
		// not to the theme-only total.
		popup().findViewById(R.id.chouti_theme1).performClick(); // 摄影游
		waitFor(() -> a.getCount() == both);
	}

	/**
	 * Asks the service for page 1 of 10, sorted by SSRecommendedOrder descending, under the given
	 * theme and search text, and returns its result count.
	 */
	private static int count(String theme, String search) {
		return TourApiFactory.getInstance(RuntimeEnvironment.getApplication())
				.GetScenicSpotsListResult(new QryGetScenicSpotsListRequest("1", "10", theme, "SSRecommendedOrder", "DESC", search)).getResultCount();
	}

	@Test public void aCollectedSpotKeepsItsMinimumPrice() {
		Accounts.login("spotfan", "123456");
		Activity d = spot(HUANGSHAN);
		d.findViewById(R.id.scenicspot_collection).performClick();
		waitFor(() -> State.collections.size() == 1);
		// The stored collection's objPrice, formatted by FormatUtils, must read the same as the
		// detail's pay price, so collecting saves the price the detail shows.
		assertEquals(text(d.getWindow().getDecorView(), R.id.scenicspot_detail_payprice), FormatUtils.formatDecimalString(State.collections.get(0).get("objPrice")));
	}

	@Test public void buyingThreeTicketsForADateOrdersTheServicesTotalAndOpensPayment() {
		Activity d = book(HUANGSHAN);
		View pop = popup();
		GridView grid = (GridView) pop.findViewById(R.id.scenicspot_gridview);
		// HUANGSHAN offers two ticket types, and row 0 is the adult ticket at 230.
		assertEquals(2, grid.getAdapter().getCount());
		View adult = grid.getAdapter().getView(0, null, grid);
		assertEquals("成人票", text(adult, R.id.scenicspot_gridview_pricetype));
		assertEquals("230", text(adult, R.id.scenicspot_gridview_price));

		// The date field starts DateSelectActivity. Its result code and intent are later passed
		// back to the detail with receiveResult.
		pop.findViewById(R.id.scenicspot_popwindow_data).performClick();
		Intent pick = shadowOf(d).getNextStartedActivity();
		Activity dates = open(DateSelectActivity.class, pick);
		// The chosen day is twenty days from the run date, so the expected total below depends on
		// when the test runs.
		Calendar day = Calendar.getInstance();
		day.add(Calendar.DATE, 20);
		((CalendarPickerView) dates.findViewById(R.id.dateselect_calendar_view)).selectDate(day.getTime());
		dates.findViewById(R.id.dateselect_finishselectdate).performClick();
		shadowOf(d).receiveResult(pick, shadowOf(dates).getResultCode(), shadowOf(dates).getResultIntent());
		String date = new SimpleDateFormat("yyyy-MM-dd").format(day.getTime());
		assertEquals(date, text(pop, R.id.scenicspot_popwindow_data));

		// Two taps from the starting count of one give three tickets, matching the three in the
		// total.
		pop.findViewById(R.id.scenicspot_number_plus).performClick();
		pop.findViewById(R.id.scenicspot_number_plus).performClick();
		((EditText) pop.findViewById(R.id.scenicspot_popwindow_name)).setText("王五");
		((EditText) pop.findViewById(R.id.scenicspot_popwindow_idcard)).setText("340102199001011236");
		pop.findViewById(R.id.scenic_submit_order).performClick();
		// started waits until the order call returns and the pay screen has been launched.
		Intent pay = started(d);
		assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
		Map<String, String> o = State.orders.get(0);
		// the ticket's price for that date (230 until 2026, then 250) less 10 cash back, three times
		assertEquals(date.compareTo("2027") < 0 ? "660.00" : "720.00", o.get("payPrice"));
		// The pay screen receives the same amount and order number the service stored, through the
		// ORDER_MONEY and OEDER_NUMBER extras.
		assertEquals(o.get("payPrice"), pay.getStringExtra("ORDER_MONEY"));
		assertEquals(o.get("orderNumber"), pay.getStringExtra("OEDER_NUMBER"));
	}

	@Test public void switchingToATicketWithFewerLeftOrdersWhatIsShown() {
		Activity d = book("C1D20002-7C3D-4E5F-8A90-1B2C3D4E5F02"); // 300 adult, 100 student tickets a day
		View pop = popup();
		// Starting from one, a hundred taps reach 101 adult tickets, which is more than the 100
		// student tickets left.
		for (int i = 0; i < 100; i++)
			pop.findViewById(R.id.scenicspot_number_plus).performClick();
		GridView grid = (GridView) pop.findViewById(R.id.scenicspot_gridview);
		// Switching to the student ticket at position 1 must cut the count down to the 100 left.
		grid.performItemClick(grid.getAdapter().getView(1, null, grid), 1, 1);
		assertEquals("100", text(pop, R.id.scenicspot_popwindow_ticket_num));
		((EditText) pop.findViewById(R.id.scenicspot_popwindow_name)).setText("王五");
		((EditText) pop.findViewById(R.id.scenicspot_popwindow_idcard)).setText("340102199001011236");
		pop.findViewById(R.id.scenic_submit_order).performClick();
		started(d);
		// The stored detail row tagged ScenicSpotOrderDetailInfo carries number 100, so the
		// reduced count is what gets ordered.
		assertTrue(State.orderDetails.stream().anyMatch(i -> "ScenicSpotOrderDetailInfo".equals(i.get("tag")) && "100".equals(i.get("number"))));
	}

	@Test public void bookingWithNoDateShowsTheMessage() {
		book(OLD_STREET);
		View pop = popup();
		// Submitting with no date chosen must stop at the toast and create no order.
		pop.findViewById(R.id.scenic_submit_order).performClick();
		assertEquals("请先选择游玩日期", ShadowToast.getTextOfLatestToast());
		assertTrue(State.orders.isEmpty());
	}

	@Test public void cateringDetailShowsThePlaceAndACollectedOneIsListed() {
		Accounts.login("foodie", "123456");
		Activity c = caller();
		CateringDetailActivity.pop(c, "D1E20002-7C3D-4E5F-8A90-1B2C3D4E5F02");
		Activity d = open(CateringDetailActivity.class, shadowOf(c).getNextStartedActivity());
		// The detail counts as loaded once its name reads 徽州人家, and only then is collect tapped.
		waitFor(() -> text(d.getWindow().getDecorView(), R.id.cateringdetail_txt_name).equals("徽州人家"));
		d.findViewById(R.id.cateringdetail_imgbtn_collect).performClick();
		waitFor(() -> !State.collections.isEmpty());
		// MyCollectionActivity is launched from the detail itself, so its intent is read from d's
		// shadow.
		MyCollectionActivity.pop(d);
		Activity mine = open(MyCollectionActivity.class, shadowOf(d).getNextStartedActivity());
		PullToRefreshListView ptr = (PullToRefreshListView) mine.findViewById(R.id.lst_mycollection);
		ListAdapter a = ((HeaderViewListAdapter) ptr.getRefreshableView().getAdapter()).getWrappedAdapter();
		waitFor(() -> a.getCount() == 1);
		// The single collected item is labelled 餐饮 in its type field.
		assertEquals("餐饮", text(a.getView(0, null, ptr.getRefreshableView()), R.id.id_collection_type));
	}

	@Test public void ticketsBeyondWhatIsLeftForTheDayAreRefused() {
		String user = Accounts.login("groupbuyer", "123456");
		// Builds an order row for the student ticket on one date and sends it straight to the
		// service, with no screen involved.
		SingleScenicSpotOrderDetail row = new SingleScenicSpotOrderDetail();
		row.setSsIID("C1D20002-7C3D-4E5F-8A90-1B2C3D4E5F02");
		row.setSsodGoodIID("C1D30202-7C3D-4E5F-8A90-1B2C3D4E5F02"); // 100 student tickets a day
		row.setPriceIID("C1D40202-2027-4E5F-8A90-1B2C3D4E5F02");
		row.setSsodDate("2030-05-01");
		row.setSsodNumber("100");
		IClientApi api = TourApiFactory.getInstance(RuntimeEnvironment.getApplication());
		QryScenicSpotTicketOderRequest order = new QryScenicSpotTicketOderRequest(row, user, "groupbuyer", "王五", "13800000000", "景点订单", "0", "",
				"否", "客户端", "0");
		// Buying all 100 student tickets for the day succeeds, so the limit includes the last
		// ticket.
		assertTrue(api.QryScenicSpotTicketOder(order).isSucess());
		assertEquals("5500.00", State.orders.get(0).get("payPrice"));
		// The same request, now for one more ticket, is refused with the sold-out message naming
		// the ticket type and date.
		row.setSsodNumber("1");
		assertEquals("学生票2030-05-01余票不足", api.QryScenicSpotTicketOder(order).getUserMsg());
	}
}
