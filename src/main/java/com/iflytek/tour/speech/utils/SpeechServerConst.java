/*
 * Service names that SemanticModel compares, case-sensitively, against its service argument to
 * pick the slot model subclass.
 */
package com.iflytek.tour.speech.utils;

public class SpeechServerConst {
	public static final String SERVER_RESTAURANT="restaurant";
	public static final String SERVER_WHEATHER="weather";
	public static final String SERVER_FLIGHT="flight";
	public static final String SERVER_HOTEL="hotel";
	public static final String SERVER_TRAIN="train";
}
