/*
 * Supplies the Gson instance with no dependencies. One shared factory delegates each get() to
 * ServiceModule.Companion and checks the result for null.
 */
package com.belremex.cccone.services;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceModule_Companion_ProvideGsonFactory implements Factory<Gson> {
  @Override
  public Gson get() {
    return provideGson();
  }

  public static ServiceModule_Companion_ProvideGsonFactory create() {
    // The holder class creates the single stateless factory lazily on first access, and every
    // caller receives that same instance.
    return InstanceHolder.INSTANCE;
  }

  public static Gson provideGson() {
    return Preconditions.checkNotNullFromProvides(ServiceModule.Companion.provideGson());
  }

  private static final class InstanceHolder {
    static final ServiceModule_Companion_ProvideGsonFactory INSTANCE = new ServiceModule_Companion_ProvideGsonFactory();
  }
}
