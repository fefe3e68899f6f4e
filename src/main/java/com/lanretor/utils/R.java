package com.lanretor.utils;

public final class R {
	public static final class id {
		public static final int body = 0x7f0b0061;
		public static final int message = 0x7f0b0062;
	}

	public static final class layout {
		public static final int view_progress_dialog = 0x7f030013;
	}

	public static final class style {

		public static final int TourProgressDialog = 0x7f070000;
	}

	
	public static final class drawable
	{
		public static final int shap_circlecore_blackbg = 0x7f020043 ;
	}
}
