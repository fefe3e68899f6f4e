/*
 * Collects MatchingData and RecommendData elements, in document order, into one list of
 * SpeechResultInfo built from their attributes, and parses the result attribute of a TrafficData
 * element into a SourceBaseModel.
 */
package com.iflytek.tourapi.domain.result;

import com.iflytek.tourapi.domain.SpeechResultInfo;
import com.iflytek.tourapi.source.model.SourceBaseModel;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * 根据语义，返回可能的资源列表
 */

public class QrySpeechResult extends BaseResult {
	/**
	 * 资源列表
	 */
	private List<SpeechResultInfo> list = new ArrayList<>();
	private SourceBaseModel sourceBaseModel;
	
	/**
	 * Entry between its start and end tags, shared by both hooks; null otherwise.
	 */
	SpeechResultInfo sResultInfo = null;

	public List<SpeechResultInfo> getListSpeechResultInfos() {
		return list;
	}
		
	@Override
	protected void parseStartElement(String uri, String localName,
			String qName, Attributes attributes) throws SAXException {
		if(localName.equals("MatchingData")){
			sResultInfo = new SpeechResultInfo(attributes);
		}
		if(localName.equals("RecommendData")){
			sResultInfo = new SpeechResultInfo(attributes);
		}
		if (localName.equalsIgnoreCase("TrafficData")) {
			// A missing result attribute gives null and a default model; a later TrafficData
			// replaces an earlier one.
			String json = attributes.getValue("result");
			sourceBaseModel = new SourceBaseModel(json);
		}
	}


	@Override
	protected void parseEndElement(String uri, String localName, String qName)
			throws SAXException {
		if(localName.equalsIgnoreCase("MatchingData")) {
			list.add(sResultInfo);
			sResultInfo = null;
		}
		if(localName.equalsIgnoreCase("RecommendData")) {
			list.add(sResultInfo);
			sResultInfo = null;
		}
	}
	/**
	 * Null when the reply has no TrafficData element.
	 */
	public SourceBaseModel getSourceBaseModel() {
		return sourceBaseModel;
	}

}
