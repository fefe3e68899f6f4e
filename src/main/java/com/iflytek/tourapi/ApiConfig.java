/*
 * Holds fixed settings for a remote service: endpoint address, account credentials, the Original
 * value and a debug switch.
 */
package com.iflytek.tourapi;

/**
 * Every field is a compile-time constant that gets inlined into callers, so classes using these
 * fields must be recompiled after an edit.
 */
public class ApiConfig
{
	public static final String ApiUrl = "https://www.tour-api.example/Trip.PubInterface/COLService.asmx";

	public static final String UserId = "YOUR_USER_ID";

	public static final String UserPass = "YOUR_USER_PASS";

	public static final String Original = "YOUR_SALT";

	public static final boolean	Debug		= false;
}
