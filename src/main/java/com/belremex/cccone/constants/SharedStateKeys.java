package com.belremex.cccone.constants;

/**
 * Keys which can be used to access shared state.
 */
public class SharedStateKeys {
    /**
     * Keys for shared state, kept separate from the persisted setting keys.
     */
    public static final String LastCrashReportStateKey = "lastCrashReportState";
    public static final String FastIdIntroIsFirstTimeStateKey = "FastIdIntroIsFirstTime";

}
