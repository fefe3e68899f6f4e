/*
 * Holds the detail of one order read from XML: the general order record plus hotel, route,
 * scenic-ticket and specialty sections, each built from the attributes of its own tag. Order,
 * hotel, route and ticket are single objects, so a repeated tag replaces the earlier one.
 * Specialty sections are gathered into a list because the reply can hold several. Setters let
 * callers replace any part after parsing.
 */
package com.iflytek.tourapi.domain.result;

import com.iflytek.tourapi.domain.SimpleHotelInfo;
import com.iflytek.tourapi.domain.SimpleOrderInfo;
import com.iflytek.tourapi.domain.SimpleRouteInfo;
import com.iflytek.tourapi.domain.SimpleSceneryTicketInfo;
import com.iflytek.tourapi.domain.SimpleSpecialtyInfo;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**综合订单详情信息，单项订单详情信息
 * @description
 *
 */
public class QryOrderDetailForEveryResult extends BaseResult {
	
	/** 订单信息 */
	SimpleOrderInfo mySimpleOrder = null;

	/** 酒店订单信息 */
	SimpleHotelInfo myHotel = null;

	SimpleRouteInfo myRoute = null;

	SimpleSceneryTicketInfo myTicketInfo = null;

	/**
	 * Grows by one for each closed SpecialtyOrderDetailInfo; setMySpecialtyList swaps in the
	 * caller's list, and any later parsing appends to that list instead.
	 */
	private List<SimpleSpecialtyInfo> mySpecialtyList = new ArrayList<SimpleSpecialtyInfo>();

	/**
	 * Holds a specialty only while its tag is open; after the closing tag it is null again, so
	 * parsed specialties must be read from getMySpecialtyList.
	 */
	SimpleSpecialtyInfo mySpecialty = null;

	/**
	 * 获取订单信息
	 * @return 订单信息
	 */
	public SimpleOrderInfo getMySimpleOrder() {
		return mySimpleOrder;
	}

	/**
	 * 修改订单
	 * @param mySimpleOrder
	 */
	public void setMySimpleOrder(SimpleOrderInfo mySimpleOrder) {
		this.mySimpleOrder = mySimpleOrder;
	}

	/**
	 * 获取特产订单详情信息
	 *
	 * @return 特产订单详情信息
	 */
	public SimpleSpecialtyInfo getMySpecialty() {
		return mySpecialty;
	}

	/**
	 *设置特产订单详情信息
	 *
	 * @param mySpecialty
	 */
	public void setMySpecialty(SimpleSpecialtyInfo mySpecialty) {
		this.mySpecialty = mySpecialty;
	}

	/**
	 * 获取酒店订单信息
	 * @return
	 */
	public SimpleHotelInfo getMyHotel() {
		return myHotel;
	}

	/**
	 * @param myHotel
	 */
	public void setMyHotel(SimpleHotelInfo myHotel) {
		this.myHotel = myHotel;
	}

	public SimpleRouteInfo getMyRoute() {
		return myRoute;
	}

	public void setMyRoute(SimpleRouteInfo myRoute) {
		this.myRoute = myRoute;
	}

	public SimpleSceneryTicketInfo getMyTicketInfo() {
		return myTicketInfo;
	}

	public void setMyTicketInfo(SimpleSceneryTicketInfo myTicketInfo) {
		this.myTicketInfo = myTicketInfo;
	}

	public List<SimpleSpecialtyInfo> getMySpecialtyList() {
		return mySpecialtyList;
	}

	public void setMySpecialtyList(List<SimpleSpecialtyInfo> mySpecialtyList) {
		this.mySpecialtyList = mySpecialtyList;
	}

	@Override
	protected void parseStartElement(String uri, String localName,
			String qName, Attributes attributes) throws SAXException {
		// Opening tags here are matched by exact, case-sensitive name.
		if (localName.equals("OrderInfo"))
			mySimpleOrder = new SimpleOrderInfo(attributes);
		if (localName.equals("ScenicSpotOrderDetailInfo"))
			myTicketInfo = new SimpleSceneryTicketInfo(attributes);
		if (localName.equals("HotelOrderDetailInfo"))
			myHotel = new SimpleHotelInfo(attributes);
		if (localName.equals("SpecialtyOrderDetailInfo"))
			mySpecialty = new SimpleSpecialtyInfo(attributes);
		if (localName.equals("RouteOrderDetailInfo"))
			myRoute = new SimpleRouteInfo(attributes);
	}

	@Override
	protected void parseEndElement(String uri, String localName, String qName)
			throws SAXException {
		// Only the specialty section needs a close step, since it is the only section collected
		// into a list.
		if (localName.equalsIgnoreCase("SpecialtyOrderDetailInfo")) {
			mySpecialtyList.add(mySpecialty);
			mySpecialty = null;
		}
	}

}
