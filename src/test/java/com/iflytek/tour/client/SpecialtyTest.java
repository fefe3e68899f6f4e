/*
 * Tests the specialty shopping flow under Robolectric against the server that TourServerRule runs:
 * class filtering on the list, the spec popup on the detail screen, the cart and check-out. open()
 * runs a screen's static pop method from a bare host activity, then builds the activity it asked
 * for. popup() and choose() work the class and spec popups, and twoOf500g() is the shared path
 * that picks two of the 500g 毛峰. Tests seed through the client API or straight into State, then
 * assert on both the views and State's cart, order and collection rows.
 */
package com.iflytek.tour.client;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Consumer;
import java.util.function.Supplier;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.iflytek.tour.R;
import com.iflytek.tour.client.activity.PayActivity;
import com.iflytek.tour.client.activity.ShoppingCartActivity;
import com.iflytek.tour.client.activity.SpecialtyDetailActivity;
import com.iflytek.tour.client.activity.SpecialtyListActivity;
import com.iflytek.tour.client.activity.SpecialtyPayActivity;
import com.iflytek.tour.myview.MultiLineRadioGroup;
import com.iflytek.tourapi.IClientApi;
import com.iflytek.tourapi.TourApiFactory;
import com.iflytek.tourapi.domain.PayProductInfo;
import com.iflytek.tourapi.domain.SpecialtyListItemInfor;
import com.iflytek.tourapi.domain.request.AddShoppingCartRequest;
import com.iflytek.tourapi.domain.request.GetSpecialtyPostageRequest;
import com.iflytek.tourapi.domain.request.UserAddressRequest;

import tourservice.Accounts;
import tourservice.State;
import tourservice.TourServerRule;
import static tourservice.TourServerRule.waitFor;

/** Specialties: list by class, detail and spec popup, cart, check out. */
@RunWith(RobolectricTestRunner.class)
public class SpecialtyTest {
	/**
	 * Gives each test its own server state. Assertions such as State.cart.size() == 1 or
	 * State.orders.isEmpty() rely on it holding only what the test adds.
	 */
	@Rule public TourServerRule server = new TourServerRule();
	/**
	 * Product and spec ids the server holds. A cart row stores the spec id in goodsSpecIID, as the
	 * cart test checks.
	 */
	static final String MAOFENG = "D6000001-0000-4000-8000-000000000001", MAOFENG_500G = "D6300001-0000-4000-8000-000000000002";
	static final String SUNGAN = "D6000004-0000-4000-8000-000000000004", SUNGAN_500G = "D6300004-0000-4000-8000-000000000001";
	static final String SUBING = "D6000005-0000-4000-8000-000000000005", SUBING_10 = "D6300005-0000-4000-8000-000000000001";
	/**
	 * Both are taken from the Robolectric application for each test instance. api is used to seed
	 * the cart and addresses and to read the postage.
	 */
	final Application app = RuntimeEnvironment.getApplication();
	final IClientApi api = TourApiFactory.getInstance(app);


	/** Runs a pop(...) and starts the screen it asked for. */
	static <A extends Activity> A open(Class<A> c, Consumer<Activity> pop) {
		Activity host = Robolectric.buildActivity(Activity.class).setup().get();
		pop.accept(host);
		// Robolectric only records the start, so the intent is read back and checked to name c
		// before the activity is built from it.
		Intent i = shadowOf(host).getNextStartedActivity();
		assertEquals(c.getName(), i.getComponent().getClassName());
		return Robolectric.buildActivity(c, i).setup().get();
	}

	static PopupWindow popup() {
		// waitFor polls until the application shadow has a popup, then returns it.
		return waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());
	}

	/** Clicks the option with this text in the group and waits for the listener's hand-off. */
	static void choose(MultiLineRadioGroup g, String option) {
		// Every child is cast to CheckBox, and each child whose text matches is clicked. The loop
		// does not stop at the first match.
		for (int i = 0; i < g.getChildCount(); i++)
			if (((CheckBox) g.getChildAt(i)).getText().equals(option))
				g.getChildAt(i).performClick();
	}

	static String text(View root, int id) {
		return ((TextView) root.findViewById(id)).getText().toString();
	}

	@Test public void choosingAClassListsOnlyItsSpecialties() {
		// Opened with an empty class argument. The list is then expected to hold five specialties
		// before any class is chosen.
		SpecialtyListActivity a = open(SpecialtyListActivity.class, h -> SpecialtyListActivity.pop(h, ""));
		ListView l = ((PullToRefreshListView) a.findViewById(R.id.specialty_pull_refresh_list)).getRefreshableView();
		// Collects the names of the SpecialtyListItemInfor items only, skipping any other item the
		// adapter returns.
		Supplier<List<String>> names = () -> {
			List<String> n = new ArrayList<>();
			for (int i = 0; i < l.getAdapter().getCount(); i++)
				if (l.getAdapter().getItem(i) instanceof SpecialtyListItemInfor)
					n.add(((SpecialtyListItemInfor) l.getAdapter().getItem(i)).getspecialtyListItemName());
			return n;
		};
		waitFor(() -> names.get().size() == 5);
		// The selector is clicked again on each poll until a popup has been shown.
		PopupWindow p = waitFor(() -> {
			a.findViewById(R.id.specialty_new_list_Theme_select).performClick();
			return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
		});
		MultiLineRadioGroup g = (MultiLineRadioGroup) p.getContentView().findViewById(R.id.specialtyclass_radiogroup_classes);
		choose(g, "茶叶");
		// Choosing 茶叶 replaces the group's options, so the wait ends once the first option reads
		// 绿茶.
		waitFor(() -> ((CheckBox) g.getChildAt(0)).getText().equals("绿茶"));
		p.dismiss();
		// The list is checked only after the popup is dismissed, and must narrow to the three tea
		// specialties in this order.
		waitFor(() -> names.get().equals(Arrays.asList("黄山毛峰明前特级", "太平猴魁", "祁门红茶")));
	}

	/** Once the 毛峰 detail has loaded, taps button and picks two of 500g in the spec popup it opens. */
	static View twoOf500g(SpecialtyDetailActivity a, int button) {
		// The detail loads asynchronously, so the button is tapped only once the name is shown.
		waitFor(() -> text(a.getWindow().getDecorView(), R.id.specialty_detail_specialtyName).equals("黄山毛峰明前特级"));
		a.findViewById(button).performClick();
		View pop = popup().getContentView();
		ListView specs = (ListView) pop.findViewById(R.id.specialtyclass_classlist);
		// Only the first spec group is used, and the 500g option is chosen in it.
		View row = specs.getAdapter().getView(0, null, specs);
		choose((MultiLineRadioGroup) row.findViewById(R.id.specialtyclass_radiogroup_classes), "500g");
		// Either price format is accepted, 168.00 or 168.
		waitFor(() -> text(pop, R.id.specialtyclass_txt_unitprice).equals("168.00") || text(pop, R.id.specialtyclass_txt_unitprice).equals("168"));
		// One plus takes the count from 1 to 2, which the order test reads back as getpCount() ==
		// 2.
		pop.findViewById(R.id.specialtyclass_number_plus).performClick();
		return pop;
	}

	@Test public void addingTwoThenOneMoreOfASpecGivesOneCartRowOfThree() {
		String user = Accounts.login("buyer", "secret1");
		SpecialtyDetailActivity a = open(SpecialtyDetailActivity.class, h -> SpecialtyDetailActivity.pop(h, MAOFENG));
		View pop = twoOf500g(a, R.id.add_shopping_car);
		pop.findViewById(R.id.specialtyclass_btn_enter).performClick();
		waitFor(() -> ShadowToast.showedToast("添加购物车成功"));
		// The same popup opens again still at 2, so one reduce leaves 1.
		a.findViewById(R.id.add_shopping_car).performClick();
		pop.findViewById(R.id.specialtyclass_number_reduce).performClick();
		assertEquals("1", text(pop, R.id.specialtyclass_number));
		pop.findViewById(R.id.specialtyclass_btn_enter).performClick();
		// The second add lands on the same spec, so the server keeps a single row whose count is 2
		// + 1 = 3.
		waitFor(() -> State.cart.size() == 1 && State.cart.get(0).get("count").equals("3"));
		// The application's cart count counts rows, so it is 1, not 3.
		assertEquals("1", UIAplication.getInstance().getUserShoppingCartCount());
		a.findViewById(R.id.specialty_detail_shoppingcart).performClick();
		Intent i = shadowOf(a).getNextStartedActivity();
		ShoppingCartActivity cart = Robolectric.buildActivity(ShoppingCartActivity.class, i).setup().get();
		waitFor(() -> text(cart.getWindow().getDecorView(), R.id.shoppingcart_title).equals("购物车（1）"));
		assertEquals(user, State.cart.get(0).get("userIID"));
		assertEquals(MAOFENG_500G, State.cart.get(0).get("goodsSpecIID"));
	}

	@Test @SuppressWarnings("unchecked") public void orderingFromTheSpecPopupHandsTheChosenSpecAndCountToPay() {
		Accounts.login("buyer", "secret1");
		SpecialtyDetailActivity a = open(SpecialtyDetailActivity.class, h -> SpecialtyDetailActivity.pop(h, MAOFENG));
		twoOf500g(a, R.id.specialty_detail_order).findViewById(R.id.specialtyclass_btn_enter).performClick();
		Intent i = shadowOf(a).getNextStartedActivity();
		assertEquals(SpecialtyPayActivity.class.getName(), i.getComponent().getClassName());
		// The pay screen receives a list of PayProductInfo under KEY_TICKET_INFOS. Its first entry
		// holds the chosen spec and count.
		PayProductInfo p = ((List<PayProductInfo>) i.getSerializableExtra("KEY_TICKET_INFOS")).get(0);
		assertEquals(MAOFENG_500G, p.getpPriceIID());
		assertEquals(2, p.getpCount());
	}

	@Test public void orderTappedBeforeTheDetailHasLoadedIsIgnored() {
		SpecialtyDetailActivity a = open(SpecialtyDetailActivity.class, h -> SpecialtyDetailActivity.pop(h, MAOFENG));
		// Tapped before the detail has loaded, and with no login. The test passes if the screen
		// still goes on to show the name.
		a.findViewById(R.id.specialty_detail_order).performClick();
		waitFor(() -> text(a.getWindow().getDecorView(), R.id.specialty_detail_specialtyName).equals("黄山毛峰明前特级"));
	}

	@Test public void aCollectedSpecialtyIsNamedByItsOwnName() {
		Accounts.login("collector", "secret1");
		SpecialtyDetailActivity a = open(SpecialtyDetailActivity.class, h -> SpecialtyDetailActivity.pop(h, MAOFENG));
		waitFor(() -> text(a.getWindow().getDecorView(), R.id.specialty_detail_specialtyName).equals("黄山毛峰明前特级"));
		a.findViewById(R.id.specialty_detail_collect).performClick();
		waitFor(() -> State.collections.size() == 1);
		// objName must be the specialty's own name, the same text the detail screen shows.
		assertEquals("黄山毛峰明前特级", State.collections.get(0).get("objName"));
	}

	@Test public void deletingACartItemRemovesIt() {
		String user = Accounts.login("buyer", "secret1");
		api.AddShoppingCart(new AddShoppingCartRequest(user, "buyer", SUNGAN, "黄山笋干", "45.00", "1", SUNGAN_500G));
		api.AddShoppingCart(new AddShoppingCartRequest(user, "buyer", SUBING, "徽州酥饼", "25.00", "2", SUBING_10));
		ShoppingCartActivity cart = open(ShoppingCartActivity.class, h -> ShoppingCartActivity.pop(h));
		View root = cart.getWindow().getDecorView();
		waitFor(() -> text(root, R.id.shoppingcart_title).equals("购物车（2）"));
		ListView l = ((PullToRefreshListView) root.findViewById(R.id.shoppingcart_specialty_list)).getRefreshableView();
		ListAdapter ad = l.getAdapter();
		// Ticks the row at adapter position 1, then deletes. The title must fall from 购物车（2） to
		// 购物车（1）.
		ad.getView(1, null, l).findViewById(R.id.item_shoppingcart_select).performClick();
		root.findViewById(R.id.shoppingcart_delete).performClick();
		waitFor(() -> ShadowToast.showedToast("已从购物车删除"));
		assertEquals("购物车（1）", text(root, R.id.shoppingcart_title));
		assertEquals(1, State.cart.size());
	}

	@Test public void checkingOutAllLeavesOutAnExpiredCartRow() {
		String user = Accounts.login("buyer", "secret1");
		api.AddShoppingCart(new AddShoppingCartRequest(user, "buyer", SUNGAN, "黄山笋干", "45.00", "1", SUNGAN_500G));
		api.AddShoppingCart(new AddShoppingCartRequest(user, "buyer", SUBING, "徽州酥饼", "25.00", "2", SUBING_10));
		State.cart.get(1).put("goodsSpecIID", "D6300005-0000-4000-8000-0000000000FF"); // a spec that is gone: the row is 失效
		ShoppingCartActivity cart = open(ShoppingCartActivity.class, h -> ShoppingCartActivity.pop(h));
		View root = cart.getWindow().getDecorView();
		waitFor(() -> text(root, R.id.shoppingcart_title).equals("购物车（2）"));
		root.findViewById(R.id.shoppingcart_select_all).performClick();
		root.findViewById(R.id.shoppingcart_booking).performClick();
		// After select all and booking, the started page's weburl carries only the first row's
		// scIID. The 失效 row is left out.
		assertEquals("specialty/order.aspx?source=shoppingcar&id=" + State.cart.get(0).get("scIID"),
				shadowOf(cart).getNextStartedActivity().getStringExtra("weburl"));
	}

	ArrayList<PayProductInfo> twoItems() {
		ArrayList<PayProductInfo> l = new ArrayList<>();
		// Each entry holds the product id, name, spec id, spec text and unit price. The spec text
		// serves as both spec name and description.
		String[][] items = { { SUNGAN, "黄山笋干", SUNGAN_500G, "500g", "45" }, { SUBING, "徽州酥饼", SUBING_10, "梅干菜;10个装", "25" } };
		for (String[] it : items) {
			PayProductInfo p = new PayProductInfo();
			p.setpIID(it[0]);
			p.setpName(it[1]);
			p.setpType("土特产");
			p.setpPriceIID(it[2]);
			p.setpPriceName(it[3]);
			p.setpSpecificationDesc(it[3]);
			p.setpUnitPrice(Float.parseFloat(it[4]));
			// Each count is 1, so the goods come to 45 + 25 = 70.
			p.setpCount(1);
			p.setpPriceCount(50);
			l.add(p);
		}
		return l;
	}

	SpecialtyPayActivity checkout() {
		// Postage is read from the API, so the pay screen gets the server's figure, which the
		// check-out test expects to be 10.
		return open(SpecialtyPayActivity.class, h -> SpecialtyPayActivity.pop(h, twoItems(), "shoppingcar",
				api.GetSpecialtyPostage(new GetSpecialtyPostageRequest()).getPostage()));
	}

	@Test public void checkingOutTwoItemsSubmitsAnOrderWithThePostageAndOpensPay() {
		String user = Accounts.login("buyer", "secret1");
		// Gives the pay screen a default address, 李四. Without one, check-out stops at the contact
		// message, as the last test shows.
		api.SubmitUserAddress(new UserAddressRequest(user, "", "屯溪老街1号", "13800001111", "李四", "安徽省", "黄山市", "屯溪区", "", "是"));
		api.AddShoppingCart(new AddShoppingCartRequest(user, "buyer", SUNGAN, "黄山笋干", "45.00", "1", SUNGAN_500G));
		SpecialtyPayActivity a = checkout();
		waitFor(() -> text(a.getWindow().getDecorView(), R.id.tv_adress_Name).equals("李四"));
		a.findViewById(R.id.specialty_detail_order).performClick();
		Intent pay = waitFor(() -> shadowOf(a).getNextStartedActivity());
		assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
		// 80.00 is the goods, 45 + 25, plus 10 postage.
		assertEquals("80.00", pay.getStringExtra("ORDER_MONEY"));
		assertEquals("10", pay.getStringExtra("KEY_POSTAGE"));
		assertEquals(1, State.orders.size());
		assertEquals("80.00", State.orders.get(0).get("payPrice"));
		assertEquals("未支付", State.orders.get(0).get("orderStatus"));
		// Submitting the order also empties the seeded cart row.
		assertTrue(State.cart.isEmpty());
	}

	@Test public void plusOnAProductWithoutASpecCountsInTheTotal() {
		ArrayList<PayProductInfo> items = twoItems();
		// The first product gets no spec id, and plus must still count it.
		items.get(0).setpPriceIID("");
		SpecialtyPayActivity a = open(SpecialtyPayActivity.class, h -> SpecialtyPayActivity.pop(h, items, "shoppingcar",
				api.GetSpecialtyPostage(new GetSpecialtyPostageRequest()).getPostage()));
		ListView l = (ListView) a.findViewById(R.id.Listview_specialtyPay);
		l.getAdapter().getView(0, null, l).findViewById(R.id.specialty_number_plus).performClick();
		// Plus takes 笋干 to 2, so the total is 2 × 45 + 25 = 115. The shown total leaves the
		// postage out.
		assertEquals("115", text(a.getWindow().getDecorView(), R.id.specialty_detail_order_price));
	}

	@Test public void checkingOutWithNoAddressShowsTheMessage() {
		Accounts.login("buyer", "secret1");
		SpecialtyPayActivity a = checkout();
		// No address was submitted for this user, so the order is refused at the contact check and
		// none is stored.
		a.findViewById(R.id.specialty_detail_order).performClick();
		waitFor(() -> ShadowToast.showedToast("请填写联系人"));
		assertTrue(State.orders.isEmpty());
	}
}
