/*
 * Parses a catering detail response into one SingleCatering. Each characteristic-service and
 * resource element is built from its attributes at its start tag and attached to that object's
 * lists when the element closes. The CateringInfo start tag therefore has to come before any child
 * element closes.
 */
package com.iflytek.tourapi.domain.result;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class QryCateringDetailResult extends BaseResult{
	
	//餐饮美食详情
	private SingleCatering cateringDetail;
	//餐饮特色服务
	private SinglePrivateService service;
	//餐饮资源
	private SingleResource resource;
	
	public QryCateringDetailResult(){
		super();
	}

	@Override
	protected void parseStartElement(String uri, String localName,
			String qName, Attributes attributes) throws SAXException {
		if (localName.equalsIgnoreCase("CateringInfo"))
		{
			cateringDetail = new SingleCatering(attributes);
		}
		if (localName.equalsIgnoreCase("CateringCharacteristicService"))
		{
			service = new SinglePrivateService(attributes);
		}
		if (localName.equalsIgnoreCase("CateringResource"))
		{
			resource = new SingleResource(attributes);
		}
	}

	@Override
	protected void parseEndElement(String uri, String localName, String qName)
			throws SAXException {
		// Clearing the pending child after it is added means each end tag adds only the object
		// built by its matching start tag.
		if (localName.equalsIgnoreCase("CateringCharacteristicService"))
		{
			cateringDetail.getServerList().add(service);
			service = null;
		}
		if (localName.equalsIgnoreCase("CateringResource"))
		{
			cateringDetail.getResourceList().add(resource);
			resource=null;
		}
	}

	public SingleCatering getCateringDetail() {
		return cateringDetail;
	}
	
	

}
