// Part of the tour service replacement (a stand-in for the app's backend server; see README, stubs/).
package tourservice;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import javax.xml.parsers.DocumentBuilderFactory;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/** The tour service's catalogue: stubs/catalogue.xml (or -Dtourservice.catalogue), loaded once; XML helpers for answers. */
public final class Catalogue {
	private static Document doc;

	public static synchronized Document doc() {
		if (doc == null) {
			try {
				doc = DocumentBuilderFactory.newInstance().newDocumentBuilder()
						.parse(new File(System.getProperty("tourservice.catalogue", "stubs/catalogue.xml")));
			} catch (Exception e) {
				throw new IllegalStateException("catalogue", e);
			}
		}
		return doc;
	}

	/** Every element with this tag, in document order. */
	public static List<Element> all(String tag) {
		List<Element> l = new ArrayList<>();
		NodeList n = doc().getElementsByTagName(tag);
		for (int i = 0; i < n.getLength(); i++)
			l.add((Element) n.item(i));
		return l;
	}

	public static List<Element> where(String tag, String attr, String value) {
		List<Element> l = all(tag);
		l.removeIf(e -> !e.getAttribute(attr).equalsIgnoreCase(value));
		return l;
	}

	/** The first element with tag whose attr equals value (ignoring case), or null. */
	public static Element first(String tag, String attr, String value) {
		List<Element> l = where(tag, attr, value);
		return l.isEmpty() ? null : l.get(0);
	}

	/** Page pageIndex (from 1) of pageSize items; pageSize <= 0 gives all. */
	public static <T> List<T> page(List<T> l, int pageIndex, int pageSize) {
		if (pageSize <= 0)
			return l;
		int from = Math.max(0, (pageIndex - 1) * pageSize);
		return from >= l.size() ? new ArrayList<>() : l.subList(from, Math.min(l.size(), from + pageSize));
	}

	public static Map<String, String> attrs(Element e) {
		Map<String, String> m = new LinkedHashMap<>();
		NamedNodeMap a = e.getAttributes();
		for (int i = 0; i < a.getLength(); i++)
			m.put(a.item(i).getNodeName(), a.item(i).getNodeValue());
		return m;
	}

	/** The element and its child elements as XML; kv (name, value, ...) replace or add attributes of the top one. */
	public static String xml(Element e, String... kv) {
		Map<String, String> m = attrs(e);
		for (int i = 0; i + 1 < kv.length; i += 2)
			m.put(kv[i], kv[i + 1]);
		StringBuilder in = new StringBuilder();
		for (Node c = e.getFirstChild(); c != null; c = c.getNextSibling())
			if (c instanceof Element)
				in.append(xml((Element) c));
		return tag(e.getTagName(), m, in.toString());
	}

	public static String tag(String name, String... kv) {
		Map<String, String> m = new LinkedHashMap<>();
		for (int i = 0; i + 1 < kv.length; i += 2)
			m.put(kv[i], kv[i + 1]);
		return tag(name, m, "");
	}

	public static String tag(String name, Map<String, String> attrs) {
		return tag(name, attrs, "");
	}

	public static String tag(String name, Map<String, String> attrs, String inner) {
		StringBuilder b = new StringBuilder("<").append(name);
		attrs.forEach((k, v) -> b.append(' ').append(k).append("=\"").append(esc(v == null ? "" : v)).append('"'));
		return inner.isEmpty() ? b.append("/>").toString() : b.append('>').append(inner).append("</").append(name).append('>').toString();
	}

	public static String esc(String s) {
		StringBuilder b = new StringBuilder();
		for (char c : s.toCharArray()) {
			switch (c) {
			case '&': b.append("&amp;"); break;
			case '<': b.append("&lt;"); break;
			case '>': b.append("&gt;"); break;
			case '"': b.append("&quot;"); break;
			case '\n': case '\r': case '\t': b.append("&#").append((int) c).append(';'); break;
			default: b.append(c);
			}
		}
		return b.toString();
	}
}
