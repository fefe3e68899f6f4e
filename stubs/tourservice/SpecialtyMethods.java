// Part of the tour service replacement (a stand-in for the app's backend server; see README, stubs/).
package tourservice;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * methodIds 1328 1329 1330 1607 1608 1609 1116. A cart row in State.cart: scIID, userIID, gIID, goodsSpecIID,
 * count, aadCartTime; the rest of its ShoppingCartInfo is read from the catalogue when listed.
 */
final class SpecialtyMethods {
	static void register(Map<String, Handler> m) {
		m.put("1328", r -> Catalogue.all("firstClassificationInfo").stream().map(Catalogue::xml).collect(Collectors.joining()));
		m.put("1329", SpecialtyMethods::list);
		m.put("1330", SpecialtyMethods::detail);
		m.put("1607", SpecialtyMethods::addToCart);
		m.put("1608", SpecialtyMethods::cart);
		m.put("1609", SpecialtyMethods::deleteFromCart);
		m.put("1116", SpecialtyMethods::submitOrder);
	}

	static double num(Element e, String attr) {
		return Double.parseDouble(e.getAttribute(attr));
	}

	static double minPrice(Element g) {
		double min = Double.MAX_VALUE;
		for (int i = 0; i < g.getElementsByTagName("GoodsSpecInfo").getLength(); i++)
			min = Math.min(min, num((Element) g.getElementsByTagName("GoodsSpecInfo").item(i), "salesPrice"));
		return min == Double.MAX_VALUE ? 0 : min;
	}

	/** The good's class and the classes above it. */
	private static List<String> classPath(Element g) {
		List<String> ids = new ArrayList<>();
		Element c = Catalogue.first("thirdClassificationInfo", "id", g.getAttribute("classIID"));
		for (Node n = c; n instanceof Element && !n.getNodeName().equals("specialtyClasses"); n = n.getParentNode())
			ids.add(((Element) n).getAttribute("id").toLowerCase());
		return ids;
	}

	/** 1329: the class's (or a class below it) specialties of the theme (condition), name (search) and store asked for. */
	private static String list(Req r) {
		String cls = r.get("classificationIID").toLowerCase(), theme = r.get("condition"), search = r.get("search"), store = r.get("storeIID");
		Comparator<Element> c = "MinPrice".equalsIgnoreCase(r.get("sortFiled")) ? Comparator.comparingDouble(SpecialtyMethods::minPrice)
				: Comparator.comparingInt(g -> Integer.parseInt(g.getAttribute("SRecommendedOrder")));
		List<Element> l = Catalogue.all("GoodsDetailsInfo").stream()
				.filter(g -> (cls.isEmpty() || classPath(g).contains(cls)) && (theme.isEmpty() || Arrays.asList(g.getAttribute("theme").split(",")).contains(theme))
						&& g.getAttribute("gName").contains(search) && (store.isEmpty() || store.equalsIgnoreCase(g.getAttribute("storeIID"))))
				.sorted("ASC".equalsIgnoreCase(r.get("sortRule")) ? c : c.reversed()).collect(Collectors.toList());
		r.head.put("ResultCount", String.valueOf(l.size()));
		return Catalogue.page(l, r.num("pageIndex", 1), r.num("pageSize", 5)).stream()
				.map(g -> Catalogue.tag("specialtyInfo", "gIID", g.getAttribute("gIID"), "gName", g.getAttribute("gName"), "imageURL",
						g.getAttribute("imageURL"), "introduce", g.getAttribute("introduce"), "unitOfMeasure", g.getAttribute("unitOfMeasure"),
						"minPrice", String.format("%.2f", minPrice(g)), "isAuthenticate", g.getAttribute("isAuthenticate"), "CAIID", g.getAttribute("CAIID")))
				.collect(Collectors.joining());
	}

	private static Element good(String gIID) {
		Element g = Catalogue.first("GoodsDetailsInfo", "gIID", gIID);
		if (g == null)
			throw new Fail("9002", "该特产不存在");
		return g;
	}

	/** The spec goodsSpecIID of the good gIID, or null. */
	private static Element spec(String gIID, String goodsSpecIID) {
		Element s = Catalogue.first("GoodsSpecInfo", "goodsSpecIID", goodsSpecIID);
		return s != null && ((Element) s.getParentNode()).getAttribute("gIID").equalsIgnoreCase(gIID) ? s : null;
	}

	private static String detail(Req r) {
		Element g = good(r.get("iid"));
		return Catalogue.xml(g, "ucIID", State.ucIID(r.get("userIID"), g.getAttribute("gIID")));
	}

	private static void user(String userIID) {
		if (!State.users.containsKey(userIID))
			throw new Fail("400", "请先登录");
	}

	private static List<Map<String, String>> rows(String userIID) {
		return State.cart.stream().filter(c -> c.get("userIID").equals(userIID)).collect(Collectors.toList());
	}

	/** 1607: adds count of the spec to the user's cart (or to its row); answers the cart's rows and total. */
	private static synchronized String addToCart(Req r) {
		user(r.get("userIID"));
		Element s = spec(r.get("gIID"), r.get("goodsSpecIID"));
		if (s == null)
			throw new Fail("9002", "该规格特产不存在");
		int n = r.num("count", 0);
		if (n < 1)
			throw new Fail("9003", "请选择购买数量");
		Map<String, String> row = rows(r.get("userIID")).stream().filter(c -> c.get("goodsSpecIID").equalsIgnoreCase(r.get("goodsSpecIID")))
				.findFirst().orElse(null);
		int total = n + (row == null ? 0 : Integer.parseInt(row.get("count")));
		if (total > num(s, "storage"))
			throw new Fail("9004", "库存不足");
		if (row == null) {
			row = new LinkedHashMap<>();
			row.put("scIID", State.newId());
			row.put("userIID", r.get("userIID"));
			row.put("gIID", r.get("gIID"));
			row.put("goodsSpecIID", s.getAttribute("goodsSpecIID"));
			row.put("aadCartTime", OrderMethods.now());
			State.cart.add(row);
		}
		row.put("count", String.valueOf(total));
		List<Map<String, String>> rows = rows(r.get("userIID"));
		double sum = rows.stream().mapToDouble(c -> num(spec(c.get("gIID"), c.get("goodsSpecIID")), "salesPrice") * Integer.parseInt(c.get("count"))).sum();
		return Catalogue.tag("ShoppingCartInfo", "goodsCount", String.valueOf(rows.size()), "totalPrice", String.format("%.2f", sum));
	}

	/** 1608: the user's cart, newest first; a row whose spec is gone or out of stock is 失效. */
	private static String cart(Req r) {
		user(r.get("iid"));
		List<Map<String, String>> rows = rows(r.get("iid"));
		r.head.put("ResultCount", String.valueOf(rows.size()));
		StringBuilder b = new StringBuilder();
		for (int i = rows.size() - 1; i >= 0; i--) {
			Map<String, String> c = rows.get(i);
			Element g = Catalogue.first("GoodsDetailsInfo", "gIID", c.get("gIID")), s = spec(c.get("gIID"), c.get("goodsSpecIID"));
			boolean valid = s != null && num(s, "storage") >= 1;
			b.append(Catalogue.tag("ShoppingCartInfo", "scIID", c.get("scIID"), "gIID", c.get("gIID"), "gName", g.getAttribute("gName"), "subHead",
					g.getAttribute("subHead"), "price", s == null ? "0.00" : s.getAttribute("salesPrice"), "count", c.get("count"), "imageURL",
					g.getAttribute("imageURL"), "introduce", g.getAttribute("introduce"), "status", valid ? "有效" : "失效", "unitOfMeasure",
					g.getAttribute("unitOfMeasure"), "aadCartTime", c.get("aadCartTime"), "originalPrice", s == null ? "" : s.getAttribute("marketValue"),
					"goodsSpecIID", c.get("goodsSpecIID"), "specs", s == null ? "" : s.getAttribute("combinationRulesName"), "cashBack",
					s == null ? "0" : s.getAttribute("cashBack"), "storage", s == null ? "0" : s.getAttribute("storage")));
		}
		return b.toString();
	}

	/** 1609: removes the user's rows named in objIIDs ('a','b'). */
	private static synchronized String deleteFromCart(Req r) {
		List<String> ids = Arrays.stream(r.get("objIIDs").split(",")).map(s -> s.replace("'", "").trim().toLowerCase()).collect(Collectors.toList());
		if (!State.cart.removeIf(c -> c.get("userIID").equals(r.get("userIID")) && ids.contains(c.get("scIID").toLowerCase())))
			throw new Fail("9002", "购物车中没有所选特产");
		return "";
	}

	/**
	 * 1116: an unpaid 土特产 order of the listed specs at the catalogue's prices; postage is added when the goods less cash back
	 * come below the postage rule's amount. Ordered from the cart (source shoppingcar), the specs leave the cart.
	 */
	private static synchronized String submitOrder(Req r) {
		List<Req> rows = r.list("SpecialtyOrderDetail");
		Req to = r.child("ReceiptInfo");
		if (rows.isEmpty())
			throw new Fail("9003", "请添加特产数量");
		if (to == null || to.get("rlProvince").isEmpty() || to.get("rlAddress").isEmpty())
			throw new Fail("9003", "请选择邮寄地址");
		double goods = 0, cashBack = 0;
		for (Req row : rows) {
			Element s = spec(row.get("specialtyIID"), row.get("priceIID"));
			int n = row.num("number", 0);
			if (s == null)
				throw new Fail("9002", row.get("specialtyName") + "该规格特产不存在");
			if (n < 1 || n > num(s, "storage"))
				throw new Fail("9004", row.get("specialtyName") + "库存不足");
			goods += num(s, "salesPrice") * n;
			cashBack += num(s, "cashBack") * n;
		}
		Element rule = Catalogue.all("PackageMailInfo").get(0);
		double postage = goods - cashBack < num(rule, "packageMailAmount") ? num(rule, "packagePostage") : 0;
		Element first = good(rows.get(0).get("specialtyIID"));
		Map<String, String> o = OrderMethods.create(r, "土特产", first.getAttribute("gIID"), first.getAttribute("gName")
				+ (rows.size() > 1 ? "等" + rows.size() + "件" : ""), "", first.getAttribute("subHead"), goods - cashBack + postage, cashBack);
		o.put("logisticsPostage", String.format("%.2f", postage));
		for (Req row : rows) {
			Element g = good(row.get("specialtyIID")), s = spec(row.get("specialtyIID"), row.get("priceIID"));
			OrderMethods.item(o, "SpecialtyOrderDetailInfo", "sodIID", State.newId(), "ssoiIID", o.get("orderIID"), "specialtyIID",
					g.getAttribute("gIID"), "specialtyName", g.getAttribute("gName"), "number", row.get("number"), "price", s.getAttribute("salesPrice"),
					"priceIID", s.getAttribute("goodsSpecIID"), "priceName", s.getAttribute("combinationRulesName"), "priceStartDate", "",
					"priceEndDate", "", "unitOfMeasure", g.getAttribute("unitOfMeasure"), "spec", s.getAttribute("combinationRulesName"),
					"specialtyImgURL", g.getAttribute("imageURL"), "introduce", g.getAttribute("introduce"));
			if ("shoppingcar".equals(r.get("source")))
				State.cart.removeIf(c -> c.get("userIID").equals(r.get("userID")) && c.get("goodsSpecIID").equalsIgnoreCase(row.get("priceIID")));
		}
		return OrderMethods.added(o);
	}
}
