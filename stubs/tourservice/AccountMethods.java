// Part of the tour service replacement (a stand-in for the app's backend server; see README, stubs/).
package tourservice;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;
import java.util.stream.Collectors;

/** Accounts, profile and daily sign-in: 1001 1002 1003 1004 1012 1018 1025 1026 1335 1701 1702 1703 1704. */
final class AccountMethods {
	private static final Random RANDOM = new Random();
	/** phone -> pinType of the code in State.pinCodes; a checked reset code leaves "" there and CHECKED here (1025, then 1026). */
	private static final Map<String, String> pinTypes = new HashMap<>();
	private static final String CHECKED = "重置密码已验证";

	static void register(Map<String, Handler> m) {
		m.put("1001", r -> login(byField("userAccount", r.get("userAccount")), r.get("userPassword")));
		m.put("1002", AccountMethods::registerUser);
		m.put("1003", AccountMethods::pinCode);
		m.put("1004", AccountMethods::updateInfo);
		m.put("1012", r -> Catalogue.tag("UserInfo", personInfo(user(r.get("userIID")))));
		m.put("1018", r -> loggedIn(byPin(r.get("userPhone"), "快速登录", r.get("code"), "400")));
		m.put("1025", r -> {
			byPin(r.get("userTel"), "重置密码", r.get("pinCode"), "4001");
			synchronized (State.pinCodes) {
				State.pinCodes.put(r.get("userTel"), "");
				pinTypes.put(r.get("userTel"), CHECKED);
			}
			return "";
		});
		m.put("1026", AccountMethods::resetPassword);
		m.put("1335", r -> Catalogue.all("RecommendProductInfo").stream().map(e -> Catalogue.xml(e)).collect(Collectors.joining()));
		m.put("1701", AccountMethods::sign);
		m.put("1702", r -> Catalogue.tag("UserSignInfo", signInfo(user(r.get("userIID")).get("userIID"))));
		m.put("1703", r -> Catalogue.all("ActivityInfo").stream().map(e -> Catalogue.xml(e)).collect(Collectors.joining()));
		m.put("1704", r -> Catalogue.xml(Catalogue.all("SignInRuleInfo").get(0)));
	}

	/** A new user; returns its record. */
	static synchronized Map<String, String> addUser(String account, String md5Password, String phone, String nickName) {
		Map<String, String> u = map("userIID", State.newId(), "userAccount", account, "nickName", nickName, "userName", "", "userPhone", phone,
				"userIDCard", "", "imgURL", "", "mail", "", "sex", "", "birthday", "", "userPassword", md5Password);
		State.users.put(u.get("userIID"), u);
		return u;
	}

	/** The user whose attribute equals value (ignoring case), or null. */
	static Map<String, String> byField(String name, String value) {
		for (Map<String, String> u : State.users.values())
			if (!value.isEmpty() && value.equalsIgnoreCase(u.get(name)))
				return u;
		return null;
	}

	static Map<String, String> user(String userIID) {
		Map<String, String> u = State.users.get(userIID);
		if (u == null)
			throw new Fail("9003", "用户不存在，请重新登录");
		return u;
	}

	private static String login(Map<String, String> u, String md5Password) {
		if (u == null || !u.get("userPassword").equalsIgnoreCase(md5Password))
			throw new Fail("400", "用户名或密码错误");
		return loggedIn(u);
	}

	/** LoginUserInfo: the user's attributes without the password. */
	private static String loggedIn(Map<String, String> u) {
		Map<String, String> a = new LinkedHashMap<>(u);
		a.remove("userPassword");
		return Catalogue.tag("LoginUserInfo", a);
	}

	private static String registerUser(Req r) {
		if (byField("userAccount", r.get("userAccount")) != null)
			throw new Fail("9989", "该用户名已被注册");
		if (byField("userPhone", r.get("userTel")) != null)
			throw new Fail("9989", "该手机号已被注册");
		usePin(r.get("userTel"), "注册", r.get("pinCode"), "4001");
		return Catalogue.tag("RegisterUserInfo", "userIID",
				addUser(r.get("userAccount"), r.get("userPassword"), r.get("userTel"), r.get("nickName")).get("userIID"));
	}

	/** Issues a 6-digit code for the phone and purpose: registration needs a new phone, the others a registered one. */
	private static String pinCode(Req r) {
		String phone = r.get("userNum"), type = r.get("pinType");
		boolean known = byField("userPhone", phone) != null;
		if (type.equals("注册") && known)
			throw new Fail("4001", "该手机号已被注册");
		if (!type.equals("注册") && !known)
			throw new Fail("4002", "该手机号尚未注册");
		synchronized (State.pinCodes) {
			State.pinCodes.put(phone, String.format("%06d", RANDOM.nextInt(1000000)));
			pinTypes.put(phone, type);
		}
		return "";
	}

	/** Checks and spends the code sent to phone for type; failCode when it does not match. */
	private static void usePin(String phone, String type, String code, String failCode) {
		synchronized (State.pinCodes) {
			if (code.isEmpty() || !code.equals(State.pinCodes.get(phone)) || !type.equals(pinTypes.get(phone)))
				throw new Fail(failCode, "验证码错误或已失效");
			State.pinCodes.remove(phone);
		}
	}

	private static Map<String, String> byPin(String phone, String type, String code, String failCode) {
		usePin(phone, type, code, failCode);
		Map<String, String> u = byField("userPhone", phone);
		if (u == null)
			throw new Fail(failCode, "该手机号尚未注册");
		return u;
	}

	private static String resetPassword(Req r) {
		Map<String, String> u = byField("userPhone", r.get("userTel"));
		synchronized (State.pinCodes) {
			if (u == null || !"".equals(State.pinCodes.get(r.get("userTel"))) || !CHECKED.equals(pinTypes.get(r.get("userTel"))))
				throw new Fail("4001", "请先验证手机号");
			State.pinCodes.remove(r.get("userTel"));
		}
		u.put("userPassword", r.get("newPwd"));
		return loggedIn(u);
	}

	/** UserInfo as PersonInfo reads it, with the user's points. */
	private static Map<String, String> personInfo(Map<String, String> u) {
		Map<String, String> a = new LinkedHashMap<>(u);
		a.remove("userPassword");
		a.put("cardNo", a.remove("userIDCard"));
		a.put("imgUrl", a.remove("imgURL"));
		Map<String, String> s = signInfo(u.get("userIID"));
		a.put("integral", s.get("integral"));
		a.put("signTime", s.get("signTime"));
		return a;
	}

	/** The request names no user: the service takes the userIID the app sends with it. */
	private static String updateInfo(Req r) {
		Map<String, String> u = user(r.get("userIID"));
		Map<String, String> other = byField("userPhone", r.get("userPhone"));
		if (other != null && other != u)
			throw new Fail("9989", "该手机号已被其他用户使用");
		String[] map = { "nickName", "nickName", "userName", "userName", "sex", "userSex", "birthday", "birthday", "mail", "userMail",
				"userPhone", "userPhone", "userIDCard", "idCard" };
		for (int i = 0; i < map.length; i += 2)
			u.put(map[i], r.get(map[i + 1]));
		r.head.put("UserMsg", "个人信息修改成功");
		return "";
	}

	/** UserSignInfo of the user (zeros before the first sign-in). */
	static Map<String, String> signInfo(String userIID) {
		Map<String, String> s = State.signIns.get(userIID);
		if (s != null)
			return s;
		return map("signTime", "", "integral", "0", "addIntegral", "0", "continuousSignDays", "0", "signDays", "0");
	}

	private static Map<String, String> map(String... kv) {
		Map<String, String> m = new LinkedHashMap<>();
		for (int i = 0; i < kv.length; i += 2)
			m.put(kv[i], kv[i + 1]);
		return m;
	}

	/** Once a day: adds the sign rule's points; counts the days signed this month and the days in a row. */
	private static synchronized String sign(Req r) {
		String id = user(r.get("userIID")).get("userIID");
		Map<String, String> s = new LinkedHashMap<>(signInfo(id));
		SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
		Calendar c = Calendar.getInstance();
		String today = day.format(c.getTime()), last = s.get("signTime").length() >= 10 ? s.get("signTime").substring(0, 10) : "";
		if (today.equals(last)) {
			s.put("addIntegral", "0");
			r.head.put("UserMsg", "今日已签到");
			return Catalogue.tag("UserSignInfo", s);
		}
		String points = Catalogue.all("SignInRuleInfo").get(0).getAttribute("points");
		c.add(Calendar.DATE, -1);
		boolean row = day.format(c.getTime()).equals(last), month = last.startsWith(today.substring(0, 7));
		s.put("signTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Calendar.getInstance().getTime()));
		s.put("integral", String.valueOf(Integer.parseInt(s.get("integral")) + Integer.parseInt(points)));
		s.put("addIntegral", points);
		s.put("signDays", month ? String.valueOf(Integer.parseInt(s.get("signDays")) + 1) : "1");
		s.put("continuousSignDays", row && month ? String.valueOf(Integer.parseInt(s.get("continuousSignDays")) + 1) : "1");
		State.signIns.put(id, s);
		r.head.put("UserMsg", "签到成功");
		return Catalogue.tag("UserSignInfo", s);
	}
}
