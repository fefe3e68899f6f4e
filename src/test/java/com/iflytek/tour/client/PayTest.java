/*
 * Robolectric tests drive PayActivity and LinePayActivity through the Alipay and UnionPay flows
 * and check the order status the service records in State. PayTask.answerPaid and
 * UPPayAssistEx.answerPaid decide whether a payment reports success. Each test first creates an
 * unpaid order through the API, then opens a pay screen for it with SpecialtyTest.open and a
 * lambda that calls the screen's own pop. setUp logs in and installs the Alipay client package so
 * the app finds it. unpaid() sets both switches back to false after every test, so one test's
 * setting does not reach the next.
 */
package com.iflytek.tour.client;

import static com.iflytek.tour.client.SpecialtyTest.open;
import static tourservice.TourServerRule.waitFor;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import com.alipay.sdk.app.PayTask;
import com.iflytek.tour.R;
import com.iflytek.tour.client.activity.LinePayActivity;
import com.iflytek.tour.client.activity.PayActivity;
import com.iflytek.tourapi.IClientApi;
import com.iflytek.tourapi.TourApiFactory;
import com.iflytek.tourapi.domain.PayProductInfo;
import com.iflytek.tourapi.domain.SimpleProduct;
import com.iflytek.tourapi.domain.newPayType;
import com.iflytek.tourapi.domain.request.CreateLineOrderRequest;
import com.iflytek.tourapi.domain.request.NewOrderPayRequest;
import com.iflytek.tourapi.domain.request.SingleLineOrderDetailRequest;
import com.iflytek.tourapi.domain.request.SingleOrderRequest;
import com.iflytek.tourapi.domain.request.UpdateOrderStatusRequest;
import com.iflytek.tourapi.domain.request.pay.AlipayForTourLineRequest;
import com.iflytek.tourapi.domain.CreateOrderBackInfo;
import com.iflytek.tourapi.domain.result.SinglePriceInfo;
import com.iflytek.tourapi.domain.result.SingleReceipt;
import com.unionpay.UPPayAssistEx;

import tourservice.Accounts;
import tourservice.State;
import tourservice.TourServerRule;

/** Paying orders: PayActivity and LinePayActivity with the Alipay and UnionPay stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class PayTest {
	@Rule public TourServerRule server = new TourServerRule();
	/**
	 * Instance fields, so each test gets the current application and an API for it.
	 */
	final Application app = RuntimeEnvironment.getApplication();
	final IClientApi api = TourApiFactory.getInstance(app);
	/**
	 * Set by setUp from the login and used as the user on every order made here.
	 */
	String user;

	@Before public void setUp() {
		user = Accounts.login("payer", "secret1");
		PackageInfo alipay = new PackageInfo();
		// Registers a package under the Alipay client's name so the pay screen sees the client as
		// installed. withoutTheAlipayClientNothingIsAsked deletes it again.
		alipay.packageName = "com.eg.android.AlipayGphone";
		alipay.applicationInfo = new ApplicationInfo();
		alipay.applicationInfo.packageName = alipay.packageName;
		shadowOf(app.getPackageManager()).installPackage(alipay);
	}

	@After public void unpaid() {
		PayTask.answerPaid(false);
		UPPayAssistEx.answerPaid(false);
	}

	/** An unpaid specialty order (歙砚 小号, 260 less 20 cash back, no postage) made through SubmitOrderBill. */
	CreateOrderBackInfo specialtyOrder() {
		PayProductInfo p = new PayProductInfo();
		p.setpIID("D6000006-0000-4000-8000-000000000006");
		p.setpName("歙砚");
		p.setpPriceIID("D6300006-0000-4000-8000-000000000001");
		p.setpCount(1);
		SingleReceipt to = new SingleReceipt();
		to.setUserName("李四");
		to.setUserPhone("13800001111");
		to.setProvince("安徽省");
		to.setCity("黄山市");
		to.setCounty("歙县");
		to.setDetailAddress("渔梁街1号");
		// The order total is 260.00 with 20.00 cash back, which is why the pay screen shows 240.
		return api.SubmitOrderBill(new NewOrderPayRequest(new SingleOrderRequest(user, "payer", "payer", "", "土特产订单", "260.00", "", "否",
				"20.00"), to, new ArrayList<>(Arrays.asList(p)))).getBackInfos();
	}

	/**
	 * Opens PayActivity with the number, pay money and IID the service returned, for one 小号 歙砚 at
	 * 260.00 with 20.00 cash back.
	 */
	PayActivity payScreen(CreateOrderBackInfo o) {
		return open(PayActivity.class, h -> PayActivity.pop(h, o.getOrderNumber(), o.getOrderPayMoney(),
				new ArrayList<>(Arrays.asList(new SimpleProduct("歙砚", "小号", "260.00", "1"))), "20.00", o.getOrderIID(), "0"));
	}

	/**
	 * Finds the order by IID in State.orders and returns its orderStatus. It throws if no order
	 * has that IID.
	 */
	String status(String orderIID) {
		return State.orders.stream().filter(o -> o.get("orderIID").equals(orderIID)).findFirst().map(o -> o.get("orderStatus")).get();
	}

	@Test public void payScreenShowsTheMoneyAndPayTypesWithAlipayChecked() {
		CreateOrderBackInfo o = specialtyOrder();
		PayActivity a = payScreen(o);
		assertEquals("240", ((TextView) a.findViewById(R.id.oder_totalpay)).getText().toString());
		ListView types = (ListView) a.findViewById(R.id.listView_forPayType);
		assertEquals(2, types.getAdapter().getCount());
		assertEquals("支付宝支付", ((newPayType) types.getAdapter().getItem(0)).getName());
		// Alipay is the default choice: the first row is checked and the second is not.
		assertTrue(((newPayType) types.getAdapter().getItem(0)).isCheckedd());
		assertFalse(((newPayType) types.getAdapter().getItem(1)).isCheckedd());
	}

	@Test public void alipayNotCompletedSaysContinueAndLeavesTheOrderUnpaid() {
		CreateOrderBackInfo o = specialtyOrder();
		payScreen(o).findViewById(R.id.txt_AtOncePay).performClick();
		// With answerPaid false, the pay call comes back unpaid, a toast asks the user to
		// continue, and the status stays 未支付.
		waitFor(() -> ShadowToast.showedToast("支付未完成，请继续支付"));
		assertEquals("未支付", status(o.getOrderIID()));
	}

	@Test public void alipayPaidIsVerifiedAndTheOrderBecomesPaid() {
		CreateOrderBackInfo o = specialtyOrder();
		PayTask.answerPaid(true);
		PayActivity a = payScreen(o);
		a.findViewById(R.id.txt_AtOncePay).performClick();
		// A paid answer is checked with the service, which moves the order to 待发货. The screen then
		// finishes and shows the success toast.
		waitFor(() -> "待发货".equals(status(o.getOrderIID())));
		waitFor(() -> a.isFinishing());
		assertTrue(ShadowToast.showedToast("支付成功"));
	}

	@Test public void withoutTheAlipayClientNothingIsAsked() {
		// With the package removed, the screen stops at the install toast and the order stays
		// unpaid, even though PayTask would answer paid.
		shadowOf(app.getPackageManager()).deletePackage("com.eg.android.AlipayGphone");
		CreateOrderBackInfo o = specialtyOrder();
		PayTask.answerPaid(true);
		payScreen(o).findViewById(R.id.txt_AtOncePay).performClick();
		waitFor(() -> ShadowToast.showedToast("请先安装支付宝客户端"));
		assertEquals("未支付", status(o.getOrderIID()));
	}

	@Test public void unionPayPaidComesBackThroughOnActivityResult() {
		CreateOrderBackInfo o = specialtyOrder();
		UPPayAssistEx.answerPaid(true);
		PayActivity a = payScreen(o);
		ListView types = (ListView) a.findViewById(R.id.listView_forPayType);
		// Position 1 is the second pay type. Its success toast ends in a full-width mark, unlike
		// the Alipay one.
		types.performItemClick(null, 1, 1);
		a.findViewById(R.id.txt_AtOncePay).performClick();
		waitFor(() -> "待发货".equals(status(o.getOrderIID())));
		assertTrue(ShadowToast.showedToast("支付成功！"));
	}

	@Test public void lineOrderPaidByUnionPayOnLinePayScreen() {
		SingleLineOrderDetailRequest d = new SingleLineOrderDetailRequest();
		String[] v = { "A1B20001-7C3D-4E5F-8A90-1B2C3D4E5F01", "成人", "张三", "13800000001", "", "2027-04-03", "",
				"A1B20001-7000-4000-8000-20270403000A", "680.00", "成人价", "成人" };
		// Fills one adult traveller row from v in order: IID, type, name, phone, ID card, date,
		// remarks, price IID, price, price name, price type.
		d.setRodIID(v[0]); d.setRodType(v[1]); d.setRodUserName(v[2]); d.setRodUserPhone(v[3]); d.setRodIDCard(v[4]); d.setRodDate(v[5]);
		d.setRodRemarks(v[6]); d.setPriceIID(v[7]); d.setPrice(v[8]); d.setPriceName(v[9]); d.setPriceType(v[10]);
		// A line order whose 660.00 is the 680.00 adult price less 20.00 cash back, sent with no
		// receipt.
		CreateOrderBackInfo o = api.CreateLineOrder(new CreateLineOrderRequest(new SingleOrderRequest(user, "payer", "payer", "", "线路订单",
				"660.00", "", "否", "20.00"), null, new ArrayList<>(Arrays.asList(d)))).getBackInfos();
		PayProductInfo line = new PayProductInfo();
		line.setpName("黄山经典二日游");
		SinglePriceInfo adult = new SinglePriceInfo();
		adult.setPriceType("成人");
		adult.setPrice("680.00");
		adult.setSurplusNumber(1);
		UPPayAssistEx.answerPaid(true);
		LinePayActivity a = open(LinePayActivity.class, h -> LinePayActivity.pop(h, o.getOrderNumber(), o.getOrderPayMoney(),
				new ArrayList<>(Arrays.asList(line)), new ArrayList<>(Arrays.asList(adult)), "20.00", o.getOrderIID()));
		// The total is shown as 660, with no decimals.
		assertEquals("660", ((TextView) a.findViewById(R.id.linepay_txt_totalprice)).getText().toString());
		ListView types = (ListView) a.findViewById(R.id.linepay_list_paytype);
		types.performItemClick(null, 1, 1);
		a.findViewById(R.id.linepay_btn_gopay).performClick();
		// A paid line order ends as 订单成功, not 待发货 like the specialty order.
		waitFor(() -> "订单成功".equals(status(o.getOrderIID())));
	}

	@Test public void serviceRefusesAWrongAmountAndAPaidOrder() {
		CreateOrderBackInfo o = specialtyOrder();
		// An amount of 1 against the order's 240 is refused with the amount-mismatch message.
		assertEquals("支付金额与订单不符", api.submitAlipayForTourLine(new AlipayForTourLineRequest(o.getOrderNumber(), "歙砚", "歙砚", 1f)).getUserMsg());
		// Marking the order paid succeeds once, and a second call on the now-paid order fails.
		assertTrue(api.UpdateOrderStatusToSuccess(new UpdateOrderStatusRequest(o.getOrderIID())).isSucess());
		assertFalse(api.UpdateOrderStatusToSuccess(new UpdateOrderStatusRequest(o.getOrderIID())).isSucess());
	}
}
