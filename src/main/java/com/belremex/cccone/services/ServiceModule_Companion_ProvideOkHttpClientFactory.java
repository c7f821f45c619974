/*
 * Supplies an OkHttpClient from the ServiceModule companion method. The factory has no inputs, so
 * create always returns one shared factory, while each get() calls the module method again.
 */
package com.belremex.cccone.services;

import com.squareup.okhttp.OkHttpClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceModule_Companion_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  @Override
  public OkHttpClient get() {
    return provideOkHttpClient();
  }

  public static ServiceModule_Companion_ProvideOkHttpClientFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OkHttpClient provideOkHttpClient() {
    return Preconditions.checkNotNullFromProvides(ServiceModule.Companion.provideOkHttpClient());
  }

  /**
   * The holder class is initialized on first use, which creates the single factory lazily.
   */
  private static final class InstanceHolder {
    static final ServiceModule_Companion_ProvideOkHttpClientFactory INSTANCE = new ServiceModule_Companion_ProvideOkHttpClientFactory();
  }
}
