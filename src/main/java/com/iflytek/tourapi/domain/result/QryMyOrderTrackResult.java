/*
 * Reads logistics tracking XML into one summary object plus three lists. A LogisticsTrackingInfo
 * tag sets the summary from its attributes. TrackingInfo, LogisticsCompanyInfo and
 * LogisticsShipmentInfo tags each build an item at the opening tag and append it to their own list
 * at the closing tag. Each kind keeps its own pending field, so these elements may nest inside one
 * another without mixing up entries.
 */
package com.iflytek.tourapi.domain.result;

import com.iflytek.tourapi.domain.Trackinfo;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**我的订单物流跟踪信息
 * @description
 *
 */
public class QryMyOrderTrackResult extends BaseResult{

	/**
	 * Not collected into a list: a later LogisticsTrackingInfo replaces an earlier one, and it
	 * stays set after its closing tag.
	 */
	private Trackinfo loginfo;
	private SingleChiledrenTrack opeatertrack;
	private SingleCompanyTrack lctrack;
	private SingleMyOrderTrack lstrack;
	private List<SingleChiledrenTrack> listopeatertrack = new ArrayList<SingleChiledrenTrack>();
	private List<SingleMyOrderTrack> listlstrack = new ArrayList<SingleMyOrderTrack>();
	private List<SingleCompanyTrack> listlctrack = new ArrayList<SingleCompanyTrack>();
	
	/**
	 * 子运单列表信息
	 * @return
	 */
	public List<SingleChiledrenTrack> getMyOrderChiledrenTrackInfo(){
		return listopeatertrack;
	}
	
	/**
	 * 运单列表信息
	 * @return
	 */
	public List<SingleMyOrderTrack> getMyOrderTrackInfo(){
		return listlstrack;
	}
	
	/**
	 * 物流公司列表信息
	 * @return
	 */
	public List<SingleCompanyTrack> getMyOrderCompanyTrackInfo(){
		return listlctrack;
	}
	
	/**
	 * 获取物流跟踪信息
	 * @return 物流跟踪信息
	 */
	public Trackinfo getTrackInfo(){
		return loginfo;
	}


	@Override
	protected void parseStartElement(String uri, String localName,
			String qName, Attributes attributes) throws SAXException {
		if (localName.equalsIgnoreCase("LogisticsTrackingInfo")) {
			loginfo = new Trackinfo(attributes);
		}
		if (localName.equalsIgnoreCase("TrackingInfo"))
			opeatertrack = new SingleChiledrenTrack(attributes);
		if (localName.equalsIgnoreCase("LogisticsCompanyInfo"))
			lctrack = new SingleCompanyTrack(attributes);
		if (localName.equalsIgnoreCase("LogisticsShipmentInfo"))
			lstrack = new SingleMyOrderTrack(attributes);
	}

	/**
	 * Only the three list kinds are finished here; the summary needs no close step because it was
	 * stored whole when its tag opened.
	 */
	@Override
	protected void parseEndElement(String uri, String localName, String qName)
			throws SAXException {
		if (localName.equalsIgnoreCase("TrackingInfo")){
			listopeatertrack.add(opeatertrack);
			opeatertrack = null;
		}
		if (localName.equalsIgnoreCase("LogisticsCompanyInfo")){
			listlctrack.add(lctrack);
			lctrack = null;
		}
		if (localName.equalsIgnoreCase("LogisticsShipmentInfo")){
			listlstrack.add(lstrack);
			lstrack = null;
		}
	}

}
