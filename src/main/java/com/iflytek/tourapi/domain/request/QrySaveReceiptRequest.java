/*
 * Copies receipt details from a SingleReceipt into eleven string fields at construction and sends
 * them as flat parameters under method id 1105, with no XML body. Only the copied strings are
 * kept, not the receipt object, so later changes to that object do not reach this request.
 */
package com.iflytek.tourapi.domain.request;

import com.iflytek.tourapi.domain.result.SingleReceipt;

import java.util.Map;

import org.xmlpull.v1.XmlSerializer;

public class QrySaveReceiptRequest extends BaseRequest {

	private String oiIID ;
	private String payPrice;
    private String   userIID;
	private String receiptTitle ;
	private String receiptContext;
	private String province ;
    private String  city;
	private String county ;
    private String address ;
	private String person ;
	private String phoneNumber;
	/**
	 * Several values are renamed on the way in: order id becomes oiIID, order money payPrice, app
	 * user id userIID, detail address address, user name person and user phone phoneNumber.
	 */
	public  QrySaveReceiptRequest(SingleReceipt receipt){
		this.oiIID=receipt.getOrderIID();
		this.payPrice=receipt.getOrderMoney();
		this.userIID=receipt.getAppUserIID();
		this.receiptTitle=receipt.getReceiptTitle();
		this.receiptContext=receipt.getReceiptContext();
		this.province=receipt.getProvince();
		this.city=receipt.getCity();
		this.county=receipt.getCounty();
		this.address=receipt.getDetailAddress();
		this.person=receipt.getUserName();
		this.phoneNumber=receipt.getUserPhone();
	}
	@Override
	public String getMethodId() {
		return "1105";
	}

	@Override
	protected void handleSimpleParam(Map<String, String> simpleParams) {
		// Each key matches its field name one to one.
		simpleParams.put("oiIID", oiIID);
		simpleParams.put("payPrice", payPrice);
		simpleParams.put("userIID", userIID);
		simpleParams.put("receiptTitle", receiptTitle);
		simpleParams.put("receiptContext", receiptContext);
		simpleParams.put("province", province);
		simpleParams.put("city", city);
		simpleParams.put("county", county);
		simpleParams.put("address", address);
		simpleParams.put("person", person);
		simpleParams.put("phoneNumber", phoneNumber);
	}

	@Override
	protected void handleComplexParam(XmlSerializer xmlSer) throws Exception {

	}

}
