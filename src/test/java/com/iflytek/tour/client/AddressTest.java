/*
 * Drives the mailing address screens and the invoice screen under Robolectric against the server
 * that TourServerRule runs, and checks both what the screens show and the rows kept in State. Each
 * test logs in first, then seeds addresses straight through the client API with add(), then builds
 * activities and clicks their views. list(), rows(), row() and name() reach through the
 * pull-to-refresh wrapper and its header adapter to the screen's own rows. Robolectric only
 * records an activity started for a result, so editor() builds that activity from the recorded
 * intent and hands its result back to the list by hand.
 */
package com.iflytek.tour.client;

import static com.iflytek.tour.client.AccountTest.toast;
import static com.iflytek.tour.client.AccountTest.type;
import static tourservice.TourServerRule.waitFor;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import java.util.function.Consumer;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.iflytek.tour.R;
import com.iflytek.tour.client.activity.MailingAddressActivity;
import com.iflytek.tour.client.activity.MailingAddressEditActivity;
import com.iflytek.tour.client.activity.MailingAddressSelectActivity;
import com.iflytek.tour.client.activity.ReceiptActivity;
import com.iflytek.tour.client.fragment.MailingAddressFragment;
import com.iflytek.tourapi.IClientApi;
import com.iflytek.tourapi.TourApiFactory;
import com.iflytek.tourapi.domain.request.QryUserdefaultAddressRequest;
import com.iflytek.tourapi.domain.request.UserAddressRequest;
import com.iflytek.tourapi.domain.result.SingleReceipt;
import com.iflytek.tourapi.domain.result.SingleUserAddress;

import kankan.wheel.widget.WheelView;
import tourservice.Accounts;
import tourservice.State;
import tourservice.TourServerRule;

/** Mailing addresses (list, edit, default, delete, select), the area wheels and the invoice screen. */
@RunWith(RobolectricTestRunner.class)
public class AddressTest {
	/**
	 * Gives each test its own server state. The assertions on State.addresses and State.invoices
	 * rely on the rows each test adds itself.
	 */
	@Rule public TourServerRule server = new TourServerRule();
	/**
	 * Used in every seeded address and typed into the editor, so every address in these tests
	 * carries this same ID number.
	 */
	static final String IDCARD = "340104199001011239";
	/**
	 * The user id that login returns. add() and the default-address query both need it.
	 */
	String user;

	@Before public void logIn() {
		user = Accounts.login("frank", "abc123");
	}

	/**
	 * Looked up from the Robolectric application on each call, which lets the static helpers use
	 * it.
	 */
	static IClientApi api() {
		return TourApiFactory.getInstance(RuntimeEnvironment.getApplication());
	}

	String add(String name, String isDefault) {
		// Builds every field from name: 张三 gives detail address 长江路张三. The tests pass 是 for a
		// default address and 否 otherwise. Province, city and county are always 安徽省/合肥市/蜀山区, which
		// the invoice test later reads back as 安徽省合肥市蜀山区.
		return api().SubmitUserAddress(new UserAddressRequest(user, "", "长江路" + name, "13800009999", name, "安徽省", "合肥市", "蜀山区", IDCARD, isDefault)).getALIID();
	}

	static ListView list(Activity a, int id) {
		// The id finds the PullToRefreshListView wrapper, and getRefreshableView() returns the
		// ListView inside it.
		return ((PullToRefreshListView) a.findViewById(id)).getRefreshableView();
	}

	static ListAdapter rows(ListView lv) {
		// The list's adapter is a HeaderViewListAdapter. Unwrapping it gives counts and positions
		// that leave out the header rows.
		return ((HeaderViewListAdapter) lv.getAdapter()).getWrappedAdapter();
	}

	static View row(ListView lv, int i) {
		// Passing null as the old view makes the adapter build a fresh row. What that row shows
		// then comes from the adapter's data, not from a view already on screen.
		return rows(lv).getView(i, null, lv);
	}

	static String name(ListView lv, int i) {
		return ((TextView) row(lv, i).findViewById(R.id.mailingaddress_name)).getText().toString();
	}

	static Activity addressList() {
		Activity a = Robolectric.buildActivity(MailingAddressActivity.class).setup().get();
		// Rows load asynchronously, so this waits until some appear. When no address is seeded,
		// the condition is already true and the wait ends at once.
		waitFor(() -> rows(list(a, R.id.mailingaddress_list)).getCount() > 0 || State.addresses.isEmpty());
		return a;
	}

	/** Opens the editor the list started, lets edit fill it, saves and hands its result back to the list. */
	static void editor(Activity list, Consumer<View> edit) {
		// The list only recorded the start, so the editor's intent is read from the list's shadow
		// and the editor is built from it here.
		Intent i = shadowOf(list).getNextStartedActivityForResult().intent;
		Activity e = Robolectric.buildActivity(MailingAddressEditActivity.class, i).setup().get();
		View v = e.getWindow().getDecorView();
		edit.accept(v);
		v.findViewById(R.id.mailingaddress_edit_save_layout).performClick();
		// Finishing happens after the save completes, so it is polled rather than checked once.
		waitFor(e::isFinishing);
		// The tests read the list straight after editor() returns, with no further wait, so the
		// RESULT_OK result must be delivered here.
		shadowOf(list).receiveResult(i, Activity.RESULT_OK, shadowOf(e).getResultIntent());
	}

	static Activity newEditor() {
		Bundle b = new Bundle();
		// An empty KEY_USERADDRESS_INFO is how the tests below open the editor for a new address.
		b.putSerializable("KEY_USERADDRESS_INFO", null);
		return Robolectric.buildActivity(MailingAddressEditActivity.class,
				new Intent(RuntimeEnvironment.getApplication(), MailingAddressEditActivity.class).putExtras(b)).setup().get();
	}

	@Test public void anAddedAddressAppearsInTheList() {
		Activity a = addressList();
		a.findViewById(R.id.mailingaddress_add_layout).performClick();
		editor(a, v -> {
			type(v, R.id.mailingaddress_edit_txt_address_name, "张三");
			type(v, R.id.mailingaddress_edit_txt_address_phone, "13800001234");
			type(v, R.id.mailingaddress_edit_txt_address_detailed, "长江西路1号");
			type(v, R.id.mailingaddress_edit_txt_address_idcard, IDCARD);
			// The area picker is opened and confirmed without turning a wheel, so the wheels'
			// first choices are taken and the county saved is 瑶海区, as asserted below.
			v.findViewById(R.id.mailingaddress_edit_txt_areaaddress).performClick();
			v.findViewById(R.id.mailingaddress_edit_selectaddress_confirm).performClick();
		});
		assertEquals("张三", name(list(a, R.id.mailingaddress_list), 0));
		assertEquals("瑶海区", State.addresses.get(0).get("county"));
	}

	@Test public void editingAnAddressChangesIt() {
		add("李四", "否");
		Activity a = addressList();
		ListView lv = list(a, R.id.mailingaddress_list);
		// Row 0 is the only seeded address. Its edit button starts the editor for that address.
		row(lv, 0).findViewById(R.id.mailingaddress_item_edit).performClick();
		editor(a, v -> type(v, R.id.mailingaddress_edit_txt_address_name, "李五"));
		assertEquals("李五", name(lv, 0));
		assertEquals("李五", State.addresses.get(0).get("name"));
	}

	@Test public void setAsDefaultMakesItTheDefaultAddress() {
		add("王一", "是");
		add("王二", "否");
		Activity a = addressList();
		// Row 1 is 王二, and the tap is on its left part. The result is checked only on the server,
		// by polling the default-address query after leaving with back.
		row(list(a, R.id.mailingaddress_list), 1).findViewById(R.id.mailingaddress_item_left_layout).performClick();
		a.findViewById(R.id.mailingaddress_back).performClick();
		waitFor(() -> "王二".equals(api().MydefaultAddressInfo(new QryUserdefaultAddressRequest(user)).getDefaultAddress().getUserName()));
	}

	@Test public void deletingTwoAddressesRemovesBoth() {
		add("赵一", "否");
		add("赵二", "否");
		add("赵三", "否");
		Activity a = addressList();
		ListView lv = list(a, R.id.mailingaddress_list);
		a.findViewById(R.id.mailingaddress_edit).performClick();
		// Ticks rows 0 and 2, which are 赵一 and 赵三. That leaves 赵二 as the one row expected after
		// the delete.
		row(lv, 0).findViewById(R.id.mailingaddress_item_select).performClick();
		row(lv, 2).findViewById(R.id.mailingaddress_item_select).performClick();
		a.findViewById(R.id.mailingaddress_delete_layout).performClick();
		waitFor(() -> rows(lv).getCount() == 1);
		assertEquals("赵二", name(lv, 0));
		assertEquals(1, State.addresses.size());
		// The deleted ones are no longer ticked for the next delete.
		a.findViewById(R.id.mailingaddress_edit).performClick();
		a.findViewById(R.id.mailingaddress_delete_layout).performClick();
		assertEquals("请勾选要删除的邮寄地址", toast());
	}

	@Test public void aFullListTakesNoNewAddressButItsAddressesStayEditable() {
		// Eleven addresses are seeded. At that count, adding is refused with the limit message and
		// no editor is started, yet editing an existing row still opens one.
		for (int i = 0; i < 11; i++)
			add("周" + i, "否");
		Activity a = addressList();
		a.findViewById(R.id.mailingaddress_add_layout).performClick();
		assertEquals("常用邮寄地址已超出限制数量", toast());
		assertNull(shadowOf(a).getNextStartedActivityForResult());
		row(list(a, R.id.mailingaddress_list), 0).findViewById(R.id.mailingaddress_item_edit).performClick();
		assertEquals(MailingAddressEditActivity.class.getName(), shadowOf(a).getNextStartedActivityForResult().intent.getComponent().getClassName());
	}

	@Test public void pullingToRefreshOfflineStopsTheSpinner() {
		add("郑一", "否");
		Activity[] screens = { addressList(), Robolectric.buildActivity(MailingAddressSelectActivity.class).setup().get() };
		int[] lists = { R.id.mailingaddress_list, R.id.mailingaddress_select_list };
		// The network is off for both screens, so each pull must end with the spinner stopped.
		HotelTest.network(false);
		for (int i = 0; i < 2; i++) {
			PullToRefreshListView ptr = (PullToRefreshListView) screens[i].findViewById(lists[i]);
			long t = SystemClock.uptimeMillis();
			// A drag from y 0 to 600 in steps of 20 makes 31 events: DOWN at 0, 29 MOVEs and UP at
			// 600, all sharing one time stamp.
			for (int y = 0; y <= 600; y += 20)
				ptr.dispatchTouchEvent(MotionEvent.obtain(t, t, y == 0 ? MotionEvent.ACTION_DOWN : y == 600 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE, 100, y, 0));
			assertFalse(ptr.isRefreshing());
		}
	}

	@Test public void aTickedAddressStaysTickedWhenItsRowIsShownAgain() {
		MailingAddressFragment.getSelectMailingAddressList().clear(); // static, and ids repeat from test to test
		add("吴一", "否");
		Activity a = addressList();
		ListView lv = list(a, R.id.mailingaddress_list);
		a.findViewById(R.id.mailingaddress_edit).performClick();
		row(lv, 0).findViewById(R.id.mailingaddress_item_select).performClick();
		// row() rebuilds the row, so the box can only show as checked if the tick was kept in the
		// adapter's data rather than in the clicked view.
		assertTrue(((CheckBox) row(lv, 0).findViewById(R.id.mailingaddress_item_select)).isChecked());
		// Leaves edit mode again.
		a.findViewById(R.id.mailingaddress_edit).performClick();
	}

	@Test public void savingWithoutAnAreaShowsTheMessageAndSendsNothing() {
		View v = newEditor().getWindow().getDecorView();
		type(v, R.id.mailingaddress_edit_txt_address_name, "张三");
		type(v, R.id.mailingaddress_edit_txt_address_phone, "13800001234");
		// No area was picked, so the save must stop at the 请选择行政区域 message before any address is
		// stored.
		v.findViewById(R.id.mailingaddress_edit_save_layout).performClick();
		assertEquals("请选择行政区域", toast());
		assertTrue(State.addresses.isEmpty());
	}

	@Test public void theWheelsListTheAssetsProvincesAndTheProvinceChangesTheCities() {
		View v = newEditor().getWindow().getDecorView();
		TextView area = v.findViewById(R.id.mailingaddress_edit_txt_areaaddress);
		v.findViewById(R.id.mailingaddress_edit_txt_areaaddress).performClick();
		((WheelView) v.findViewById(R.id.mailingaddress_edit_wheel_province)).setCurrentItem(4);
		((WheelView) v.findViewById(R.id.mailingaddress_edit_wheel_city)).setCurrentItem(1);
		// With province 4 and city 1 the confirm gives 浙江省宁波市海曙区, with the county wheel on its
		// first item.
		v.findViewById(R.id.mailingaddress_edit_selectaddress_confirm).performClick();
		assertEquals("浙江省宁波市海曙区", area.getText().toString());
		((WheelView) v.findViewById(R.id.mailingaddress_edit_wheel_province)).setCurrentItem(1);
		// Only the province wheel moves here, to 1. The city list must follow it, so the area
		// reads 北京市北京市东城区 rather than keeping a 浙江 city.
		v.findViewById(R.id.mailingaddress_edit_selectaddress_confirm).performClick();
		assertEquals("北京市北京市东城区", area.getText().toString());
	}

	@Test public void anAddressInACityOffTheWheelsCanTakeAnotherArea() {
		// 阜阳市 with 颍州区 is seeded directly, an area the picker does not open at.
		api().SubmitUserAddress(new UserAddressRequest(user, "", "清河路1号", "13800009999", "周一", "安徽省", "阜阳市", "颍州区", IDCARD, "否"));
		Activity a = addressList();
		row(list(a, R.id.mailingaddress_list), 0).findViewById(R.id.mailingaddress_item_edit).performClick();
		editor(a, v -> {
			TextView area = v.findViewById(R.id.mailingaddress_edit_txt_areaaddress);
			area.performClick();
			v.findViewById(R.id.mailingaddress_edit_selectaddress_confirm).performClick();
			// Confirming without moving any wheel gives the wheels' first choices, 安徽省合肥市瑶海区, not
			// the stored area.
			assertEquals("安徽省合肥市瑶海区", area.getText().toString());
			((WheelView) v.findViewById(R.id.mailingaddress_edit_wheel_province)).setCurrentItem(4);
			// Province 4 with the city wheel left on its first item is 杭州市, which the saved
			// address must then carry.
			v.findViewById(R.id.mailingaddress_edit_selectaddress_confirm).performClick();
		});
		assertEquals("杭州市", State.addresses.get(0).get("city"));
	}

	@Test public void theSelectScreenReturnsTheTappedAddress() {
		add("钱一", "否");
		add("钱二", "否");
		Activity a = Robolectric.buildActivity(MailingAddressSelectActivity.class).setup().get();
		ListView lv = list(a, R.id.mailingaddress_select_list);
		waitFor(() -> rows(lv).getCount() == 2);
		// The header row sits at position 0, so position 2 is the second address, 钱二.
		lv.performItemClick(null, 2, 0);
		assertTrue(a.isFinishing());
		SingleUserAddress back = (SingleUserAddress) shadowOf(a).getResultIntent().getSerializableExtra("BACK_SELECT_MAILINGADDRESS");
		assertEquals("钱二", back.getUserName());
	}

	@Test public void theInvoiceFillsFromTheDefaultAddressAndReturnsTheInvoice() {
		add("孙一", "是");
		SingleReceipt r = new SingleReceipt();
		r.setOrderMoney("680");
		Bundle b = new Bundle();
		// RECEPIT_ISCREATE set to true opens a new invoice. Its name and area are then expected to
		// come from the default address 孙一 seeded above.
		b.putBoolean("RECEPIT_ISCREATE", true);
		b.putString("ORDER_TYPE", "线路订单");
		b.putSerializable("ORDER_RECEPITINFO", r);
		Activity a = Robolectric.buildActivity(ReceiptActivity.class, new Intent(RuntimeEnvironment.getApplication(), ReceiptActivity.class).putExtras(b)).setup().get();
		TextView name = a.findViewById(R.id.receipt_etxt_username);
		// The default address arrives asynchronously, so the name field is polled until it fills.
		waitFor(() -> name.getText().toString().equals("孙一"));
		assertEquals("安徽省合肥市蜀山区", ((TextView) a.findViewById(R.id.receipt_txt_selectarea)).getText().toString());
		a.findViewById(R.id.receipt_txt_selectarea).performClick();
		// The area picker is a PopupWindow, found as the latest one the application shadow
		// recorded.
		PopupWindow p = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
		assertTrue(p.isShowing());
		((WheelView) p.getContentView().findViewById(R.id.popwindow_wheel_province)).setCurrentItem(1);
		// Setting province 1 and then closing the popup makes 北京市 the invoice province returned
		// below.
		p.getContentView().findViewById(R.id.popwindow_close).performClick();
		((CheckBox) a.findViewById(R.id.receipt_checkbox_isneed)).setChecked(true);
		type(a.getWindow().getDecorView(), R.id.receipt_etxt_title, "某某公司");
		type(a.getWindow().getDecorView(), R.id.receipt_etxt_content, "旅游服务费");
		a.findViewById(R.id.receipt_btn_save).performClick();
		// Here the save finishes the screen at once, with no wait, and returns the SingleReceipt
		// under BACK_ORDER_RECEPIT. The editing case below has to wait for finishing instead.
		assertTrue(a.isFinishing());
		SingleReceipt back = (SingleReceipt) shadowOf(a).getResultIntent().getSerializableExtra("BACK_ORDER_RECEPIT");
		assertEquals("某某公司", back.getReceiptTitle());
		assertEquals("北京市", back.getProvince());
		assertEquals("孙一", back.getUserName());
	}

	@Test public void anInvoiceOpenedForEditingIsSavedByTheService() {
		SingleReceipt r = new SingleReceipt();
		r.setOrderIID("A1B20001-0000-4000-8000-000000000001");
		r.setReceiptTitle("某某公司");
		r.setReceiptContext("旅游服务费");
		r.setUserName("孙一");
		r.setUserPhone("13800009999");
		r.setProvince("安徽省");
		r.setDetailAddress("长江路1号");
		Activity host = Robolectric.buildActivity(Activity.class).setup().get();
		// false opens the invoice for editing, so the save goes to the service and the screen
		// finishes only after the reply, with the 修改发票信息成功 message.
		ReceiptActivity.pop(host, false, "线路订单", r);
		Activity a = Robolectric.buildActivity(ReceiptActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
		a.findViewById(R.id.receipt_checkbox_isneed).performClick();
		type(a.getWindow().getDecorView(), R.id.receipt_etxt_title, "新抬头");
		a.findViewById(R.id.receipt_btn_save).performClick();
		waitFor(a::isFinishing);
		assertEquals("修改发票信息成功", toast());
		// The service's stored invoice must hold the new title.
		assertEquals("新抬头", State.invoices.get(0).get("receiptTitle"));
	}
}
