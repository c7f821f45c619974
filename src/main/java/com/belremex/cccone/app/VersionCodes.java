package com.belremex.cccone.app;

/**
 * The application version codes.
 */
public class VersionCodes {
    /**
     * Version 2.0.6
     */
    public static final int VERSION_2_0_6 = 26;
}
