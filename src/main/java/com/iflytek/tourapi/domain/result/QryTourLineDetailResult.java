/*
 * Parses a guide response into a three-level tree: each GuideDetail holds GPRInfo items, and each
 * GPRInfo holds ResourceInfo images. A start tag builds the object from its attributes into a
 * slot, and the matching end tag adds it to its parent's list and nulls the slot. The parser
 * therefore expects that nesting order.
 */
package com.iflytek.tourapi.domain.result;

import com.iflytek.tourapi.domain.GPRInfo;
import com.iflytek.tourapi.domain.GuideDetail;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class QryTourLineDetailResult extends BaseResult {
	// 旅游行程攻略
	private List<GuideDetail> GPRList = new ArrayList<GuideDetail>();
	private GuideDetail guideDetails;
	private GPRInfo childrenItem;
	private SingleResource detailImage;
	
	public List<GuideDetail> getGuideList() {
		return GPRList;
	}
	
	/**
	 * Replaces the list object, so later parsing adds to the replacement.
	 */
	public void setGuideList(List<GuideDetail> guideList) {
		this.GPRList = guideList;
	}
	
	@Override
	protected void parseStartElement(String namespaceURI, String localName,
			String qName, Attributes attrs) throws SAXException {
		if(localName.equalsIgnoreCase("GuideDetail")){
			guideDetails=new GuideDetail(attrs);
		}
		if(localName.equalsIgnoreCase("GPRInfo")){
			childrenItem=new GPRInfo(attrs);
		}
		if(localName.equalsIgnoreCase("ResourceInfo")){
			detailImage=new SingleResource(attrs);
		}
	}
	
	@Override
	protected void parseEndElement(String uri, String localName, String qName)
			throws SAXException {
		if(localName.equalsIgnoreCase("GuideDetail")){
			//结束一个元素的解析就加入list中去
			GPRList.add(guideDetails);
			guideDetails=null;
		}
		if(localName.equalsIgnoreCase("GPRInfo")){
			// Needs an open GuideDetail and adds the finished item to it, not to the top-level
			// list.
			guideDetails.getGPRList().add(childrenItem);
			childrenItem=null;
		}
		if(localName.equalsIgnoreCase("ResourceInfo")){
			childrenItem.getImageList().add(detailImage);
			detailImage=null;
		}
	}
}
