/*
 * Request for method id 1024 that carries one lastTime attribute. It writes no nested content, so
 * methodParameter is a single empty element.
 */
package com.iflytek.tourapi.domain.request;

import com.iflytek.tourapi.domain.consts.ApiMethods;

import java.util.Map;

import org.xmlpull.v1.XmlSerializer;

/**
 * 获取新闻名称列表
 *
 * 入口参数 lastTime：最新新闻查询:lastTime标记数据，断点查询:获取上次查询的lastTime时间
 */
public class QryServiceNewsRequest extends BaseRequest
{
	/**
	 * The constructor always overwrites this value, so a null argument is what reaches the map,
	 * not this empty default.
	 */
	private String	lastTime	= "";

	public QryServiceNewsRequest(String lastTime)
	{
		super();
		this.lastTime = lastTime;
	}

	@Override
	public String getMethodId()
	{
		return ApiMethods.QryServiceNews;
	}

	@Override
	protected void handleSimpleParam(Map<String, String> simpleParams)
	{
		simpleParams.put("lastTime", lastTime);
	}

	// 不含复杂参数
	@Override
	protected void handleComplexParam(XmlSerializer xmlSer) throws Exception
	{

	}
}
