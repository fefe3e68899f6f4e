/*
 * Collects one SingleLineInfo per LineInfo element of a route list response. Each one is built at
 * the start tag and appended to lineList at the end tag, in document order.
 */
package com.iflytek.tourapi.domain.result;

import java.util.LinkedList;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class QryLineListResult extends BaseResult {
	
	//线路列表
	private List<SingleLineInfo> lineList;
	
	//线路信息
	private SingleLineInfo lineInfo;
	
	public QryLineListResult(){
		super();
		// A LinkedList is used and the getter returns it as it is, so indexed get calls on the
		// result walk the list from one end.
		this.lineList = new LinkedList<SingleLineInfo>();
		this.lineInfo = null;
	}
	
	public List<SingleLineInfo> getLineList(){
		return lineList;
	}

	@Override
	protected void parseStartElement(String uri, String localName,
			String qName, Attributes attributes) throws SAXException {
		if(localName.equalsIgnoreCase("LineInfo")){
			lineInfo = new SingleLineInfo(attributes);
		}
	}

	@Override
	protected void parseEndElement(String uri, String localName, String qName)
			throws SAXException {
		if(localName.equalsIgnoreCase("LineInfo")){
			lineList.add(lineInfo);
			lineInfo = null;
		}
	}

}
