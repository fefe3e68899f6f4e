/*
 * Builds the specialty order payment call. Order header fields from a SingleOrderRequest become
 * simple parameters, and handleComplexParam writes an optional ReceiptInfo element followed by a
 * SpecialtyOrderDetailList with one entry per product. Both orderInfo and the product list must be
 * set before the hooks run, because the no-arg constructor leaves them null.
 */
package com.iflytek.tourapi.domain.request;

import com.iflytek.tourapi.domain.PayProductInfo;
import com.iflytek.tourapi.domain.result.SingleReceipt;

import java.util.List;
import java.util.Map;

import org.xmlpull.v1.XmlSerializer;

public class NewOrderPayRequest extends BaseRequest {
	private SingleOrderRequest orderInfo;
	private SingleReceipt receipt;
	/**
	 * Held by reference, not copied, so changes the caller makes to the list before serialisation
	 * appear in the request.
	 */
	List<PayProductInfo> specialtytdetails;
	public NewOrderPayRequest() {
		super();
	}
	

	public NewOrderPayRequest(SingleOrderRequest orderInfo,
			SingleReceipt receipt,
			List<PayProductInfo> specialtytdetails2) {
		super();
		this.orderInfo = orderInfo;
		this.receipt = receipt;
		this.specialtytdetails = specialtytdetails2;
	}

	@Override
	protected void handleComplexParam(XmlSerializer xmlSer) throws Exception {
		if (receipt != null && !receipt.equals("")) {
			xmlSer.startTag(null, "ReceiptInfo");
			xmlSer.attribute(null, "rlTitle", receipt.getReceiptTitle());
			xmlSer.attribute(null, "rlContent", receipt.getReceiptContext());
			xmlSer.attribute(null, "rlPerson", receipt.getUserName());
			xmlSer.attribute(null, "rlPhoneNumber", receipt.getUserPhone());
			xmlSer.attribute(null, "rlProvince", receipt.getProvince());
			xmlSer.attribute(null, "rlCity", receipt.getCity());
			xmlSer.attribute(null, "rlCounty", receipt.getCounty());
			xmlSer.attribute(null, "rlAddress", receipt.getDetailAddress());
			
	       xmlSer.endTag(null, "ReceiptInfo");
		}

		// Unlike the receipt, the list element is written even for an empty product list; a null
		// list throws NullPointerException in the loop.
		xmlSer.startTag(null, "SpecialtyOrderDetailList");
		for (int i = 0; i < specialtytdetails.size(); i++) {
			PayProductInfo temp = specialtytdetails.get(i);
			xmlSer.startTag(null, "SpecialtyOrderDetail");
			xmlSer.attribute(null, "specialtyIID", temp.getpIID());
			xmlSer.attribute(null, "specialtyName", temp.getpName());
			xmlSer.attribute(null, "number", String.valueOf(temp.getpCount()));
			xmlSer.attribute(null, "specialtyremarks", temp.getpSpecificationDesc());
			xmlSer.attribute(null, "priceIID", temp.getpPriceIID());
			xmlSer.attribute(null, "price", String.valueOf(temp.getpUnitPrice()));
			xmlSer.attribute(null, "priceName", temp.getpPriceName());
			xmlSer.attribute(null, "priceType", temp.getpPriceType());
			// Per-line cash back is the unit cash back times the quantity, e.g. 2 and 3 give 6,
			// turned into text by String.valueOf; the order-level total comes separately from
			// orderInfo.
			xmlSer.attribute(null, "cashBackTotal", String.valueOf(temp.getCashBack()*temp.getpCount()));
			xmlSer.endTag(null, "SpecialtyOrderDetail");
		}

		xmlSer.endTag(null, "SpecialtyOrderDetailList");

	}

	@Override
	public String getMethodId() {
		return "1116";
	}

	@Override
	protected void handleSimpleParam(Map<String, String> simpleParam) {
		// Same header mapping as the line order request, including the userID key.
		simpleParam.put("userID", orderInfo.getUserIID());
		simpleParam.put("userPhone", orderInfo.getUserPhone());
		simpleParam.put("userAccount", orderInfo.getUserAccount());
		simpleParam.put("userName", orderInfo.getUserName());
		simpleParam.put("type", orderInfo.getType());
		simpleParam.put("payPrice", orderInfo.getPayPrice());
		simpleParam.put("remarks", orderInfo.getRemarks());
		simpleParam.put("isReceipt", orderInfo.getIsReceipt());
		simpleParam.put("source", orderInfo.getSource());
		simpleParam.put("cashBackTotal", orderInfo.getCashBackTotal());
	}

}
