// Part of the tour service replacement (a stand-in for the app's backend server; see README, stubs/).
package tourservice;

import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import org.w3c.dom.Element;

/** Notices, methodIds 1401 (paged, all of the user's) 1402 (poll, those after lastTime) 1403 (delete). A catalogue notice reaches every registered user. */
final class NoticeMethods {
	private static final String DELETED = "已删除";

	static void register(Map<String, Handler> m) {
		m.put("1401", r -> {
			List<Map<String, String>> l = of(AccountMethods.user(r.get("userIID")).get("userIID"), ""); // paged: every notice, not only new ones
			r.head.put("ResultCount", String.valueOf(l.size()));
			return xml(Catalogue.page(l, r.num("pageIndex", 1), r.num("pageSize", 10)));
		});
		m.put("1402", r -> xml(of(AccountMethods.user(r.get("userIID")).get("userIID"), r.get("lastTime"))));
		m.put("1403", NoticeMethods::delete);
	}

	/** The user's notices created after lastTime (all when empty), newest first; delivers catalogue notices first. */
	static List<Map<String, String>> of(String user, String lastTime) {
		synchronized (State.notices) {
			if (State.users.containsKey(user))
				for (Element e : Catalogue.all("NotificationOutputResult"))
					if (find(user, e.getAttribute("ncIID")) == null) {
						Map<String, String> n = Catalogue.attrs(e);
						n.put("nsIID", State.newId());
						n.put("sendeeIID", user);
						n.put("status", "未读");
						State.notices.add(n);
					}
			return State.notices.stream()
					.filter(n -> user.equals(n.get("sendeeIID")) && !DELETED.equals(n.get("status")) && n.get("createTime").compareTo(lastTime) > 0)
					.sorted(Comparator.comparing((Map<String, String> n) -> n.get("createTime")).reversed()).collect(Collectors.toList());
		}
	}

	private static Map<String, String> find(String user, String ncIID) {
		return State.notices.stream().filter(n -> user.equals(n.get("sendeeIID")) && ncIID.equalsIgnoreCase(n.get("ncIID"))).findFirst().orElse(null);
	}

	private static String xml(List<Map<String, String>> l) {
		return l.stream().map(n -> Catalogue.tag("NotificationOutputResult", n)).collect(Collectors.joining());
	}

	/** ncIIDs: comma-separated; each must be one of the user's notices. */
	private static String delete(Req r) {
		String user = AccountMethods.user(r.get("userIID")).get("userIID");
		synchronized (State.notices) {
			of(user, "");
			for (String id : r.get("ncIIDs").split(","))
				if (find(user, id.trim()) == null)
					throw new Fail("9005", "通知不存在");
			for (String id : r.get("ncIIDs").split(","))
				find(user, id.trim()).put("status", DELETED);
		}
		return "";
	}
}
