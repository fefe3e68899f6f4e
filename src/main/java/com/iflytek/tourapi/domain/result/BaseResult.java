/*
 * Holds the status fields every server reply shares and fills them from XML with SAX. parseFromXml
 * builds a namespace-aware parser with external entities and DTD loading off and runs the inner
 * handler. The handler writes the text of the six status elements into the fields and passes all
 * other events to the protected parse hooks, which subclasses override. invoke hands this object
 * and a request to ClientApiRequestUtils.invokeServer.
 */
package com.iflytek.tourapi.domain.result;

import com.iflytek.tourapi.domain.request.BaseRequest;
import com.iflytek.tourapi.utils.ClientApiRequestUtils;

import java.io.StringReader;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * 返回结果基类，所有请求的返回结果都必须继承该类
 */
public abstract class BaseResult {
	/**
	 * 自定义返回码
	 */
	private String mResultCode = "";// "0000"表示无异常信息
	/**
	 * 用户提示码代码
	 */
	private String mUserMsg = "";
	/**
	 * 软件提示码代码
	 */
	private String mAppMsg = "";
	/**
	 * 结果集的数量
	 */
	private int mResultCount = 0;
	/**
	 * 结果类型
	 */
	private String ResultType = "";
	/**
	 * 根据ResultType的内容，返回具体的结果
	 */
	private String ResultValue = "";
	/**
	 * 是否网络错误
	 */
	private boolean mNetError = false;
	/**
	 * 额外的客户端异常
	 */
	private boolean mUnKonwError = false;

	public boolean isNetError() {
		return mNetError;
	}

	public void flagNetError() {
		this.mNetError = true;
	}

	public boolean isUnKonwError() {
		return mUnKonwError;
	}

	public void flagUnKonwError() {
		this.mUnKonwError = true;
	}

	public String getResultCode() {
		return mResultCode;
	}

	public void setResultCode(String resultCode) {
		this.mResultCode = resultCode;
	}

	public String getUserMsg() {
		return mUserMsg;
	}

	public void setUserMsg(String userMsg) {
		this.mUserMsg = userMsg;
	}

	public String getAppMsg() {
		return mAppMsg;
	}

	public void setAppMsg(String appMsg) {
		this.mAppMsg = appMsg;
	}

	public int getResultCount() {
		return mResultCount;
	}

	public void setResultCount(int resultCount) {
		this.mResultCount = resultCount;
	}

	/**
	 * Exact, case-sensitive match; the empty default keeps this false until a code is parsed or
	 * flagSucess runs.
	 */
	public boolean isSucess() {
		return mResultCode.equals("0000");
	}

	public String getResultType() {
		return ResultType;
	}

	public void setResultType(String resultType) {
		ResultType = resultType;
	}

	public String getResultValue() {
		return ResultValue;
	}

	public void setResultValue(String resultValue) {
		ResultValue = resultValue;
	}

	/**
	 * 标记为正常
	 */
	public void flagSucess() {
		// Messages, count, and result type and value are left as they were.
		this.mResultCode = "0000";
		this.mUnKonwError = false;
		this.mNetError = false;
	}

	/**
	 * Returns false on any exception, including a null response, malformed XML, a non-numeric
	 * ResultCount or an exception from a subclass hook; fields written before the failure keep
	 * their values.
	 */
	public boolean parseFromXml(String response){
		boolean result = true;
		SAXParserFactory spfactory = SAXParserFactory.newInstance();
		// Needed so the handler gets a filled localName; without it localName may be empty and no
		// tag comparison would match.
		spfactory.setNamespaceAware(true);
		disableExternalEntities(spfactory);
        SAXParser parser;
		try {
			parser = spfactory.newSAXParser();
			parser.parse(new InputSource(new StringReader(response)), new SaxParsePubResult());
	
		} catch (Exception e) {
			e.printStackTrace();
			result = false;
		}
		return result;
	}

	/**
	 * Each feature gets its own try block, so a parser that rejects one still has the others
	 * turned off.
	 */
	private static void disableExternalEntities(SAXParserFactory factory) {
		String[] features = {
				"http://xml.org/sax/features/external-general-entities",
				"http://xml.org/sax/features/external-parameter-entities",
				"http://apache.org/xml/features/nonvalidating/load-external-dtd" };
		for (String feature : features) {
			try {
				factory.setFeature(feature, false);
			} catch (Exception e) {
				// 解析器不支持该特性时保持默认设置
			}
		}
	}
	protected void parseStartDocument() throws SAXException {
		
	}
	protected void parseStartElement(String uri, String localName, String qName,
	    Attributes attributes) throws SAXException{
		
	}
	protected void parseEndElement(String uri, String localName, String qName) throws SAXException{
		
	}
	
	protected void parseCharacters(String prevTag, char[] ch, int start, int length) throws SAXException{
		
	}
	protected void parseEndDocument()throws SAXException{
		
	}
	/**
	 * Inner, not static, so it writes the enclosing object's fields and calls that object's
	 * overridden hooks.
	 */
	public class SaxParsePubResult extends DefaultHandler {
		private String prevTag = null;
		
		@Override
		public void startDocument() throws SAXException {
			parseStartDocument();
		}

		@Override
		public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
			prevTag = localName;
			parseStartElement(uri, localName, qName, attributes);
		}
		
		@Override
		public void endElement(String uri, String localName, String qName) throws SAXException {
			// Clearing here means text after a closing tag, such as whitespace before the parent's
			// end, is skipped.
			prevTag = null;
			parseEndElement(uri, localName, qName);
		}

		@Override
        public void characters(char[] ch, int start, int length) throws SAXException {
			if(null != prevTag) {
				String value = new String(ch, start, length);
				if(prevTag.equalsIgnoreCase("ResultCode")) {
					mResultCode = value;
				} else if(prevTag.equalsIgnoreCase("UserMsg")) {
					mUserMsg = value;
				} else if(prevTag.equalsIgnoreCase("AppMsg")) {
					mAppMsg = value;
				} else if(prevTag.equalsIgnoreCase("ResultCount")) {
					// Empty or non-numeric text such as 12a throws NumberFormatException, ending
					// the parse with parseFromXml returning false.
					mResultCount = Integer.parseInt(value);
				} else if(prevTag.equalsIgnoreCase("ResultType")) {
					ResultType = value;
				} else if(prevTag.equalsIgnoreCase("ResultValue")) {
					ResultValue = value;
				} else
					parseCharacters(prevTag, ch, start, length);
			}
        }

		
		@Override
		public void endDocument() throws SAXException {
			parseEndDocument();
		}
	}
	/**
	 * 发起网络请求时用
	 */
	public <T extends BaseResult> T invoke(BaseRequest input) {
		// The cast is unchecked; a different subclass from invokeServer surfaces as
		// ClassCastException where the caller assigns the result.
		BaseResult re = ClientApiRequestUtils.invokeServer(input, this);
		return (T) re;
	}
}
