/*
 * Builds one SingleScenicSpotsInfo tree from a scenic spot detail response. Start tags create the
 * spot, its products, price entries, comments and resources. End tags attach each child to its
 * parent: products, comments and resources go to the spot, and price entries go to the product
 * that is still open. Because PriceInfo closes into productinfo, price elements have to sit inside
 * a Product element, and every child needs the ScenicSpotInfo start tag to have been read first.
 */
package com.iflytek.tourapi.domain.result;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class QryGetSingleScenicSpotResult extends BaseResult {
	private SingleScenicSpotsInfo scenicspot;
	private SingleScenicSpotsProductInfo productinfo;
	private SinglePriceInfo priceinfo;
	private SingleResource resource;
	private SingleScenicSpotsCommentInfo comment;

	public SingleScenicSpotsInfo getScenicspot() {
		return scenicspot;
	}

	public QryGetSingleScenicSpotResult() {
		super();
	}

	@Override
	protected void parseStartElement(String uri, String localName,
			String qName, Attributes attributes) throws SAXException {
		if (localName.equalsIgnoreCase("ScenicSpotInfo")) {
			scenicspot = new SingleScenicSpotsInfo(attributes);
		} else if (localName.equalsIgnoreCase("Product")) {
			productinfo = new SingleScenicSpotsProductInfo(attributes);
		} else if (localName.equalsIgnoreCase("PriceInfo")) {
			priceinfo = new SinglePriceInfo(attributes);
		} else if(localName.equalsIgnoreCase("CommentInfo")) {
			comment = new SingleScenicSpotsCommentInfo(attributes);
		}	else if(localName.equalsIgnoreCase("ScenicSpotResource")) {
			resource = new SingleResource(attributes);
		}
	}

	@Override
	protected void parseEndElement(String uri, String localName, String qName)
			throws SAXException {
		// A ScenicSpotInfo end tag needs no handling, because the spot is held in scenicspot
		// rather than in a list.
		if (localName.equalsIgnoreCase("Product")) {
			scenicspot.getProductsList().add(productinfo);
			productinfo = null;
		} else if (localName.equalsIgnoreCase("PriceInfo")) {
			productinfo.getPricelist().add(priceinfo);
			priceinfo = null;
		} else if(localName.equalsIgnoreCase("CommentInfo")) {
			scenicspot.getCommentList().add(comment);
			comment = null;
		}	else if(localName.equalsIgnoreCase("ScenicSpotResource")) {
			scenicspot.getResourcelist().add(resource);
			resource = null;
		}
	}

}
