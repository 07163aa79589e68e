package com.privoria.easyenglishapp;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
    public static final String APPLICATION_ID = "com.privoria.easyenglishapp";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final String FLAVOR = "";
    @Deprecated
    public static final String PACKAGE_NAME = "com.privoria.easyenglishapp";
    public static final int VERSION_CODE = 1;
    public static final String VERSION_NAME = "1.0";
}
