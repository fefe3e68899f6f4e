// Part of the tour service replacement (a stand-in for the app's backend server; see README, stubs/).
package tourservice;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The tour service's in-memory state. Records are attribute maps named as the app's result classes read them. */
public final class State {
	/** userIID -> LoginUserInfo/UserInfo attributes, plus "userPassword" as sent (md5). */
	public static final Map<String, Map<String, String>> users = new LinkedHashMap<>();
	/** phone -> last pin code sent. */
	public static final Map<String, String> pinCodes = new HashMap<>();
	/** AddressInfo attributes (alIID, userIID, ...). */
	public static final List<Map<String, String>> addresses = new ArrayList<>();
	/** userIID -> UserSignInfo attributes. */
	public static final Map<String, Map<String, String>> signIns = new HashMap<>();
	/** UserCollectResult attributes (ucIID, userIID, objIID, objType, ...). */
	public static final List<Map<String, String>> collections = new ArrayList<>();
	/** ShoppingCartInfo attributes plus userIID. */
	public static final List<Map<String, String>> cart = new ArrayList<>();
	/** OrderInfo attributes (orderIID, orderNumber, orderStatus, userIID, ...). */
	public static final List<Map<String, String>> orders = new ArrayList<>();
	/** Order detail attributes, each with its orderIID. */
	public static final List<Map<String, String>> orderDetails = new ArrayList<>();
	public static final List<Map<String, String>> invoices = new ArrayList<>();
	/** NotificationOutputResult attributes (nsIID, sendeeIID, status, ncIID, title, context, type, createTime). */
	public static final List<Map<String, String>> notices = new ArrayList<>();
	private static int seq;

	public static synchronized void reset() {
		users.clear();
		pinCodes.clear();
		addresses.clear();
		signIns.clear();
		collections.clear();
		cart.clear();
		orders.clear();
		orderDetails.clear();
		invoices.clear();
		notices.clear();
		HomeMethods.positions.clear();
		seq = 0;
	}

	/** A new GUID-shaped id, counted from reset. */
	public static synchronized String newId() {
		return String.format("5A0E%04X-0000-4000-8000-%012X", ++seq, seq);
	}

	/** The user's collection id for objIID, "" when not collected. */
	public static String ucIID(String userIID, String objIID) {
		for (Map<String, String> c : collections)
			if (userIID.equals(c.get("userIID")) && objIID.equalsIgnoreCase(c.get("objIID")))
				return c.get("ucIID");
		return "";
	}
}
