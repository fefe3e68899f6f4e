/*
 * Assembles a specialty goods detail from a stream of SAX events. An element's start creates a
 * pending object from its attributes, and the matching end appends that object to a list and
 * clears the pending field. Resources, spec index entries and spec price entries go into lists
 * kept here, while characteristic services go into the service list inside the specialty detail.
 * The GoodsDetailsInfo element must therefore start before any GoodsCharacteristicService ends,
 * and element names are matched ignoring case.
 */
package com.iflytek.tourapi.domain.result;

import com.iflytek.tourapi.domain.GoodsSpecIndexInfo;
import com.iflytek.tourapi.domain.GoodsSpecPriceInfo;
import com.iflytek.tourapi.domain.SpecialtyDetailInfor;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * 特色专题详情
 */
public class SpecialtyDetailResult extends BaseResult {

	private SpecialtyDetailInfor specialtyDetail;
	private List<SingleResource> resouceList = new ArrayList<SingleResource>();
	private List<GoodsSpecIndexInfo> goodsSpecIndexList = new ArrayList<GoodsSpecIndexInfo>();
	private List<GoodsSpecPriceInfo> goodsSpecList = new ArrayList<GoodsSpecPriceInfo>();
	private SingleResource resource;
	private SinglePrivateService privateService;
	private GoodsSpecIndexInfo specIndexInfo;
	private GoodsSpecPriceInfo specInfo;

	public SpecialtyDetailResult() {


	}

	public SpecialtyDetailInfor getSpecialtyDetailInfor() {
		return specialtyDetail;
	}

	/**
	 * Returns null rather than an empty list when no GoodsResource element was seen, so callers
	 * must check for null; otherwise it returns the live list.
	 */
	public List<SingleResource> getimageURLList() {
		int size = resouceList.size();
		if(size<1){
			return null;
		}
		return resouceList;
	}
	public List<GoodsSpecIndexInfo> getGoodsSpecIndexList(){
		return goodsSpecIndexList;
	}
	public List<GoodsSpecPriceInfo> getGoodsSpecList(){
		return goodsSpecList;
	}

	@Override
	protected void parseStartElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
		// Each branch only creates the pending object; nothing is stored until the matching end
		// element arrives.
		if (localName.equalsIgnoreCase("GoodsDetailsInfo")) {
			// 返回主体
			specialtyDetail = new SpecialtyDetailInfor(attributes);
		}
		else if (localName.equalsIgnoreCase("GoodsResource")) {
			// 图片路径集合主体
			resource = new SingleResource(attributes);
		}
		else if (localName.equalsIgnoreCase("GoodsCharacteristicService")) {
			// 专属服务信息集合
			privateService = new SinglePrivateService(attributes);
		}
		else if (localName.equalsIgnoreCase("GoodsSpecIndexInfo")) {//多条键ID值
			specIndexInfo = new GoodsSpecIndexInfo(attributes);
		}
		else if (localName.equalsIgnoreCase("GoodsSpecInfo")) {//多条模块键ID值
			specInfo = new GoodsSpecPriceInfo(attributes);
		}
	}

	@Override
	protected void parseEndElement(String uri, String localName, String qName)
			throws SAXException {
		// Separate ifs rather than else-if, but at most one matches because the names differ.
		// Since each pending field is cleared after use, an end tag with no preceding start
		// appends null.
		if (localName.equalsIgnoreCase("GoodsResource")) {
			resouceList.add(resource);
			resource = null;
		}
		if (localName.equalsIgnoreCase("GoodsCharacteristicService")) {
			// Dereferences specialtyDetail, so a service element that ends before any
			// GoodsDetailsInfo has started throws NullPointerException here.
			specialtyDetail.getServiceList().add(privateService);
			privateService = null;
		}
		if (localName.equalsIgnoreCase("GoodsSpecIndexInfo")) {
			goodsSpecIndexList.add(specIndexInfo);
			specIndexInfo = null;
		}
		if (localName.equalsIgnoreCase("GoodsSpecInfo")) {
			goodsSpecList.add(specInfo);
			specInfo = null;
		}

	}
}
