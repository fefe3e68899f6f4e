/*
 * Reads order logistics XML into four lists: waybills from LogisticsTrackingInfo, deliveries from
 * LogisticsShipmentInfo, companies from LogisticsCompanyInfo and tracking steps from TrackingInfo.
 * Each item is created from the attributes of its opening tag and appended to its list at the
 * matching closing tag. Each kind has its own pending field, so a shipment nested inside a
 * waybill, for example, does not disturb the open waybill.
 */
package com.iflytek.tourapi.domain.result;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**订单物流跟踪信息
 * @description
 *
 */
public class QryOrderLogisticsTrackResult extends BaseResult {
	
	private SingleLogisticsWaybillInfo waybillInfo;
	private SingleLogisticsDeliveryInfo deliveryInfo;
	private SingleLogisticsCompanyInfo companyInfo;
	private SingleLogisticsTrackingInfo trackingInfo;
	private List<SingleLogisticsCompanyInfo> companylist = new ArrayList<SingleLogisticsCompanyInfo>();
	private List<SingleLogisticsDeliveryInfo> deliverylist = new ArrayList<SingleLogisticsDeliveryInfo>();
	private List<SingleLogisticsTrackingInfo> trackinglist = new ArrayList<SingleLogisticsTrackingInfo>();
	private List<SingleLogisticsWaybillInfo> waybilllist = new ArrayList<SingleLogisticsWaybillInfo>();

	/**
	 * Each getter returns the live list; any of the four stays empty if its tag never appears.
	 */
	public List<SingleLogisticsCompanyInfo> getCompanylist() {
		return companylist;
	}

	public List<SingleLogisticsDeliveryInfo> getDeliverylist() {
		return deliverylist;
	}

	public List<SingleLogisticsTrackingInfo> getTrackinglist() {
		return trackinglist;
	}

	public List<SingleLogisticsWaybillInfo> getWaybilllist() {
		return waybilllist;
	}

	@Override
	protected void parseStartElement(String uri, String localName,
			String qName, Attributes attributes) throws SAXException {
		// The four tag names differ, so the else-if chain takes at most one branch; an unknown tag
		// matches none and is ignored.
		if (localName.equalsIgnoreCase("LogisticsTrackingInfo")) {
			waybillInfo = new SingleLogisticsWaybillInfo(attributes);
		} else
		if (localName.equalsIgnoreCase("LogisticsShipmentInfo")) {
			deliveryInfo = new SingleLogisticsDeliveryInfo(attributes);
		} else
		if (localName.equalsIgnoreCase("LogisticsCompanyInfo")) {
			companyInfo = new SingleLogisticsCompanyInfo(attributes);
		} else
		if (localName.equalsIgnoreCase("TrackingInfo")) {
			trackingInfo = new SingleLogisticsTrackingInfo(attributes);
		}
	}

	@Override
	protected void parseEndElement(String uri, String localName, String qName)
			throws SAXException {
		// Example: a LogisticsTrackingInfo holding two TrackingInfo children closes those children
		// first, so trackinglist gets two items before waybilllist gets one.
		if (localName.equalsIgnoreCase("LogisticsTrackingInfo")) {
			waybilllist.add(waybillInfo);
			waybillInfo = null;
		} else if (localName.equalsIgnoreCase("LogisticsShipmentInfo")) {
			deliverylist.add(deliveryInfo);
			deliveryInfo = null;
		} else if (localName.equalsIgnoreCase("LogisticsCompanyInfo")) {
			companylist.add(companyInfo);
			companyInfo = null;
		} else if (localName.equalsIgnoreCase("TrackingInfo")) {
			trackinglist.add(trackingInfo);
			trackingInfo = null;
		}
	}
}
