// Part of the tour service replacement (a stand-in for the app's backend server; see README, stubs/).
package tourservice;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/** The parsed methodParameter of one call (or one of its child elements). */
public final class Req {
	public final String methodId;
	public final Element el;
	/** Header elements of the answer set by a handler (e.g. ResultCount, UserMsg, ResultType, ResultValue). */
	public final Map<String, String> head;

	Req(String methodId, Element el, Map<String, String> head) {
		this.methodId = methodId;
		this.el = el;
		this.head = head;
	}

	Req(String methodId, Element el) {
		this(methodId, el, new LinkedHashMap<>());
	}

	/** The attribute's value, "" when absent. */
	public String get(String name) {
		return el.getAttribute(name);
	}

	public int num(String name, int def) {
		try {
			return Integer.parseInt(get(name).trim());
		} catch (NumberFormatException e) {
			return def;
		}
	}

	/** Every descendant element with this tag, in document order. */
	public List<Req> list(String tag) {
		List<Req> l = new ArrayList<>();
		NodeList n = el.getElementsByTagName(tag);
		for (int i = 0; i < n.getLength(); i++)
			l.add(new Req(methodId, (Element) n.item(i), head));
		return l;
	}

	/** The first descendant element with this tag, or null. */
	public Req child(String tag) {
		List<Req> l = list(tag);
		return l.isEmpty() ? null : l.get(0);
	}
}
