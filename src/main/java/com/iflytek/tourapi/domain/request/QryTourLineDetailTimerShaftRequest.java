/*
 * Sends a user id, a line id and a theme name under method id 1316 as flat parameters, with no XML
 * body.
 */
package com.iflytek.tourapi.domain.request;

import java.util.Map;

import org.xmlpull.v1.XmlSerializer;

/**
 * 获取线路详细信息的时间轴信息
 * */
public class QryTourLineDetailTimerShaftRequest extends BaseRequest {

	private String userIID;
	private String lineIID;
	private String themeName;//主题名
	public   QryTourLineDetailTimerShaftRequest(String userIID,String lineIID,String themeName){
		this.userIID = userIID;
		this.lineIID = lineIID;
		this.themeName = themeName;
	}
	@Override
	public String getMethodId() {
		return "1316";
	}

	@Override
	protected void handleSimpleParam(Map<String, String> simpleParams) {
		simpleParams.put("userIID", userIID);
		simpleParams.put("lineIID", lineIID);
		// The theme name travels under the short key tName, not themeName.
		simpleParams.put("tName", themeName);
		
	}

	@Override
	protected void handleComplexParam(XmlSerializer xmlSer) throws Exception {

	}

}
