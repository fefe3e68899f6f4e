/*
 * Reports whether a PIN code request succeeded, taken from the base result's success check.
 */
package com.iflytek.tourapi.domain.result;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class RegGetPinCodeResult extends BaseResult {

	/*
	 * 是否发送成功
	 */
	boolean sendStatus=false;
	String pinCode;
	
	public boolean GetSendStatus(){
		return sendStatus;
	}
	
	public String GetPinCode(){
		return pinCode;
	}
	
	@Override
	protected void parseStartElement(String namespaceURI, String localName,
			String qName, Attributes attrs) throws SAXException {
		// Re-read at every start tag, so the check made at the last element wins.
		sendStatus=isSucess();
	}
}
