/*
 * Dagger factory that builds AppViewModelProvider with its no-argument constructor; create()
 * always returns the same lazily held factory, while every get() builds a new
 * AppViewModelProvider.
 */
package com.belremex.cccone.app;

import dagger.internal.Factory;

public final class AppViewModelProvider_Factory implements Factory<AppViewModelProvider> {
  @Override
  public AppViewModelProvider get() {
    return newInstance();
  }

  public static AppViewModelProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AppViewModelProvider newInstance() {
    return new AppViewModelProvider();
  }

  private static final class InstanceHolder {
    private static final AppViewModelProvider_Factory INSTANCE = new AppViewModelProvider_Factory();
  }
}
