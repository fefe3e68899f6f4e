/*
 * Parses a route detail response into one SingleLineInfo plus two separate lists, one of prices
 * and one of resources. LineInfo sets lineInfo from its attributes. Each PriceInfo and
 * ResourceInfo is built at its start tag and appended to its own list at its end tag. The prices
 * and resources are held in this result rather than inside lineInfo, so callers read them through
 * getPriceList and getResourceList.
 */
package com.iflytek.tourapi.domain.result;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class QryLineDetailResult extends BaseResult {
	
	//线路信息
    private SingleLineInfo lineInfo;
    //线路价格信息
    private SinglePriceInfo priceInfo;
    //线路资源信息
    private SingleResource resourceInfo;
    //价格列表
    private List<SinglePriceInfo> priceList;
    //资源列表
    private List<SingleResource> resourceList;
    
    public QryLineDetailResult(){
    	super();
    	priceList = new ArrayList<SinglePriceInfo>();
    	resourceList = new ArrayList<SingleResource>();
    }

	@Override
	protected void parseStartElement(String uri, String localName,
			String qName, Attributes attributes) throws SAXException {
		// A second LineInfo element would replace the first, so only the last one is kept.
		if(localName.equalsIgnoreCase("LineInfo")){
			lineInfo = new SingleLineInfo(attributes);
		}
		if(localName.equalsIgnoreCase("PriceInfo")){
			priceInfo = new SinglePriceInfo(attributes);
		}
		if(localName.equalsIgnoreCase("ResourceInfo")){
			resourceInfo = new SingleResource(attributes);
		}
	}

	@Override
	protected void parseEndElement(String uri, String localName, String qName)
			throws SAXException {
		if(localName.equalsIgnoreCase("PriceInfo")){
			priceList.add(priceInfo);
			priceInfo=null;
		}
		if(localName.equalsIgnoreCase("ResourceInfo")){
			resourceList.add(resourceInfo);
			resourceInfo = null;
		}
	}

	public SingleLineInfo getLineInfo() {
		return lineInfo;
	}

	public List<SinglePriceInfo> getPriceList() {
		return priceList;
	}

	public List<SingleResource> getResourceList() {
		return resourceList;
	}

	
}
