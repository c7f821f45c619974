package com.belremex.cccone;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final boolean IS_PROD = true;

  public static final boolean IS_QA = false;

  public static final boolean IS_REALTIME_GA_ENABLED = true;

  public static final boolean DEBUG_ZXING = false;

  public static final String APPLICATION_ID = "com.belremex.cccone";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "prod";

  public static final int VERSION_CODE = 221;

  public static final String VERSION_NAME = "26.11";

  public static final String ENDPOINT = "Prod";

  public static final boolean IS_RELEASE_CONFIG = true;
}
