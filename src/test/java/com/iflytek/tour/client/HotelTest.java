/*
 * Robolectric tests drive the hotel screens (search, result list, detail, date picker, booking
 * form and gallery) against the service run by TourServerRule. They check both what the screens
 * show and what lands in State. Each screen is launched from the intent recorded by the previous
 * screen's shadow and brought up with setup(), and waitFor polls until background loads finish.
 * open, started and text are package-level so HotelScenicTest shares them. detail() and
 * bookFirstRoom() chain to reach a loaded detail and then the booking form. pickNights() drives
 * the date screen and hands its result back to whichever screen started it.
 */
package com.iflytek.tour.client;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.iflytek.tour.R;
import com.iflytek.tour.client.activity.DateSelectActivity;
import com.iflytek.tour.client.activity.HotelBookPreOrderActivity;
import com.iflytek.tour.client.activity.HotelDetailActivity;
import com.iflytek.tour.client.activity.HotelListActivity;
import com.iflytek.tour.client.activity.HotelPreOrderPayActivity;
import com.iflytek.tour.client.activity.HotelSearchActivity;
import com.iflytek.tour.client.activity.ImageListActivity;
import com.iflytek.tour.client.activity.MyOrderListActivity;
import com.iflytek.tour.client.activity.PictureDetailActivity;
import com.iflytek.tourapi.IClientApi;
import com.iflytek.tourapi.TourApiFactory;
import com.iflytek.tourapi.domain.MyOrderInfo;
import com.iflytek.tourapi.domain.request.NewGetMyOrderListRequest;
import com.iflytek.tourapi.domain.request.QryHotelRoomPriceByTimeRequest;
import com.iflytek.tourapi.domain.request.SubmitHotelRoomOrderRequest;
import com.iflytek.tourapi.domain.result.SingleHotelOrderlInfo;
import com.iflytek.tourapi.domain.result.SingleHotel_New;
import com.squareup.timessquare.CalendarPickerView;

import kankan.wheel.widget.WheelView;
import tourservice.Accounts;
import tourservice.State;
import tourservice.TourServerRule;
import static tourservice.TourServerRule.waitFor;

/** Hotels: search, list, detail, dates, booking, gallery. */
@RunWith(RobolectricTestRunner.class)
public class HotelTest {
	/**
	 * A new rule is made for each test. The booking checks read State.orders.get(0), so orders are
	 * expected to be empty when a test begins.
	 */
	@Rule public TourServerRule server = new TourServerRule();
	/**
	 * The hotel used by every detail and booking test here. Its detail lists three room types.
	 */
	static final String HOTEL = "B1C20001-7C3D-4E5F-8A90-1B2C3D4E5F01";


	/**
	 * Fails with a message when no screen was started or when the intent targets another class.
	 * Otherwise it builds the screen from that intent and takes it through its lifecycle with
	 * setup().
	 */
	static <A extends Activity> A open(Class<A> c, Intent i) {
		assertNotNull("no screen started", i);
		assertEquals(c.getName(), i.getComponent().getClassName());
		return Robolectric.buildActivity(c, i).setup().get();
	}

	/**
	 * As used here, waitFor polls until the supplier gives a non-null result and returns it. This
	 * method therefore waits for the next launch that follows an asynchronous service call.
	 */
	static Intent started(Activity a) {
		return waitFor(() -> shadowOf(a).getNextStartedActivity());
	}

	/**
	 * Reads the text of the TextView with this id under v. It throws if the id is missing or the
	 * view is not a TextView.
	 */
	static String text(View v, int id) {
		return ((TextView) v.findViewById(id)).getText().toString();
	}

	/**
	 * Unwraps the header adapter that the pull-to-refresh list adds. It waits until the inner
	 * adapter holds exactly n hotels, then returns that adapter.
	 */
	private static ListAdapter hotels(PullToRefreshListView ptr, int n) {
		ListView l = ptr.getRefreshableView();
		System.err.println("DBG " + l.getCount() + " " + l.getAdapter().getCount() + " " + l.isAttachedToWindow()+" "+l.getWidth());
		ListAdapter a = ((HeaderViewListAdapter) l.getAdapter()).getWrappedAdapter();
		return waitFor(() -> a.getCount() == n ? a : null);
	}

	/**
	 * Opens HOTEL's detail for the given check-in and check-out strings and waits for its three
	 * rooms. With empty strings the rooms still load, which the collection test relies on.
	 */
	private static Activity detail(String start, String end) {
		Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
		HotelDetailActivity.pop(caller, HOTEL, start, end);
		Activity d = open(HotelDetailActivity.class, shadowOf(caller).getNextStartedActivity());
		ListView rooms = (ListView) d.findViewById(R.id.list_price_detail_room);
		waitFor(() -> rooms.getAdapter().getCount() == 3);
		return d;
	}

	@Test public void searchForACityListsItsHotelsPagesOnAndALevelNarrows() {
		Activity search = Robolectric.buildActivity(HotelSearchActivity.class).setup().get();
		((EditText) search.findViewById(R.id.search_detail)).setText("黄山");
		search.findViewById(R.id.but_search).performClick();
		Activity list = open(HotelListActivity.class, shadowOf(search).getNextStartedActivity());
		PullToRefreshListView ptr = (PullToRefreshListView) list.findViewById(R.id.hotel_new__pull_refresh_list);
		// The first page of results for the city holds five hotels.
		ListAdapter a = hotels(ptr, 5);
		// Reports the last of seven visible rows on screen, then the idle state, so the list loads
		// its next page and the total reaches seven.
		ptr.onScroll(ptr.getRefreshableView(), 0, 7, 7);
		ptr.onScrollStateChanged(ptr.getRefreshableView(), AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
		hotels(ptr, 7);
		for (int i = 0; i < 7; i++)
			assertTrue(((SingleHotel_New) a.getItem(i)).getPosition().startsWith("黄山市"));

		// The level spinner is on the search screen, which is still alive, so the second search
		// starts from there.
		Spinner level = (Spinner) search.findViewById(R.id.id_hotel_spinner);
		// Calls the listener directly with position 2, the same call a user's pick would make, to
		// set the level filter.
		level.getOnItemSelectedListener().onItemSelected(level, level.getAdapter().getView(2, null, level), 2, 2);
		((EditText) search.findViewById(R.id.search_detail)).setText("黄山");
		search.findViewById(R.id.but_search).performClick();
		list = open(HotelListActivity.class, shadowOf(search).getNextStartedActivity());
		// With the level set, the same city yields two hotels, both 四星.
		a = hotels((PullToRefreshListView) list.findViewById(R.id.hotel_new__pull_refresh_list), 2);
		assertEquals("四星", ((SingleHotel_New) a.getItem(0)).getLevel());
		assertEquals("四星", ((SingleHotel_New) a.getItem(1)).getLevel());
	}

	/**
	 * On the date screen that owner has just started for a result, picks the day ten days from
	 * now and the given number of nights, and hands the result back to owner. Returns the first day.
	 */
	private static Calendar pickNights(Activity owner, int nights) {
		// Takes the intent of the latest for-result launch. receiveResult later matches the result
		// to this intent.
		Intent pick = shadowOf(owner).getNextStartedActivityForResult().intent;
		Activity dates = open(DateSelectActivity.class, pick);
		Calendar first = Calendar.getInstance();
		first.add(Calendar.DATE, 10);
		Calendar last = (Calendar) first.clone();
		last.add(Calendar.DATE, nights);
		CalendarPickerView cal = (CalendarPickerView) dates.findViewById(R.id.dateselect_calendar_view);
		// The two selections form a range: first is check-in and last is check-out, nights apart.
		// For example, nights = 3 gives today+10 to today+13.
		cal.selectDate(first.getTime());
		cal.selectDate(last.getTime());
		dates.findViewById(R.id.dateselect_finishselectdate).performClick();
		// Confirming must finish the date screen. Its result code and intent are then passed back
		// with receiveResult.
		assertTrue(dates.isFinishing());
		shadowOf(owner).receiveResult(pick, shadowOf(dates).getResultCode(), shadowOf(dates).getResultIntent());
		return first;
	}

	@Test public void datesChosenOnTheCalendarReturnToTheSearch() {
		Activity search = Robolectric.buildActivity(HotelSearchActivity.class).setup().get();
		search.findViewById(R.id.search_linear_time).performClick();
		Calendar c = pickNights(search, 3);
		SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");
		String in = f.format(c.getTime());
		// Moves the returned check-in date forward by the three nights to get the expected
		// check-out date.
		c.add(Calendar.DATE, 3);
		assertEquals(in, text(search.getWindow().getDecorView(), R.id.txt_starttime));
		assertEquals(f.format(c.getTime()), text(search.getWindow().getDecorView(), R.id.txt_endtime));
		// Three nights show as 3夜.
		assertEquals("3夜", text(search.getWindow().getDecorView(), R.id.eveing_count));
	}

	@Test public void detailPricesTheRoomsForTheNightsShowsTheDescriptionAndGallerySwipes() {
		// 2030-09-30 to 2030-10-02 is two nights.
		Activity d = detail("2030-09-30", "2030-10-02");
		ListView rooms = (ListView) d.findViewById(R.id.list_price_detail_room);
		View row = rooms.getAdapter().getView(0, null, rooms);
		// one weekday night and one national-day night: 588 + 788
		assertEquals("1,376", text(row, R.id.idtxt_hoyel_room_price));
		// The cash back shown is 40, that is 20 per night over two nights, matching the booking
		// test.
		assertEquals("立减40元", text(row, R.id.idtxt_hoyel_room_cashback));

		d.findViewById(R.id.linear_picture_detail).performClick();
		Activity desc = open(PictureDetailActivity.class, shadowOf(d).getNextStartedActivity());
		waitFor(() -> text(desc.getWindow().getDecorView(), R.id.picture_detail_textview_Infor).contains("入住时间14:00以后"));

		d.findViewById(R.id.id_detail_image).performClick();
		Activity g = open(ImageListActivity.class, shadowOf(d).getNextStartedActivity());
		// The gallery counts four pictures. Moving the pager to index 2 shows position 3, so the
		// on-screen number is one-based.
		assertEquals("4", text(g.getWindow().getDecorView(), R.id.totalnum));
		((ViewPager) g.findViewById(R.id.view_pager)).setCurrentItem(2);
		assertEquals("3", text(g.getWindow().getDecorView(), R.id.number));
	}

	/**
	 * Gives wifi and mobile the same connected or disconnected state in the connectivity shadow,
	 * so whichever network type the app checks, it gets the same answer.
	 */
	static void network(boolean on) {
		ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo.State st = on ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED;
		for (int type : new int[] { ConnectivityManager.TYPE_WIFI, ConnectivityManager.TYPE_MOBILE })
			shadowOf(cm).setNetworkInfo(type, ShadowNetworkInfo.newInstance(on ? NetworkInfo.DetailedState.CONNECTED
					: NetworkInfo.DetailedState.DISCONNECTED, type, 0, on, st));
	}

	@Test public void datesPickedOnADetailOpenedOfflineLoadItsRooms() {
		// Opened offline, the detail gets no rooms from its first load.
		network(false);
		Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
		HotelDetailActivity.pop(caller, HOTEL, "2030-09-30", "2030-10-02");
		Activity d = open(HotelDetailActivity.class, shadowOf(caller).getNextStartedActivity());
		// The network is back before the dates are picked, so the reload after the date result can
		// reach the service and bring up the three rooms.
		network(true);
		d.findViewById(R.id.linear_time).performClick();
		pickNights(d, 2);
		ListView rooms = (ListView) d.findViewById(R.id.list_price_detail_room);
		waitFor(() -> rooms.getAdapter().getCount() == 3);
	}

	/**
	 * Logs in, opens the loaded detail for the two-night stay and taps buy on the first room, then
	 * returns the booking form it starts.
	 */
	private Activity bookFirstRoom() {
		Accounts.login("hotelguest", "123456");
		Activity d = detail("2030-09-30", "2030-10-02");
		ListView rooms = (ListView) d.findViewById(R.id.list_price_detail_room);
		rooms.getAdapter().getView(0, null, rooms).findViewById(R.id.idbtn_hotel_detail_buy).performClick();
		return open(HotelBookPreOrderActivity.class, shadowOf(d).getNextStartedActivity());
	}

	/**
	 * Waits until the guest list has laid out row i and returns that row's name field. Rows exist
	 * only after layout, which can trail a change in the room count.
	 */
	private static EditText guest(Activity b, int i) {
		ListView l = (ListView) b.findViewById(R.id.list_hotel_room_preorder);
		return waitFor(() -> l.getChildCount() > i ? (EditText) l.getChildAt(i).findViewById(R.id.hotel_preorder_room_username) : null);
	}

	@Test public void bookingTwoRoomsForTwoNightsOrdersTheServicesTotal() {
		Activity b = bookFirstRoom();
		b.findViewById(R.id.but_roomnum).performClick();
		((WheelView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.wheel_poproom)).setCurrentItem(1);
		guest(b, 0).setText("张三");
		guest(b, 1).setText("李四");
		b.findViewById(R.id.but_hotelroomsubmit).performClick();
		// The pay screen opens only after the order call returns, so started waits for it.
		Activity pay = open(HotelPreOrderPayActivity.class, started(b));
		Map<String, String> o = State.orders.get(0);
		// (588 + 788 - 2 x 20 cash back) x 2 rooms
		assertEquals("2672.00", o.get("payPrice"));
		assertEquals(o.get("orderNumber"), text(pay.getWindow().getDecorView(), R.id.id_order_name));
		pay.findViewById(R.id.btn_watch_order).performClick();
		assertEquals(MyOrderListActivity.class.getName(), shadowOf(pay).getNextStartedActivity().getComponent().getClassName());
		// Reads the user's order list straight from the service, page 1 of 10. This confirms the
		// order is stored there with two rooms.
		MyOrderInfo mine = TourApiFactory.getInstance(RuntimeEnvironment.getApplication())
				.getMyOrderListDetail(new NewGetMyOrderListRequest(o.get("userIID"), "1", "10", "", "")).getListMyorder().get(0);
		assertEquals(o.get("orderNumber"), mine.getOrderNumberString());
		assertEquals("2", mine.getListHotel().get(0).getHodNumber());
	}

	@Test public void bookingWithoutAGuestNameShowsTheMessageAndOrdersNothing() {
		Activity b = bookFirstRoom();
		// A name made of a single space counts as empty: the toast names guest 1 and nothing is
		// ordered.
		guest(b, 0).setText(" ");
		b.findViewById(R.id.but_hotelroomsubmit).performClick();
		assertEquals("第1个入住人姓名不可为空", ShadowToast.getTextOfLatestToast());
		assertTrue(State.orders.isEmpty());
	}

	@Test public void aCollectedHotelOpensCollected() {
		Accounts.login("hotelfan", "123456");
		// Empty dates are enough to load the detail and its collect button.
		Activity d = detail("", "");
		d.findViewById(R.id.id_collection).performClick();
		waitFor(() -> !State.collections.isEmpty());
		Activity again = detail("", "");
		View icon = again.findViewById(R.id.id_collection);
		// Reopening the same hotel shows the selected collect icon, so the detail takes the
		// collected state from the service.
		assertEquals(R.drawable.tour_collect_select_icon, shadowOf(icon.getBackground()).getCreatedFromResId());
	}

	@Test public void aRoomWhoseLastRoomOfANightIsBookedIsNoLongerOfferedForIt() {
		String user = Accounts.login("latecomer", "123456");
		// Talks to the service directly, with no screens involved.
		IClientApi api = TourApiFactory.getInstance(RuntimeEnvironment.getApplication());
		String suite = "B1C30103-7C3D-4E5F-8A90-1B2C3D4E5F03"; // one suite a national-day night
		QryHotelRoomPriceByTimeRequest stay = new QryHotelRoomPriceByTimeRequest(suite, "2030-10-01", "2030-10-03");
		// The two nights of 10-01 and 10-02 give two price rows while the suite is free.
		assertEquals(2, api.getRoomPriceDetail(stay).GetHotelRoomPriceList().size());
		// Books the single suite for the night of 10-02 only.
		SubmitHotelRoomOrderRequest order = new SubmitHotelRoomOrderRequest(user, "latecomer", "", "", "酒店订单", "0", "", "否", "客户端", "0",
				Arrays.asList(new SingleHotelOrderlInfo(HOTEL, "行政套房", suite, "赵六", "", "", "2030-10-02", "2030-10-03", "", "", "0", "", "")));
		assertTrue(api.submitHotelRoomOrderInfo(order).isSucess());
		// With one night full, the price query for the whole stay comes back empty rather than
		// with one row.
		assertTrue(api.getRoomPriceDetail(stay).GetHotelRoomPriceList().isEmpty());
		// The same booking sent again is refused with the full-or-no-price message.
		assertEquals("所选日期该房型已满或无价格", api.submitHotelRoomOrderInfo(order).getUserMsg());
	}
}
