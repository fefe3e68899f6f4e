// Part of the tour service replacement (a stand-in for the app's backend server; see README, stubs/).
package tourservice;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/** Mailing addresses and invoices: 1007 1008 1009 1010 1011 1105. */
final class AddressMethods {
	private static final String[] FIELDS = { "name", "phone", "province", "city", "county", "address", "idCard" };

	static void register(Map<String, Handler> m) {
		m.put("1007", AddressMethods::delete);
		m.put("1008", r -> mine(r).stream().map(a -> Catalogue.tag("AddressInfo", a)).collect(Collectors.joining()));
		m.put("1009", AddressMethods::submit);
		m.put("1010", r -> Catalogue.tag("AddressInfo", setDefault(r, find(r.get("aLIID")))));
		m.put("1011", r -> mine(r).stream().filter(a -> "是".equals(a.get("isDefault"))).limit(1)
				.map(a -> Catalogue.tag("AddressInfo", a)).collect(Collectors.joining()));
		m.put("1105", AddressMethods::saveReceipt);
	}

	/** The addresses of the request's user. */
	private static List<Map<String, String>> mine(Req r) {
		String user = AccountMethods.user(r.get("userIID")).get("userIID");
		synchronized (State.addresses) {
			return State.addresses.stream().filter(a -> user.equals(a.get("userIID"))).collect(Collectors.toList());
		}
	}

	private static Map<String, String> find(String alIID) {
		synchronized (State.addresses) {
			for (Map<String, String> a : State.addresses)
				if (a.get("alIID").equalsIgnoreCase(alIID))
					return a;
		}
		throw new Fail("9002", "该邮寄地址不存在");
	}

	/** Makes a the user's only default address. */
	private static Map<String, String> setDefault(Req r, Map<String, String> a) {
		for (Map<String, String> o : mine(r))
			o.put("isDefault", o == a ? "是" : "否");
		if (!"是".equals(a.get("isDefault")))
			throw new Fail("9002", "该邮寄地址不存在");
		return a;
	}

	/** Adds (empty aLIID) or edits one of the user's addresses; isDefault "是" makes it the default. */
	private static String submit(Req r) {
		for (String f : new String[] { "name", "phone", "province", "address" })
			if (r.get(f).trim().isEmpty())
				throw new Fail("9004", "邮寄地址信息不完整");
		Map<String, String> a;
		if (r.get("aLIID").isEmpty()) {
			a = new LinkedHashMap<>();
			a.put("alIID", State.newId());
			a.put("userIID", AccountMethods.user(r.get("userIID")).get("userIID"));
			a.put("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
			a.put("isDefault", "否");
			synchronized (State.addresses) {
				State.addresses.add(a);
			}
		} else {
			a = find(r.get("aLIID"));
			if (!mine(r).contains(a))
				throw new Fail("9002", "该邮寄地址不存在");
		}
		for (String f : FIELDS)
			a.put(f, r.get(f));
		if ("是".equals(r.get("isDefault")))
			setDefault(r, a);
		return Catalogue.tag("AddressInfo", a);
	}

	/** alIID is one id or a comma-joined list; every one must exist. */
	private static String delete(Req r) {
		List<String> ids = Arrays.stream(r.get("alIID").split(",")).map(String::trim).filter(s -> !s.isEmpty()).collect(Collectors.toList());
		if (ids.isEmpty())
			throw new Fail("9002", "该邮寄地址不存在");
		synchronized (State.addresses) {
			List<Map<String, String>> gone = ids.stream().map(AddressMethods::find).collect(Collectors.toList());
			State.addresses.removeAll(gone);
		}
		r.head.put("UserMsg", "删除成功");
		return "";
	}

	/** Saves (or replaces) the invoice of the order oiIID. */
	private static String saveReceipt(Req r) {
		AccountMethods.user(r.get("userIID"));
		if (r.get("oiIID").isEmpty() || r.get("receiptTitle").trim().isEmpty())
			throw new Fail("9004", "发票信息不完整");
		Map<String, String> inv = Catalogue.attrs(r.el);
		synchronized (State.invoices) {
			State.invoices.removeIf(i -> r.get("oiIID").equalsIgnoreCase(i.get("oiIID")));
			State.invoices.add(inv);
		}
		r.head.put("UserMsg", "修改发票信息成功");
		return "";
	}
}
