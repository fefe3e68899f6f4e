/*
 * Turns the lsTripDate attributes of LineScheduleInfo elements into a flat list of date strings;
 * no end-tag work is needed.
 */
package com.iflytek.tourapi.domain.result;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class QryLineSchedulesResult extends BaseResult {

	// 线路发班信息
	private List<String> schedules;

	public QryLineSchedulesResult() {
		super();
		schedules = new ArrayList<String>();
	}

	public List<String> getSchedules() {
		return schedules;
	}

	@Override
	protected void parseStartElement(String uri, String localName,
			String qName, Attributes attributes) throws SAXException {
		if (localName
				.equalsIgnoreCase("LineScheduleInfo")) {
			// The value is split on semicolons, so a;b;c adds three entries. Trailing empty pieces
			// are dropped by String.split, and entries from several LineScheduleInfo elements
			// accumulate in document order.
			String[] dateArray = attributes
					.getValue("lsTripDate").split(
							";");
			for (String date : dateArray) {
				schedules.add(date);
			}
		}
	}

	@Override
	protected void parseEndElement(String uri, String localName, String qName)
			throws SAXException {

	}

}
