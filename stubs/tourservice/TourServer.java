// Part of the tour service replacement (a stand-in for the app's backend server; see README, stubs/).
package tourservice;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;
import java.io.ByteArrayInputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.StringReader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.HashMap;
import java.util.Map;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;
import javax.xml.parsers.DocumentBuilderFactory;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;

/**
 * Stands in for the tour service the app calls (SOAP 1.2 IntegrateMethod at
 * https://www.tourservice.example/Trip.PubInterface/COLService.asmx, see ClientApiRequestUtils): 127.0.0.1 port 443,
 * with the self-signed certificate in stubs/tourservice.p12, which this JVM's HTTPS connections are told to trust.
 */
public final class TourServer {
	public static final String PATH = "/Trip.PubInterface/COLService.asmx";
	static final Map<String, Handler> METHODS = new HashMap<>();
	private static final String KEY = "tourservice.server";
	private static HttpServer server;

	static {
		HomeMethods.register(METHODS);
		AccountMethods.register(METHODS);
		AddressMethods.register(METHODS);
		NoticeMethods.register(METHODS);
		SpeechMethods.register(METHODS);
		HotelMethods.register(METHODS);
		LineMethods.register(METHODS);
		ScenicMethods.register(METHODS);
		SpecialtyMethods.register(METHODS);
		OrderMethods.register(METHODS);
		PayMethods.register(METHODS);
		CollectionMethods.register(METHODS);
	}

	/** Starts the server once per JVM; a copy loaded by another class loader (a test sandbox) gives way to this one. */
	public static synchronized void start() {
		Object running = System.getProperties().get(KEY);
		if (server != null && running == server)
			return;
		if (running instanceof HttpServer)
			((HttpServer) running).stop(0);
		try {
			char[] pass = "tourservice".toCharArray();
			KeyStore ks = KeyStore.getInstance("PKCS12");
			try (FileInputStream in = new FileInputStream("stubs/tourservice.p12")) {
				ks.load(in, pass);
			}
			KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
			kmf.init(ks, pass);
			TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
			tmf.init(ks);
			SSLContext tls = SSLContext.getInstance("TLS");
			tls.init(kmf.getKeyManagers(), tmf.getTrustManagers(), null);
			HttpsServer https = HttpsServer.create(new InetSocketAddress(InetAddress.getByName("www.tourservice.example"), 443), 0);
			https.setHttpsConfigurator(new HttpsConfigurator(tls));
			HttpsURLConnection.setDefaultSSLSocketFactory(tls.getSocketFactory());
			server = https;
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
		server.createContext(PATH, TourServer::exchange);
		server.start();
		System.getProperties().put(KEY, server);
	}

	/** Stops the server (tests of an unreachable service); start() brings it back. */
	public static synchronized void stop() {
		if (server != null)
			server.stop(0);
		System.getProperties().remove(KEY, server);
		server = null;
	}

	public static void main(String[] args) {
		start();
		System.out.println("tour service at https://127.0.0.1" + PATH);
	}

	private static void exchange(HttpExchange x) throws IOException {
		int code = 200;
		String out;
		try {
			out = envelope(answer(new String(x.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
		} catch (Exception e) {
			code = 500;
			out = "bad request: " + e;
		}
		byte[] b = out.getBytes(StandardCharsets.UTF_8);
		x.getResponseHeaders().set("Content-Type", "application/soap+xml; charset=utf-8");
		x.sendResponseHeaders(code, b.length);
		try (OutputStream o = x.getResponseBody()) {
			o.write(b);
		}
	}

	/** The inner result document for one SOAP request body. */
	static String answer(String soap) throws Exception {
		DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
		f.setNamespaceAware(true);
		Document d = f.newDocumentBuilder().parse(new InputSource(new StringReader(soap)));
		String id = d.getElementsByTagNameNS("*", "methodId").item(0).getTextContent().trim();
		Node p = d.getElementsByTagNameNS("*", "methodParameter").item(0);
		String param = p == null || p.getTextContent().trim().isEmpty() ? "<methodParameter/>" : p.getTextContent();
		Element el = DocumentBuilderFactory.newInstance().newDocumentBuilder()
				.parse(new ByteArrayInputStream(param.getBytes(StandardCharsets.UTF_8))).getDocumentElement();
		Req r = new Req(id, el);
		Handler h = METHODS.get(id);
		String code = "0000", data = "";
		try {
			if (h == null)
				throw new Fail("9001", "服务暂不支持该接口(" + id + ")");
			data = h.handle(r);
		} catch (Fail e) {
			code = e.code;
			r.head.put("UserMsg", e.getMessage());
			r.head.remove("ResultCount");
		} catch (RuntimeException e) {
			e.printStackTrace();
			code = "9999";
			r.head.put("UserMsg", "服务器内部错误");
		}
		StringBuilder b = new StringBuilder("<Result><ResultCode>").append(code).append("</ResultCode>");
		b.append(head("UserMsg", r.head.remove("UserMsg"))).append(head("AppMsg", r.head.remove("AppMsg")));
		String count = r.head.remove("ResultCount");
		b.append(head("ResultCount", count != null ? count : String.valueOf(count(data))));
		r.head.forEach((k, v) -> b.append(head(k, v)));
		return b.append(data).append("</Result>").toString();
	}

	private static String head(String name, String value) {
		return "<" + name + ">" + Catalogue.esc(value == null ? "" : value) + "</" + name + ">";
	}

	/** Number of top-level elements of the data. */
	private static int count(String data) throws Exception {
		Element root = DocumentBuilderFactory.newInstance().newDocumentBuilder()
				.parse(new InputSource(new StringReader("<r>" + data + "</r>"))).getDocumentElement();
		int n = 0;
		for (Node c = root.getFirstChild(); c != null; c = c.getNextSibling())
			if (c instanceof Element)
				n++;
		return n;
	}

	/** The SOAP answer; the inner document is escaped text, non-ASCII as character references. */
	private static String envelope(String inner) {
		StringBuilder b = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?><soap:Envelope xmlns:soap=\"http://www.w3.org/2003/05/soap-envelope\">"
				+ "<soap:Body><IntegrateMethodResponse xmlns=\"http://tempuri.org/\"><IntegrateMethodResult>");
		inner.codePoints().forEach(c -> {
			if (c == '&') b.append("&amp;");
			else if (c == '<') b.append("&lt;");
			else if (c == '>') b.append("&gt;");
			else if (c > 126) b.append("&#").append(c).append(';');
			else b.appendCodePoint(c);
		});
		return b.append("</IntegrateMethodResult></IntegrateMethodResponse></soap:Body></soap:Envelope>").toString();
	}
}
