/*
 * Parses an order response into SingleOrderInfo records with their detail entries. Each start tag
 * builds a record from its attributes. Each end tag then either appends the order to orderInfos or
 * adds the finished detail to the matching list of the open order, and clears the field.
 */
package com.iflytek.tourapi.domain.result;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class OrderInfoResult extends BaseResult {
	private List<SingleOrderInfo> orderInfos = new ArrayList<SingleOrderInfo>();
	private SingleOrderInfo orderInfo;
	private SingleScenicSpotOrderDetailInfo scenicSpotOrderDetailInfo;
	/**
	 * Holds the route detail currently under construction.
	 */
	private SingleRouteOrderDetailInfo linedOrderDetailInfo;
	private SingleHotelOrderDetailInfo hotelOrderDetailInfo;
	private SingleSpecialtyOrderDetailInfo specialtyOrderDetailInfo;

	public List<SingleOrderInfo> getOrderInfos() {
		return orderInfos;
	}

	@Override
	protected void parseStartElement(String uri, String localName, String qName,
			Attributes attributes) throws SAXException {
		// All names are matched ignoring case. The checks are separate ifs, but any one tag
		// matches at most one of them.
		if (localName.equalsIgnoreCase("OrderInfo")) {
			orderInfo = new SingleOrderInfo(attributes);
		} 
		if (localName.equalsIgnoreCase("ScenicSpotOrderDetailInfo")) {
			scenicSpotOrderDetailInfo = new SingleScenicSpotOrderDetailInfo(
					attributes);
		} 
		if (localName.equalsIgnoreCase("RouteOrderDetailInfo")) {
			linedOrderDetailInfo = new SingleRouteOrderDetailInfo(attributes);
		} 
		if (localName.equalsIgnoreCase("HotelOrderDetailInfo")) {
			hotelOrderDetailInfo = new SingleHotelOrderDetailInfo(attributes);
		} 
		if (localName.equalsIgnoreCase("SpecialtyOrderDetailInfo")) {
			specialtyOrderDetailInfo = new SingleSpecialtyOrderDetailInfo(
					attributes);
		}
	}
	
	@Override
	protected void parseEndElement(String uri, String localName, String qName) throws SAXException{
		// An order is added only when its end tag arrives, after its nested details have been
		// attached, so details must be nested inside OrderInfo.
		if(localName.equalsIgnoreCase("OrderInfo")){
			orderInfos.add(orderInfo);
			orderInfo = null;
		}
		if(localName.equalsIgnoreCase("ScenicSpotOrderDetailInfo")){
			orderInfo.getScenicSpotOrderDetailInfos().add(
					scenicSpotOrderDetailInfo);
			scenicSpotOrderDetailInfo = null;
		}
		if(localName.equalsIgnoreCase("RouteOrderDetailInfo")){
			orderInfo.getLinedOrderDetailInfos().add(linedOrderDetailInfo);
			linedOrderDetailInfo = null;
		}
		if(localName.equalsIgnoreCase("HotelOrderDetailInfo")){
			orderInfo.getHotelOrderDetailInfos().add(hotelOrderDetailInfo);
			hotelOrderDetailInfo = null;
		}
		if(localName.equalsIgnoreCase("SpecialtyOrderDetailInfo")){
			orderInfo.getSpecialtyOrderDetailInfos().add(specialtyOrderDetailInfo);
			specialtyOrderDetailInfo = null;
		}
		
	}
}
