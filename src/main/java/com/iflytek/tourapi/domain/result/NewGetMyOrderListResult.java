/*
 * Turns an order list response into MyOrderInfo records, each carrying its scenic spot, hotel,
 * specialty and route details. Each start tag builds the current object from the element's
 * attributes and keeps it in a field. The matching end tag attaches that object to its parent and
 * clears the field. Details go into the lists of the order that is currently open, and the order
 * joins listMyorder when its own end tag arrives, so detail elements must sit inside an OrderInfo
 * element.
 */
package com.iflytek.tourapi.domain.result;

import com.iflytek.tourapi.domain.HotelInfoOfMyOrder;
import com.iflytek.tourapi.domain.MyOrderInfo;
import com.iflytek.tourapi.domain.RouteInfoOfMyOrder;
import com.iflytek.tourapi.domain.ScenicSpotInfoOfMyOrder;
import com.iflytek.tourapi.domain.SpecialtyInfoOfMyOrder;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class NewGetMyOrderListResult extends BaseResult {

	/**
	 * Filled during parsing with one entry per completed OrderInfo element, in document order.
	 */
	private List<MyOrderInfo> listMyorder = new ArrayList<MyOrderInfo>();
	private List<HotelInfoOfMyOrder> listHotel = new ArrayList<HotelInfoOfMyOrder>();
	private List<RouteInfoOfMyOrder> ListRoute = new ArrayList<RouteInfoOfMyOrder>();
	private List<ScenicSpotInfoOfMyOrder> listScenry = new ArrayList<ScenicSpotInfoOfMyOrder>();
	private List<SpecialtyInfoOfMyOrder> listSpecialty = new ArrayList<SpecialtyInfoOfMyOrder>();

	/**
	 * Objects under construction, one field per element type; each field is null outside its
	 * element.
	 */
	MyOrderInfo myOrderInfo = null;
	HotelInfoOfMyOrder myHotelInfo = null;
	RouteInfoOfMyOrder myRouteInfo = null;
	ScenicSpotInfoOfMyOrder myScenicSpotInfo = null;
	SpecialtyInfoOfMyOrder mySpecialtyInfo = null;

	/**
	 * Getters return the list fields themselves and setters replace them, so callers work directly
	 * on the parser's lists.
	 */
	public List<HotelInfoOfMyOrder> getListHotel() {
		return listHotel;
	}

	public void setListHotel(List<HotelInfoOfMyOrder> listHotel) {
		this.listHotel = listHotel;
	}

	public List<RouteInfoOfMyOrder> getListRoute() {
		return ListRoute;
	}

	public void setListRoute(List<RouteInfoOfMyOrder> listRoute) {
		ListRoute = listRoute;
	}

	public List<ScenicSpotInfoOfMyOrder> getListScenry() {
		return listScenry;
	}

	public void setListScenry(List<ScenicSpotInfoOfMyOrder> listScenry) {
		this.listScenry = listScenry;
	}

	public List<MyOrderInfo> getListMyorder() {
		return listMyorder;
	}

	public void setListMyorder(List<MyOrderInfo> listMyorder) {
		this.listMyorder = listMyorder;
	}

	public List<SpecialtyInfoOfMyOrder> getListSpecialty() {
		return listSpecialty;
	}

	public void setListSpecialty(List<SpecialtyInfoOfMyOrder> listSpecialty) {
		this.listSpecialty = listSpecialty;
	}

	public MyOrderInfo getMyOrderInfo() {
		return myOrderInfo;
	}

	public void setMyOrderInfo(MyOrderInfo myOrderInfo) {
		this.myOrderInfo = myOrderInfo;
	}

	public HotelInfoOfMyOrder getMyHotelInfo() {
		return myHotelInfo;
	}

	public void setMyHotelInfo(HotelInfoOfMyOrder myHotelInfo) {
		this.myHotelInfo = myHotelInfo;
	}

	public RouteInfoOfMyOrder getMyRouteInfo() {
		return myRouteInfo;
	}

	public void setMyRouteInfo(RouteInfoOfMyOrder myRouteInfo) {
		this.myRouteInfo = myRouteInfo;
	}

	public ScenicSpotInfoOfMyOrder getMyScenicSpotInfo() {
		return myScenicSpotInfo;
	}

	public void setMyScenicSpotInfo(ScenicSpotInfoOfMyOrder myScenicSpotInfo) {
		this.myScenicSpotInfo = myScenicSpotInfo;
	}

	public SpecialtyInfoOfMyOrder getMySpecialtyInfo() {
		return mySpecialtyInfo;
	}

	public void setMySpecialtyInfo(SpecialtyInfoOfMyOrder mySpecialtyInfo) {
		this.mySpecialtyInfo = mySpecialtyInfo;
	}

	@Override
	protected void parseStartElement(String uri, String localName,
			String qName, Attributes attributes) throws SAXException {
		// Tag names here are compared with exact case, so only the five names as spelled create
		// objects.
		if (localName.equals("OrderInfo")) {
			myOrderInfo = new MyOrderInfo(attributes);
		}
		if (localName.equals("ScenicSpotOrderDetailInfo")) {
			myScenicSpotInfo = new ScenicSpotInfoOfMyOrder(attributes);
		}
		if (localName.equals("HotelOrderDetailInfo")) {
			myHotelInfo = new HotelInfoOfMyOrder(attributes);
		}
		if (localName.equals("SpecialtyOrderDetailInfo")) {
			mySpecialtyInfo = new SpecialtyInfoOfMyOrder(attributes);
		}
		if (localName.equals("RouteOrderDetailInfo")) {
			myRouteInfo = new RouteInfoOfMyOrder(attributes);
		}
	}

	@Override
	protected void parseEndElement(String uri, String localName, String qName)
			throws SAXException {
		// Example: for OrderInfo start, HotelOrderDetailInfo start, HotelOrderDetailInfo end,
		// OrderInfo end, the hotel goes into the order's hotel list. The order then joins
		// listMyorder, and both fields are back to null.
		if (localName.equalsIgnoreCase("OrderInfo")) {
			listMyorder.add(myOrderInfo);
			myOrderInfo = null;
		}
		// Uses myOrderInfo, so this end tag must come before the end tag of the enclosing
		// OrderInfo, which clears that field.
		if (localName.equalsIgnoreCase("ScenicSpotOrderDetailInfo")) {
			myOrderInfo.getListScenry().add(myScenicSpotInfo);
			myScenicSpotInfo = null;
		}
		if (localName.equalsIgnoreCase("HotelOrderDetailInfo")) {
			myOrderInfo.getListHotel().add(myHotelInfo);
			myHotelInfo = null;
		}
		if (localName.equalsIgnoreCase("SpecialtyOrderDetailInfo")) {
			myOrderInfo.getListSpecialty().add(mySpecialtyInfo);
			mySpecialtyInfo = null;
		}
		if (localName.equalsIgnoreCase("RouteOrderDetailInfo")) {
			myOrderInfo.getListRoute().add(myRouteInfo);
			myRouteInfo = null;
		}
	}
}
