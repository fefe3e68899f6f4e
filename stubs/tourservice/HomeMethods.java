// Part of the tour service replacement (a stand-in for the app's backend server; see README, stubs/).
package tourservice;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Collectors;
import org.w3c.dom.Element;

/** Home page, discovery, news and SOS: 1016 1027 1404 1022 1023 1024 1013. */
final class HomeMethods {
	/** userIID -> the last position sent by 1013 (x, y, address, account, tel, name). */
	static final Map<String, Map<String, String>> positions = new ConcurrentHashMap<>();
	private static final Comparator<Element> NEWEST = Comparator.comparing((Element e) -> e.getAttribute("createTime")).reversed();

	static void register(Map<String, Handler> m) {
		m.put("1016", HomeMethods::homeData);
		m.put("1027", r -> Catalogue.xml(Catalogue.all("TelServiceInfo").get(0)));
		m.put("1404", r -> discoveries(Integer.MAX_VALUE));
		m.put("1022", HomeMethods::newsList);
		m.put("1023", HomeMethods::newsDetail);
		m.put("1024", HomeMethods::serviceNews);
		m.put("1013", HomeMethods::sendLocation);
	}

	/** The 4 most recommended lines (with the user's collection ids), the user's 3 newest notices, 8 discoveries, 3 news. */
	private static String homeData(Req r) {
		String user = r.get("userIID");
		StringBuilder b = new StringBuilder();
		Catalogue.all("LineInfo").stream()
				.sorted(Comparator.comparingInt((Element e) -> Integer.parseInt(e.getAttribute("LIRecommendNumber")))).limit(4)
				.forEach(e -> b.append(Catalogue.xml(e, "ucIID", State.ucIID(user, e.getAttribute("lineIID")))));
		NoticeMethods.of(user, "").stream().limit(3)
				.forEach(n -> b.append(Catalogue.tag("NotificationInfo", n)));
		b.append(discoveries(8));
		news("", false).stream().limit(3).forEach(e -> b.append(news(e, false)));
		return b.toString();
	}

	private static String discoveries(int max) {
		return Catalogue.all("DiscoveryInfo").stream()
				.sorted(Comparator.comparing((Element e) -> e.getAttribute("diCreateTime")).reversed()).limit(max)
				.map(e -> Catalogue.xml(e)).collect(Collectors.joining());
	}

	/** News whose title contains search, newest first (oldest first when asc). */
	private static List<Element> news(String search, boolean asc) {
		List<Element> l = new ArrayList<>(Catalogue.all("Information"));
		l.removeIf(e -> !e.getAttribute("title").contains(search));
		l.sort(asc ? NEWEST.reversed() : NEWEST);
		return l;
	}

	private static String news(Element e, boolean content) {
		return content ? Catalogue.xml(e, "content", e.getTextContent().trim()) : Catalogue.xml(e);
	}

	private static String newsList(Req r) {
		List<Element> l = news(r.get("search"), "ASC".equalsIgnoreCase(r.get("sortRule")));
		r.head.put("ResultCount", String.valueOf(l.size()));
		return Catalogue.page(l, r.num("pageIndex", 1), r.num("pageSize", 10)).stream().map(e -> news(e, false))
				.collect(Collectors.joining());
	}

	private static String newsDetail(Req r) {
		Element e = Catalogue.first("Information", "iid", r.get("iid"));
		if (e == null)
			throw new Fail("9002", "该资讯不存在或已下线");
		return news(e, true);
	}

	/** News published after lastTime (all when it is empty), newest first. */
	private static String serviceNews(Req r) {
		String last = r.get("lastTime");
		return news("", false).stream().filter(e -> e.getAttribute("createTime").compareTo(last) > 0)
				.map(e -> news(e, false)).collect(Collectors.joining());
	}

	/** An SOS: a known user's position is kept against the user. */
	private static String sendLocation(Req r) {
		AccountMethods.user(r.get("userIID"));
		if (r.get("x").isEmpty() || r.get("y").isEmpty())
			throw new Fail("9004", "未能获取您的位置");
		positions.put(r.get("userIID"), Catalogue.attrs(r.el));
		return "";
	}
}
