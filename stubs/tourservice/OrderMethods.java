// Part of the tour service replacement (a stand-in for the app's backend server; see README, stubs/).
package tourservice;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import org.w3c.dom.Element;

/**
 * Orders: 1112 1113 1114 1115 1117 (1116 is the specialty helper's, 1118 the pay helper's).
 * An order is a Map in State.orders holding the OrderInfo attributes 1113 answers (MyOrderInfo reads them): orderIID,
 * orderNumber, type (线路订单/酒店订单/景点订单/土特产订单, as the 1115/1116 request's type), goodIID, goodName, goodLevel,
 * tName, subhead, payPrice (net, "0.00"), cashBackTotal, submitTime (yyyy-MM-dd HH:mm:ss), orderStatus (shown: 未支付,
 * 正在处理, 订单成功, 订单失败, 待发货, 已发货), password, orderOldNumber, logisticsPostage, userName and userPhone (1114's
 * OrderInfo); plus userIID, userAccount, orderType (the product kind 线路/酒店/景点/土特产) and status (the filter name
 * 1113 is asked for: 待支付 for 未支付, 待客服确认 for 正在处理, else as shown). Change the status only through
 * setStatus(order, shown): it keeps both and adds a tracking step. Items are Maps in State.orderDetails with orderIID,
 * "tag" (RouteOrderDetailInfo, HotelOrderDetailInfo, ScenicSpotOrderDetailInfo, SpecialtyOrderDetailInfo) and the
 * attributes the 1113 and 1114 beans read from that element; "TrackingInfo" items are the order's tracking steps.
 * create(r, ...) makes an unpaid order from a 1115/1116 request, item(order, tag, kv...) adds an item, added(order) is
 * the AddOrderResult answer.
 */
public final class OrderMethods {
	private static final String STEP = "订单状态：";

	static void register(Map<String, Handler> m) {
		m.put("1113", OrderMethods::list);
		m.put("1114", OrderMethods::detail);
		m.put("1115", OrderMethods::order);
		m.put("1117", OrderMethods::trackingUrl);
		m.put("1112", OrderMethods::track);
	}

	static String now() {
		return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
	}

	/** A new unpaid order of the request's user and type; payPrice (net) and cashBack are the service's sums. */
	public static synchronized Map<String, String> create(Req r, String orderType, String goodIID, String goodName, String tName,
			String subhead, double payPrice, double cashBack) {
		if (!State.users.containsKey(r.get("userID")))
			throw new Fail("400", "请先登录");
		Map<String, String> o = new LinkedHashMap<>();
		o.put("orderIID", State.newId());
		o.put("orderNumber", new SimpleDateFormat("yyyyMMdd").format(new Date()) + String.format("%06d", State.orders.size() + 1));
		o.put("type", r.get("type"));
		o.put("goodIID", goodIID);
		o.put("goodName", goodName);
		o.put("goodLevel", "");
		o.put("tName", tName);
		o.put("subhead", subhead);
		o.put("payPrice", String.format("%.2f", payPrice));
		o.put("cashBackTotal", String.format("%.2f", cashBack));
		o.put("submitTime", now());
		o.put("password", "");
		o.put("orderOldNumber", "");
		o.put("logisticsPostage", "0");
		o.put("userName", r.get("userName"));
		o.put("userPhone", r.get("userPhone"));
		o.put("userIID", r.get("userID"));
		o.put("userAccount", r.get("userAccount"));
		o.put("orderType", orderType);
		State.orders.add(o);
		setStatus(o, "未支付");
		Req receipt = r.child("ReceiptInfo");
		if (receipt != null && "是".equals(r.get("isReceipt"))) {
			Map<String, String> i = Catalogue.attrs(receipt.el);
			i.put("orderIID", o.get("orderIID"));
			i.put("userIID", o.get("userIID"));
			State.invoices.add(i);
		}
		return o;
	}

	public static void setStatus(Map<String, String> o, String shown) {
		o.put("orderStatus", shown);
		o.put("status", "未支付".equals(shown) ? "待支付" : "正在处理".equals(shown) ? "待客服确认" : shown);
		item(o, "TrackingInfo", "opeaterTime", now(), "opeaterContent", STEP + shown, "opeaterAddress", "", "opeaterRemark", "");
	}

	public static Map<String, String> item(Map<String, String> o, String tag, String... kv) {
		Map<String, String> i = new LinkedHashMap<>();
		i.put("orderIID", o.get("orderIID"));
		i.put("tag", tag);
		for (int k = 0; k + 1 < kv.length; k += 2)
			i.put(kv[k], kv[k + 1]);
		State.orderDetails.add(i);
		return i;
	}

	public static String added(Map<String, String> o) {
		return Catalogue.tag("AddOrderResult", "oiIID", o.get("orderIID"), "oiNumber", o.get("orderNumber"), "returnData", "",
				"oiPay", o.get("payPrice"));
	}

	/** The order with this IID (ignoring case), or null. */
	public static Map<String, String> find(String orderIID) {
		for (Map<String, String> o : State.orders)
			if (o.get("orderIID").equalsIgnoreCase(orderIID))
				return o;
		return null;
	}

	private static List<Map<String, String>> items(Map<String, String> o, String tag) {
		return State.orderDetails.stream().filter(i -> i.get("orderIID").equals(o.get("orderIID")) && i.get("tag").endsWith(tag))
				.collect(Collectors.toList());
	}

	private static String itemXml(Map<String, String> i) {
		Map<String, String> a = new LinkedHashMap<>(i);
		return Catalogue.tag(a.remove("tag"), a);
	}

	private static String orderXml(Map<String, String> o, String inner) {
		Map<String, String> a = new LinkedHashMap<>(o);
		a.keySet().removeAll(List.of("userIID", "userAccount", "orderType", "status"));
		return Catalogue.tag("OrderInfo", a, inner);
	}

	/** The user's orders of the status asked for (all for ""), newest first unless sortRule is ASC, paged. */
	private static String list(Req r) {
		String status = r.get("status");
		Comparator<Map<String, String>> c = Comparator.comparing(o -> o.get("submitTime") + o.get("orderNumber"));
		List<Map<String, String>> l = State.orders.stream()
				.filter(o -> o.get("userIID").equals(r.get("userIID")) && (status.isEmpty() || status.equals(o.get("status"))))
				.sorted("ASC".equalsIgnoreCase(r.get("sortRule")) ? c : c.reversed()).collect(Collectors.toList());
		r.head.put("ResultCount", String.valueOf(l.size()));
		return Catalogue.page(l, r.num("pageIndex", 1), r.num("pageSize", 5)).stream()
				.map(o -> orderXml(o, items(o, "OrderDetailInfo").stream().map(OrderMethods::itemXml).collect(Collectors.joining())))
				.collect(Collectors.joining());
	}

	private static Map<String, String> order(String orderIID) {
		Map<String, String> o = find(orderIID);
		if (o == null)
			throw new Fail("9002", "该订单不存在");
		return o;
	}

	/** 1114: the order and its items (the app's four names for it differ only in what they read). */
	private static String detail(Req r) {
		Map<String, String> o = order(r.get("oiIID"));
		return orderXml(o, "") + items(o, "OrderDetailInfo").stream().map(OrderMethods::itemXml).collect(Collectors.joining());
	}

	/** 1115: a line, hotel or scenic-spot order, told apart by its item list. */
	private static String order(Req r) {
		if (r.child("RouteOrderDetailList") != null)
			return LineMethods.order(r);
		if (r.child("HotelOrderDetailList") != null)
			return HotelMethods.order(r);
		if (r.child("ScenicSpotOrderDetailList") != null)
			return ScenicMethods.order(r);
		throw new Fail("9003", "订单内容为空");
	}

	/** 1117: the tracking page of a shipped order of this user, "" before it ships. */
	private static String trackingUrl(Req r) {
		Map<String, String> o = order(r.get("oiid"));
		if (!o.get("userIID").equalsIgnoreCase(r.get("userID")))
			throw new Fail("9002", "该订单不存在");
		boolean shipped = items(o, "TrackingInfo").stream().anyMatch(i -> i.get("opeaterContent").equals(STEP + "已发货"));
		return Catalogue.tag("logisticsInfoTrackingInfo", "logisticsQueryUrl",
				shipped ? "http://www.tourportal.example/Trip.WebApp/parts/logistics/track.aspx?oiid=" + o.get("orderIID") : "");
	}

	/** 1112: the waybill, the service line, the shipment and the steps of the account's order with this IID and number. */
	private static String track(Req r) {
		Map<String, String> o = find(r.get("oIID"));
		if (o == null || !o.get("orderNumber").equals(r.get("oiNumber")) || !o.get("userAccount").equals(r.get("account")))
			throw new Fail("9002", "未查询到该订单的物流信息");
		List<Map<String, String>> steps = new ArrayList<>(items(o, "TrackingInfo"));
		String shipped = steps.stream().filter(i -> i.get("opeaterContent").equals(STEP + "已发货")).map(i -> i.get("opeaterTime"))
				.findFirst().orElse("");
		Element tel = Catalogue.all("TelServiceInfo").get(0);
		StringBuilder b = new StringBuilder(Catalogue.tag("LogisticsTrackingInfo", "logisticNum", o.get("orderNumber"), "logisticType",
				o.get("orderType"), "isSuccess", o.get("orderStatus").equals("订单成功") ? "是" : "否"));
		b.append(Catalogue.tag("LogisticsCompanyInfo", "lcName", "客服中心", "lcTel", tel.getAttribute("consultingTelNum"), "lcWebSite", ""));
		b.append(Catalogue.tag("LogisticsShipmentInfo", "lsShipmentTime", shipped, "lsShipmentAddress", "", "lsReceiving", o.get("userName"),
				"lsCourierName", "", "lsCourierTel", ""));
		Collections.reverse(steps);
		steps.forEach(i -> b.append(itemXml(i)));
		return b.toString();
	}
}
