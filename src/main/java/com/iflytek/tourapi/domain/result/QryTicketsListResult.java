/*
 * Builds a list of view points from SAX events, nesting products under the open point and prices
 * under the open product. Each start handler creates an object from the element's attributes, and
 * the matching end handler attaches it to its parent and clears the slot. Elements must therefore
 * arrive nested as ScenicSpotOutputResult, then Product, then PriceInfo.
 */
package com.iflytek.tourapi.domain.result;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class QryTicketsListResult  extends BaseResult {
	/**
	 * Filled in document order and stays empty until a ScenicSpotOutputResult element closes.
	 */
	List<SingleViewPoint> viewPointList=new ArrayList<SingleViewPoint>();
	SingleViewPoint mPoint;
	
	SingleViewPointProduct mpointProduct;
	
	SingleViewPointPrice mpointPrice;
	
	public List<SingleViewPoint> GetViewPointList(){
		return viewPointList;
	}
	
	@Override
	protected void parseStartElement(String namespaceURI, String localName,
			String qName, Attributes attrs) throws SAXException {
		
		if(localName.equalsIgnoreCase("ScenicSpotOutputResult")){
			mPoint=new SingleViewPoint(attrs);
		}
		if(localName.equalsIgnoreCase("Product")){
			mpointProduct=new SingleViewPointProduct(attrs);
		}
		if(localName.equalsIgnoreCase("PriceInfo")){
			mpointPrice=new SingleViewPointPrice(attrs);
		}
	}
	
	@Override
	protected void parseEndElement(String uri, String localName, String qName)
			throws SAXException {
		if(localName.equalsIgnoreCase("ScenicSpotOutputResult")){
			viewPointList.add(mPoint);
			mPoint=null;
		}
		if(localName.equalsIgnoreCase("Product")){
			mPoint.GetViewPointProduct().add(mpointProduct);
			mpointProduct=null;
		}
		if(localName.equalsIgnoreCase("PriceInfo")){
			mpointProduct.GetViewPointPrice().add(mpointPrice);
			mpointPrice=null;
		}
	}
}
