/*
 * String constants for source types: the first four are compared with the category of replies, the
 * _REQUEST ones are set on outgoing parameters, and the two sets differ for flight and car.
 */
package com.iflytek.tourapi.source.model;

public class SourceType {
	public static final String SOURCETYPE_WEATHER = "weather"; // 天气
	public static final String SOURCETYPE_FLIGHT = "flight"; // 飞机
	public static final String SOURCETYPE_TRAIN = "train"; // 火车
	public static final String SOURCETYPE_CAR = "car"; // 汽车

	public static final String SOURCETYPE_WEATHER_REQUEST = "weather"; // 天气
	public static final String SOURCETYPE_FLIGHT_REQUEST = "flightToIflytek"; // 飞机
	public static final String SOURCETYPE_TRAIN_REQUEST = "train"; // 火车
	public static final String SOURCETYPE_CAR_REQUEST = "passengerCar"; // 汽车
}
