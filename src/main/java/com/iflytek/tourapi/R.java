package com.iflytek.tourapi;

public final class R
{
    public static final class drawable
    {
        public static final int shap_circlecore_blackbg = 2130837571;
    }

    public static final class id
    {
        public static final int body = 2131427425;
        public static final int message = 2131427426;
    }

    public static final class layout
    {
        public static final int view_progress_dialog = 2130903059;
    }

    public static final class string
    {
        public static final int error = 2131165184;
    }

    public static final class style
    {
        public static final int TourProgressDialog = 2131099648;
    }
}
