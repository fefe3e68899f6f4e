// Part of the tour service replacement (a stand-in for the app's backend server; see README, stubs/).
package tourservice;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.NodeList;

/** Collections: 1501 add, 1502 delete one, 1506 delete several, 1507 list. Records: State.collections (UserCollectResult attributes). */
final class CollectionMethods {
	private static final List<String> TYPES = List.of("线路", "景点", "酒店", "餐饮", "土特产");

	static void register(Map<String, Handler> m) {
		m.put("1501", CollectionMethods::add);
		m.put("1502", CollectionMethods::delete);
		m.put("1506", CollectionMethods::deleteSome);
		m.put("1507", CollectionMethods::list);
	}

	/** The catalogue element that has an *IID attribute equal to iid, or null. */
	static Element object(String iid) {
		NodeList n = Catalogue.doc().getElementsByTagName("*");
		for (int i = 0; i < n.getLength(); i++) {
			NamedNodeMap a = n.item(i).getAttributes();
			for (int k = 0; k < a.getLength(); k++)
				if (a.item(k).getNodeName().toLowerCase().endsWith("iid") && a.item(k).getNodeValue().equalsIgnoreCase(iid))
					return (Element) n.item(i);
		}
		return null;
	}

	/** How many users collected iid. */
	static int count(String iid) {
		return (int) State.collections.stream().filter(c -> c.get("objIID").equalsIgnoreCase(iid)).count();
	}

	private static String user(Req r) {
		if (!State.users.containsKey(r.get("userIID")))
			throw new Fail("400", "请先登录");
		return r.get("userIID");
	}

	private static synchronized String add(Req r) {
		String user = user(r), iid = r.get("objIID");
		Element e = object(iid);
		if (e == null || !TYPES.contains(r.get("objType")))
			throw new Fail("9002", "收藏的对象不存在");
		Map<String, String> c = null;
		for (Map<String, String> x : State.collections)
			if (x.get("ucIID").equals(State.ucIID(user, iid)))
				c = x;
		if (c == null) {
			c = new LinkedHashMap<>();
			c.put("ucIID", State.newId());
			c.put("userIID", user);
			c.put("objIID", iid);
			c.put("collectTime", OrderMethods.now());
			c.put("objType", r.get("objType"));
			c.put("objPrice", r.get("objPrice"));
			String name = r.get("objName"); // a screen that sends none gets the catalogue's name
			for (int k = 0; name.isEmpty() && k < e.getAttributes().getLength(); k++)
				if (e.getAttributes().item(k).getNodeName().toLowerCase().endsWith("name"))
					name = e.getAttributes().item(k).getNodeValue();
			c.put("objName", name);
			State.collections.add(c);
		}
		return xml(c);
	}

	/** The record as listed: image and subhead from the catalogue, or the withdrawn note when the object is gone. */
	private static String xml(Map<String, String> c) {
		Element e = object(c.get("objIID"));
		Map<String, String> a = new LinkedHashMap<>(c);
		a.put("imageURL", "");
		a.put("objSubhead", "");
		a.put("objOther", e == null ? "您收藏的对象已经下架" : "");
		if (e != null)
			Catalogue.attrs(e).forEach((k, v) -> {
				if (k.equalsIgnoreCase("imageURL") || k.equalsIgnoreCase("imgUrl"))
					a.put("imageURL", v);
				if (k.toLowerCase().endsWith("subhead"))
					a.put("objSubhead", v);
			});
		return Catalogue.tag("UserCollectResult", a);
	}

	private static synchronized String delete(Req r) {
		if (!State.collections.removeIf(c -> c.get("ucIID").equalsIgnoreCase(r.get("ucIID"))))
			throw new Fail("9002", "该收藏不存在");
		return "";
	}

	private static synchronized String deleteSome(Req r) {
		String user = user(r);
		List<String> ids = new ArrayList<>();
		for (String s : r.get("objIIDs").split(","))
			ids.add(s.trim().toLowerCase());
		if (!State.collections.removeIf(c -> c.get("userIID").equals(user) && ids.contains(c.get("objIID").toLowerCase())))
			throw new Fail("9002", "该收藏不存在");
		return "";
	}

	/** The user's collections of objType ("" all), newest first unless sortRule is ASC, paged. */
	private static String list(Req r) {
		String user = user(r), type = r.get("objType");
		List<Map<String, String>> l = State.collections.stream()
				.filter(c -> c.get("userIID").equals(user) && (type.isEmpty() || type.equals(c.get("objType")))).collect(Collectors.toList());
		Comparator<Map<String, String>> t = Comparator.comparing(c -> c.get("collectTime"));
		if (!"ASC".equalsIgnoreCase(r.get("sortRule"))) {
			Collections.reverse(l);
			t = t.reversed();
		}
		l.sort(t);
		r.head.put("ResultCount", String.valueOf(l.size()));
		return Catalogue.page(l, r.num("pageIndex", 1), r.num("pageSize", 5)).stream().map(CollectionMethods::xml)
				.collect(Collectors.joining());
	}
}
