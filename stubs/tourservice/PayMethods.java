// Part of the tour service replacement (a stand-in for the app's backend server; see README, stubs/).
package tourservice;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.Signature;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Date;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * methodIds 1204 (sign an Alipay order), 1202 (verify Alipay's answer), 1206 (UnionPay transaction number), 1118 (mark paid), 1205
 * (the specialty postage rule). The service signs with its own RSA key, made once per JVM.
 */
final class PayMethods {
	private static final String PAID = "&success=\"true\"";
	private static KeyPair key;
	private static int tn;

	static void register(Map<String, Handler> m) {
		m.put("1204", PayMethods::sign);
		m.put("1202", PayMethods::verify);
		m.put("1206", PayMethods::tn);
		m.put("1118", PayMethods::paid);
		m.put("1205", r -> Catalogue.xml(Catalogue.all("PackageMailInfo").get(0)));
	}

	private static synchronized KeyPair key() throws GeneralSecurityException {
		if (key == null) {
			KeyPairGenerator g = KeyPairGenerator.getInstance("RSA");
			g.initialize(1024);
			key = g.generateKeyPair();
		}
		return key;
	}

	/** The unpaid order with this number whose amount due is totalfee. */
	private static Map<String, String> payable(Req r) {
		Map<String, String> o = State.orders.stream().filter(x -> x.get("orderNumber").equals(r.get("oiIID"))).findFirst().orElse(null);
		if (o == null)
			throw new Fail("9002", "该订单不存在");
		if (!"未支付".equals(o.get("orderStatus")))
			throw new Fail("9006", "该订单无需支付");
		try {
			if (Math.abs(Double.parseDouble(r.get("totalfee")) - Double.parseDouble(o.get("payPrice"))) > 0.005)
				throw new NumberFormatException();
		} catch (NumberFormatException e) {
			throw new Fail("9007", "支付金额与订单不符");
		}
		return o;
	}

	/** 1204: the order's Alipay content and its RSA signature. */
	private static String sign(Req r) {
		Map<String, String> o = payable(r);
		String content = "partner=\"2088000000000000\"&seller_id=\"pay@tourservice.example\"&out_trade_no=\"" + o.get("orderNumber")
				+ "\"&subject=\"" + r.get("subject") + "\"&body=\"" + r.get("body") + "\"&total_fee=\"" + o.get("payPrice")
				+ "\"&service=\"mobile.securitypay.pay\"&payment_type=\"1\"&_input_charset=\"utf-8\"";
		try {
			Signature s = Signature.getInstance("SHA1withRSA");
			s.initSign(key().getPrivate());
			s.update(content.getBytes(StandardCharsets.UTF_8));
			return Catalogue.tag("OrderAlipay", "content", content, "sign", Base64.getEncoder().encodeToString(s.sign()));
		} catch (GeneralSecurityException e) {
			throw new IllegalStateException(e);
		}
	}

	/** 1202: a successful payment's content (signed content + success) with the service's signature of it: resultStatus 2. */
	private static String verify(Req r) {
		String content = r.get("content");
		boolean ok = content.endsWith(PAID);
		try {
			Signature s = Signature.getInstance("SHA1withRSA");
			s.initVerify(key().getPublic());
			s.update(content.substring(0, content.length() - (ok ? PAID.length() : 0)).getBytes(StandardCharsets.UTF_8));
			ok = ok && s.verify(Base64.getDecoder().decode(URLDecoder.decode(r.get("sign"), "UTF-8")));
		} catch (Exception e) {
			ok = false;
		}
		Matcher m = Pattern.compile("out_trade_no=\"([^\"]*)\"").matcher(content);
		if (!ok || !m.find())
			throw new Fail("9005", "支付结果验证失败");
		return Catalogue.tag("AlipaySignature", "resultStatus", "2", "out_trade_no", m.group(1));
	}

	/** 1206: a UnionPay transaction number for the unpaid order. */
	private static synchronized String tn(Req r) {
		payable(r);
		return Catalogue.tag("TnInfo", "TnNumber", new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + String.format("%07d", ++tn));
	}

	/** 1118: the unpaid order is paid: a specialty order waits for shipping, others succeed. */
	private static synchronized String paid(Req r) {
		Map<String, String> o = OrderMethods.find(r.get("oiIID"));
		if (o == null)
			throw new Fail("9002", "该订单不存在");
		if (!"未支付".equals(o.get("orderStatus")))
			throw new Fail("9006", "该订单无需支付");
		OrderMethods.setStatus(o, "土特产".equals(o.get("orderType")) ? "待发货" : "订单成功");
		return "";
	}
}
