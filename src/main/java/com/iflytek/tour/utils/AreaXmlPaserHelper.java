/*
 * Builds a province list as the SAX parser reports elements. The current province and city are
 * remembered so that later child elements attach to them.
 */
package com.iflytek.tour.utils;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

import com.iflytek.tourapi.domain.CityModel;
import com.iflytek.tourapi.domain.CountyModel;
import com.iflytek.tourapi.domain.ProvinceModel;

/** SAX handler of assets/iflytek/province_data.xml: province > city > county elements, each with id and name. */
public class AreaXmlPaserHelper extends DefaultHandler {
	private List<ProvinceModel> provinceList = new ArrayList<ProvinceModel>();
	private ProvinceModel province;
	private CityModel city;

	public List<ProvinceModel> getDataList() {
		return provinceList;
	}

	@Override
	public void startElement(String uri, String localName, String qName, Attributes attributes) {
		// Matching is on qName. Each city is added to the province opened most recently, and each
		// county to the city opened most recently, so the document order defines the tree.
		if (qName.equals("province")) {
			province = new ProvinceModel(attributes);
			provinceList.add(province);
		} else if (qName.equals("city")) {
			city = new CityModel(attributes);
			province.getCityList().add(city);
		} else if (qName.equals("county")) {
			city.getCountyList().add(new CountyModel(attributes));
		}
	}
}
