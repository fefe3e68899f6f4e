/*
 * Submits a hotel room order in which each detail row carries its own hotel, room, guest, dates
 * and price. The constructor copies ten order-level strings and the detail list. handleSimpleParam
 * sends the strings as flat parameters, and handleComplexParam writes one HotelOrderDetail element
 * per list entry inside HotelOrderDetailList. Unlike the guest-based hotel request, nothing is
 * shared across rows, so different rows may name different rooms or dates.
 */
package com.iflytek.tourapi.domain.request;

import com.iflytek.tourapi.domain.result.SingleHotelOrderlInfo;

import java.util.List;
import java.util.Map;

import org.xmlpull.v1.XmlSerializer;

public class SubmitHotelRoomOrderRequest extends BaseRequest {

	/**
	 * The string fields keep their empty-string initializers; orderlist has no initializer.
	 */
	public SubmitHotelRoomOrderRequest() {
		super();
	}

	public SubmitHotelRoomOrderRequest(String userID, String userAccount,
									   String userName, String userPhone, String type, String payPrice,
									   String remarks, String isReceipt, String source,
									   String cashBackTotal,
									   List<SingleHotelOrderlInfo> orderDetailList) {
		super();
		this.userID = userID;
		this.userAccount = userAccount;
		this.userName = userName;
		this.userPhone = userPhone;
		this.type = type;
		this.payPrice = payPrice;
		this.remarks = remarks;
		this.isReceipt = isReceipt;
		this.source = source;
		this.cashBackTotal = cashBackTotal;
		this.orderlist = orderDetailList;
	}

	/**
	 * Field initializers run before the constructor body, so values passed to the constructor
	 * replace these empty defaults.
	 */
	private String userID = "";
	private String userAccount = "";
	private String userName = "";
	private String userPhone = "";
	private String type = "";
	private String payPrice = "";// 总支付金额
	private String remarks = "";// 备注信息
	private String isReceipt = "";// 是否开具小票
	private String source = "";
	private String cashBackTotal = "";// 可返现金额
	private List<SingleHotelOrderlInfo> orderlist;

	@Override
	public String getMethodId() {
		return "1115";
	}

	@Override
	protected void handleSimpleParam(Map<String, String> simpleParams) {
		// Sends ten flat parameters; goodIID is not among them, since each detail row names its
		// own hotel through hIID.
		simpleParams.put("userID", userID);
		simpleParams.put("userAccount", userAccount);
		simpleParams.put("userName", userName);
		simpleParams.put("userPhone", userPhone);
		simpleParams.put("payPrice", payPrice);
		simpleParams.put("type", type);
		simpleParams.put("remarks", remarks);
		simpleParams.put("isReceipt", isReceipt);
		simpleParams.put("source", source);
		simpleParams.put("cashBackTotal", cashBackTotal);
	}

	@Override
	protected void handleComplexParam(XmlSerializer xmlSer) throws Exception {
		xmlSer.startTag(null, "HotelOrderDetailList");
		// Each attribute is copied straight from the matching getter of the entry, thirteen per
		// row, in list order; an empty list yields an empty HotelOrderDetailList element.
		for (int i = 0; i < orderlist.size(); i++) {
			SingleHotelOrderlInfo orderDetail = orderlist.get(i);
			xmlSer.startTag(null, "HotelOrderDetail");
			xmlSer.attribute(null, "hIID", orderDetail.gethIID());
			xmlSer.attribute(null, "hrType", orderDetail.getHrType());
			xmlSer.attribute(null, "hrIID", orderDetail.getHrIID());
			xmlSer.attribute(null, "hodUserName", orderDetail.getHodUserName());
			xmlSer.attribute(null, "hodUserPhone", orderDetail.getHodUserPhone());
			xmlSer.attribute(null, "startTime", orderDetail.getStartTime());
			xmlSer.attribute(null, "endTime", orderDetail.getEndTime());
			xmlSer.attribute(null, "hodIDCard", orderDetail.getHodIDCard());
			xmlSer.attribute(null, "hodRemarks", orderDetail.getHodRemarks());
			xmlSer.attribute(null, "priceIID", orderDetail.getPriceIID());
			xmlSer.attribute(null, "price", orderDetail.getPrice());
			xmlSer.attribute(null, "priceName", orderDetail.getPriceName());
			xmlSer.attribute(null, "priceType", orderDetail.getPriceType());
			xmlSer.endTag(null, "HotelOrderDetail");
		}
		xmlSer.endTag(null, "HotelOrderDetailList");
	}
}
