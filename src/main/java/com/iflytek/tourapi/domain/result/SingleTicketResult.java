/*
 * Builds a list of view points from a SAX stream with three nested levels. A
 * "ScenicSpotOutputResult" element opens a view point, a "Product" element inside it opens a
 * product, and a "PriceInfo" element inside that opens a price. Each start callback creates the
 * current object from the element's attributes. Each matching end callback attaches that object to
 * its parent and clears the slot, so the elements must arrive in that nesting order.
 */
package com.iflytek.tourapi.domain.result;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class SingleTicketResult extends BaseResult {

	/**
	 * Holds finished view points in document order; the getter returns this list itself, not a
	 * copy.
	 */
	List<SingleViewPoint> viewPointList = new ArrayList<SingleViewPoint>();
	SingleViewPoint  mPoint;
	SingleViewPointProduct  mpointProduct;
	SingleViewPointPrice    mpointPrice;
	
	 public List<SingleViewPoint> GetViewPointList()
	  {
	      return viewPointList;
	  }
	 @Override
	protected void parseEndElement(String uri, String localName, String qName)
				throws SAXException {
		// Local names are compared ignoring case, so "product" and "Product" are treated the same.
		if(localName.equalsIgnoreCase("ScenicSpotOutputResult"))
		{
			viewPointList.add(mPoint);
			mPoint = null;
		}
		if(localName.equalsIgnoreCase("Product"))
		{
			mPoint.GetViewPointProduct().add(mpointProduct);
			mpointProduct = null;
		}
		// A price is attached to the product that is still open at this point, so all of a
		// product's prices are in place by the time the product closes and joins its view point.
		if(localName.equalsIgnoreCase("PriceInfo"))
		{
			mpointProduct.GetViewPointPrice().add(mpointPrice);
			mpointPrice = null;
		}
		
	}

   @Override
	protected void parseStartElement(String uri, String localName,
				String qName, Attributes attributes) throws SAXException {
		if(localName.equalsIgnoreCase("ScenicSpotOutputResult"))
		{
			mPoint = new SingleViewPoint(attributes);
		}
		if(localName.equalsIgnoreCase("Product"))
		{
			mpointProduct = new SingleViewPointProduct(attributes);
		}
		if(localName.equalsIgnoreCase("PriceInfo"))
		{
			mpointPrice = new SingleViewPointPrice(attributes);
		}
	}
}
