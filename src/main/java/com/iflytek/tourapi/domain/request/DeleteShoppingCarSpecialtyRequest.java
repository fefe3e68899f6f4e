/*
 * Removes specialty goods from a user's cart: the user id is sent as userIID and the goods id
 * string as objIIDs, passed through unchanged, with no XML body.
 */
package com.iflytek.tourapi.domain.request;

import java.util.Map;

import org.xmlpull.v1.XmlSerializer;

public class DeleteShoppingCarSpecialtyRequest extends BaseRequest {

	private String userID;
	
	private String goodsIDs;
	@Override
	public String getMethodId() {
		return "1609";
	}
	
	public DeleteShoppingCarSpecialtyRequest(String useriid,String goodsId) {
		super();
		this.userID=useriid;
		this.goodsIDs=goodsId;
	}



	@Override
	protected void handleSimpleParam(Map<String, String> simpleParam) {
		simpleParam.put("userIID", userID);
		simpleParam.put("objIIDs",goodsIDs);
	}

	@Override
	protected void handleComplexParam(XmlSerializer xmlSer) throws Exception {
		
	}

}
