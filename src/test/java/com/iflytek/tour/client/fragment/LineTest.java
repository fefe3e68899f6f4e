/*
 * Tests the tour-line screens, whose content lives in fragments placed in R.id.view_place_holder
 * of their activities. A screen is started through its static pop from a bare host, and started
 * then builds the activity from the application's last started intent and returns the fragment,
 * whose fields the tests read directly. await steps the main looper and also sleeps in real time,
 * so work running off the main thread can finish. The ordering tests go through the pre-order
 * fragment on one line with a chosen schedule date and check the resulting order in the service's
 * State.
 */
package com.iflytek.tour.client.fragment;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.iflytek.tour.R;
import com.iflytek.tour.client.activity.LineDetailActivity;
import com.iflytek.tour.client.activity.LineDetailTimerShaftActivity;
import com.iflytek.tour.client.activity.LineListActivity;
import com.iflytek.tour.client.activity.LinePayActivity;
import com.iflytek.tour.client.activity.LinePreOrderActivity;
import com.iflytek.tourapi.TourApiFactory;
import com.iflytek.tourapi.domain.GPRInfo;
import com.iflytek.tourapi.domain.request.CreateLineOrderRequest;
import com.iflytek.tourapi.domain.request.QryLineDetailRequest;
import com.iflytek.tourapi.domain.request.SingleLineOrderDetailRequest;
import com.iflytek.tourapi.domain.request.SingleOrderRequest;
import com.iflytek.tourapi.domain.result.QryCreateOrderResult;
import com.iflytek.tourapi.domain.result.SingleLineInfo;

import tourservice.Accounts;
import tourservice.State;
import tourservice.TourServer;
import tourservice.TourServerRule;

/** Tour lines: list by theme and sort, detail, day plan, schedule prices, ordering. */
@RunWith(RobolectricTestRunner.class)
public class LineTest {
	@Rule public TourServerRule server = new TourServerRule();
	/**
	 * The line used by the plan, pre-order and pricing tests.
	 */
	static final String HUANGSHAN_HONGCUN = "A1B20003-7C3D-4E5F-8A90-1B2C3D4E5F03";

	/** Idles the main looper until done holds (at most ~10 s). */
	static void await(BooleanSupplier done) {
		// Up to 200 rounds, each advancing the looper 50 ms and sleeping 50 ms of real time, so
		// roughly 10 s; an interrupt only ends the current sleep early.
		for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
			try { Thread.sleep(50); } catch (InterruptedException e) { }
		}
		// The condition is checked once more, so success on the final round still passes.
		assertTrue("timed out", done.getAsBoolean());
	}

	/** An activity to start screens from, as their callers do. */
	static Activity host() {
		return Robolectric.buildActivity(Activity.class).setup().get();
	}

	/** Builds the activity the app started last, as the system would; returns its fragment. */
	@SuppressWarnings("unchecked")
	static <F extends Fragment> F started(Class<? extends FragmentActivity> c) {
		// Read from the application's shadow, so intents started from any host are seen; it
		// consumes the intent.
		Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(c.getName(), i.getComponent().getClassName());
		FragmentActivity a = Robolectric.buildActivity(c, i).setup().get();
		// Unchecked cast: the wrong fragment type fails where the caller assigns the result, and a
		// missing fragment comes back as null.
		return (F) a.getSupportFragmentManager().findFragmentById(R.id.view_place_holder);
	}

	static List<String> names(LineListFragment f) {
		List<String> l = new ArrayList<>();
		for (SingleLineInfo i : f.getLineList())
			l.add(i.getLineName());
		return l;
	}

	private LineListFragment villageLines() {
		LineListActivity.pop(host(), "乡村游");
		LineListFragment f = started(LineListActivity.class);
		// Waits until the 乡村游 lines have loaded, since the list starts empty.
		await(() -> f.getLineList().size() > 0);
		return f;
	}

	@Test public void themeListsOnlyItsLinesAndSortReorders() {
		LineListFragment f = villageLines();
		assertEquals(List.of("宏村西递徽州古村一日游", "黄山宏村深度三日游", "屯溪老街·徽州古城休闲一日游"), names(f));
		f.linelist_sort.performClick();
		((ViewGroup) f.examplePopuSort.popupWindoww.getContentView().findViewById(R.id.layout_drawer_item)).getChildAt(1).performClick();
		await(() -> names(f).size() == 3 && names(f).get(0).startsWith("屯溪"));
		assertEquals(List.of("屯溪老街·徽州古城休闲一日游", "宏村西递徽州古村一日游", "黄山宏村深度三日游"), names(f));
	}

	@Test public void rowOpensDetailOfThatLine() {
		LineListFragment f = villageLines();
		// Position 2 opens 黄山宏村深度三日游, which is index 1 in getLineList, so list positions run one
		// ahead of line indices.
		f.mylist_view.getRefreshableView().performItemClick(null, 2, 0);
		LineDetailFragment d = started(LineDetailActivity.class);
		await(() -> d.linedetail_txt_linename.getText().length() > 0);
		assertEquals("黄山宏村深度三日游", d.linedetail_txt_linename.getText().toString());
		assertEquals("3天", d.linedetail_txt_days.getText().toString());
	}

	private SingleLineInfo line(String iid) {
		// Fetches the line's full detail through the service with empty first and third arguments.
		return TourApiFactory.getInstance(RuntimeEnvironment.getApplication())
				.SubmitTourLinedetail(new QryLineDetailRequest("", iid, "")).getLineInfo();
	}

	@Test public void planShowsDaysInOrderAndTheChosenDaysStops() {
		LineDetailTimerShaftActivity.pop(host(), HUANGSHAN_HONGCUN, line(HUANGSHAN_HONGCUN));
		LineDetailTimerShaftFragment f = started(LineDetailTimerShaftActivity.class);
		await(() -> f.adapter != null && f.adapter.getGroupCount() > 0);
		// One grid cell per day, labelled 第N天, for the three-day line.
		assertEquals(3, f.gridView.getAdapter().getCount());
		assertEquals("第3天", ((TextView) f.gridView.getAdapter().getView(2, null, f.gridView).findViewById(R.id.someday)).getText());
		assertEquals("屯溪老街", ((GPRInfo) f.adapter.getGroup(1)).getName());
		f.gridView.performItemClick(f.gridView.getAdapter().getView(1, null, f.gridView), 1, 1);
		// Choosing day 2 swaps the stop groups for that day's stops, so group 0 changes to 云谷索道.
		assertEquals("云谷索道", ((GPRInfo) f.adapter.getGroup(0)).getName());
	}

	private LinePreOrderFragment preOrder() {
		Accounts.login("lineuser", "secret1");
		LinePreOrderActivity.pop(host(), line(HUANGSHAN_HONGCUN));
		LinePreOrderFragment f = started(LinePreOrderActivity.class);
		// The price list is ready once it has its two rows.
		await(() -> f.price_list.getAdapter().getCount() == 2);
		// With real spinner selection, setSelection fires a single selection event, which loads
		// that date's prices once.
		System.setProperty("robolectric.useRealSpinnerSelection", "true"); // one selection event, as on a device
		f.scheduleSpinner.setSelection(1);
		// The chosen date's total reads 1,536, with a grouping separator, before any traveller is
		// added.
		await(() -> f.linepreorder_totalmoney.getText().toString().equals("1,536"));
		return f;
	}

	private void plus(LinePreOrderFragment f, int row) {
		f.price_list.getAdapter().getView(row, null, f.price_list).findViewById(R.id.priceinfo_imgbtn_plus).performClick();
		// Each plus adds traveller forms; the wait ends when user_list has as many forms as
		// adultNumber.
		await(() -> f.user_list.getChildCount() == f.adultNumber);
	}

	private void name(LinePreOrderFragment f, int row, String name) {
		((EditText) f.user_list.getChildAt(row).findViewById(R.id.orderdetail_userinfo_username)).setText(name);
	}

	@Test public void orderTwoAdultsAndAChildAtTheDatesPricesOpensPayment() {
		LinePreOrderFragment f = preOrder();
		plus(f, 0);
		plus(f, 1);
		name(f, 0, "张三");
		name(f, 1, "李四");
		f.getView().findViewById(R.id.linepreorder_btn_buy).performClick();
		// peek does not consume, so the intent is then read with getNextStartedActivity.
		await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
		Intent pay = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(LinePayActivity.class.getName(), pay.getComponent().getClassName());
		// 2 x 1536 + 768 less cash back 2 x 30 + 15, as the service computed it
		assertEquals("3765.00", pay.getStringExtra("ORDER_MONEY"));
		// The pay screen gets the order number the service stored.
		assertEquals(State.orders.get(0).get("orderNumber"), pay.getStringExtra("ORDER_NUMBER"));
		assertEquals("未支付", State.orders.get(0).get("orderStatus"));
	}

	@Test public void travellerWithoutNameIsRefused() {
		LinePreOrderFragment f = preOrder();
		plus(f, 0);
		name(f, 0, "张三");
		f.getView().findViewById(R.id.linepreorder_btn_buy).performClick();
		// One plus on row 0 makes two travellers; only the first is named, so the message points
		// to the second.
		assertEquals("请填写第2位出游人姓名", ShadowToast.getTextOfLatestToast());
		assertTrue(State.orders.isEmpty());
	}

	@Test public void aDateWhosePricesFailToLoadCannotBeBooked() {
		LinePreOrderFragment f = preOrder();
		name(f, 0, "张三");
		// Stopping the service makes the next date's price load fail; it is restarted before buy,
		// so only the missing prices can block the booking.
		TourServer.stop();
		f.scheduleSpinner.setSelection(2);
		await(() -> ShadowToast.showedToast("网络错误"));
		TourServer.start();
		f.getView().findViewById(R.id.linepreorder_btn_buy).performClick();
		assertEquals("暂无可使用价格，无法预定线路", ShadowToast.getTextOfLatestToast());
		assertTrue(State.orders.isEmpty());
	}

	@Test public void serviceRefusesARowPricedFromAnotherDeparture() {
		String user = Accounts.login("lineuser", "secret1");
		SingleLineOrderDetailRequest row = new SingleLineOrderDetailRequest();
		row.setRodIID(HUANGSHAN_HONGCUN);
		row.setRodType("线路订单");
		row.setRodUserName("张三");
		row.setRodUserPhone("");
		row.setRodIDCard("");
		row.setRodDate("2027-05-01");
		row.setRodRemarks("");
		row.setPriceIID("A1B20003-7000-4000-8000-20270403000A"); // the 2027-04-03 adult price
		row.setPrice("1280.00");
		row.setPriceName("成人价");
		row.setPriceType("成人");
		// Posts the order straight through the API with a single traveller row, bypassing the
		// screens, so only the service's check decides.
		QryCreateOrderResult r = TourApiFactory.getInstance(RuntimeEnvironment.getApplication()).CreateLineOrder(new CreateLineOrderRequest(
				new SingleOrderRequest(user, "lineuser", "张三", "", "线路订单", "1280.00", "", "否", "0.00"), null, List.of(row)));
		assertEquals("出游人价格与排期不符", r.getUserMsg());
		assertTrue(State.orders.isEmpty());
	}
}
