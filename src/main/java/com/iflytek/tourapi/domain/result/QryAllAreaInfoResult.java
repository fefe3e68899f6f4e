/*
 * Builds a tree of provinces, cities and counties from nested elements. Start tags create each
 * level and give provinces and cities an empty child list. End tags attach each finished node to
 * its parent, or, for provinces, to provinceList.
 */
package com.iflytek.tourapi.domain.result;

import com.iflytek.tourapi.domain.CityModel;
import com.iflytek.tourapi.domain.CountyModel;
import com.iflytek.tourapi.domain.ProvinceModel;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class QryAllAreaInfoResult extends BaseResult {

	private List<ProvinceModel> provinceList = new ArrayList<ProvinceModel>();
	private ProvinceModel province;
	private CityModel city;
	private CountyModel county;

	@Override
	protected void parseStartElement(String uri, String localName,
			String qName, Attributes attributes) throws SAXException {
		if (localName.equalsIgnoreCase("province")) {
			province = new ProvinceModel(attributes);
			province.setCityList(new ArrayList<CityModel>());
		}
		if (localName.equalsIgnoreCase("city")) {
			city = new CityModel(attributes);
			city.setCountyyList(new ArrayList<CountyModel>());
		}
		if (localName.equalsIgnoreCase("county")) {
			county = new CountyModel(attributes);
		}
	}

	@Override
	protected void parseEndElement(String uri, String localName, String qName)
			throws SAXException {
		if (localName.equalsIgnoreCase("province")) {
			provinceList.add(province);
			province = null;
		}
		// Relies on nesting: a city's end tag adds it to the province that is still open, and a
		// county's end tag adds it to the open city. A city must therefore sit inside a province,
		// and a county inside a city.
		if (localName.equalsIgnoreCase("city")) {
			province.getCityList().add(city);
			city = null;
		}
		if (localName.equalsIgnoreCase("county")) {
			city.getCountyList().add(county);
			county = null;
		}
	}

	public List<ProvinceModel> getProvinceList() {
		return provinceList;
	}

}
