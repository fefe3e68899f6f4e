/*
 * Parses a view-point plan into one line, one price, and a tree of GuideDetail parents holding
 * GPRInfo children, which hold ResourceInfo images. Start tags build each object from its
 * attributes. End tags attach only the tree objects, adding children to the open parent and images
 * to the open child, then clear the slot. LineInfo and PriceInfo are stored at their start tag and
 * never cleared.
 */
package com.iflytek.tourapi.domain.result;

import com.iflytek.tourapi.domain.TourLineInfo;
import com.iflytek.tourapi.domain.TourLineTicketTypeInfo;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class QryViewPointPlanResult extends BaseResult {
	private List<SingleViewPointPlanParent> list = new ArrayList<SingleViewPointPlanParent>();
	/**
	 * Overwritten by each LineInfo start, so with two lines the second one is kept.
	 */
	private TourLineInfo lineInfo ;
	private TourLineTicketTypeInfo linePrice;
	private SingleViewPointPlanParent parentItem;
	private SingleViewPointChildren childrenItem;
	private SingleViewPointDetailImage detailImage;
	public TourLineTicketTypeInfo getLinePrice() {
		return linePrice;
	}
	public TourLineInfo getLineInfo() {
		return lineInfo;
	}
	public List<SingleViewPointPlanParent> GetViewPointPlanList() {
		return list;
	}

	public void SetViewPointPlanList(List<SingleViewPointPlanParent> list) {
		this.list = list;
	}

	@Override
	protected void parseStartElement(String namespaceURI, String localName,
			String qName, Attributes attrs) throws SAXException {
		if(localName.equalsIgnoreCase("LineInfo")){
			lineInfo=new TourLineInfo(attrs);
		}
		if(localName.equalsIgnoreCase("GuideDetail")){
			parentItem=new SingleViewPointPlanParent(attrs);
		}
		if(localName.equalsIgnoreCase("GPRInfo")){
			childrenItem=new SingleViewPointChildren(attrs);
		}
		if(localName.equalsIgnoreCase("ResourceInfo")){
			// Only the resourceName and resourceUrl attributes are read for an image; any other
			// attributes are ignored.
			detailImage=new SingleViewPointDetailImage(attrs.getValue("resourceName"),attrs.getValue("resourceUrl"));
		}
		if(localName.equalsIgnoreCase("PriceInfo")){
			linePrice = new TourLineTicketTypeInfo(attrs);
		}
	}
	@Override
	protected void parseEndElement(String uri, String localName, String qName)
			throws SAXException {
		if(localName.equalsIgnoreCase("GuideDetail")){
			list.add(parentItem);
			parentItem=null;
		}
		if(localName.equalsIgnoreCase("GPRInfo")){
			// Needs the GPRInfo to sit inside an open GuideDetail.
			parentItem.GetChildren().add(childrenItem);
			childrenItem=null;
		}
		if(localName.equalsIgnoreCase("ResourceInfo")){
			childrenItem.getImageList().add(detailImage);
			detailImage=null;
		}
	}
}
