/*
 * One scenic-spot product with its id, its name and a price list that starts empty.
 */
package com.iflytek.tourapi.domain.result;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;

/** 景点产品 (Product 元素), 价格由 PriceInfo 子元素加入 pricelist */
public class SingleScenicSpotsProductInfo implements Serializable {
	private String sspIID;
	private String name;
	private List<SinglePriceInfo> pricelist = new ArrayList<SinglePriceInfo>();

	public SingleScenicSpotsProductInfo(Attributes attrs) {
		sspIID = attrs.getValue("sspIID");
		// Only the id and name come from the attributes; the prices are added later.
		name = attrs.getValue("name");
	}

	public String getSspIID() {
		return sspIID;
	}

	public String getName() {
		return name;
	}

	/**
	 * Returns the live list; callers add PriceInfo entries to it directly.
	 */
	public List<SinglePriceInfo> getPricelist() {
		return pricelist;
	}
}
