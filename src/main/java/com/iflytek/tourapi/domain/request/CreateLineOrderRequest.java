/*
 * Builds the line order creation call from three parts. Order header fields from a
 * SingleOrderRequest become simple parameters, while the optional receipt and the list of detail
 * records are written as XML elements by handleComplexParam. The detail list is copied at
 * construction, and orderInfo must be non-null before handleSimpleParam runs.
 */
package com.iflytek.tourapi.domain.request;

import com.iflytek.tourapi.domain.result.SingleReceipt;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.xmlpull.v1.XmlSerializer;

public class CreateLineOrderRequest extends BaseRequest {
	private SingleOrderRequest orderInfo;
	private SingleReceipt receipt;
	/**
	 * Starts as an empty list and receives a copy of the caller's entries, so later changes to the
	 * caller's list are not seen; passing null to the constructor throws NullPointerException from
	 * addAll.
	 */
	private List<SingleLineOrderDetailRequest> linedOrderDetailInfos = new ArrayList<SingleLineOrderDetailRequest>();

	public CreateLineOrderRequest(SingleOrderRequest orderInfo,
			SingleReceipt receipt, List<SingleLineOrderDetailRequest> linedOrderDetailInfos) {
		super();
		this.orderInfo = orderInfo;
		this.receipt = receipt;
		this.linedOrderDetailInfos.addAll(linedOrderDetailInfos);
	}

	@Override
	protected void handleComplexParam(XmlSerializer xmlSer) throws Exception {
		// The ReceiptInfo element, with eight rl* attributes read from the receipt, is written
		// only when a receipt object is present.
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

		// Each detail becomes one RouteOrderDetail element inside a single RouteOrderDetailList;
		// for example two details yield one list element with two children, and an empty list
		// writes no list element at all.
		if (linedOrderDetailInfos != null && linedOrderDetailInfos.size() > 0) {
			xmlSer.startTag(null, "RouteOrderDetailList");
			for (int i = 0; i < linedOrderDetailInfos.size(); i++) {
				SingleLineOrderDetailRequest temp = linedOrderDetailInfos.get(i);
				xmlSer.startTag(null, "RouteOrderDetail");
				xmlSer.attribute(null, "rodIID", temp.getRodIID());
				xmlSer.attribute(null, "rodType", temp.getRodType());
				xmlSer.attribute(null, "rodUserName", temp.getRodUserName());
				xmlSer.attribute(null, "rodUserPhone", temp.getRodUserPhone());
				xmlSer.attribute(null, "rodIDCard", temp.getRodIDCard());
				xmlSer.attribute(null, "rodDate", temp.getRodDate());
				xmlSer.attribute(null, "rodRemarks", temp.getRodRemarks());
				xmlSer.attribute(null, "priceIID", temp.getPriceIID());
				xmlSer.attribute(null, "price", temp.getPrice());
				xmlSer.attribute(null, "priceName", temp.getPriceName());
				xmlSer.attribute(null, "priceType", temp.getPriceType());
				xmlSer.endTag(null, "RouteOrderDetail");
			}
			xmlSer.endTag(null, "RouteOrderDetailList");
		}

	}

	@Override
	public String getMethodId() {
		return "1115";
	}

	@Override
	protected void handleSimpleParam(Map<String, String> simpleParam) {
		// The user id goes out under the key userID, unlike the userIID key used by several other
		// requests; a null orderInfo throws NullPointerException here.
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
