// Part of the tour service replacement (a stand-in for the app's backend server; see README, stubs/).
package tourservice;

import java.time.LocalDate;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Scenic spots 1317 list, 1318 detail, catering 1331 detail, and the ticket order of 1115 (order()). Catalogue: ScenicSpotInfo
 * (tName its theme, SSRecommendedOrder its rank) holding Product tickets with PriceInfo ranges (surplusNumber tickets a day),
 * CommentInfo and ScenicSpotResource; CateringInfo holding CateringCharacteristicService and CateringResource.
 */
final class ScenicMethods {
	static void register(Map<String, Handler> m) {
		m.put("1317", ScenicMethods::list);
		m.put("1318", ScenicMethods::detail);
		m.put("1331", ScenicMethods::catering);
	}

	private static final String[] LIST_ATTRS = { "ssIID", "name", "level", "address", "description", "OpenTime", "tName",
			"ssCharacteristic", "imgUrl", "minPrice", "ssIntroduce", "isAuthenticate" };

	/** The lowest ticket price on sale today or later, 0 when none is. */
	static double minPrice(Element spot) {
		String today = LocalDate.now().toString();
		return Catalogue.all("PriceInfo").stream()
				.filter(p -> p.getParentNode().getParentNode() == spot && p.getAttribute("endTime").compareTo(today) >= 0)
				.mapToDouble(p -> Double.parseDouble(p.getAttribute("price"))).min().orElse(0);
	}

	private static Element spot(String ssIID) {
		Element s = Catalogue.first("ScenicSpotInfo", "ssIID", ssIID);
		if (s == null)
			throw new Fail("9002", "该景点不存在");
		return s;
	}

	/** 1317: spots of the theme (condition) matching search (name, address, theme, features), sorted by sortField, paged. */
	private static String list(Req r) {
		String search = r.get("search").trim(), theme = r.get("condition").trim(), field = r.get("sortField");
		List<Element> l = Catalogue.all("ScenicSpotInfo");
		l.removeIf(s -> !theme.isEmpty() && !List.of(s.getAttribute("tName").split(",")).contains(theme)
				|| !(s.getAttribute("name") + s.getAttribute("address") + s.getAttribute("tName") + s.getAttribute("ssCharacteristic"))
						.contains(search));
		Comparator<Element> c = "MinPrice".equalsIgnoreCase(field) ? Comparator.comparing(ScenicMethods::minPrice)
				: Comparator.comparing(s -> Double.parseDouble("0" + s.getAttribute(field)));
		l.sort("DESC".equalsIgnoreCase(r.get("sortRule")) ? c.reversed() : c);
		r.head.put("ResultCount", String.valueOf(l.size()));
		return Catalogue.page(l, r.num("pageIndex", 1), r.num("pageSize", 10)).stream().map(s -> {
			Map<String, String> a = new LinkedHashMap<>();
			for (String k : LIST_ATTRS)
				a.put(k, s.getAttribute(k));
			a.put("minPrice", String.format("%.2f", minPrice(s)));
			return Catalogue.tag("ScenicSpotInfo", a);
		}).collect(Collectors.joining());
	}

	/** 1318: the spot with its tickets and prices, comments and pictures; ucIID is the user's collection of it. */
	private static String detail(Req r) {
		Element s = spot(r.get("iid"));
		return Catalogue.xml(s, "minPrice", String.format("%.2f", minPrice(s)), "ucIID", State.ucIID(r.get("userIID"), s.getAttribute("ssIID")));
	}

	/** 1331: the catering place with its services and pictures; ucIID is the user's collection of it. */
	private static String catering(Req r) {
		Element c = Catalogue.first("CateringInfo", "ciid", r.get("iid"));
		if (c == null)
			throw new Fail("9002", "该餐饮不存在");
		return Catalogue.xml(c, "ucIID", State.ucIID(r.get("userIID"), c.getAttribute("ciid")));
	}

	/** Tickets of this price sold for that date by orders not failed. */
	private static int sold(String priceIID, String date) {
		int n = 0;
		for (Map<String, String> i : State.orderDetails) {
			Map<String, String> o = OrderMethods.find(i.get("orderIID"));
			if ("ScenicSpotOrderDetailInfo".equals(i.get("tag")) && priceIID.equalsIgnoreCase(i.get("priceIID"))
					&& date.equals(i.get("date")) && o != null && !"订单失败".equals(o.get("orderStatus")))
				n += Integer.parseInt(i.get("number"));
		}
		return n;
	}

	/** 1115 with a ScenicSpotOrderDetailList: an unpaid ticket order whose total is the ticket's price for the date times the count. */
	public static synchronized String order(Req r) {
		Req row = r.child("ScenicSpotOrderDetail");
		if (row == null)
			throw new Fail("9003", "订单内容为空");
		Element s = spot(row.get("ssIID")), product = null, price = Catalogue.first("PriceInfo", "priceIID", row.get("priceIID"));
		for (Node c = s.getFirstChild(); c != null; c = c.getNextSibling())
			if (c instanceof Element && ((Element) c).getAttribute("sspIID").equalsIgnoreCase(row.get("ssodGoodIID")))
				product = (Element) c;
		if (product == null || price == null || price.getParentNode() != product)
			throw new Fail("9002", "该门票不存在");
		String date = row.get("ssodDate").trim();
		LocalDate d;
		try {
			d = LocalDate.parse(date);
		} catch (RuntimeException e) {
			throw new Fail("9003", "请选择出游日期");
		}
		if (d.isBefore(LocalDate.now()) || date.compareTo(price.getAttribute("startTime")) < 0 || date.compareTo(price.getAttribute("endTime")) > 0)
			throw new Fail("9003", product.getAttribute("name") + date + "无有效价格");
		int count = row.num("ssodNumber", 0);
		if (count < 1)
			throw new Fail("9003", "购票数量不能为零");
		if (count + sold(price.getAttribute("priceIID"), date) > Integer.parseInt(price.getAttribute("surplusNumber")))
			throw new Fail("9004", product.getAttribute("name") + date + "余票不足");
		double each = Double.parseDouble(price.getAttribute("price")), cashBack = Double.parseDouble("0" + price.getAttribute("cashBack"));
		Map<String, String> o = OrderMethods.create(r, "景点", s.getAttribute("ssIID"), s.getAttribute("name"), s.getAttribute("tName"),
				s.getAttribute("ssIntroduce"), (each - cashBack) * count, cashBack * count);
		OrderMethods.item(o, "ScenicSpotOrderDetailInfo", "ssodIID", State.newId(), "ssoiIID", o.get("orderIID"), "productType",
				product.getAttribute("name"), "date", date, "number", String.valueOf(count), "price", price.getAttribute("price"), "priceName",
				price.getAttribute("priceName"), "priceType", price.getAttribute("priceType"), "priceIID", price.getAttribute("priceIID"),
				"priceStartDate", price.getAttribute("startTime"), "priceEndDate", price.getAttribute("endTime"), "userName",
				r.get("userName"), "idCard", row.get("ssodIDCard"));
		return OrderMethods.added(o);
	}
}
