/*
 * Converts a hotel grade label into a star count by exact string comparison against the constants
 * below, where each Standard* label maps to the same number as its plain grade.
 */
package com.iflytek.tourapi.domain.consts;

public class HotelLeavel {
	public final static String FiveStar = "五星";
	public final static String FourStar = "四星";
	public final static String ThreeStar = "三星";
	public final static String StandardFiveStar = "准五星";
	public final static String StandardFourStar = "准四星";
	public final static String StandardThreeStar = "准三星";
	public final static String OtherLeavel = "其他";

	
	public static int getHotelStarNumber(String leavel) {
		// Labels outside the three star groups, OtherLeavel included, fall through and return 0; a
		// null argument throws NullPointerException because equals is called on it. Example:
		// StandardFourStar yields 4.
		int star = 0;
		if (leavel.equals(HotelLeavel.FiveStar)
				|| leavel.equals(HotelLeavel.StandardFiveStar)) {
			star = 5;
		} else if (leavel.equals(HotelLeavel.FourStar)
				|| leavel.equals(HotelLeavel.StandardFourStar)) {
			star = 4;
		} else if (leavel.equals(HotelLeavel.ThreeStar)
				|| leavel.equals(HotelLeavel.StandardThreeStar)) {
			star = 3;
		}

		return star;
	}
	
}
