// Part of the tour service replacement (a stand-in for the app's backend server; see README, stubs/).
package tourservice;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import org.w3c.dom.Element;

/**
 * Tour lines: 1315 list, 1316 detail, 1327 day plan, 1325 schedules, 1326 prices of a date; the 1115 line order.
 * Catalogue: lines/LineInfo (+ theme), lines/LineDetail (ResourceInfo, GuideDetail/GPRInfo), schedules/LineSchedule
 * (lineIID, tripDate, PriceInfo children).
 */
final class LineMethods {
	static void register(Map<String, Handler> m) {
		m.put("1315", LineMethods::list);
		m.put("1316", LineMethods::detail);
		m.put("1327", LineMethods::plan);
		m.put("1325", LineMethods::schedules);
		m.put("1326", LineMethods::prices);
	}

	private static Element line(String lineIID) {
		Element e = Catalogue.first("LineInfo", "lineIID", lineIID);
		if (e == null)
			throw new Fail("9002", "该线路不存在或已下架");
		return e;
	}

	/** The line as SingleLineInfo reads it, with the user's collection id and the collection count. */
	private static String info(Element e, String user) {
		String iid = e.getAttribute("lineIID");
		Map<String, String> a = Catalogue.attrs(e);
		a.put("ucIID", State.ucIID(user, iid));
		a.put("collect", String.valueOf(Integer.parseInt(a.get("collect")) + CollectionMethods.count(iid)));
		return Catalogue.tag("LineInfo", a);
	}

	/** Lines of the theme ("不限" or "" for all) whose name or spots contain search; by price or by recommendation (DESC = most recommended, rank 1, first). */
	private static String list(Req r) {
		String theme = r.get("theme"), search = r.get("search").trim();
		List<Element> l = new ArrayList<>(Catalogue.all("LineInfo"));
		l.removeIf(e -> !theme.isEmpty() && !theme.equals("不限") && !List.of(e.getAttribute("theme").split(",")).contains(theme)
				|| !(e.getAttribute("lineName") + e.getAttribute("scenicSpotsName")).contains(search));
		boolean desc = "DESC".equalsIgnoreCase(r.get("sort"));
		Comparator<Element> c = "MinPrice".equalsIgnoreCase(r.get("rule"))
				? Comparator.comparingDouble(e -> Double.parseDouble(e.getAttribute("plPrice")))
				: Comparator.comparingInt((Element e) -> -Integer.parseInt(e.getAttribute("LIRecommendNumber")));
		l.sort(desc ? c.reversed() : c);
		r.head.put("ResultCount", String.valueOf(l.size()));
		return Catalogue.page(l, r.num("pageIndex", 1), r.num("pageSize", 5)).stream().map(e -> info(e, r.get("userIID")))
				.collect(Collectors.joining());
	}

	/** Departures of the line from today on, by date. */
	private static List<Element> departures(String lineIID) {
		String today = LocalDate.now().toString();
		List<Element> l = Catalogue.where("LineSchedule", "lineIID", lineIID);
		l.removeIf(e -> e.getAttribute("tripDate").compareTo(today) < 0);
		l.sort(Comparator.comparing(e -> e.getAttribute("tripDate")));
		return l;
	}

	private static String children(Element parent, String tag) {
		List<Element> l = new ArrayList<>();
		for (org.w3c.dom.Node n = parent == null ? null : parent.getFirstChild(); n != null; n = n.getNextSibling())
			if (n instanceof Element && ((Element) n).getTagName().equals(tag))
				l.add((Element) n);
		return l.stream().map(e -> Catalogue.xml(e)).collect(Collectors.joining());
	}

	/** The line, the prices of its next departure and its pictures. */
	private static String detail(Req r) {
		Element e = line(r.get("lineIID"));
		List<Element> d = departures(e.getAttribute("lineIID"));
		return info(e, r.get("userIID")) + children(d.isEmpty() ? null : d.get(0), "PriceInfo")
				+ children(Catalogue.first("LineDetail", "lineIID", e.getAttribute("lineIID")), "ResourceInfo");
	}

	/** The line's days in order, each with its stops. */
	private static String plan(Req r) {
		Element e = line(r.get("lineIID"));
		List<Element> days = new ArrayList<>(Catalogue.where("GuideDetail", "lineIID", e.getAttribute("lineIID")));
		days.sort(Comparator.comparingInt(g -> Integer.parseInt(g.getAttribute("day"))));
		return days.stream().map(g -> Catalogue.xml(g)).collect(Collectors.joining());
	}

	private static String schedules(Req r) {
		List<Element> d = departures(line(r.get("lineIID")).getAttribute("lineIID"));
		return d.isEmpty() ? "" : Catalogue.tag("LineScheduleInfo", "lsTripDate",
				d.stream().map(e -> e.getAttribute("tripDate")).collect(Collectors.joining(";")));
	}

	private static Element departure(String lineIID, String date) {
		for (Element e : departures(line(lineIID).getAttribute("lineIID")))
			if (e.getAttribute("tripDate").equals(date))
				return e;
		throw new Fail("9002", "该线路" + date + "没有排期");
	}

	private static String prices(Req r) {
		return children(departure(r.get("lineIID"), r.get("tripDate")), "PriceInfo");
	}

	/** 1115 with a RouteOrderDetailList: one departure, each row at that departure's price; needs an adult and free places. */
	static String order(Req r) {
		List<Req> rows = r.list("RouteOrderDetail");
		String lineIID = rows.get(0).get("rodIID"), date = rows.get(0).get("rodDate");
		Element line = line(lineIID), dep = departure(lineIID, date);
		Map<String, Integer> counts = new HashMap<>();
		double total = 0, cashBack = 0;
		for (Req row : rows) {
			Element p = Catalogue.first("PriceInfo", "priceIID", row.get("priceIID"));
			if (!row.get("rodIID").equalsIgnoreCase(lineIID) || !row.get("rodDate").equals(date) || p == null || p.getParentNode() != dep)
				throw new Fail("9003", "出游人价格与排期不符");
			int n = counts.merge(row.get("priceIID"), 1, Integer::sum);
			if (n > Integer.parseInt(p.getAttribute("surplusNumber")))
				throw new Fail("9004", p.getAttribute("priceName") + "余位不足");
			total += Double.parseDouble(p.getAttribute("price"));
			cashBack += Double.parseDouble(p.getAttribute("cashBack"));
		}
		if (rows.stream().noneMatch(row -> "成人".equals(row.get("priceType"))))
			throw new Fail("9003", "请添加出游成人数");
		Map<String, String> o = OrderMethods.create(r, "线路", lineIID, line.getAttribute("lineName"), line.getAttribute("tName"),
				line.getAttribute("liSubhead"), total - cashBack, cashBack);
		for (Req row : rows) {
			Element p = Catalogue.first("PriceInfo", "priceIID", row.get("priceIID"));
			OrderMethods.item(o, "RouteOrderDetailInfo", "rodIID", State.newId(), "roiIID", o.get("orderIID"), "priceName",
					p.getAttribute("priceName"), "priceType", p.getAttribute("priceType"), "price", p.getAttribute("price"), "priceIID",
					p.getAttribute("priceIID"), "priceStartDate", p.getAttribute("startTime"), "priceEndDate", p.getAttribute("endTime"),
					"date", date, "userName", row.get("rodUserName"), "userPhone", row.get("rodUserPhone"), "idCard",
					row.get("rodIDCard"), "tripDays", line.getAttribute("days"), "scenicSpotsName", line.getAttribute("scenicSpotsName"));
		}
		return OrderMethods.added(o);
	}
}
