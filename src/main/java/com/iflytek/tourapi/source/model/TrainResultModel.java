/*
 * Holds one train trip search result as strings: address, station, departure and arrival time,
 * train number, duration and lowest price. Each instance is filled from one JSON object, and
 * getList maps a JSON array onto a list of instances. Every field starts with a default, empty
 * text or "0" for the price, so a missing or failed input still leaves an object whose getters
 * return non-null text.
 */
package com.iflytek.tourapi.source.model;

import com.lanretor.utils.JsonGetUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class TrainResultModel extends SourceResultBaseModel implements Serializable{

	private static final long serialVersionUID = -296599662642381730L;	
	
	private String startingAddress = "";//起始地地址	
	private String destination = "";//目的地地址
	private String startStation = "";//起始地火车站
	private String arrivalStation = "";//目的地火车站
	private String startingTime = "";//起始地时间
	private String arrivalTime = "";//到达时间
	private String number = "";//车次
	private String duration = "";//用时
	/**
	 * The price is kept as text, and its default is "0" rather than empty.
	 */
	private String lowestPrice = "0";//最低价格
	
	
	public TrainResultModel(){}

	/**
	 * A null object returns at once and keeps every default. Otherwise the fields are read in the
	 * order shown.
	 */
	public TrainResultModel(JSONObject jObj){
		this();

		if(jObj == null || jObj.equals("")){
			return ;
		}
		
		// If a read throws, the trace is printed and the constructor still finishes. Fields
		// assigned before the failure keep their parsed values, and the rest keep their defaults.
		try {

			startingAddress = JsonGetUtil.getString(jObj, "startingAddress");
			destination = JsonGetUtil.getString(jObj, "destination");
			startStation = JsonGetUtil.getString(jObj, "startStation");
			arrivalStation = JsonGetUtil.getString(jObj, "arrivalStation");
			startingTime = JsonGetUtil.getString(jObj, "startingTime");
			arrivalTime = JsonGetUtil.getString(jObj, "arrivalTime");
			number = JsonGetUtil.getString(jObj, "number");
			duration = JsonGetUtil.getString(jObj, "duration");
			lowestPrice = JsonGetUtil.getString(jObj, "lowestPrice");

		} catch (Exception e) {
			
			e.printStackTrace();
		}
	}
	
	/**
	 * Always returns a list, never null, and it is empty for a null or zero-length array. If an
	 * element cannot be read as an object, the loop stops and the list holds only the earlier
	 * elements. For example, with three entries where index 1 fails, the list has one item.
	 */
	public static List<TrainResultModel> getList(JSONArray jArray){
		List<TrainResultModel> result = new ArrayList<TrainResultModel>();
		if(jArray == null || jArray.length() <= 0) return result;
		try{
			for(int i=0; i<jArray.length(); i++){
				TrainResultModel temp = new TrainResultModel(jArray.getJSONObject(i));
				result.add(temp);
			}
		}catch(Exception e){
			e.printStackTrace();
		}
		
		return result;
	}

	/**
	 * @return the serialversionuid
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}

	/**
	 * @return the startingAddress
	 */
	public String getStartingAddress() {
		return startingAddress;
	}

	/**
	 * @return the destination
	 */
	public String getDestination() {
		return destination;
	}

	/**
	 * @return the startStation
	 */
	public String getStartStation() {
		return startStation;
	}

	/**
	 * @return the arrivalStation
	 */
	public String getArrivalStation() {
		return arrivalStation;
	}

	/**
	 * @return the startingTime
	 */
	public String getStartingTime() {
		return startingTime;
	}

	/**
	 * @return the arrivalTime
	 */
	public String getArrivalTime() {
		return arrivalTime;
	}

	/**
	 * @return the number
	 */
	public String getNumber() {
		return number;
	}

	/**
	 * @return the duration
	 */
	public String getDuration() {
		return duration;
	}

	/**
	 * @return the lowestPrice
	 */
	public String getLowestPrice() {
		return lowestPrice;
	}

}
