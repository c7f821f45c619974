package com.belremex.framework.core;

public final class R {
  private R() {
  }

  public static final class raw {
    public static int beep = 2131820544;

    private raw() { }
  }
}
