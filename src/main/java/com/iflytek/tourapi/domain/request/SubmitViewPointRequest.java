/*
 * Submits a ticket order for a single ticket price. The chosen SingleTicketPrice supplies the
 * goods, product and price attributes, while the user details, total price, ticket count, ID card
 * and visit date come from the caller. The flat parameters describe the order and its buyer, and
 * handleComplexParam always writes exactly one OrderDetail inside OrderDetailList. Both hooks read
 * from ticketModels, so it must be set before either runs.
 */
package com.iflytek.tourapi.domain.request;

import com.iflytek.tourapi.domain.result.SingleTicketPrice;

import java.util.Map;

import org.xmlpull.v1.XmlSerializer;

/**
 * 提交景点门票订单信息
 */
public class SubmitViewPointRequest extends BaseRequest {
	/**
	 * 票模型
	 */
	private SingleTicketPrice ticketModels;
	/**
	 * 用户IID
	 */
	private String userIID;

	/**
	 * 用户号码
	 */
	private String userPhone;

	/**
	 * 用户账号
	 */
	private String userAccount;
	
	/**
	 * 用户姓名
	 */
	private String userName;

	/**
	 * 票价
	 */
	private String payPrice;

	/**
	 * 票个数
	 */
	private String payNumber;
	
	/**
	 * 身份证号
	 */
	private String userIDCard;
	
	/**
	 * 日期
	 */
	private String selectDate;

	/**
	 * 提交模型
	 */
	public SubmitViewPointRequest(SingleTicketPrice singleTicketPrice,
			String useriid, String useraccount, String userphone, String username,
			String payprice, String paynumber, String useridcard, String selectdate) {

		super();
		/**
		 * 赋值
		 */
		ticketModels = singleTicketPrice;
		userIID = useriid;
		userAccount = useraccount;
		userPhone = userphone;
		userName = username;
		payPrice = payprice;
		payNumber = paynumber;
		userIDCard = useridcard;
		selectDate = selectdate;
	}

	@Override
	public String getMethodId() {
		return "1107";
	}

	@Override
	protected void handleSimpleParam(Map<String, String> simpleParams) {
		/**
		 * 普通参数处理
		 */
		simpleParams.put("userID", userIID);
		simpleParams.put("userAccount", userAccount);
		simpleParams.put("userName", userName);
		simpleParams.put("userPhone", userPhone);
		// The order's goods id is the ticket's view-point IID, while the XML detail uses its
		// product IID.
		simpleParams.put("goodIID", ticketModels.GetViewPointIID());
		// The order type is a fixed ticket-order label, and remarks are sent empty.
		simpleParams.put("type", "景点门票订单");
		simpleParams.put("payPrice", payPrice);
		simpleParams.put("remarks", "");
	}

	@Override
	protected void handleComplexParam(XmlSerializer xmlSer) throws Exception {
		/**
		 * 集合参数处理，生成Xml，集合处理，创建XML
		 * <ns0:OrderDetailList>
		 * <ns0:OrderDetail ssodGoodIID="" ssodNumber="" ssodIsZhiYouBao=""
		 * ssodIDCard="" ssodDate="" ssodRemarks="" priceIID="" price=""
		 * priceName="" priceType="" />
		 * </ns0:OrderDetailList>
		 */

		// 入口
		xmlSer.startTag(null, "OrderDetailList");

		// 订单明细
		xmlSer.startTag(null, "OrderDetail");

		xmlSer.attribute(null, "ssodGoodIID", ticketModels.GetProductIID());
		// The count is sent as given. The price attribute below is the ticket's own price, whereas
		// payPrice in the flat parameters is the caller's total.
		xmlSer.attribute(null, "ssodNumber", payNumber);
		// This flag is always sent as the fixed affirmative value.
		xmlSer.attribute(null, "ssodIsZhiYouBao", "是");
		xmlSer.attribute(null, "ssodIDCard", userIDCard);
		xmlSer.attribute(null, "ssodDate", selectDate);
		xmlSer.attribute(null, "ssodRemarks", "");
		xmlSer.attribute(null, "priceIID", ticketModels.GetPriceIID());
		xmlSer.attribute(null, "price", ticketModels.GetTicketPrice());
		xmlSer.attribute(null, "priceName", ticketModels.GetPriceName());
		xmlSer.attribute(null, "priceType", ticketModels.GetPriceType());
		xmlSer.endTag(null, "OrderDetail");

		xmlSer.endTag(null, "OrderDetailList");

	}

}
