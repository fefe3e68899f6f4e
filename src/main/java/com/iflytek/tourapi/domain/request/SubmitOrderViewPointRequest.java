/*
 * Submits a scenic-spot ticket order built from order-level fields and a list of line-order
 * details. The constructor fills the scalar fields, setOrderDetailList replaces the detail list,
 * and the accessors let callers read or adjust fields before the request is serialized.
 * handleSimpleParam sends eight flat parameters, formatting the float price as text.
 * handleComplexParam writes one OrderDetail element per detail entry.
 */
package com.iflytek.tourapi.domain.request;

import com.iflytek.tourapi.domain.SingleLineOrderDetail;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xmlpull.v1.XmlSerializer;

/**
 * 提交景点门票订单信息
 * 
 */
public class SubmitOrderViewPointRequest extends BaseRequest {

	private String mUserId = "";
	private String mUserName = "";// 用户姓名
	private String mUserPhone = "";// 用户手机
	private String mGoodId = ""; // 交易机构
	private String mType = ""; // 订单类型

	/**
	 * Held as a float while the other fields are strings; it is turned into text only when the
	 * flat parameters are built.
	 */
	private float mPayPrice = 0;// 订单总金额
	private String mRemarks = "";// 备注
	private String mStartDate = "";// 订单开始日期
	private String mEndDate = "";// 订单结束日期
	private String mUserAccount = "";
	private HashMap<String, Integer> mTicketTypeCount = new HashMap<String, Integer>();// 不同类型，不同价格的票的个数

	/**
	 * Starts as an empty list, so serializing without setting details writes an empty
	 * OrderDetailList.
	 */
	private List<SingleLineOrderDetail> orderDetailList = new ArrayList<SingleLineOrderDetail>();

	public SubmitOrderViewPointRequest(String userId, String userName, String userPhone, String goodId, String type, float payPrice, String remarks, String startDate, String endDate, String userAccount) {

		mUserId = userId;
		mUserName = userName;
		mUserPhone = userPhone;
		mGoodId = goodId;
		mType = type;
		mPayPrice = payPrice;
		mRemarks = remarks;
		mStartDate = startDate;
		mEndDate = endDate;
		mUserAccount = userAccount;
	}

	public String getUserId() {
		return mUserId;
	}

	public void setUserId(String userId) {
		mUserId = userId;
	}

	public String getUserName() {
		return mUserName;
	}

	public void setUserName(String userName) {
		mUserName = userName;
	}

	public String getUserPhone() {
		return mUserPhone;
	}

	public void setUserPhone(String userPhone) {
		mUserPhone = userPhone;
	}

	public String getGoodId() {
		return mGoodId;
	}

	public void setGoodId(String goodId) {
		mGoodId = goodId;
	}

	public String getType() {
		return mType;
	}

	public void setType(String type) {
		mType = type;
	}

	public float getPayPrice() {
		return mPayPrice;
	}

	public void setPayPrice(float payPrice) {
		mPayPrice = payPrice;
	}

	public String getRodDate() {
		return mStartDate;
	}

	public String getRemarks() {
		return mRemarks;
	}

	public void setRemarks(String remarks) {
		mRemarks = remarks;
	}

	/**
	 * Stores the count under the price id; putting the same id again overwrites the earlier count
	 * instead of adding to it.
	 */
	public void putPrice(String priceid, int number) {
		mTicketTypeCount.put(priceid, number);
	}

	/**
	 * Keeps the passed list reference rather than copying its entries, so later changes to that
	 * list show up in the serialized XML.
	 */
	public void setOrderDetailList(ArrayList<SingleLineOrderDetail> value) {
		this.orderDetailList = value;
	}

	public List<SingleLineOrderDetail> getOrderDetailList() {
		return this.orderDetailList;
	}

	@Override
	public String getMethodId() {
		return "1102";
	}

	@Override
	protected void handleSimpleParam(Map<String, String> simpleParams) {
		// <userID>用户IID</userID>
		// <userAccount>用户账号</userAccount>
		// <userName>用户姓名</userName>
		// <userPhone>用户手机号</userPhone>
		// <goodIID>交易机构</goodIID>
		// <type>交易类型</type>
		// <payPrice>订单价格</payPrice>
		// <remarks>备注</remarks>
		simpleParams.put("userID", getUserId());
		// The account is read straight from the field because there is no getter for it; the other
		// values pass through their getters.
		simpleParams.put("userAccount", mUserAccount);
		simpleParams.put("userName", getUserName());
		simpleParams.put("userPhone", getUserPhone());
		simpleParams.put("goodIID", getGoodId());
		simpleParams.put("type", getType());
		// Appending to an empty string applies Java's default float conversion, so 120f becomes
		// 120.0 and 58.5f becomes 58.5.
		simpleParams.put("payPrice", getPayPrice() + "");
		simpleParams.put("remarks", getRemarks());
	}

	@Override
	protected void handleComplexParam(XmlSerializer xmlSer) throws Exception {

		xmlSer.startTag(null, "OrderDetailList");
		// Entries are written in list order, one element each, with ten attributes copied from the
		// entry's getters.
		for (SingleLineOrderDetail orderDetail : orderDetailList) {

			// 每个订单模型SingleLineOrderDetail
			xmlSer.startTag(null, "OrderDetail");
			// 类型
			xmlSer.attribute(null, "rodType", orderDetail.getRodType());
			// 用户姓名
			xmlSer.attribute(null, "rodUserName", orderDetail.getRodUserName());
			// 用户号码
			xmlSer.attribute(null, "rodUserPhone", orderDetail.getRodUserPhone());
			// 身份证号
			xmlSer.attribute(null, "rodIDCard", orderDetail.getRodIDCard());
			// 订单日期
			xmlSer.attribute(null, "rodDate", orderDetail.getRodDate());
			// 备注
			xmlSer.attribute(null, "rodRemarks", orderDetail.getRodRemarks());
			xmlSer.attribute(null, "priceIID", orderDetail.getPriceIID());
			xmlSer.attribute(null, "price", orderDetail.getPrice());
			// 价格名字
			xmlSer.attribute(null, "priceName", orderDetail.getPriceName());
			// 价格类型
			xmlSer.attribute(null, "priceType", orderDetail.getPriceType());
			xmlSer.endTag(null, "OrderDetail");
			
		}

		xmlSer.endTag(null, "OrderDetailList");
	}
}
