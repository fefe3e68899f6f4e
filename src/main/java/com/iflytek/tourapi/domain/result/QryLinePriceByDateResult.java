/*
 * Gathers the price entries of a route price-by-date query. Each PriceInfo start tag builds a
 * SinglePriceInfo, and its end tag appends it to priceList and clears the pending field.
 */
package com.iflytek.tourapi.domain.result;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class QryLinePriceByDateResult extends BaseResult {
	
	//价格列表
	private List<SinglePriceInfo> priceList;
	//价格信息
	private SinglePriceInfo priceInfo;
	
	public QryLinePriceByDateResult(){
		super();
		priceList = new ArrayList<SinglePriceInfo>();
	}
	
	/**
	 * Returns the live list, which is empty when the response held no PriceInfo.
	 */
	public List<SinglePriceInfo> getPriceList(){
		return priceList;
	}

	@Override
	protected void parseStartElement(String uri, String localName,
			String qName, Attributes attributes) throws SAXException {
		if(localName.equalsIgnoreCase("PriceInfo")){
			priceInfo = new SinglePriceInfo(attributes);
		}
	}

	@Override
	protected void parseEndElement(String uri, String localName, String qName)
			throws SAXException {
		if(localName.equalsIgnoreCase("PriceInfo")){
			priceList.add(priceInfo);
			priceInfo = null;
		}
	}

}
