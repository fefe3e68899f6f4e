// Part of the tour service replacement (a stand-in for the app's backend server; see README, stubs/).
package tourservice;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Hotels: 1332 list, 1333 detail, 1324 room prices, and the hotel order of 1115 (order()). Catalogue: HotelInfo holding its
 * HotelRoom (each with PriceInfo ranges startTime..endTime, the latest-starting range that holds a night prices it, surplusNumber
 * rooms a night), HotelResource and HotelCharacteristicService; "theme" lists its themes, HRecommendedOrder its rank.
 */
final class HotelMethods {
	static void register(Map<String, Handler> m) {
		m.put("1332", HotelMethods::list);
		m.put("1333", HotelMethods::detail);
		m.put("1324", HotelMethods::roomPrices);
	}

	private static final String[] LIST_ATTRS = { "hIID", "name", "level", "hType", "position", "minPrice", "imgUrl" };

	/** The stay's first and last day (exclusive); tomorrow for one night when the dates are missing or not a stay. */
	static LocalDate[] stay(String start, String end) {
		try {
			LocalDate s = LocalDate.parse(start.trim()), e = LocalDate.parse(end.trim());
			if (e.isAfter(s))
				return new LocalDate[] { s, e };
		} catch (RuntimeException ex) {
			// default below
		}
		LocalDate t = LocalDate.now().plusDays(1);
		return new LocalDate[] { t, t.plusDays(1) };
	}

	/** Rooms of this room type taken on that night by orders not failed. */
	private static int booked(String hrIID, LocalDate night) {
		int n = 0;
		for (Map<String, String> i : State.orderDetails) {
			Map<String, String> o = OrderMethods.find(i.get("orderIID"));
			if ("HotelOrderDetailInfo".equals(i.get("tag")) && hrIID.equalsIgnoreCase(i.get("hrIID")) && o != null
					&& !"订单失败".equals(o.get("orderStatus")) && !night.isBefore(LocalDate.parse(i.get("startTime")))
					&& night.isBefore(LocalDate.parse(i.get("endTime"))))
				n += Integer.parseInt(i.get("hodNumber"));
		}
		return n;
	}

	/** One PriceInfo per night of the stay (rooms left that night as surplusNumber); empty when a night has no price or room left. */
	static List<Map<String, String>> nights(Element room, LocalDate[] stay, int rooms) {
		List<Map<String, String>> l = new ArrayList<>();
		for (LocalDate d = stay[0]; d.isBefore(stay[1]); d = d.plusDays(1)) {
			Element best = null;
			for (Node c = room.getFirstChild(); c != null; c = c.getNextSibling())
				if (c instanceof Element && ((Element) c).getTagName().equals("PriceInfo")) {
					Element p = (Element) c;
					if (!d.isBefore(LocalDate.parse(p.getAttribute("startTime"))) && !d.isAfter(LocalDate.parse(p.getAttribute("endTime")))
							&& (best == null || p.getAttribute("startTime").compareTo(best.getAttribute("startTime")) > 0))
						best = p;
				}
			int left = best == null ? 0 : Integer.parseInt(best.getAttribute("surplusNumber")) - booked(room.getAttribute("hrIID"), d);
			if (left < rooms)
				return new ArrayList<>();
			Map<String, String> p = Catalogue.attrs(best);
			p.put("surplusNumber", String.valueOf(left));
			p.put("startTime", d.toString());
			p.put("endTime", d.plusDays(1).toString());
			l.add(p);
		}
		return l;
	}

	static double sum(List<Map<String, String>> nights, String attr) {
		return nights.stream().mapToDouble(p -> Double.parseDouble(p.get(attr))).sum();
	}

	static List<Element> rooms(Element hotel) {
		List<Element> l = new ArrayList<>();
		for (Node c = hotel.getFirstChild(); c != null; c = c.getNextSibling())
			if (c instanceof Element && ((Element) c).getTagName().equals("HotelRoom"))
				l.add((Element) c);
		return l;
	}

	/** The lowest nightly price (averaged over the stay) of a room available for it; "0" when none is. */
	static double minPrice(Element hotel, LocalDate[] stay) {
		double min = 0;
		for (Element room : rooms(hotel)) {
			List<Map<String, String>> n = nights(room, stay, 1);
			if (!n.isEmpty() && (min == 0 || sum(n, "price") / n.size() < min))
				min = sum(n, "price") / n.size();
		}
		return min;
	}

	static Element hotel(String hIID) {
		Element h = Catalogue.first("HotelInfo", "hIID", hIID);
		if (h == null)
			throw new Fail("9002", "该酒店不存在");
		return h;
	}

	private static String money(double d) {
		return String.format("%.2f", d);
	}

	/** 1332: hotels matching search (name, place or address), level, theme; sorted by sortFiled (MinPrice for the stay, else the rank attribute); paged. */
	private static String list(Req r) {
		LocalDate[] stay = stay(r.get("startTime"), r.get("endTime"));
		String search = r.get("search").trim(), level = r.get("level").trim(), theme = r.get("condition").trim();
		List<Element> l = Catalogue.all("HotelInfo");
		l.removeIf(h -> !(h.getAttribute("name") + h.getAttribute("position") + h.getAttribute("address")).contains(search)
				|| !level.isEmpty() && !level.equals(h.getAttribute("level"))
				|| !theme.isEmpty() && !List.of(h.getAttribute("theme").split(",")).contains(theme));
		Map<Element, Double> price = new LinkedHashMap<>();
		l.forEach(h -> price.put(h, minPrice(h, stay)));
		String field = r.get("sortFiled");
		Comparator<Element> c = "MinPrice".equalsIgnoreCase(field) ? Comparator.comparing(price::get)
				: Comparator.comparing(h -> Double.parseDouble("0" + h.getAttribute(field)));
		l.sort("DESC".equalsIgnoreCase(r.get("sortRule")) ? c.reversed() : c);
		r.head.put("ResultCount", String.valueOf(l.size()));
		return Catalogue.page(l, r.num("pageIndex", 1), r.num("pageSize", 5)).stream().map(h -> {
			Map<String, String> a = new LinkedHashMap<>();
			for (String k : LIST_ATTRS)
				a.put(k, h.getAttribute(k));
			a.put("minPrice", money(price.get(h)));
			return Catalogue.tag("HotelInfo", a);
		}).collect(Collectors.joining());
	}

	private static String priceXml(List<Map<String, String>> nights) {
		return nights.stream().map(p -> Catalogue.tag("PriceInfo", p)).collect(Collectors.joining());
	}

	/** 1333: the hotel, its rooms priced night by night for the stay, pictures and services; ucIID is the user's collection of it. */
	private static String detail(Req r) {
		Element h = hotel(r.get("iid"));
		LocalDate[] stay = stay(r.get("startTime"), r.get("endTime"));
		StringBuilder in = new StringBuilder();
		for (Element room : rooms(h))
			in.append(Catalogue.tag("HotelRoom", Catalogue.attrs(room), priceXml(nights(room, stay, 1))));
		for (Node c = h.getFirstChild(); c != null; c = c.getNextSibling())
			if (c instanceof Element && !((Element) c).getTagName().equals("HotelRoom"))
				in.append(Catalogue.xml((Element) c));
		Map<String, String> a = Catalogue.attrs(h);
		a.put("minPrice", money(minPrice(h, stay)));
		a.put("ucIID", State.ucIID(r.get("userIID"), h.getAttribute("hIID")));
		return Catalogue.tag("HotelInfo", a, in.toString());
	}

	/** 1324: the room's price for each night of the stay (none when it cannot be booked for it). */
	private static String roomPrices(Req r) {
		Element room = Catalogue.first("HotelRoom", "hrIID", r.get("iid"));
		if (room == null)
			throw new Fail("9002", "该房型不存在");
		return priceXml(nights(room, stay(r.get("startTime"), r.get("endTime")), 1));
	}

	/** 1115 with a HotelOrderDetailList: one line a room; an unpaid order whose total is the service's price of each room's nights. */
	public static synchronized String order(Req r) {
		List<Req> rows = r.list("HotelOrderDetail");
		if (rows.isEmpty())
			throw new Fail("9003", "订单内容为空");
		Req first = rows.get(0);
		Element h = hotel(first.get("hIID")), room = Catalogue.first("HotelRoom", "hrIID", first.get("hrIID"));
		LocalDate[] stay = stay(first.get("startTime"), first.get("endTime"));
		if (room == null || room.getParentNode() != h)
			throw new Fail("9002", "该房型不存在");
		List<String> names = new ArrayList<>();
		for (Req row : rows) {
			if (!row.get("hrIID").equalsIgnoreCase(first.get("hrIID")) || !row.get("startTime").equals(first.get("startTime"))
					|| !row.get("endTime").equals(first.get("endTime")))
				throw new Fail("9003", "一个订单只能预订同一房型同一入住日期");
			if (row.get("hodUserName").trim().isEmpty())
				throw new Fail("9003", "第" + (names.size() + 1) + "个入住人姓名不可为空");
			names.add(row.get("hodUserName").trim());
		}
		if (!stay[0].toString().equals(first.get("startTime").trim()) || stay[0].isBefore(LocalDate.now()))
			throw new Fail("9003", "入住日期有误");
		List<Map<String, String>> n = nights(room, stay, rows.size());
		if (n.isEmpty())
			throw new Fail("9004", "所选日期该房型已满或无价格");
		double price = sum(n, "price"), cashBack = sum(n, "cashBack");
		Map<String, String> o = OrderMethods.create(r, "酒店", h.getAttribute("hIID"), h.getAttribute("name"), h.getAttribute("hType"),
				room.getAttribute("hrName") + "/" + room.getAttribute("type"), (price - cashBack) * rows.size(), cashBack * rows.size());
		OrderMethods.item(o, "HotelOrderDetailInfo", "hoiIID", o.get("orderIID"), "hodIID", State.newId(), "startTime", stay[0].toString(),
				"endTime", stay[1].toString(), "price", money(price), "priceName", n.get(0).get("priceName"), "priceType",
				n.get(0).get("priceType"), "priceIID", n.get(0).get("priceIID"), "priceStartDate", stay[0].toString(), "priceEndDate",
				stay[1].toString(), "hrIID", room.getAttribute("hrIID"), "hrType", room.getAttribute("hrName"), "hodNumber",
				String.valueOf(rows.size()), "stayTime", stay[0] + "至" + stay[1] + "，共" + n.size() + "晚", "stayPersonName",
				String.join("，", names));
		return OrderMethods.added(o);
	}
}
