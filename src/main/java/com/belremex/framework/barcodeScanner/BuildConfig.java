package com.belremex.framework.barcodeScanner;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
    public static final boolean DEBUG = false;

    public static final String LIBRARY_PACKAGE_NAME = "com.belremex.framework.barcodeScanner";

    public static final boolean DEBUG_ZXING = false;

    public static final String BUILD_TYPE = "release";
}
