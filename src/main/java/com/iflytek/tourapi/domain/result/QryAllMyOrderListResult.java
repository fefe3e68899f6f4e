/*
 * Builds a list of order summaries from an XML order-list response, one SingleItemMyOrderList per
 * OrderInfo element. An OrderInfo start tag creates the current item, and the scenic-spot, hotel
 * or route detail elements that follow fill in its product type, date and price fields. Each
 * detail element also adds its quantity to the shared running total. The matching end tag stores
 * that total as the item's count, appends the item unless its order type equals the excluded
 * literal, and resets both item and total. Detail elements have to appear inside an OrderInfo
 * element, or orderItem is null when they are read.
 */
package com.iflytek.tourapi.domain.result;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class QryAllMyOrderListResult extends BaseResult
{
    // 订单详细信息内容
	private SingleItemMyOrderList orderItem;
	// 订单列表信息内容
	private List<SingleItemMyOrderList> orderList;
	
	// 数量
	private int total;
	
	/**
	 * Returns the live list, not a copy; it is empty when no order was kept.
	 */
	public List<SingleItemMyOrderList> GetListOrder()
	{
		return orderList;
	}
	
	public QryAllMyOrderListResult()
	{
		super();
		// 初始化可用成员变量
		this.orderList = new ArrayList<SingleItemMyOrderList>();
		this.total = 0;
	}

	@Override
	protected void parseStartElement(String uri, String localName,
			String qName, Attributes attributes) throws SAXException
	{
		if (localName.equalsIgnoreCase("OrderInfo"))
		{
			orderItem = new SingleItemMyOrderList(attributes);
		}
		
		// 景点的订单详细
		if (localName.equalsIgnoreCase("ScenicSpotOrderDetailInfo"))
		{
			orderItem.SetProductType(attributes.getValue("productType"));
			orderItem.SetSelectDate(attributes.getValue("date"));
			orderItem.SetPriceEndDate(attributes.getValue("priceEndDate"));
			orderItem.SetPrice(attributes.getValue("price"));
			orderItem.SetPriceName(attributes.getValue("priceName"));
			// Each scenic detail adds its number attribute, so two details with 2 and 3 leave a
			// count of 5.
			total += Integer.parseInt(attributes.getValue("number"));
		}
		
		// 酒店的订单详细
		if (localName.equalsIgnoreCase("HotelOrderDetailInfo"))
		{
			orderItem.SetProductType(attributes.getValue("hrType"));
			// The hotel date is stored as start and end joined by a dash, so values A and B become
			// A-B.
			orderItem.SetSelectDate(attributes.getValue("startTime")+"-"+attributes.getValue("endTime"));
			orderItem.SetPriceEndDate(attributes.getValue("priceEndDate"));
			orderItem.SetPrice(attributes.getValue("price"));
			orderItem.SetPriceName(attributes.getValue("priceName"));
			total += Integer.parseInt(attributes.getValue("hodNumber"));
		}
		
		// 线路的订单详情
		if (localName.equalsIgnoreCase("RouteOrderDetailInfo"))
		{
			orderItem.SetProductType(attributes.getValue("routeType"));
			orderItem.SetSelectDate(attributes.getValue("date"));
			orderItem.SetPriceEndDate(attributes.getValue("priceEndDate"));
			orderItem.SetPrice(attributes.getValue("price"));
			orderItem.SetPriceName(attributes.getValue("priceName"));
			// The route quantity comes from rodRemarks: an empty value counts as one ticket, and
			// any other text is parsed, so non-numeric text throws NumberFormatException.
			int ticket = 1;
			if(!attributes.getValue("rodRemarks").equals(""))
			    ticket =Integer.parseInt(attributes.getValue("rodRemarks"));
			total +=ticket;
		}
	}

	@Override
	protected void parseEndElement(String uri, String localName, String qName)
			throws SAXException {
		if (localName.equalsIgnoreCase("OrderInfo"))
		{
			// The detail setters overwrite each other, so an order with several details keeps the
			// last detail's fields but the summed count of all of them.
			orderItem.SetCount(total);
			// 土特产订单不加入列表
			if(!orderItem.GetOrderType().equals("\u571f\u7279\u4ea7\u8ba2\u5355")){
			orderList.add(orderItem);
			orderItem = null;
			total = 0;
			}
			else{
				orderItem = null;
				total = 0;
			}
		}
	}
	
}
