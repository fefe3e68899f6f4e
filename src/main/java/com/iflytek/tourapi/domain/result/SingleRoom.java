/*
 * Holds one hotel room as flat string attributes plus three child lists of resources, personalised
 * services and dated prices. The SAX constructor fills only the flat fields. The lists start
 * empty, and the caller adds to them through the list getters or replaces them through the
 * setters. Prices and the remaining room count stay unparsed strings.
 */
package com.iflytek.tourapi.domain.result;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;

public class SingleRoom implements Serializable
{
	private String hrIID;			//酒店房间ID
	private String hIID;			//酒店ID
	private String hName;			//酒店名
	private String hrName;			//房间名
	private String other;			//其他
	private String type;			//类型
	private String facilities;		//设施要求
	/**
	 * Both this and settlementPrice are raw text, and no arithmetic or format check happens in
	 * this class.
	 */
	private String price;			//房间成本价
	private String settlementPrice;	//房间结算价
	/**
	 * Kept as a string, unlike the int count in SinglePriceInfo, so an absent value reads as null
	 * rather than 0.
	 */
	private String number;			//剩余房间数量
	private String status;			//状态
	
	private String floor;			//楼层介绍
	private String network;			//网络介绍
	private String acreage;			//面积
	private String breakfast;		//早餐介绍
	private String bedType;			//床铺类型
	private String maximumOccupancy;//最大住宿人数
	
	/**
	 * Each list is created at construction, so the getters return an empty list rather than null
	 * until a setter passes null.
	 */
	private List<SingleResource> roomResource = new ArrayList<SingleResource>();
	private List<SinglePrivateService> roomService = new ArrayList<SinglePrivateService>();
	private List<SingleRoomPrice> roomPriceList = new ArrayList<SingleRoomPrice>();
	
	public SingleRoom()
	{
		
	}
	
	/**
	 * Fills the seventeen scalar fields from same-named attributes, with null for any that are
	 * absent. The three lists are left empty.
	 */
	public SingleRoom(Attributes attrs)
	{
		hrIID = attrs.getValue("hrIID");
		hIID = attrs.getValue("hIID");
		hName = attrs.getValue("hName");
		hrName = attrs.getValue("hrName");
		other = attrs.getValue("other");
		type = attrs.getValue("type");
		facilities = attrs.getValue("facilities");
		price = attrs.getValue("price");
		settlementPrice = attrs.getValue("settlementPrice");
		number = attrs.getValue("number");
		status = attrs.getValue("status");
		
		floor = attrs.getValue("floor");
		network = attrs.getValue("network");
		acreage = attrs.getValue("acreage");
		breakfast = attrs.getValue("breakfast");
		bedType = attrs.getValue("bedType");
		maximumOccupancy = attrs.getValue("maximumOccupancy");
	}
	
	public String GetHotelRoomIID()
	{
		return hrIID;
	}

	public void SetHotelRoomIID(String value)
	{
		hrIID = value;
	}
	
	public String GetHotelIID()
	{
		return hIID;
	}

	public void SetHotelIID(String value)
	{
		hIID = value;
	}
	
	public String GetHotelName()
	{
		return hName;
	}

	public void SetHotelName(String value)
	{
		hName = value;
	}
	
	public String GetHotelRoomName()
	{
		return hrName;
	}

	public void SetHotelRoomName(String value)
	{
		hrName = value;
	}
	
	public String GetHotelRoomOther()
	{
		return other;
	}

	public void SetHotelRoomOther(String value)
	{
		other = value;
	}
	
	public String GetHotelRoomType()
	{
		return type;
	}

	public void SetHotelRoomType(String value)
	{
		type = value;
	}
	
	public String GetHotelRoomFacilities()
	{
		return facilities;
	}

	public void SetHotelRoomFacilities(String value)
	{
		facilities = value;
	}
	
	public String GetHotelRoomPrice()
	{
		return price;
	}

	public void SetHotelRoomPrice(String value)
	{
		price = value;
	}
	
	public String GetHotelRoomSettlementPrice()
	{
		return settlementPrice;
	}

	public void SetHotelRoomSettlementPrice(String value)
	{
		settlementPrice = value;
	}
	
	public String GetHotelRoomNumber()
	{
		return number;
	}

	public void SetHotelRoomNumber(String value)
	{
		number = value;
	}
	
	public String GetHotelRoomStatus()
	{
		return status;
	}

	public void SetHotelRoomStatus(String value)
	{
		status = value;
	}
	
	public String GetHotelRoomFloor()
	{
		return floor;
	}

	public void SetHotelRoomFloor(String value)
	{
		floor = value;
	}
	
	public String GetHotelRoomNetwork()
	{
		return network;
	}

	public void SetHotelRoomNetwork(String value)
	{
		network = value;
	}
	
	public String GetHotelRoomAcreage()
	{
		return acreage;
	}

	public void SetHotelRoomAcreage(String value)
	{
		acreage = value;
	}
	
	public String GetHotelRoomBreakfast()
	{
		return breakfast;
	}

	public void SetHotelRoomBreakfast(String value)
	{
		breakfast = value;
	}
	
	public String GetHotelRoomBedType()
	{
		return bedType;
	}

	public void SetHotelRoomBedType(String value)
	{
		bedType = value;
	}
	
	public String GetMaximumOccupancy()
	{
		return maximumOccupancy;
	}

	public void SetMaximumOccupancy(String value)
	{
		maximumOccupancy = value;
	}
	
	/**
	 * Returns the stored list itself, not a copy, so adding to the result changes this room's
	 * resources directly.
	 */
	public List<SingleResource> GetRoomResource()
	{
		return roomResource;
	}

	/**
	 * Keeps the given reference, so later changes to the caller's list show through here, and a
	 * null argument makes GetRoomResource return null.
	 */
	public void SetRoomResource(List<SingleResource> value)
	{
		roomResource = value;
	}
	
	public List<SinglePrivateService> GetRoomService()
	{
		return roomService;
	}

	public void SetRoomService(List<SinglePrivateService> value)
	{
		roomService = value;
	}
	
	/**
	 * The getter exposes the live list of per-date prices, so callers append SingleRoomPrice
	 * entries to it.
	 */
	public List<SingleRoomPrice> GetRoomPrices()
	{
		return roomPriceList;
	}

	public void SetRoomPrices(List<SingleRoomPrice> value)
	{
		roomPriceList = value;
	}
}
