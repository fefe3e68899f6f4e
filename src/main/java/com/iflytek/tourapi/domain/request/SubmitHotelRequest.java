/*
 * Submits a hotel order: order-level fields become flat parameters, and each guest in the list
 * becomes one OrderDetail element inside OrderDetailList. The room type, room IID and stay dates
 * are held once and repeated on every guest's element, so all guests share one room choice and one
 * date range. The order type and remarks are fixed values, not constructor arguments.
 */
package com.iflytek.tourapi.domain.request;

import com.iflytek.tourapi.domain.result.SingleRoomUserInfo;

import java.util.List;
import java.util.Map;

import org.xmlpull.v1.XmlSerializer;

/**
 * 提交酒店订单
 * 
 * 
 */
public class SubmitHotelRequest extends BaseRequest {
	private String userID;// 用户ID
	private String userAccount;// 用户账号
	private String userName;// 用户名
	private String userPhone;// 用户手机
	private String goodIID;// 商品IID
	private String payPrice;// 总价
	private String startDate;// 入住时间
	private String endDate;// 离店时间
	private String roomType; // 房间类型
	private String roomIID; // 房间IID
	private List<SingleRoomUserInfo> userList;// 入住用户

	public SubmitHotelRequest() {
		super();
	}

	public SubmitHotelRequest(String useriid, String useraccount, String username, String userphone, String goodiid, String payprice, String stratdate, String enddate, String roomtype, String roomiid, List<SingleRoomUserInfo> userlist) {
		super();
		this.userID = useriid;
		this.userAccount = useraccount;
		this.userName = username;
		this.userPhone = userphone;
		this.goodIID = goodiid;
		this.payPrice = payprice;
		this.startDate = stratdate;
		this.endDate = enddate;
		this.roomType = roomtype;
		this.roomIID = roomiid;
		this.userList = userlist;
	}

	@Override
	public String getMethodId() {
		return "1108";
	}

	@Override
	protected void handleSimpleParam(Map<String, String> simpleParams) {
		simpleParams.put("userID", userID);
		simpleParams.put("userAccount", userAccount);
		simpleParams.put("userName", userName);
		simpleParams.put("userPhone", userPhone);
		simpleParams.put("goodIID", goodIID);
		// The order type is the fixed hotel-order label and remarks are sent empty; neither comes
		// from the constructor.
		simpleParams.put("type", "酒店订单");
		simpleParams.put("payPrice", payPrice);
		simpleParams.put("remarks", "");
	}

	@Override
	protected void handleComplexParam(XmlSerializer xmlSer) throws Exception {
		xmlSer.startTag(null, "OrderDetailList");
		// Writes one OrderDetail per guest, in list order; for two guests, the same hrType, hrIID,
		// startTime and endTime appear on both elements, and only the name, phone and ID card
		// differ. An empty list yields an empty OrderDetailList.
		for (int i = 0; i < userList.size(); i++) {
			SingleRoomUserInfo userInfo = userList.get(i);
			xmlSer.startTag(null, "OrderDetail");
			xmlSer.attribute(null, "hrType", roomType);// 房间型号
			xmlSer.attribute(null, "hrIID", roomIID);// 房间IID
			xmlSer.attribute(null, "hodUserName", userInfo.getUserName());// 入住人姓名
			xmlSer.attribute(null, "hodUserPhone", userInfo.getUserPhone());
			// The guest's getUserID value is sent as the ID-card attribute.
			xmlSer.attribute(null, "hodIDCard", userInfo.getUserID());
			xmlSer.attribute(null, "startTime", startDate);// 开始时间
			xmlSer.attribute(null, "endTime", endDate);// 结束时间
			xmlSer.attribute(null, "hodRemarks", "");// 备注
			xmlSer.endTag(null, "OrderDetail");
		}
		xmlSer.endTag(null, "OrderDetailList");
	}
}
