/*
 * Posts a request's XML to a fixed service endpoint and fills a caller-supplied result object from
 * the reply. invokeServer serializes the request, sends it with 10-second connect and read
 * timeouts, and on HTTP 200 passes the text of the first IntegrateMethodResult element to the
 * result's own parser. A non-200 status or an HTTP exception flags a network error, and any other
 * exception flags an unknown error. The same result instance is always returned, so callers read
 * its flags.
 */
package com.iflytek.tourapi.utils;

import android.util.Log;
import android.util.Xml;

import com.iflytek.tourapi.domain.request.BaseRequest;
import com.iflytek.tourapi.domain.result.BaseResult;
import com.lanretor.utils.HttpRequestUtil;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

import org.xmlpull.v1.XmlPullParser;

public class ClientApiRequestUtils {

	private static final String URL_INVOKE_SERVER = "https://www.tourservice.example/Trip.PubInterface/COLService.asmx";

	public static <T extends BaseResult> T invokeServer(BaseRequest request,
			T result) {

		try {

			String xmlRequest = request.toXml();
			HttpRequestUtil httpRequestUtil = HttpRequestUtil
					.post(URL_INVOKE_SERVER).contentType(
							"text/xml;charset=utf-8");
			
			//设置超时
			httpRequestUtil.connectTimeout(10*1000);
			httpRequestUtil.readTimeout(10*1000);

			httpRequestUtil.send(xmlRequest);

			if (httpRequestUtil.code() == 200) {
				
				String sss = handleRootXml(httpRequestUtil.body());
				result.parseFromXml(sss);
			} else {
				result.flagNetError();
			}

		} catch (HttpRequestUtil.HttpRequestException e) {
			e.printStackTrace();
			result.flagNetError();
		} catch (Exception e) {
			e.printStackTrace();
			result.flagUnKonwError();
		} 
		return result;
	}

	private static String handleRootXml(String xml) {
		// Stays empty when no IntegrateMethodResult tag appears or parsing throws, so the caller
		// then parses an empty string.
		String result = "";
		InputStream inputStream = new ByteArrayInputStream(xml.getBytes());// 需要解析的流
		XmlPullParser parser = Xml.newPullParser(); // 由android.util.Xml创建一个XmlPullParser实例
		try {
			parser.setInput(inputStream, "UTF-8");// 设置输入流 并指明编码方式
			int eventType = parser.getEventType();
			while (eventType != XmlPullParser.END_DOCUMENT) {
				switch (eventType) {
				case XmlPullParser.START_DOCUMENT:
					break;
				case XmlPullParser.START_TAG:
					if (parser.getName().equalsIgnoreCase(
							"IntegrateMethodResult")) {
						// nextText returns the element's text content; returning here keeps only
						// the first match.
						result = parser.nextText();
						return result;
					}
					break;
				case XmlPullParser.END_TAG:
					break;
				default:
					break;
				}
				eventType = parser.next();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}
	
	private static void log(String cls, String txt) {
		Log.d(cls, txt);
		Log.d("api", txt);
	}
}
