/*
 * Builds the add-to-cart service call: the constructor captures user, specialty, price, quantity
 * and spec values as strings, getMethodId names the service, and handleSimpleParam copies them
 * into the parameter map; no XML body is written.
 */
package com.iflytek.tourapi.domain.request;

import java.util.Map;

import org.xmlpull.v1.XmlSerializer;

public class AddShoppingCartRequest extends BaseRequest {

	/**
	 * Fields default to empty strings, so a request built with the no-arg constructor sends empty
	 * values rather than null.
	 */
	private String userIID = "";
	private String userAccount = "";
	private String specialtyIID = "";
	private String specialtyName = "";
	private String settlePrice = "";
	private String count = "";
	private String goodsSpecIID = "";

	public AddShoppingCartRequest() {
		super();
	}

	public AddShoppingCartRequest(String userIID, String userAccount,
			String specialtyIID, String specialtyName, String settlePrice,
			String count, String goodsSpecIId) {
		super();
		this.userIID = userIID;
		this.userAccount = userAccount;
		this.specialtyIID = specialtyIID;
		this.specialtyName = specialtyName;
		this.settlePrice = settlePrice;
		this.count = count;
		this.goodsSpecIID = goodsSpecIId;
	}

	@Override
	protected void handleComplexParam(XmlSerializer xmlSer) {

	}

	@Override
	public String getMethodId() {

		return "1607";
	}

	@Override
	protected void handleSimpleParam(Map<String, String> simpleParam) {
		simpleParam.put("userIID", userIID);
		simpleParam.put("userAccount", userAccount);
		// specialtyIID and specialtyName go out under the keys gIID and gName, not under their
		// field names.
		simpleParam.put("gIID", specialtyIID);
		simpleParam.put("gName", specialtyName);
		simpleParam.put("settlePrice", settlePrice);
		simpleParam.put("count", count);
		simpleParam.put("goodsSpecIID", goodsSpecIID);
	}
}
