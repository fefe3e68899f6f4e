/*
 * Places a scenic-spot ticket order under method id 1115. The user and payment fields go out as
 * flat parameters. The single order detail is serialized as XML: one ScenicSpotOrderDetail element
 * inside a ScenicSpotOrderDetailList wrapper, with attributes read from the detail object. Both
 * parts come from the values given to the full constructor.
 */
package com.iflytek.tourapi.domain.request;

import com.iflytek.tourapi.domain.result.SingleScenicSpotOrderDetail;

import java.util.Map;

import org.xmlpull.v1.XmlSerializer;

public class QryScenicSpotTicketOderRequest extends BaseRequest{
	/**
	 * The one detail line that handleComplexParam writes; only the full constructor sets it.
	 */
	private SingleScenicSpotOrderDetail oderdetail;
	private String userID;
	private String userAccount;
	private String userName;
	private String userPhone;
	private String type;
	private String payPrice;
	private String remarks;
	private String isReceipt;
	private String source;
	private String cashBackTotal;//返现金额
	
	/**
	 * Leaves every field null, including oderdetail, which handleComplexParam dereferences.
	 */
	public QryScenicSpotTicketOderRequest(){
		
	}
	public QryScenicSpotTicketOderRequest(SingleScenicSpotOrderDetail oderdetail,String userID, String userAccount,
 String userName,
			String userPhone, String type, String payPrice, String remarks,
			String isReceipt,String source,String cashBackTotal) {
	this.oderdetail=oderdetail;	
	this.userID = userID;
		this.userAccount = userAccount;
		this.userName = userName;
		this.userPhone = userPhone;
		this.type = type;
		this.payPrice = payPrice;
		this.remarks = remarks;
		this.isReceipt = isReceipt;
		this.source=source;
		this.cashBackTotal=cashBackTotal;
	}

	@Override
	public String getMethodId() {
		return "1115";
	}

	@Override
	protected void handleSimpleParam(Map<String, String> simpleParams) {
		simpleParams.put("userID", this.userID);
		simpleParams.put("userAccount", this.userAccount);
		simpleParams.put("userName", this.userName);
		simpleParams.put("userPhone", this.userPhone);
		simpleParams.put("type", this.type);
		simpleParams.put("payPrice", this.payPrice);
		simpleParams.put("remarks", this.remarks);
		simpleParams.put("isReceipt", this.isReceipt);
		simpleParams.put("source", this.source);
		simpleParams.put("cashBackTotal", this.cashBackTotal);
	}

	@Override
	protected void handleComplexParam(XmlSerializer xmlSer) throws Exception {
		// Tags are opened list first, then item, and closed item first, then list, so the
		// serializer's element nesting balances. The ten attributes sit between startTag and the
		// first endTag, because XmlPull requires attributes to follow startTag before any content.
		xmlSer.startTag(null, "ScenicSpotOrderDetailList");
		xmlSer.startTag(null, "ScenicSpotOrderDetail");

		xmlSer.attribute(null, "ssIID", this.oderdetail.getSsIID());
		xmlSer.attribute(null, "ssodGoodIID", this.oderdetail.getSsodGoodIID());
		xmlSer.attribute(null, "ssodNumber", this.oderdetail.getSsodNumber());
		xmlSer.attribute(null, "ssodIDCard", this.oderdetail.getSsodIDCard());
		xmlSer.attribute(null, "ssodDate", this.oderdetail.getSsodDate());
		xmlSer.attribute(null, "ssodRemarks", this.oderdetail.getSsodRemarks());
		xmlSer.attribute(null, "priceIID", this.oderdetail.getPriceIID());
		xmlSer.attribute(null, "price", this.oderdetail.getPrice());
		xmlSer.attribute(null, "priceName", this.oderdetail.getPriceName());
		xmlSer.attribute(null, "priceType", this.oderdetail.getPriceType());
		xmlSer.endTag(null, "ScenicSpotOrderDetail");
		xmlSer.endTag(null, "ScenicSpotOrderDetailList");

	}

}
