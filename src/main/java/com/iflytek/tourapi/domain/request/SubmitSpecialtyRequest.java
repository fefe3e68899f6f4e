/*
 * Submits a specialty-goods order: eight order-level strings go out as flat parameters, and each
 * product in the list becomes an OrderDetail element inside OrderDetailList. The goods institution
 * id is not a constructor argument; the full constructor sets it to a fixed value. Quantities and
 * unit prices come from the product and are turned into text with String.valueOf while the XML is
 * written.
 */
package com.iflytek.tourapi.domain.request;

import com.iflytek.tourapi.domain.PayProductInfo;

import java.util.List;
import java.util.Map;

import org.xmlpull.v1.XmlSerializer;

/**
 * 提交商品订单
 * 
 * 
 */
public class SubmitSpecialtyRequest extends BaseRequest {
	private String userID;
	private String userAccount;
	private String userName;
	private String userPhone;
	private String goodIID;
	private String type;
	private String payPrice;
	private String remarks;
	private List<PayProductInfo> orderDetail;

	/**
	 * Leaves goodIID and every other field unset; only the full constructor assigns the fixed
	 * goodIID.
	 */
	public SubmitSpecialtyRequest() {
		super();
	}

	public SubmitSpecialtyRequest(String useriid, String useraccount, String username, String userphone, String type, String payprice, String remarks, List<PayProductInfo> orderdetail) {
		super();
		this.userID = useriid;
		this.userAccount = useraccount;
		this.userName = username;
		this.userPhone = userphone;
		this.type = type;
		this.payPrice = payprice;
		this.remarks = remarks;
		this.orderDetail = orderdetail;
		// Every order built through this constructor carries the same goodIID, whatever products
		// it holds.
		this.goodIID = "EEE51BA1-1612-41F0-A118-304077F46492";
	}

	@Override
	public String getMethodId() {
		return "1110";
	}

	@Override
	protected void handleSimpleParam(Map<String, String> simpleParams) {
		simpleParams.put("userID", userID);
		simpleParams.put("userAccount", userAccount);
		simpleParams.put("userName", userName);
		simpleParams.put("userPhone", userPhone);
		simpleParams.put("goodIID", goodIID);
		simpleParams.put("type", type);
		simpleParams.put("payPrice", payPrice);
		simpleParams.put("remarks", remarks);
	}

	@Override
	protected void handleComplexParam(XmlSerializer xmlSer) throws Exception {
		// <OrderDetailList>
		// <OrderDetail specialtyIID="" specialtyName="" number="" specialtyremarks=""
		// priceIID="" price="" priceName="" priceType=""／>
		// </OrderDetailList>
		xmlSer.startTag(null, "OrderDetailList");
		// Writes one element per product in list order; for example, two products give two
		// OrderDetail elements. The remarks attribute is always empty.
		for (int i = 0; i < orderDetail.size(); i++) {
			PayProductInfo po = orderDetail.get(i);
			xmlSer.startTag(null, "OrderDetail");
			xmlSer.attribute(null, "specialtyIID", po.getpIID());// 特产IID
			xmlSer.attribute(null, "specialtyName", po.getpName());// 特产名称
			xmlSer.attribute(null, "number", String.valueOf(po.getpCount()));// 数量
			xmlSer.attribute(null, "specialtyremarks", "");// 备注
			xmlSer.attribute(null, "priceIID", po.getpPriceIID());
			xmlSer.attribute(null, "price", String.valueOf(po.getpUnitPrice()));
			xmlSer.attribute(null, "priceName", po.getpPriceName());
			xmlSer.attribute(null, "priceType", po.getpPriceType());
			xmlSer.endTag(null, "OrderDetail");
		}
		xmlSer.endTag(null, "OrderDetailList");
	}
}
