/*
 * Collects recommended products: each RecommendProductInfo element becomes a SimpleProductInfo
 * built from its attributes at the opening tag and added to the list at the closing tag, keeping
 * document order.
 */
package com.iflytek.tourapi.domain.result;

import com.iflytek.tourapi.domain.SimpleProductInfo;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**推荐产品信息
 * @description
 *
 */
public class QryRecommendProductResult extends BaseResult {
	
	/**
	 * The product pending between its start and end tags, and null otherwise.
	 */
	private SimpleProductInfo productInfo;
	private List<SimpleProductInfo> productList = new ArrayList<SimpleProductInfo>();

	/**
	 * 获取推荐产品列表信息
	 * @return 推荐产品列表信息
	 */
	public List<SimpleProductInfo> getProductList(){
		// Returns the live list, which is empty if the reply had no recommended products.
		return productList;
	}

	@Override
	protected void parseStartElement(String uri, String localName,
			String qName, Attributes attributes) throws SAXException {
		if (localName.equalsIgnoreCase("RecommendProductInfo"))
			productInfo = new SimpleProductInfo(attributes);
	}

	@Override
	protected void parseEndElement(String uri, String localName, String qName)
			throws SAXException {
		if (localName.equalsIgnoreCase("RecommendProductInfo")){
			productList.add(productInfo);
			productInfo = null;
		}
	}

}
