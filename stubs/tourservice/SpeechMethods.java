// Part of the tour service replacement (a stand-in for the app's backend server; see README, stubs/).
package tourservice;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import org.w3c.dom.Element;

/** Free-text questions and traffic/weather sources: 1015 (SpeechQry) 1021 (GetSourceInfo). */
final class SpeechMethods {
	/** SpeechResultInfo Type, catalogue tag, then attributes (first non-empty of a|b): id, name, subhead, address, phone; words asking for the type. */
	private static final String[][] KINDS = {
			{ "线路", "LineInfo", "lineIID", "lineName", "liSubhead", "", "", "线路|路线|跟团|旅游团|日游" },
			{ "酒店", "HotelInfo", "hIID", "name", "position", "address", "phone", "酒店|宾馆|住宿|旅馆|客栈" },
			{ "景点", "ScenicSpotInfo", "ssIID", "name", "ssIntroduce", "address", "phone", "景点|景区|门票|风景" },
			{ "特产", "GoodsDetailsInfo", "gIID", "gName", "subHead", "", "", "特产|礼品|茶叶" },
			{ "餐饮", "CateringInfo", "ciid", "cName", "cCuisine", "cAddress", "cPhone", "餐饮|美食|饭店|餐厅|小吃" } };
	private static final Pattern FACILITY = Pattern.compile("厕所|卫生间|洗手间|银行|ATM|加油站|停车场|医院|药店|超市|派出所");
	private static final Pattern COACH = Pattern.compile("汽车|大巴|班车|客车|巴士");
	private static final double NEAR_METRES = 10000;

	static void register(Map<String, Handler> m) {
		m.put("1015", SpeechMethods::speechQry);
		m.put("1021", SpeechMethods::sourceInfo);
	}

	/** A facility ("公共设施": the keyword for the app's own POI search), a coach question ("交通": coach timetable), else catalogue rows by keyword, nearest first ("周边搜索": within 10 km). */
	private static String speechQry(Req r) {
		String text = r.get("description");
		Matcher f = FACILITY.matcher(text);
		if (f.find()) {
			r.head.put("ResultType", "公共设施");
			r.head.put("ResultValue", f.group());
			return "";
		}
		if (COACH.matcher(text).find()) {
			r.head.put("ResultType", "交通");
			List<Element> l = Catalogue.where("Timetable", "category", "car");
			if (l.stream().anyMatch(e -> text.contains(e.getAttribute("destination"))))
				l.removeIf(e -> !text.contains(e.getAttribute("destination")));
			return Catalogue.tag("TrafficData", "result", source("car", "汽车时刻表", l.stream().map(Catalogue::attrs).collect(Collectors.toList())));
		}
		boolean near = text.matches(".*(附近|周边|周围).*");
		r.head.put("ResultType", near ? "周边搜索" : "关键字搜索");
		double x = num(r.get("X")), y = num(r.get("Y"));
		String rest = text.replaceAll("附近|周边|周围|的|有什么|有哪些|哪里有|我想|我要|推荐|一下|查询|查找|找", "");
		boolean asked = false;
		for (String[] k : KINDS) {
			asked |= Pattern.compile(k[7]).matcher(text).find();
			rest = rest.replaceAll(k[7], "");
		}
		List<Map<String, String>> rows = new ArrayList<>();
		List<Double> dist = new ArrayList<>();
		for (int t = 0; t < KINDS.length; t++) {
			String[] k = KINDS[t];
			boolean all = Pattern.compile(k[7]).matcher(text).find();
			if (asked && !all)
				continue;
			for (Element e : Catalogue.all(k[1])) {
				String name = a(e, k[3]), hay = name + a(e, k[4]) + a(e, k[5]);
				if (!(!name.isEmpty() && text.contains(name) || (all && rest.isEmpty()) || (rest.length() >= 2 && hay.contains(rest))))
					continue;
				String ex = a(e, "x|X|lng"), ey = a(e, "y|Y|lat");
				double d = ex.isEmpty() || ey.isEmpty() ? Double.MAX_VALUE : metres(y, x, num(ey), num(ex));
				if (near && d > NEAR_METRES)
					continue;
				Map<String, String> m = new LinkedHashMap<>();
				String[] v = { "ID", a(e, k[2]), "Name", name, "RecommendNumber", a(e, "LIRecommendNumber"), "Type", k[0], "TypeSort", String.valueOf(t + 1),
						"KeyWord", all ? k[7].split("\\|")[0] : rest, "MatchingRatio", "", "MinPrice", String.format("%.2f", price(k[0], e)),
						"Subhead", a(e, k[4]), "X", ex, "Y", ey, "address", a(e, k[5]), "phone", a(e, k[6]),
						"distance", d == Double.MAX_VALUE ? "0" : d < 1000 ? Math.round(d) + "m" : String.format("%.1fkm", d / 1000) };
				for (int i = 0; i < v.length; i += 2)
					m.put(v[i], v[i + 1]);
				int at = 0;
				while (at < dist.size() && dist.get(at) <= d)
					at++;
				rows.add(at, m);
				dist.add(at, d);
			}
		}
		return rows.stream().map(m -> Catalogue.tag("MatchingData", m)).collect(Collectors.joining());
	}

	/** Flights ("flightToIflytek"), trains and weather from the catalogue's timetables and forecasts, as the JSON SourceBaseModel parses. */
	private static String sourceInfo(Req r) {
		Map<String, String> p = new HashMap<>();
		for (String kv : r.get("parameter").split(","))
			if (kv.indexOf(':') > 0)
				p.put(kv.substring(0, kv.indexOf(':')), kv.substring(kv.indexOf(':') + 1));
		String cat = r.get("category");
		if (cat.equals("weather")) {
			LocalDate today = LocalDate.now();
			List<Map<String, String>> l = Catalogue.where("Forecast", "area", city(p.get("area"))).stream()
					.sorted(Comparator.comparingInt((Element e) -> Integer.parseInt(e.getAttribute("offset")))).map(e -> {
						Map<String, String> m = Catalogue.attrs(e);
						LocalDate d = today.plusDays(Integer.parseInt(m.remove("offset")));
						m.remove("area");
						m.put("day", d.format(DateTimeFormatter.BASIC_ISO_DATE));
						m.put("weekday", String.valueOf(d.getDayOfWeek().getValue()));
						return m;
					}).collect(Collectors.toList());
			return Catalogue.tag("SearchResult", "result", source("weather", "天气预报", l));
		}
		boolean flight = cat.equals("flightToIflytek");
		if (!flight && !cat.equals("train"))
			throw new Fail("9002", "不支持的资源类型(" + cat + ")");
		String from = city(p.get(flight ? "departCity" : "from")), to = city(p.get(flight ? "arriveCity" : "to"));
		String date = p.getOrDefault(flight ? "departDate" : "date", "");
		List<Map<String, String>> l = new ArrayList<>();
		if (date.isEmpty() || !LocalDate.parse(date).isBefore(LocalDate.now()))
			for (Element e : Catalogue.where("Timetable", "category", flight ? "flight" : "train"))
				if (e.getAttribute("startingAddress").equals(from) && e.getAttribute("destination").equals(to))
					l.add(Catalogue.attrs(e));
		return Catalogue.tag("SearchResult", "result", source(flight ? "flight" : "train", flight ? "航班" : "列车", l));
	}

	/** {"rc","totalNum","sourceName","category","results":[...]}; the category attribute of timetable rows is left out. */
	private static String source(String category, String name, List<Map<String, String>> results) {
		return "{\"rc\":\"0\",\"totalNum\":\"" + results.size() + "\",\"sourceName\":" + str(name) + ",\"category\":" + str(category) + ",\"results\":["
				+ results.stream().map(m -> m.entrySet().stream().filter(x -> !x.getKey().equals("category"))
						.map(x -> str(x.getKey()) + ":" + str(x.getValue())).collect(Collectors.joining(",", "{", "}")))
						.collect(Collectors.joining(",")) + "]}";
	}

	/** The lowest price: a hotel's for tomorrow night, a spot's ticket, a good's spec, else the list price. */
	private static double price(String type, Element e) {
		if (type.equals("酒店"))
			return HotelMethods.minPrice(e, HotelMethods.stay("", ""));
		if (type.equals("景点"))
			return ScenicMethods.minPrice(e);
		if (type.equals("特产"))
			return SpecialtyMethods.minPrice(e);
		return num(a(e, "plPrice|avgPrice"));
	}

	private static String str(String s) {
		return "\"" + s.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
	}

	private static String city(String s) {
		return s == null ? "" : s.trim().replaceAll("市$", "");
	}

	/** The first non-empty of the attributes names (a|b|...), "" when none. */
	private static String a(Element e, String names) {
		for (String n : names.split("\\|"))
			if (!n.isEmpty() && !e.getAttribute(n).isEmpty())
				return e.getAttribute(n);
		return "";
	}

	private static double num(String s) {
		try {
			return Double.parseDouble(s.trim());
		} catch (RuntimeException e) {
			return 0;
		}
	}

	/** Great-circle distance in metres. */
	private static double metres(double lat1, double lng1, double lat2, double lng2) {
		double p = Math.PI / 180, h = Math.pow(Math.sin((lat2 - lat1) * p / 2), 2)
				+ Math.cos(lat1 * p) * Math.cos(lat2 * p) * Math.pow(Math.sin((lng2 - lng1) * p / 2), 2);
		return 2 * 6371000 * Math.asin(Math.sqrt(h));
	}
}
