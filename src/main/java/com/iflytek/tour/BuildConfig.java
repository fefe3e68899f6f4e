package com.iflytek.tour;

public final class BuildConfig {
    public static final boolean DEBUG = true;
}
