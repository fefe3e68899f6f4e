/*
 * Saves invoice details for an order. The constructor takes the order id, payment amount, user id,
 * invoice title and content, and the recipient's address, name and phone, all as strings.
 * handleSimpleParam sends each one under a key equal to its field name, and no XML body is
 * written.
 */
package com.iflytek.tourapi.domain.request;

import java.util.Map;

import org.xmlpull.v1.XmlSerializer;

public class KeepinvoiceInfoRequest extends BaseRequest {

	private String oiIID;
	/**
	 * The amount travels as text, so any formatting such as decimal places is left to the caller.
	 */
	private String payPrice;
	private String userIID; //	用户IID
	private String receiptTitle; //	发票抬头
	private String receiptContext; //发票内容
	private String address; //	地址
	private String person; //	收件人
	private String phoneNumber; //	电话
	
	@Override
	public String getMethodId() {
		return "1105";
	}
    
	
	

	public KeepinvoiceInfoRequest(String oiIID, String payPrice,
			String userIID, String receiptTitle, String receiptContext,
			String address, String person, String phoneNumber) {
		super();
		this.oiIID = oiIID;
		this.payPrice = payPrice;
		this.userIID = userIID;
		this.receiptTitle = receiptTitle;
		this.receiptContext = receiptContext;
		this.address = address;
		this.person = person;
		this.phoneNumber = phoneNumber;
	}




	@Override
	protected void handleSimpleParam(Map<String, String> simpleParam) {
		simpleParam.put("oiIID",oiIID);;
		simpleParam.put("payPrice",payPrice);
		simpleParam.put("userIID",userIID);
		simpleParam.put("receiptTitle",receiptTitle);
		simpleParam.put("receiptContext",receiptContext);
		simpleParam.put("address",address);
		simpleParam.put("person",person);
		simpleParam.put("phoneNumber",phoneNumber);
	}
	
	@Override
	protected void handleComplexParam(XmlSerializer xmlSer) throws Exception {
		
	}
	
	

}
