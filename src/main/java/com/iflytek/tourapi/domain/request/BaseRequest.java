/*
 * Base for every service request. A subclass names its method id, adds flat parameters to a map
 * and may also write nested XML. toXml first builds the methodParameter fragment from these, then
 * signs it and wraps it, together with the account credentials, into a SOAP 1.2 IntegrateMethod
 * call. This order matters because the signature covers the exact fragment text that is sent.
 */
package com.iflytek.tourapi.domain.request;

import android.util.Xml;

import com.iflytek.tourapi.ApiConfig;
import com.lanretor.utils.EncryptUtil;
import com.lanretor.utils.FormatUtil;

import java.io.StringWriter;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import org.xmlpull.v1.XmlSerializer;

public abstract class BaseRequest
{
	/**
	 * The map is kept across calls, so each toXml runs handleSimpleParam again on the same map. A
	 * repeated key overwrites its value and keeps its first position, since LinkedHashMap
	 * preserves insertion order.
	 */
	private LinkedHashMap<String, String>	mSimpleParams	= new LinkedHashMap<String, String>();

	/**
	 * 根据不同接口，实现方法id
	 * 
	 * @return
	 */
	public abstract String getMethodId();

	/**
	 * 处理简单模式的参数
	 * 
	 * @param simpleParams
	 */
	protected abstract void handleSimpleParam(Map<String, String> simpleParams);

	/**
	 * 处理复杂模式的参数
	 * @param xmlSer
	 * @throws Exception
	 */
	protected abstract void handleComplexParam(XmlSerializer xmlSer) throws Exception;

	/**
	 * 将Request转为Xml
	 * 
	 * @return
	 */
	public String toXml()
	{
		XmlSerializer xmlSer = Xml.newSerializer();
		StringWriter writer = new StringWriter();
		String original = FormatUtil.formateTime();
		String methodParameter = getMethodXml();
		// The signature is the MD5 of the time value, the salt and the fragment joined with no
		// separators. The fragment hashed here is the raw string, before the serializer escapes it
		// as element text below.
		String ciphertext = EncryptUtil.md5Encode(original + ApiConfig.Original + methodParameter);

		try
		{
			xmlSer.setOutput(writer);
			xmlSer.startDocument("UTF-8", false);

			xmlSer.startTag(null, "soap12:Envelope");
			xmlSer.attribute(null, "xmlns:xsi", "http://www.w3.org/2001/XMLSchema-instance");
			xmlSer.attribute(null, "xmlns:xsd", "http://www.w3.org/2001/XMLSchema");
			xmlSer.attribute(null, "xmlns:soap12", "http://www.w3.org/2003/05/soap-envelope");

			xmlSer.startTag(null, "soap12:Body");

			xmlSer.startTag(null, "IntegrateMethod");
			xmlSer.attribute(null, "xmlns", "http://tempuri.org/");

			appendElement(xmlSer, "userId", ApiConfig.UserId);
			// The password is sent as its MD5 hash, not as the value stored in ApiConfig.
			appendElement(xmlSer, "userPass", EncryptUtil.md5Encode(ApiConfig.UserPass));
			appendElement(xmlSer, "original", original);
			appendElement(xmlSer, "ciphertext", ciphertext);
			appendElement(xmlSer, "methodId", getMethodId());
			// The fragment is written as text, so the serializer escapes its angle brackets and it
			// arrives as escaped markup inside methodParameter.
			appendElement(xmlSer, "methodParameter", methodParameter);

			xmlSer.endTag(null, "IntegrateMethod");

			xmlSer.endTag(null, "soap12:Body");
			xmlSer.endTag(null, "soap12:Envelope");

			xmlSer.endDocument();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		// Serializer errors are only printed, so a failure returns whatever was written up to that
		// point instead of throwing.
		return writer.toString();
	}

	/**
	 * 解析父类的参数，将methodParameter相关的Xml解析出来
	 * 
	 * @return
	 */
	private String getMethodXml()
	{
		// This call is outside the try, so an exception thrown by a subclass here propagates out
		// of toXml.
		this.handleSimpleParam(mSimpleParams);

		XmlSerializer inputSer = Xml.newSerializer();
		StringWriter writer = new StringWriter();
		try
		{
			inputSer.setOutput(writer);
			inputSer.startDocument("UTF-8", false);

			inputSer.startTag(null, "methodParameter");

			// 处理简单模式的参数
			Iterator<String> iterator = mSimpleParams.keySet().iterator();
			// Attributes must be written before handleComplexParam adds child tags, because
			// XmlSerializer accepts attributes only directly after startTag.
			while (iterator.hasNext())
			{
				String key = iterator.next();
				String value = mSimpleParams.get(key);
				inputSer.attribute(null, key, value);
			}

			// 处理复杂模式的参数
			this.handleComplexParam(inputSer);

			inputSer.endTag(null, "methodParameter");
			inputSer.endDocument();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}

		String xmlString = writer.toString();
		// Drops everything up to the first '>', which is the XML declaration written by
		// startDocument. For example, '<?xml ... ?><methodParameter lastTime="" />' becomes
		// '<methodParameter lastTime="" />'.
		String ret = xmlString.substring(xmlString.indexOf(">") + 1);
		return ret;
	}

	protected void appendElement(XmlSerializer xmlSer, String tagName, String text)
	{
		try
		{
			xmlSer.startTag("", tagName);
			xmlSer.text(text);
			xmlSer.endTag("", tagName);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}
}
